/*
 * Request target tied to one Android view, exposed as view.
 */
package app.coil

import android.view.View

interface ViewTarget<out T : View> : RequestTarget {
    val view: T
}
