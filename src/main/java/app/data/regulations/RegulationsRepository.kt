/*
 * Fetches regulations and the privacy policy from the API client for the company key in the stored
 * user credentials. The key is read again on every call, so a change in credentials applies to the
 * next request.
 */
package app.data.regulations

import com.belretec.floor.api.clients.RegulationsApiClient
import com.belretec.floor.dao.FloorRepository
import com.belretec.floor.models.PrivacyPolicy
import com.belretec.floor.models.Regulations
import javax.inject.Inject

class RegulationsRepository @Inject constructor(
    private val apiClient: RegulationsApiClient,
    private val daoRepository: FloorRepository
) : RegulationsSource {

    private fun currentCompanyKey(): String =
        daoRepository.getUserCredentials2().companyKey

    override suspend fun getRegulations(): Regulations? =
        apiClient.getRegulations(currentCompanyKey())

    override suspend fun getPrivacyPolicy(): PrivacyPolicy? =
        apiClient.getPrivacyPolicy(currentCompanyKey())
}
