/*
 * Declares an empty final class with no fields or methods.
 */
package com.belretec.floor.activities.requestDetails;

public final class RequestDetailsHelper {
}
