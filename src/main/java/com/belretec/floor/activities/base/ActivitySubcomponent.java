/*
 * Acts as the per-activity injector. Built with an ActivityModule, it hands out one child
 * subcomponent per screen, each created from that screen's own module, as AgendaFilterActivity
 * does with injectAgendaFilter(new AgendaFilterModule(this)).inject(this). Children see the
 * parent's bindings, so every screen can receive the ActivityNavigator from ActivityModule without
 * declaring it. Several child and module types share a simple name across packages, so only the
 * fully qualified names here tell them apart, and plain imports would clash. One dialog method
 * injects directly instead of returning a child.
 */
package com.belretec.floor.activities.base;

import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

import com.belretec.floor.dialogs.OneToOnePersonPickerDialog;

@Subcomponent(modules = {ActivityModule.class})
public interface ActivitySubcomponent {
  // This is the meetingList subcomponent. The conference package has its own
  // MeetingListSubcomponent and MeetingListModule, returned by injectConferenceMeetingList.
  com.belretec.floor.activities.meetingList.MeetingListSubcomponent injectMeetingList(com.belretec.floor.activities.meetingList.MeetingListModule module);

  com.belretec.floor.activities.reportRoomDefect.ReportRoomDefectSubcomponent injectReportRoomDefect(com.belretec.floor.activities.reportRoomDefect.ReportRoomDefectModule module);

  com.belretec.floor.activities.faqList.FaqSubcomponent injectFaqList(com.belretec.floor.activities.faqList.FaqModule module);

  // Separate from injectHidSettings, which takes HidSettingsModule from the hidSettings package
  // and returns its own subcomponent.
  com.belretec.floor.activities.hidBluetoothSettings.HidBluetoothSettingsSubcomponent injectHidBluetoothSettings(com.belretec.floor.activities.hidBluetoothSettings.HidBluetoothSettingsModule module);

  // The method is named for QR codes but returns qrcode.UserResultsSubcomponent. That is not the
  // app.userresults.UserResultsSubcomponent returned by injectUserResults.
  qrcode.UserResultsSubcomponent injectQrCode(qrcode.QrCodeModule module);

  com.belretec.floor.activities.requestDetails.RequestDetailsSubcomponent injectRequestDetails(com.belretec.floor.activities.requestDetails.RequestDetailsModule module);

  // Returns SurveyActivitySubcomponent from SurveyModule. The survey list uses a different pair of
  // types in app.surveylist, reached through injectSurveyList.
  com.belretec.floor.activities.surveys.SurveyActivitySubcomponent injectSurveys(com.belretec.floor.activities.surveys.SurveyModule module);

  // This is the Bluetooth variant of the dummy card screen. injectDummyCardSettings returns a
  // separate subcomponent from its own module.
  com.belretec.floor.activities.dummyCardBluetoothSettings.DummyBluetoothSettingsSubcomponent injectDummyCardBluetoothSettings(com.belretec.floor.activities.dummyCardBluetoothSettings.DummyBluetoothSettingsModule module);

  // The module and subcomponent names differ in number: GateListModule builds
  // GatesListSubcomponent.
  com.belretec.floor.activities.gateListActivity.GatesListSubcomponent injectGateList(com.belretec.floor.activities.gateListActivity.GateListModule module);

  // Takes a RemoteWorkRequestDetailsModule from the managerRemoteWorkRequestDetails package, not
  // the same-named module that injectRemoteWorkRequestDetails takes.
  com.belretec.floor.activities.managerRemoteWorkRequestDetails.ManagerRemoteWorkRequestDetailsSubcomponent injectManagerRemoteWorkRequestDetails(com.belretec.floor.activities.managerRemoteWorkRequestDetails.RemoteWorkRequestDetailsModule module);

  com.belretec.floor.activities.conference.participants.ParticipantsSubcomponent injectParticipants(com.belretec.floor.activities.conference.participants.ParticipantsModule module);

  com.belretec.floor.activities.dummyCardSettings.DummyCardSettingsSubcomponent injectDummyCardSettings(com.belretec.floor.activities.dummyCardSettings.DummyCardSettingsModule module);

  com.belretec.floor.activities.addGuestToReservation.AddGuestToReservationSubcomponent injectAddGuestToReservation(com.belretec.floor.activities.addGuestToReservation.AddGuestToReservationModule module);

