/*
 * Dagger module that binds ViewModelFactory as the ViewModelProvider.Factory and registers each
 * listed ViewModel into a map keyed by its class through IntoMap and ViewModelKey; this map is
 * what ViewModelFactory is given. A ViewModel that has no binding here has no entry, so the
 * factory cannot create it. Dagger rejects two bindings with the same key, so each class may
 * appear only once.
 */
package com.belretec.floor.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belretec.floor.activities.remoteWork.myRemoteWork.RemoteWorkViewModel
import com.belretec.floor.activities.remoteWork.teamRemoteWork.TeamRemoteWorkViewModel
import com.belretec.floor.activities.testResults.notifiedResults.NotifiedResultsViewModel
import com.belretec.floor.activities.testResults.userResults.UserResultsViewModel
import com.belretec.floor.dialogs.consentDialogFragment.ConsentViewModel
import com.belretec.floor.dialogs.regulationsDialog.RegulationsDialogViewModel
import com.belretec.floor.ui.components.branding.BrandingViewModel
import com.belretec.floor.ui.screens.dashboard.DashboardViewModel
import com.belretec.floor.ui.screens.meetingList.MeetingListComposeViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {
   /**
    * Binds supplies the singleton factory wherever ViewModelProvider.Factory is requested, with no
    * method body.
    */
   @Binds
   abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

   @Binds
   @IntoMap
   @ViewModelKey(BrandingViewModel::class)
   abstract fun bindBrandingViewModel(viewModel: BrandingViewModel): ViewModel

   @Binds
   @IntoMap
   @ViewModelKey(DashboardViewModel::class)
   abstract fun bindDashboardViewModel(viewModel: DashboardViewModel): ViewModel

   @Binds
   @IntoMap
   @ViewModelKey(MeetingListComposeViewModel::class)
   abstract fun bindMeetingListViewModel(viewModel: MeetingListComposeViewModel): ViewModel

   @Binds
   @IntoMap
   @ViewModelKey(RemoteWorkViewModel::class)
   abstract fun bindMyRemoteWorkViewModel(viewModel: RemoteWorkViewModel): ViewModel

   @Binds
   @IntoMap
   @ViewModelKey(NotifiedResultsViewModel::class)
   abstract fun bindNotifiedResultsViewModel(viewModel: NotifiedResultsViewModel): ViewModel

   @Binds
   @IntoMap
   @ViewModelKey(RegulationsDialogViewModel::class)
   abstract fun bindRegulationsDialogViewModel(viewModel: RegulationsDialogViewModel): ViewModel

   @Binds
   @IntoMap
   @ViewModelKey(TeamRemoteWorkViewModel::class)
   abstract fun bindTeamRemoteWorkViewModel(viewModel: TeamRemoteWorkViewModel): ViewModel

   @Binds
   @IntoMap
   @ViewModelKey(ConsentViewModel::class)
   abstract fun bindConsentDialogViewModel(viewModel: ConsentViewModel): ViewModel

   @Binds
   @IntoMap
   @ViewModelKey(UserResultsViewModel::class)
   abstract fun bindUserResultsViewModel(viewModel: UserResultsViewModel): ViewModel
}
