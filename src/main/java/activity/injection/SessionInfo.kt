/*
 * Read-only view of session branding, which may be null, and of user credentials, which may not.
 */
package activity.injection

import com.belretec.floor.models.Branding
import com.belretec.floor.models.room.UserCredentials

interface SessionInfo {
    val branding: Branding?
    val userCredentials: UserCredentials
}
