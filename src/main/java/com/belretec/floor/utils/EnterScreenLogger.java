/*
 * Each trackEnterScreen call starts a new FirebaseEnterScreenEvent holding the device language,
 * then walks a chain of repository subscriptions. The chain loads user credentials, then the
 * user's company profile, then company settings, and each callback fills part of the event before
 * starting the next load. Whichever step ends the chain calls logScreenEnter, which maps the given
 * screen name through a static table to an analytics event name. Missing credentials cut the chain
 * short, so the event carries only the language. The repository is injected from the app component
 * in the constructor, so it is present before any tracking call.
 */
package com.belretec.floor.utils;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.belretec.floor.App;
import com.belretec.floor.activities.addGuestToReservation.AddGuestToReservationPresenter;
import com.belretec.floor.activities.canteen.CanteenPresenter;
import com.belretec.floor.activities.conference.agenda.AgendaConferencePresenter;
import com.belretec.floor.activities.conference.chatDetails.ChatDetailsPresenter;
import com.belretec.floor.activities.conference.chatList.ChatListPresenterImpl;
import com.belretec.floor.activities.conference.materialsList.MaterialsConferencePresenterImpl;
import com.belretec.floor.activities.conference.meetingDetails.ConferenceMeetingDetailsPresenterImpl;
import com.belretec.floor.activities.conference.meetingList.MeetingListPresenterImpl;
import com.belretec.floor.activities.conference.onetoone.arrange.ArrangeOneToOnePresenter;
import com.belretec.floor.activities.conference.onetoone.list.OneToOneListPresenterImpl;
import com.belretec.floor.activities.conference.participants.ParticipantsPresenterImpl;
import com.belretec.floor.activities.conference.partnersList.PartnersPresenterImpl;
import com.belretec.floor.activities.conference.peopleConferenceDetails.PeopleDetailsPresenter;
import com.belretec.floor.activities.conference.pictureContest.PictureContestPresenterImpl;
import com.belretec.floor.activities.conference.qr.QrPresenterImpl;
import com.belretec.floor.activities.conference.speakers.SpeakersPresenterImpl;
import com.belretec.floor.activities.dashboard.DashboardPresenterImpl;
import com.belretec.floor.activities.delegationCalculation.DelegationCalculationPresenterImpl;
import com.belretec.floor.activities.delegationProposal.DelegationProposalPresenterImpl;
import com.belretec.floor.activities.delegationsFilters.DelegationsFiltersPresenterImpl;
import com.belretec.floor.activities.delegationsList.DelegationsListPresenterImpl;
import com.belretec.floor.activities.deviceSettings.DeviceSettingsPresenterImpl;
import com.belretec.floor.activities.externalSystemsList.ExternalSystemsListPresenterImpl;
import com.belretec.floor.activities.faqDetails.FaqDetailsPresenterImpl;
import com.belretec.floor.activities.faqList.FaqPresenterImpl;
import com.belretec.floor.activities.logInChooseProvider.LogInChooseProviderPresenterImpl;
import com.belretec.floor.activities.logInProvideCompanyName.LogInProvideCompanyNamePresenterImpl;
import com.belretec.floor.activities.logInProvideEmail.LogInProvideEmailPresenterImpl;
import com.belretec.floor.activities.logInProvidePassword.LogInProvidePasswordPresenterImpl;
import com.belretec.floor.activities.logInResetPassword.LogInResetPasswordPresenterImpl;
import com.belretec.floor.activities.meetingDetails.MeetingDetailsPresenterImpl;
import com.belretec.floor.activities.meetingList.MeetingListBase;
import com.belretec.floor.activities.notificationCreate.NotificationCreatePresenterImpl;
import com.belretec.floor.activities.notificationDetails.NotificationDetailsPresenterImpl;
import com.belretec.floor.activities.notificationList.NotificationListPresenterImpl;
import com.belretec.floor.activities.officeMap.OfficeMapPresenterImpl;
import com.belretec.floor.activities.parkingReservation.ParkingReservationPresenterImpl;
import com.belretec.floor.activities.peopleDetails.PeopleDetailsPresenterImpl;
import com.belretec.floor.activities.peopleList.PeopleListPresenter;
import com.belretec.floor.activities.procedures.ProceduresPresenterImpl;
import com.belretec.floor.activities.profileCars.ProfileCarsPresenter;
import com.belretec.floor.activities.profileCarsCreate.ProfileCarsCreatePresenter;
import com.belretec.floor.activities.profileEditor.ProfileEditorPresenter;
import com.belretec.floor.activities.profileSettings.ProfileSettingsPresenterImpl;
import com.belretec.floor.activities.regulations.RegulationsPresenterImpl;
import com.belretec.floor.activities.reportRoomDefect.ReportRoomDefectPresenterImpl;
import com.belretec.floor.activities.requestCreate.RequestCreatePresenterImpl;
import com.belretec.floor.activities.requestDetails.RequestDetailsPresenterImpl;
import com.belretec.floor.activities.requestList.RequestListPresenter;
import com.belretec.floor.activities.reservationCreate.ReservationCreatePresenter;
import com.belretec.floor.activities.reservationRoomCalendar.ReservationRoomCalendarPresenterImpl;
import com.belretec.floor.activities.reservationRoomFilters.ReservationRoomFiltersPresenterImpl;
import com.belretec.floor.activities.reservationRoomList.ReservationRoomListPresenter;
import com.belretec.floor.activities.roomRating.RoomRatingPresenterImpl;
import com.belretec.floor.activities.selectUsers.SelectUsersPresenterImpl;
import com.belretec.floor.activities.surveys.SurveyPresenterImpl;
import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.dao.ValueHolder;
import com.belretec.floor.models.FirebaseEnterScreenEvent;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.UserCompanyProfile;
import com.belretec.floor.models.room.UserCredentials;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import app.surveylist.SurveyListPresenter;
import timber.log.Timber;

