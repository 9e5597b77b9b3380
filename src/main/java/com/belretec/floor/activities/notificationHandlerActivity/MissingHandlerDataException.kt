/*
 * Singleton throwable for notification handler data that is missing.
 */
package com.belretec.floor.activities.notificationHandlerActivity

object MissingHandlerDataException : Throwable()
