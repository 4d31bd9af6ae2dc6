package com.cloud.raapidrecharge;

/**
 * Declares no members; implementing it adds nothing to satisfy.
 */
public interface ActionMarker {
}
