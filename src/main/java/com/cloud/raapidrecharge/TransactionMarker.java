/*
 * Declares no members; implementing types gain only this interface as a type.
 */
package com.cloud.raapidrecharge;

public interface TransactionMarker {
}
