package repository

import com.belretec.floor.models.room.CompanyUser
import com.belretec.floor.models.room.UserSettings
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * The user's own settings (contact sync) and the company users that can be synced to contacts.
 */
interface ConsentRepository {
    fun getUserSettings(): Maybe<UserSettings>

    fun saveUserSettings(settings: UserSettings): Completable

    fun getCompanyUsers(): Single<List<CompanyUser>>
}
