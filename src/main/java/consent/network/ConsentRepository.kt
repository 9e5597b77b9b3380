/*
 * Implements ConsentApi by sending a consent acceptance for the company key read from stored user
 * credentials.
 */
package consent.network

import com.belretec.floor.api.clients.UserConsentsApiClient
import com.belretec.floor.dao.FloorRepository
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

class ConsentRepository @Inject constructor(
    private val apiClient: UserConsentsApiClient,
    private val daoRepository: FloorRepository
) : ConsentApi {

    /**
     * Sends an empty Any() as the body; the company key is looked up again on each call.
     */
    override suspend fun acceptConsent(): Response<ResponseBody> =
        apiClient.acceptUserConsent(currentCompanyKey(), Any())

    fun currentCompanyKey(): String = daoRepository.userCredentials2.companyKey
}
