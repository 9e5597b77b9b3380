/*
 * Plugs into Android's account framework as the authenticator for an account type. It answers
 * every request without prompting for or checking credentials. Each callback hands back the
 * caller's own options bundle, the shared empty bundle, or the token type string it was given.
 */
package app.account

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.content.Context
import android.os.Bundle

/**
 * The context goes straight to the framework base class, and no fields are kept, so calls share no
 * state.
 */
class AccountAuthenticator(context: Context?) : AbstractAccountAuthenticator(context) {
    override fun editProperties(response: AccountAuthenticatorResponse, accountType: String): Bundle {
        return Bundle.EMPTY
    }

    override fun addAccount(
        response: AccountAuthenticatorResponse,
        accountType: String,
        authTokenType: String,
        requiredFeatures: Array<String>,
        options: Bundle
    ): Bundle {
        // Hands the caller's options back as the result bundle, with nothing added here.
        return options
    }

    override fun confirmCredentials(response: AccountAuthenticatorResponse?, account: Account?, options: Bundle?): Bundle? {
        return options
    }

    /**
     * Any token keys in the result come only from the options that were passed in.
     */
    override fun getAuthToken(response: AccountAuthenticatorResponse?, account: Account?, authTokenType: String?, options: Bundle?): Bundle? {
        return options
    }

    override fun getAuthTokenLabel(authTokenType: String): String {
        // The label is the token type string itself.
        return authTokenType
    }

    override fun updateCredentials(response: AccountAuthenticatorResponse?, account: Account?, authTokenType: String?, options: Bundle?): Bundle? {
        return options
    }

    override fun hasFeatures(response: AccountAuthenticatorResponse?, account: Account?, features: Array<String>?): Bundle? {
        // Bundle.EMPTY is a shared empty instance, so the result carries no keys.
        return Bundle.EMPTY
    }
}
