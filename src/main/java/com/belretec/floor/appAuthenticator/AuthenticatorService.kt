/*
 * Android bound service that returns, on each bind, the binder of a new AccountAuthenticator built
 * with this service as context.
 */
package com.belretec.floor.appAuthenticator

import android.app.Service
import android.content.Intent
import android.os.IBinder

import app.account.AccountAuthenticator

class AuthenticatorService : Service() {
    override fun onBind(intent: Intent?): IBinder {
        val authenticator = AccountAuthenticator(this)
        return authenticator.iBinder
    }
}