  com.belretec.floor.activities.conference.meetingList.MeetingListSubcomponent injectConferenceMeetingList(com.belretec.floor.activities.conference.meetingList.MeetingListModule module);

  // Built from app.remotework.RemoteWorkModule, which shares its simple name with the
  // activities.remoteWork module taken by injectRemoteWork.
  app.remotework.ExternalAppSubcomponent injectExternalApp(app.remotework.RemoteWorkModule module);

  com.belretec.floor.activities.logInChooseProvider.LogInChooseProviderSubcomponent injectLogInChooseProvider(com.belretec.floor.activities.logInChooseProvider.LogInChooseProviderModule module);

  // This is not the conference MeetingDetailsSubcomponent returned by
  // injectConferenceMeetingDetails, which has its own MeetingDetailsModule.
  com.belretec.floor.activities.meetingDetails.MeetingDetailsSubcomponent injectMeetingDetails(com.belretec.floor.activities.meetingDetails.MeetingDetailsModule module);

  com.belretec.floor.activities.procedures.ProceduresSubcomponent injectProcedures(com.belretec.floor.activities.procedures.ProceduresModule module);

  com.belretec.floor.activities.salto.SaltoSettingsSubcomponent injectSalto(com.belretec.floor.activities.salto.SaltoSettingsModule module);

  // This scanner subcomponent is separate from both injectQrScanner and injectQrCode.
  com.belretec.floor.activities.testResultsQrCodeScanner.TestResultsQrCodeScannerSubcomponent injectTestResultsQrCodeScanner(com.belretec.floor.activities.testResultsQrCodeScanner.TestResultsQrCodeScannerModule module);

  com.belretec.floor.activities.splash.SplashSubcomponent injectSplash(com.belretec.floor.activities.splash.SplashModule module);

  com.belretec.floor.activities.externalSystemLogin.ExternalSystemLoginSubcomponent injectExternalSystemLogin(com.belretec.floor.activities.externalSystemLogin.ExternalSystemLoginModule module);

  // This is app.userresults.UserResultsSubcomponent, built from app.userresults.UserResultsModule.
  // It is separate from the qrcode type of the same simple name.
  app.userresults.UserResultsSubcomponent injectUserResults(app.userresults.UserResultsModule module);

  com.belretec.floor.activities.conference.speakers.SpeakersSubcomponent injectSpeakers(com.belretec.floor.activities.conference.speakers.SpeakersModule module);

  com.belretec.floor.activities.regulations.RegulationsSubcomponent injectRegulations(com.belretec.floor.activities.regulations.RegulationsModule module);

  com.belretec.floor.activities.requestLocationActivity.RequestLocationSubcomponent injectRequestLocation(com.belretec.floor.activities.requestLocationActivity.RequestLocationModule module);

  com.belretec.floor.activities.officeMap.OfficeMapSubcomponent injectOfficeMap(com.belretec.floor.activities.officeMap.OfficeMapModule module);

  // Two reservation creation subcomponents exist: this one from reservationCreateOld, and
  // injectReservationCreate from reservationCreate, each with its own module.
  com.belretec.floor.activities.reservationCreateOld.ReservationCreateOldSubcomponent injectReservationCreateOld(com.belretec.floor.activities.reservationCreateOld.ReservationCreateOldModule module);

  // Returns ReservationParkingSpotFiltersSubcomponent, although the module is named
  // ReservationParkingFiltersModule.
  com.belretec.floor.activities.reservationParkingFilters.ReservationParkingSpotFiltersSubcomponent injectReservationParkingFilters(com.belretec.floor.activities.reservationParkingFilters.ReservationParkingFiltersModule module);

  // Separate from injectKioskRoomCalendar, which builds its subcomponent from
  // KioskRoomCalendarModule.
  com.belretec.floor.activities.reservationRoomCalendar.ReservationRoomCalendarSubcomponent injectReservationRoomCalendar(com.belretec.floor.activities.reservationRoomCalendar.ReservationRoomCalendarModule module);

  com.belretec.floor.activities.logInProvideEmail.LogInProvideEmailSubcomponent injectLogInProvideEmail(com.belretec.floor.activities.logInProvideEmail.LogInProvideEmailModule module);

  com.belretec.floor.activities.peopleList.PeopleListSubcomponent injectPeopleList(com.belretec.floor.activities.peopleList.PeopleListModule module);

