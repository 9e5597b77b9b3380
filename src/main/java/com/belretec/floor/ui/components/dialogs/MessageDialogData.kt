/*
 * Text for MessageDialog; a null title hides the header, and a null button label uses a
 * translation.
 */
package com.belretec.floor.ui.components.dialogs

data class MessageDialogData(
    val title: String?,
    val message: String,
    val confirmButtonText: String?,
)