/**
 * Logs a FirebaseAnalytics event when a screen is entered, enriched with the user's company name,
 * role, language and required login provider. Screens without an entry in the map are not logged.
 */

public class EnterScreenLogger {

	/**
	 * Used only to obtain the FirebaseAnalytics instance at logging time.
	 */
	private Context context;
	/**
	 * Matched exactly against the keys of screenNames, which are presenter simple class names or
	 * literal screen keys.
	 */
	private String screenName;
	/**
	 * Rebuilt at the start of each trackEnterScreen call and filled in by the callbacks. A second
	 * call before the first chain finishes replaces the object that the pending callbacks write
	 * to.
	 */
	private FirebaseEnterScreenEvent enterScreenEvent;

	/**
	 * Assigned by the members injector during the constructor's inject call and read by every load
	 * step.
	 */
	@Inject
	FloorRepository userRepository;

	/**
	 * Static and filled once when the class loads. Each value is the event name sent to analytics
	 * for its key.
	 */
	private static Map<String, String> screenNames = new HashMap<>();

	static {
		// Keys come from getSimpleName(), so a caller's screenName must equal the presenter's
		// simple class name. For example, "DashboardPresenterImpl" yields the event
		// "DashboardScreen".
		screenNames.put(LogInProvideCompanyNamePresenterImpl.class.getSimpleName(), "SignInScreen");
		screenNames.put(RegulationsPresenterImpl.class.getSimpleName(), "Terms");
		screenNames.put(LogInChooseProviderPresenterImpl.class.getSimpleName(),
			"ChooseLoginUserRoleScreen");
		screenNames.put(LogInProvideEmailPresenterImpl.class.getSimpleName(), "LoginScreen");
		screenNames
			.put(LogInProvidePasswordPresenterImpl.class.getSimpleName(), "LoginPassword");
		screenNames.put(LogInResetPasswordPresenterImpl.class.getSimpleName(), "ResetPassword");
		screenNames.put(ProfileEditorPresenter.class.getSimpleName(), "ProfileScreen");
		screenNames.put(ProfileSettingsPresenterImpl.class.getSimpleName(), "Settings");
		screenNames
			.put(ExternalSystemsListPresenterImpl.class.getSimpleName(), "ExternalSettings");
		screenNames.put(ProfileCarsPresenter.class.getSimpleName(), "CarList");
		screenNames.put(ProfileCarsCreatePresenter.class.getSimpleName(), "AddEditCar");
		screenNames.put(DashboardPresenterImpl.class.getSimpleName(), "DashboardScreen");
		screenNames.put(OfficeMapPresenterImpl.class.getSimpleName(), "MapScreen");
		screenNames.put(RequestListPresenter.class.getSimpleName(), "RequestListScreen");
		screenNames
			.put(RequestDetailsPresenterImpl.class.getSimpleName(), "RequestDetailsScreen");
		screenNames
			.put(RequestCreatePresenterImpl.class.getSimpleName(), "NewRequestScreen");
		// MeetingListBase and MeetingListPresenterImpl are separate keys, so the two calendar
		// screens send different events.
		screenNames.put(MeetingListBase.class.getSimpleName(), "YourCalendarScreen");
		screenNames.put(MeetingDetailsPresenterImpl.class.getSimpleName(), "EventDetailsScreen");
		screenNames.put(PeopleListPresenter.class.getSimpleName(), "PeopleListScreen");
		screenNames.put(PeopleDetailsPresenterImpl.class.getSimpleName(), "UserDetailsScreen");
		screenNames.put(ReservationRoomListPresenter.class.getSimpleName(), "RoomListScreen");
		// Screens with no presenter class in this table use literal keys that map to the same
		// text.
		screenNames.put("DeskListScreen", "DeskListScreen");
		screenNames
			.put("ParkingListScreen", "ParkingListScreen");
		screenNames.put(ReservationRoomCalendarPresenterImpl.class.getSimpleName(), "RoomCalendarScreen");
		screenNames.put(ReservationCreatePresenter.class.getSimpleName(), "NewEventScreen");
		screenNames.put(ReservationRoomFiltersPresenterImpl.class.getSimpleName(), "PoiFilter");
		screenNames
			.put(NotificationListPresenterImpl.class.getSimpleName(), "NotificationListScreen");
		screenNames
			.put(NotificationCreatePresenterImpl.class.getSimpleName(), "NewNotificationScreen");
		screenNames.put(NotificationDetailsPresenterImpl.class.getSimpleName(),
			"NotificationDetailsScreen");
		screenNames.put(FaqPresenterImpl.class.getSimpleName(), "FaqListScreen");
		screenNames.put(FaqDetailsPresenterImpl.class.getSimpleName(), "FaqDetailsScreen");
		screenNames.put(ParkingReservationPresenterImpl.class.getSimpleName(),
			"ParkingAssignment");
		screenNames
			.put(DelegationsListPresenterImpl.class.getSimpleName(), "DelegationList");
		screenNames.put(DelegationsFiltersPresenterImpl.class.getSimpleName(),
			"DelegationFilter");
		screenNames.put(DelegationProposalPresenterImpl.class.getSimpleName(),
			"NewDelegationRequest");
		screenNames.put(DelegationCalculationPresenterImpl.class.getSimpleName(),
			"DelegationSettlementForeign");
		screenNames.put(RoomRatingPresenterImpl.class.getSimpleName(), "RateRoomView");
		screenNames.put(ReportRoomDefectPresenterImpl.class.getSimpleName(), "RoomFaultView");
		screenNames
			.put(DeviceSettingsPresenterImpl.class.getSimpleName(), "DeviceSettings");
		screenNames.put(CanteenPresenter.class.getSimpleName(), "CanteenScreen");
		screenNames.put("CanteenDetailsScreen", "CanteenDetailsScreen");
		screenNames.put(ProceduresPresenterImpl.class.getSimpleName(), "ProceduresScreen");
		screenNames.put("ProceduresDetailsScreen",
			"ProceduresDetailsScreen");
		screenNames.put(AgendaConferencePresenter.class.getSimpleName(),
			"AgendaEvents");
		screenNames.put(MeetingListPresenterImpl.class.getSimpleName(),
			"UserAgendaScreen");
		screenNames.put(ConferenceMeetingDetailsPresenterImpl.class.getSimpleName(),
			"UserAgendaDetailsScreen");
		screenNames
			.put(OneToOneListPresenterImpl.class.getSimpleName(), "One2OneList");
		screenNames
			.put(ArrangeOneToOnePresenter.class.getSimpleName(), "One2OneInvite");
		screenNames.put(ParticipantsPresenterImpl.class.getSimpleName(),
			"ParticipantsScreen");
		screenNames
			.put(PartnersPresenterImpl.class.getSimpleName(), "PartnersListScreen");
		screenNames.put("PartnersDetailsScreen",
			"PartnersDetailsScreen");
		screenNames.put(SpeakersPresenterImpl.class.getSimpleName(), "SpeakersListScreen");
		screenNames.put(PeopleDetailsPresenter.class.getSimpleName(),
			"ParticipantsDetailsScreen");
		screenNames.put(MaterialsConferencePresenterImpl.class.getSimpleName(),
			"MaterialsListScreen");
		screenNames.put("MaterialsDetailsScreen",
			"MaterialsDetailsScreen");
		screenNames.put(ChatListPresenterImpl.class.getSimpleName(), "ChatListScreen");
		screenNames.put(ChatDetailsPresenter.class.getSimpleName(), "ChatDetailsScreen");
		screenNames.put(PictureContestPresenterImpl.class.getSimpleName(), "PictureContest");
		screenNames.put(QrPresenterImpl.class.getSimpleName(), "QRCodeView");
		screenNames.put(AddGuestToReservationPresenter.class.getSimpleName(), "AddGuestScreen");
		screenNames.put(SelectUsersPresenterImpl.class.getSimpleName(),
			"SelectUsersToReservationScreen");
		screenNames
			.put(SurveyPresenterImpl.class.getSimpleName(), "Survey");
		screenNames.put(SurveyListPresenter.class.getSimpleName(), "SurveyList");
		screenNames.put("AttendanceScreen", "AttendanceScreen");
		screenNames.put("DelegationSettlementAttachmentViewer", "DelegationSettlementAttachmentViewer");
		screenNames.put("OfficeLocationScreen", "OfficeLocationScreen");
	}

