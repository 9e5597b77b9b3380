package settings

import com.belretec.floor.dao.CompanyUserDao
import com.belretec.floor.dao.UserSettingsDao
import com.belretec.floor.models.room.CompanyUser
import com.belretec.floor.models.room.UserSettings
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

class UserSettingsRepositoryImpl(
    private val userSettingsDao: UserSettingsDao,
    private val companyUserDao: CompanyUserDao
) : UserSettingsRepository {

    override fun getUserSettings(): Maybe<UserSettings> = userSettingsDao.getUserSettings()

    override fun saveUserSettings(settings: UserSettings): Completable = userSettingsDao.saveUserSettings(settings)

    // Only users with a phone number can be synced to contacts.
    override fun getCompanyUsers(): Single<List<CompanyUser>> = companyUserDao.observeWithPhone()
}
