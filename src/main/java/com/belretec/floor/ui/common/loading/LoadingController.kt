/*
 * Two-call contract for switching a loading indicator on and off.
 */
package com.belretec.floor.ui.common.loading

interface LoadingController {
    fun showLoading()

    fun hideLoading()
}
