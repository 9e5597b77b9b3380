package testresult.di

import com.belretec.floor.activities.base.BaseActivityView

interface TestResultScreenView : BaseActivityView {
    /**
     * Lets the presenter toggle the share button without holding the activity.
     */
    fun setShareButtonEnabled(isEnabled: Boolean)
}
