/*
 * A suspending contract for loading regulations and a privacy policy, either of which may be null.
 */
package app.data.regulations

import com.belretec.floor.models.PrivacyPolicy
import com.belretec.floor.models.Regulations

interface RegulationsSource {

    suspend fun getRegulations(): Regulations?

    suspend fun getPrivacyPolicy(): PrivacyPolicy?
}
