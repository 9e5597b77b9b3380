/*
 * Dagger subcomponent that uses QrCodeModule to inject a UserResultsQrCodeActivity and returns
 * that activity.
 */
package qrcode

import com.belretec.floor.activities.userResultsQrCode.UserResultsQrCodeActivity
import dagger.Subcomponent

@Subcomponent(modules = [QrCodeModule::class])
interface UserResultsSubcomponent {
    fun inject(userResultsActivity: UserResultsQrCodeActivity): UserResultsQrCodeActivity
}
