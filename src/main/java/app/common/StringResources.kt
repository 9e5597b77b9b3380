/*
 * Looks up a string resource by id, formatted with any optional arguments.
 */
package app.common

import androidx.annotation.StringRes

interface StringResources {

    fun getString(@StringRes stringId: Int, vararg formatArgs: Any): String
}
