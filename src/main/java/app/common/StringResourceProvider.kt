/*
 * Implements StringResources by delegating to a Context and spreading the varargs into
 * Context.getString as format arguments.
 */
package app.common

import android.content.Context
import androidx.annotation.StringRes

class StringResourceProvider(private val context: Context) : StringResources {
    override fun getString(@StringRes stringId: Int, vararg formatArgs: Any): String =
            context.getString(stringId, *formatArgs)
}
