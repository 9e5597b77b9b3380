/*
 * Contract for showing a titled, branded message dialog through the caller's FragmentManager.
 */
package com.belretec.floor.dialogs

import androidx.fragment.app.FragmentManager

import com.belretec.floor.models.Branding

interface MessageDialogShower {
    fun showMessageDialog(
        fragmentManager: FragmentManager,
        title: String,
        branding: Branding,
        message: String
    )
}
