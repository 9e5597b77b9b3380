/*
 * View contract for showing and hiding a loading indicator, extending BaseActivityView.
 */
package com.belretec.floor.activities.base

interface LoadingView : BaseActivityView {

    fun showLoading()

    fun hideLoading()
}
