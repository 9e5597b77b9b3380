/*
 * Declares the provider login, magic-link sign-in, sign-out and reauthentication steps of the
 * login flow. All of them are suspend functions, so callers must run them from a coroutine.
 */
package auth

import com.microsoft.identity.client.exception.MsalException
import com.belretec.floor.authorization.AuthResult
import com.belretec.floor.models.AuthorizationType
import com.belretec.floor.models.CompanyExistsResponse
import com.belretec.floor.models.UserCompany
import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.UserCredentials
import com.belretec.floor.models.room.UserRegister

interface AuthService {

    /**
     * Returns a UserRegister of the type that signInWithMagicLink takes as input, so login comes
     * before that call.
     */
    suspend fun authenticateWithProvider(
        userCompany: UserCompany,
        publicKey: String,
        requiredLoginProvider: AuthorizationType,
        companyLoginData: CompanyExistsResponse
    ): UserRegister

    suspend fun signInWithMagicLink(
        userCompany: UserCompany,
        userRegister: UserRegister,
        publicKey: String
    ): AuthResult

    suspend fun clearSession()
    /**
     * The declared checked exceptions let Java callers catch MSAL and interruption failures from
     * this sign-out.
     */
    @Throws(MsalException::class, InterruptedException::class)
    suspend fun signOutOffice365(
        userCredentials: UserCredentials,
        authorizationTypeEnum: AuthorizationType
    )

    suspend fun reauthenticate(userCredentials: UserCredentials, companySettings: CompanySettings)
}
