package activity.injection

import android.content.Intent
import com.belretec.floor.App
import com.belretec.floor.dao.FloorRepository
import com.belretec.floor.models.Branding
import com.belretec.floor.models.room.UserCredentials
import com.belretec.floor.services.AppSettings
import javax.inject.Inject

class BrandingPresenter @Inject constructor(
    private val view: ActivityHolder,
    private val daoRepository: FloorRepository,
    private val sharedPrefService: AppSettings
) : SessionInfo {

    /**
     * Stays null if every source returns null, so each read of branding retries the load.
     */
    private var cachedBranding: Branding? = null

    val intent: Intent?
        get() = view.activity.intent

    override val branding: Branding?
        get() {
            if (cachedBranding == null) {
                loadBranding()
            }
            return cachedBranding
        }

    override val userCredentials: UserCredentials
        get() {
            // The intent extra wins; the repository is only read when the intent or the extra is
            // absent.
            return intent?.getSerializableExtra(USER_CREDENTIALS_KEY)
                as UserCredentials? ?: daoRepository.getUserCredentials2()
        }


    /**
     * If activity has been provided with branding in intent extras - use it,
     * otherwise - fall back to the branding saved in preferences, then to the app's branding
     */
    private fun loadBranding() {
        // A branding extra in the intent skips the stored preference entirely.
        if (hasBrandingExtra()) {
            val branding = intent?.extras?.getSerializable(BRANDING_KEY) as Branding?
            cachedBranding = branding ?: App.instance.getBranding()
        } else {
            cachedBranding = sharedPrefService.getBranding() ?: App.instance.getBranding()
        }
    }

    /**
     * Returns true if activity has branding in extras
     */
    private fun hasBrandingExtra() = intent?.extras
        ?.getSerializable(BRANDING_KEY) != null

    companion object {
        /**
         * Senders must use these exact keys, or lookups fall back to stored values.
         */
        private const val BRANDING_KEY = "branding"
        private const val USER_CREDENTIALS_KEY = "USER_CREDENTIALS_KEY"
    }
}
