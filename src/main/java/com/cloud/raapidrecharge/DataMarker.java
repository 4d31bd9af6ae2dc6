package com.cloud.raapidrecharge;

/**
 * Declares no members, so implementing classes take on no methods from it.
 */
public interface DataMarker {
}