	/**
	 * Injection comes first so userRepository is set before anything else. The constructor loads
	 * nothing; work starts only in trackEnterScreen.
	 */
	public EnterScreenLogger(Context context, String screenName) {
		App.getInstance().getAppComponent().inject(this);
		this.context = context;
		this.screenName = screenName;
	}

	/**
	 * Last link of the chain. It copies the required login provider when settings exist and logs
	 * either way, so missing settings still produce an event, just without the provider.
	 */
	private void onCompanySettingsLoaded(ValueHolder<CompanySettings> companySettings)
		throws Exception {
		if (companySettings.getValue() != null) {
			enterScreenEvent.setRequiredLoginProvider(
				companySettings.getValue().getRequiredLoginProvider());
		}
		logScreenEnter();
	}

	/**
	 * Second link. It fills the company name and user role when a profile exists, then always
	 * moves on to the settings load with the same key and email.
	 */
	private void onUserCompanyLoaded(String companyKey, String email,
		ValueHolder<UserCompanyProfile> userCompanyProfile) throws Exception {
		if (userCompanyProfile.getValue() != null) {
			enterScreenEvent.setCompanyName(userCompanyProfile.getValue().getCompanyName());
			enterScreenEvent.setUserRole(userCompanyProfile.getValue().getUserRole());
		}
		loadCompanySettings(companyKey, email);
	}