  com.belretec.floor.activities.conference.chatList.ChatListSubcomponent injectChatList(com.belretec.floor.activities.conference.chatList.ChatListModule module);

  com.belretec.floor.activities.externalSystemsList.ExternalSystemsListSubcomponent injectExternalSystemsList(com.belretec.floor.activities.externalSystemsList.ExternalSystemsListModule module);

  com.belretec.floor.activities.update.UpdateActivitySubcomponent injectUpdate(com.belretec.floor.activities.update.UpdateModule module);

  com.belretec.floor.activities.requestCreate.RequestCreateSubcomponent injectRequestCreate(com.belretec.floor.activities.requestCreate.RequestCreateModule module);

  // AgendaFilterActivity.setupDependencies calls this, and the returned subcomponent then injects
  // the activity itself.
  com.belretec.floor.activities.agendaFilterActivity.AgendaFilterSubcomponent injectAgendaFilter(com.belretec.floor.activities.agendaFilterActivity.AgendaFilterModule module);

  // The names differ here: ProfileEditorModule builds EditProfileSubcomponent.
  com.belretec.floor.activities.profileEditor.EditProfileSubcomponent injectProfileEditor(com.belretec.floor.activities.profileEditor.ProfileEditorModule module);

  // The room list's types are named for POIs: ReservationPoiListModule builds
  // ReservationPoiListSubcomponent.
  com.belretec.floor.activities.reservationRoomList.ReservationPoiListSubcomponent injectReservationRoomList(com.belretec.floor.activities.reservationRoomList.ReservationPoiListModule module);

  com.belretec.floor.activities.hidSettings.HidSettingsSubcomponent injectHidSettings(com.belretec.floor.activities.hidSettings.HidSettingsModule module);

  com.belretec.floor.activities.conference.materialsList.MaterialsConferenceSubcomponent injectMaterialsList(com.belretec.floor.activities.conference.materialsList.MaterialsConferenceModule module);

  // Returns CanteenComponent. Its name ends in Component, but a method that takes a module and
  // returns a type is accepted here only as a subcomponent factory method, so this is still a
  // child of this subcomponent.
  com.belretec.floor.activities.canteen.CanteenComponent injectCanteen(com.belretec.floor.activities.canteen.CanteenModule module);

  com.belretec.floor.activities.remoteWorkRequestDetails.RemoteWorkRequestDetailsSubcomponent injectRemoteWorkRequestDetails(com.belretec.floor.activities.remoteWorkRequestDetails.RemoteWorkRequestDetailsModule module);

  com.belretec.floor.activities.logInProvideCompanyName.LogInProvideCompanyNameSubcomponent injectLogInProvideCompanyName(com.belretec.floor.activities.logInProvideCompanyName.LogInProvideCompanyNameModule module);

  // Covers the testResults package. injectTestResultDetails returns a subcomponent from
  // testresult.di, which is a different package.
  com.belretec.floor.activities.testResults.TestResultsSubcomponent injectTestResults(com.belretec.floor.activities.testResults.TestResultsModule module);

  com.belretec.floor.activities.logInProvidePassword.LogInProvidePasswordSubcomponent injectLogInProvidePassword(com.belretec.floor.activities.logInProvidePassword.LogInProvidePasswordModule module);

  com.belretec.floor.activities.requestRemoteWork.RequestRemoteWorkSubcomponent injectRequestRemoteWork(com.belretec.floor.activities.requestRemoteWork.RequestRemoteWorkModule module);

  testresult.di.TestResultDetailsSubcomponent injectTestResultDetails(testresult.di.TestResultDetailsModule module);

  // Like injectCanteen, this returns a type named Component rather than Subcomponent.
  com.belretec.floor.activities.delegationsFilters.DelegationsFiltersComponent injectDelegationsFilters(com.belretec.floor.activities.delegationsFilters.DelegationsFiltersModule module);

  com.belretec.floor.activities.conference.meetingDetails.MeetingDetailsSubcomponent injectConferenceMeetingDetails(com.belretec.floor.activities.conference.meetingDetails.MeetingDetailsModule module);

  com.belretec.floor.activities.checkInCheckOut.CheckInCheckOutSubcomponent injectCheckInCheckOut(com.belretec.floor.activities.checkInCheckOut.CheckInCheckOutModule module);

