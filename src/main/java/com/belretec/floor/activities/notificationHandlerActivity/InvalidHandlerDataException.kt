/*
 * Singleton throwable for handler data that is present but invalid.
 */
package com.belretec.floor.activities.notificationHandlerActivity

object InvalidHandlerDataException : Throwable()
