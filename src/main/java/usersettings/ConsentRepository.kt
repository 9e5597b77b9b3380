package usersettings

/**
 * The user's settings, as the dashboard reads them.
 */
interface ConsentRepository : repository.ConsentRepository
