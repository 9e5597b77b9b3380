/*
 * Contract for accepting the user's consent as a suspending call that returns the raw HTTP
 * response.
 */
package consent.network

import okhttp3.ResponseBody
import retrofit2.Response

interface ConsentApi {
    suspend fun acceptConsent(): Response<ResponseBody>
}
