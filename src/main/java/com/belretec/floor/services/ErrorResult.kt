package com.belretec.floor.services

/**
 * A failed result carrying the error message, the counterpart of app.result.Success.
 */
class ErrorResult<out T>(val message: String?)
