/*
 * Each override here drops its message and any cause, so code that takes a Logger can run without
 * producing output.
 */
package com.oblevex.justinmobile.obscured

import app.logging.Logger

/**
 * Simple no-operation logger implementation.
 */
class NoOpLogger : Logger {

    override fun error(msg: String) {
        // empty
    }

    override fun error(msg: String, cause: Throwable) {
        // empty
    }

    override fun info(msg: String) {
        // empty
    }

    override fun info(msg: String, cause: Throwable) {
        // empty
    }

    override fun debug(msg: String) {
        // empty
    }

    override fun warn(msg: String) {
        // empty
    }
}