  // Arranging and listing one-to-one meetings use separate subcomponents, from
  // conference.onetoone.arrange here and conference.onetoone.list in injectOneToOneList.
  com.belretec.floor.activities.conference.onetoone.arrange.ArrangeOneToOneSubcomponent injectOneToOneArrange(com.belretec.floor.activities.conference.onetoone.arrange.ArrangeOneToOneModule module);

  // This is the conference QR scanner, distinct from the qrcode types returned by injectQrCode.
  com.belretec.floor.activities.conference.qr.QrSubcomponent injectQrScanner(com.belretec.floor.activities.conference.qr.QrModule module);

  com.belretec.floor.activities.vehicleSharing.VehicleSharingSubcomponent injectVehicleSharing(com.belretec.floor.activities.vehicleSharing.VehicleSharingModule module);

  com.belretec.floor.activities.delegationCalculation.DelegationCalculationSubcomponent injectDelegationCalculation(com.belretec.floor.activities.delegationCalculation.DelegationCalculationModule module);

  com.belretec.floor.activities.notificationCreate.NotificationCreateSubcomponent injectNotificationCreate(com.belretec.floor.activities.notificationCreate.NotificationCreateModule module);

  com.belretec.floor.activities.selectNotificationTags.SelectNotificationTagsSubcomponent injectSelectNotificationTags(com.belretec.floor.activities.selectNotificationTags.SelectNotificationTagsModule module);

  // The module here is DeskReservationHandlerModule, whose name follows neither the package nor
  // the subcomponent name.
  com.belretec.floor.activities.notificationHandlerActivity.NotificationHandlerSubcomponent injectNotificationHandler(com.belretec.floor.activities.notificationHandlerActivity.DeskReservationHandlerModule module);

  com.belretec.floor.activities.notificationList.NotificationListSubcomponent injectNotificationList(com.belretec.floor.activities.notificationList.NotificationListModule module);

  com.belretec.floor.activities.reservationDeskFilters.ReservationDeskFiltersSubcomponent injectReservationDeskFilters(com.belretec.floor.activities.reservationDeskFilters.ReservationDeskFiltersModule module);

  // The debug and rooted-device subcomponents take modules from app.di and app.ui.presenter rather
  // than from the activities packages.
  app.di.DebugSubcomponent injectDebug(app.di.DebugModule module);

  com.belretec.floor.activities.profileCars.ProfileCarsSubcomponent injectProfileCars(com.belretec.floor.activities.profileCars.ProfileCarsModule module);

  com.belretec.floor.activities.delegationProposal.DelegationProposalSubcomponent injectDelegationProposal(com.belretec.floor.activities.delegationProposal.DelegationProposalModule module);

  // The conference agenda is built from AgendaModule, and this is a different subcomponent from
  // the one injectAgendaFilter returns.
  com.belretec.floor.activities.conference.agenda.AgendaConferenceSubcomponent injectConferenceAgenda(com.belretec.floor.activities.conference.agenda.AgendaModule module);

  com.belretec.floor.activities.reservationCreate.ReservationCreateSubcomponent injectReservationCreate(com.belretec.floor.activities.reservationCreate.ReservationCreateModule module);

  com.belretec.floor.activities.reservationRoomFilters.ReservationRoomFiltersSubcomponent injectReservationRoomFilters(com.belretec.floor.activities.reservationRoomFilters.ReservationRoomFiltersModule module);

  com.belretec.floor.activities.conference.partnersList.PartnersSubcomponent injectPartnersList(com.belretec.floor.activities.conference.partnersList.PartnersModule module);

  // This is app.remotework2.RemoteWorkRejectSubcomponent. injectRemoteWorkRejectInjection returns
  // app.injection.RemoteWorkRejectSubcomponent, a different type with the same simple name.
  app.remotework2.RemoteWorkRejectSubcomponent injectRemoteWorkReject(app.remotework2.RemoteWorkRejectModule module);

  com.belretec.floor.activities.conference.pictureContest.PictureContestSubcomponent injectPictureContest(com.belretec.floor.activities.conference.pictureContest.PictureContestModule module);

  com.belretec.floor.activities.conference.onetoone.list.OneToOneListSubcomponent injectOneToOneList(com.belretec.floor.activities.conference.onetoone.list.OneToOneListModule module);

