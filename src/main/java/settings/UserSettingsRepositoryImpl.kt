package settings

import com.belretec.floor.dao.CompanyUserDao
import com.belretec.floor.dao.UserSettingsDao

class UserSettingsRepositoryImpl(
    private val userSettingsDao: UserSettingsDao,
    private val companyUserDao: CompanyUserDao
) : UserSettingsRepository