	/**
	 * First link. With credentials it continues to the profile load keyed by company key and
	 * email; without them it logs at once with only the language filled.
	 */
	private void onUserLoaded(ValueHolder<UserCredentials> userCredentials) throws Exception {
		if (userCredentials.getValue() != null) {
			String email = userCredentials.getValue().getUserEmail();
			String companyKey = userCredentials.getValue().getCompanyKey();

			loadUserCompanyProfile(companyKey, email);
		} else {
			logScreenEnter();
		}
	}

	/**
	 * The callback receives a ValueHolder whose value may be null when no settings exist;
	 * onCompanySettingsLoaded handles that case.
	 */
	private void loadCompanySettings(String companyKey, String email) {
		userRepository.subscribeCompanySettings(companyKey, email, this::onCompanySettingsLoaded);
	}

	/**
	 * The lambda captures companyKey and email so they reach onUserCompanyLoaded, and from there
	 * loadCompanySettings, unchanged.
	 */
	private void loadUserCompanyProfile(String companyKey, String email) {
		userRepository.subscribeUserCompanyProfile(companyKey, email,
			profile -> onUserCompanyLoaded(companyKey, email, profile));
	}

	private void logScreenEnter() {
		// Fields never filled stay null in the bundle, since Bundle.putString accepts null values.
		FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
		Bundle bundle = new Bundle();
		bundle.putString("company_name", enterScreenEvent.getCompanyName());
		bundle.putString("language", enterScreenEvent.getLanguageCode());
		bundle.putString("user_role", enterScreenEvent.getUserRole());
		bundle.putString("provider", enterScreenEvent.getRequiredLoginProvider());

		// Looks up the exact key. For example, "QrPresenterImpl" logs the event "QRCodeView",
		// while a miss writes only a Timber debug line.
		String screenNameGS = screenNames.get(screenName);
		if (screenNameGS != null) {
			firebaseAnalytics.logEvent(screenNameGS, bundle);
		} else {
			Timber.d("FirebaseAnalytics: " + screenName +
				" screen is not Added to FirebaseAnalytics. If its needed to statistics please add it in AnalyticsEnterScreenLogger.class");
		}
	}

	public void trackEnterScreen() {
		// A fresh event per call keeps values from an earlier screen out of this one.
		enterScreenEvent = new FirebaseEnterScreenEvent();

		//Set locale
		String language = Locale.getDefault().getLanguage();
		// Only the language part of the default locale is recorded, without country or variant.
		enterScreenEvent.setLanguageCode(language);

		// Starts the chain; logging happens inside whichever callback ends it, not in this method.
		userRepository.subscribeUserCredentials(this::onUserLoaded);
	}
}
