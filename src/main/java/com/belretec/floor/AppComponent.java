/*
 * Declares the application-wide Dagger graph: the listed modules supply the bindings, and the
 * interface exposes three kinds of entry point. Members-injection methods fill the @Inject members
 * of objects that something other than Dagger creates, such as views, dialogs, services, workers
 * and activities. Provision methods hand single objects to code outside the graph. Subcomponent
 * factory methods open child graphs for activities, fragments, broadcast receivers and the Azure
 * notification code, and each of those child graphs can reach every binding declared here. One
 * built instance of this component owns the @Singleton-scoped objects, so all injection must go
 * through that same instance for those objects to be shared.
 */
package com.belretec.floor;

import com.belretec.floor.activities.base.ActivityModule;
import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BaseActivityComponent;
import com.belretec.floor.activities.base.BaseActivityModule;
import com.belretec.floor.activities.base.FragmentModule;
import com.belretec.floor.activities.base.FragmentSubcomponent;
import com.belretec.floor.activities.dashboard.navigationDrawer.NavigationDrawer;
import com.belretec.floor.activities.meetingListCompose.MeetingListComposeActivity;
import com.belretec.floor.activities.newDashboardActivity.NewDashboardActivity;
import com.belretec.floor.activities.officeMap.MapCoordinateMapper;
import com.belretec.floor.activities.officeMap.PoiBookingPolicy;
import com.belretec.floor.adapters.UserCarAdapter;
import com.belretec.floor.beacon.BeaconScannerManager;
import com.belretec.floor.beacon.BeaconsEstimoteHelper;
import com.belretec.floor.broadcastReceivers.AuthenticatedBroadcastReceiverModule;
import com.belretec.floor.broadcastReceivers.AuthenticatedBroadcastReceiverSubcomponent;
import com.belretec.floor.broadcastReceivers.BaseBroadcastReceiverModule;
import com.belretec.floor.broadcastReceivers.BaseBroadcastReceiverSubcomponent;
import com.belretec.floor.contentProviders.CallerIdProvider;
import com.belretec.floor.coronaApp.scanning.NotificationHelperImpl;
import com.belretec.floor.coronaApp.ui.healthStatusDashboard.HealthStatusDashboardActivity;
import com.belretec.floor.coronaApp.ui.healthStatusDashboard.HealthStatusDashboardController;
import com.belretec.floor.coronaApp.ui.healthStatusDashboard.HealthStatusDashboardViewModel;
import com.belretec.floor.di.modules.ActivityHolderModule;
import com.belretec.floor.di.modules.ErrorProcessorModule;
import com.belretec.floor.di.modules.ImageModule;
import com.belretec.floor.di.modules.NavigationModule;
import com.belretec.floor.di.modules.ReservationModule;
import com.belretec.floor.di.modules.ServicesModule;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.dialogs.consentDialogFragment.UserConsentDialogFragment;
import com.belretec.floor.dialogs.regulationsDialog.RegulationsDialogFragment;
import com.belretec.floor.doorOpener.AppKilledDetectingService;
import com.belretec.floor.doorOpener.foregroundService.DoorOpenerForegroundService;
import com.belretec.floor.doorOpener.foregroundService.SaltoDoorOpenerForegroundService;
import com.belretec.floor.doorOpener.roger.rogerDoorOpener.RogerNFCService;
import com.belretec.floor.doorOpener.services.DeviceGestureDetectorService;
import com.belretec.floor.services.TranslationService;
import com.belretec.floor.services.WebLocalizationService;
import com.belretec.floor.utils.EnterScreenLogger;
import com.belretec.floor.utils.ViewModelModule;
import com.belretec.floor.utils.azureNotifications.AzureModule;
import com.belretec.floor.utils.azureNotifications.AzureSubcomponent;
import com.belretec.floor.utils.azureNotifications.NotificationEventSender;
import com.belretec.floor.utils.azureNotifications.RegistrationWorker;
import com.belretec.floor.views.FloorSearchbarEditText;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedCheckBox;
import com.belretec.floor.views.FontedEditText;
import com.belretec.floor.views.FontedPreference;
import com.belretec.floor.views.FontedRadioButton;
import com.belretec.floor.views.FontedSwitch;
import com.belretec.floor.views.FontedSwitchPreference;
import com.belretec.floor.views.FontedTextInputLayout;
import com.belretec.floor.views.FontedTextView;
import com.belretec.floor.views.FontedTitledEditText;
import com.belretec.floor.views.ReusableSegmentedButton;
import com.belretec.floor.views.calendar.CalendarContainer;
import com.belretec.floor.workers.CardRefreshingWorker;
import com.belretec.floor.workers.ContactWorker;
import com.belretec.floor.workers.RoomReservationWorker;
import com.belretec.floor.workers.TeamRemoteWorkApplicationWorker;
import com.belretec.floor.workers.UserRemoteWorkApplicationWorker;

import dagger.Component;

import di.CoreModule;

import javax.inject.Singleton;