  com.belretec.floor.activities.kioskRoomCalendar.KioskRoomCalendarSubcomponent injectKioskRoomCalendar(com.belretec.floor.activities.kioskRoomCalendar.KioskRoomCalendarModule module);

  // Conference people details. injectPeopleDetails returns another PeopleDetailsSubcomponent, from
  // the peopleDetails package.
  com.belretec.floor.activities.conference.peopleConferenceDetails.PeopleDetailsSubcomponent injectPeopleConferenceDetails(com.belretec.floor.activities.conference.peopleConferenceDetails.PeopleDetailsModule module);

  com.belretec.floor.activities.dashboard.DashboardSubcomponent injectDashboard(com.belretec.floor.activities.dashboard.DashboardModule module);

  app.ui.presenter.RootedDeviceSubcomponent injectRootedDevice(app.ui.presenter.RootedDeviceModule module);

  com.belretec.floor.activities.notificationDetails.NotificationDetailsSubcomponent injectNotificationDetails(com.belretec.floor.activities.notificationDetails.NotificationDetailsModule module);

  com.belretec.floor.activities.delegationsList.DelegationsListSubcomponent injectDelegationsList(com.belretec.floor.activities.delegationsList.DelegationsListModule module);

  com.belretec.floor.activities.selectUsers.SelectUsersSubcomponent injectSelectUsers(com.belretec.floor.activities.selectUsers.SelectUsersModule module);

  // Takes app.injection.RemoteWorkRejectModule, so callers choose between the two reject
  // subcomponents by which module class they construct.
  app.injection.RemoteWorkRejectSubcomponent injectRemoteWorkRejectInjection(app.injection.RemoteWorkRejectModule module);

  com.belretec.floor.activities.roomRating.RoomRatingSubcomponent injectRoomRating(com.belretec.floor.activities.roomRating.RoomRatingModule module);

  com.belretec.floor.activities.profileSettings.ProfileSettingsSubcomponent injectProfileSettings(com.belretec.floor.activities.profileSettings.ProfileSettingsModule module);

  com.belretec.floor.activities.conference.chatDetails.ChatDetailsSubcomponent injectChatDetails(com.belretec.floor.activities.conference.chatDetails.ChatDetailsModule module);

  com.belretec.floor.activities.profileCarsCreate.ProfileCarsCreateSubcomponent injectProfileCarsCreate(com.belretec.floor.activities.profileCarsCreate.ProfileCarsCreateModule module);

  com.belretec.floor.activities.logInResetPassword.LogInResetPasswordSubcomponent injectLogInResetPassword(com.belretec.floor.activities.logInResetPassword.LogInResetPasswordModule module);

  app.surveylist.SurveyListSubcomponent injectSurveyList(app.surveylist.SurveyListModule module);

  com.belretec.floor.activities.loading.LoadingActivitySubcomponent injectLoading(com.belretec.floor.activities.loading.LoadingModule module);

  com.belretec.floor.activities.peopleDetails.PeopleDetailsSubcomponent injectPeopleDetails(com.belretec.floor.activities.peopleDetails.PeopleDetailsModule module);

  com.belretec.floor.activities.remoteWork.RemoteWorkSubcomponent injectRemoteWork(com.belretec.floor.activities.remoteWork.RemoteWorkModule module);

  com.belretec.floor.activities.faqDetails.FaqDetailsSubcomponent injectFaqDetails(com.belretec.floor.activities.faqDetails.FaqDetailsModule module);

  // Unlike the other members, this is a members-injection method. It fills the dialog's injected
  // fields straight from this subcomponent's bindings, with no module and no child, and @NotNull
  // marks that the dialog argument must not be null.
  void injectOneToOnePersonPickerDialog(@NotNull OneToOnePersonPickerDialog dialog);

  com.belretec.floor.activities.deviceSettings.DeviceSettingsSubcomponent injectDeviceSettings(com.belretec.floor.activities.deviceSettings.DeviceSettingsModule module);

  com.belretec.floor.activities.requestList.RequestListSubcomponent injectRequestList(com.belretec.floor.activities.requestList.RequestListModule module);

  com.belretec.floor.activities.parkingReservation.ParkingReservationSubcomponent injectParkingReservation(com.belretec.floor.activities.parkingReservation.ParkingReservationModule module);
}
