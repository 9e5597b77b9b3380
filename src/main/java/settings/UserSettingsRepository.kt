package settings

/**
 * The user's settings, kept in the local database.
 */
interface UserSettingsRepository : usersettings.ConsentRepository