import presence.dialogs.AbsenceDialogFragment;
import presence.dialogs.PresenceDialog;
import presence.dialogs.PresenceHourPickerDialogFragment;

import app.di2.SecurityModule;

@Component(modules = { AppModule.class, CoreModule.class, SecurityModule.class, ViewModelModule.class, ImageModule.class,
ReservationModule.class, ErrorProcessorModule.class, NavigationModule.class, ServicesModule.class, ActivityHolderModule.class })
@Singleton
public interface AppComponent {

    // Dagger does not construct these objects itself, so each one gets its @Inject members only
    // when code calls the matching inject. The declared parameter type decides what is filled, so
    // @Inject members declared only in a subclass of the passed type are left untouched.
    void inject(ReusableSegmentedButton reusableSegmentedButton);

    // Opens a child graph for one activity; the ActivityModule instance carries that activity's
    // own state, while everything bound in this component stays reachable from the child.
    ActivitySubcomponent activityComponent(ActivityModule activityModule);

    void inject(StatementDialog statementDialog);

    void inject(AbsenceDialogFragment absenceDialogFragment);

    void inject(NotificationHelperImpl notificationHelper);

    // Each plus overload opens a different child graph, chosen by the type of the module passed
    // in, so the overloads must stay distinct by parameter type.
    AuthenticatedBroadcastReceiverSubcomponent plus(AuthenticatedBroadcastReceiverModule module);

    void inject(BeaconsEstimoteHelper beaconsEstimoteHelper);

    void inject(PresenceDialog presenceDialog);

    void inject(FloorSearchbarEditText floorSearchbarEditText);

    void inject(DeviceGestureDetectorService deviceGestureDetectorService);

    // Provision method for code that reads the coil3 ImageLoader directly instead of through
    // injection; if the binding is singleton-scoped, every caller gets the same loader.
    coil3.ImageLoader imageLoader();

    void inject(PresenceHourPickerDialogFragment presenceHourPickerDialogFragment);

    void inject(HealthStatusDashboardController healthStatusDashboardController);

    // A separate child graph from the one activityComponent opens, so objects scoped inside one
    // are not shared with the other.
    BaseActivityComponent plus(BaseActivityModule baseActivityModule);

    void inject(EnterScreenLogger enterScreenLogger);

    void inject(FontedTextInputLayout fontedTextInputLayout);

    void inject(RegistrationWorker registrationWorker);

    void inject(FontedTitledEditText fontedTitledEditText);

    void inject(MeetingListComposeActivity meetingListComposeActivity);

    BaseBroadcastReceiverSubcomponent plus(BaseBroadcastReceiverModule module);

    // Like the other factory methods, this one needs a module instance, and each call builds a new
    // child graph with its own scoped objects.
    AzureSubcomponent azureComponent(AzureModule azureModule);

    void inject(CalendarContainer calendarContainer);

    void inject(FontedSwitch fontedSwitch);

    void inject(CardRefreshingWorker cardRefreshingWorker);

    void inject(FontedTextView fontedTextView);

    void inject(AppKilledDetectingService appKilledDetectingService);

    void inject(DoorOpenerForegroundService doorOpenerForegroundService);

    void inject(CallerIdProvider callerIdProvider);

    void inject(NewDashboardActivity newDashboardActivity);

    void inject(FontedActionbar fontedActionbar);

    void inject(NotificationEventSender notificationEventSender);

    void inject(TeamRemoteWorkApplicationWorker teamRemoteWorkApplicationWorker);

    void inject(RogerNFCService rogerNFCService);

    void inject(NavigationDrawer navigationDrawer);

    void inject(UserConsentDialogFragment userConsentDialogFragment);

    void inject(PoiBookingPolicy poiBookingPolicy);

    void inject(FontedCheckBox fontedCheckBox);

    void inject(FontedSwitchPreference fontedSwitchPreference);

    void inject(RoomReservationWorker roomReservationWorker);

    void inject(SaltoDoorOpenerForegroundService saltoDoorOpenerForegroundService);

    void inject(FontedEditText fontedEditText);

    void inject(MapCoordinateMapper mapCoordinateMapper);

    void inject(ContactWorker contactWorker);

    void inject(UserRemoteWorkApplicationWorker userRemoteWorkApplicationWorker);

    void inject(FontedRadioButton fontedRadioButton);

    void inject(FontedPreference fontedPreference);

    void inject(FontedButton fontedButton);

    // Each call yields a fresh subcomponent, so objects scoped to it are shared only among
    // injections through that same returned instance.
    FragmentSubcomponent plus(FragmentModule fragmentModule);

    void inject(BeaconScannerManager beaconScannerManager);

    void inject(HealthStatusDashboardActivity healthStatusDashboardActivity);

    void inject(UserCarAdapter userCarAdapter);

    // This method and webLocalizationService let code that is not itself injected fetch these
    // services straight from the component.
    TranslationService translationService();

    WebLocalizationService webLocalizationService();

    void inject(RegulationsDialogFragment regulationsDialogFragment);

    void inject(HealthStatusDashboardViewModel healthStatusDashboardViewModel);
}
