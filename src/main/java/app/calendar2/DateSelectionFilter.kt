/*
 * Callback that decides whether the item at a given position and date may be selected.
 */
package app.calendar2

import java.util.Date

fun interface DateSelectionFilter {
    fun canBeItemSelected(position: Int, date: Date): Boolean
}
