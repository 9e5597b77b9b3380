/*
 * Turns layout identifiers into binding objects for androidx data binding. getDataBinder maps an
 * R.layout value to a local key from 1 to 191 through layoutIds. It then picks one of four
 * createBinding methods from (key - 1) / 50, and that method checks the root view's tag against
 * one exact string before constructing the binding class paired with that layout. getLayoutId goes
 * the other way, from a tag string to an R.layout value through
 * CloseButtonSingletons.layoutIdsByName, and convertBrIdToString reads names from
 * CloseButtonKt.brNames. All tables are static, filled once by static initializers and only read
 * afterwards, so the key constants, both layout tables and the switch cases must change together
 * when a layout is added or removed.
 */
package com.belretec.floor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belretec.officeapp.belretec.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.ActionbarWebViewBinding;
import app.databinding.ActivityDebugSettingsBinding;
import app.databinding.ActivityFaqDetailsBinding;
import app.databinding.AddGuestToReservationBinding;
import app.databinding.AgendaFilterBindingImpl;
import app.databinding.ArrangeOneToOneBindingImpl;
import app.databinding.CanteenSponsorsBinding;
import app.databinding.ChatDetailsBindingImpl;
import app.databinding.ConversationListBinding;
import app.databinding.ScannerBindingImpl;
import app.databinding.NoDataListBinding;
import app.databinding.MaterialsListBindingImpl;
import app.databinding.ConferenceMeetingDetailsBindingImpl;
import app.databinding.ActivityConferenceMeetingListBindingImpl;
import app.databinding.PartnersListBinding;
import app.databinding.PeopleConferenceDetailsBindingImpl;
import app.databinding.DashboardActivityBinding;
import app.databinding.FragmentContainerBinding;
import app.databinding.DelegationsFiltersFragmentBindingImpl;
import app.databinding.DelegationProposalBindingImpl;
import app.databinding.DelegationsListBindingImpl;
import app.databinding.DeviceSettingsBindingImpl;
import app.databinding.ActivityDummyBluetoothSettingsBindingImpl;
import app.databinding.BleSettingsBinding;
import app.databinding.ActivityEditCarBindingImpl;
import app.databinding.ProfileEditorBindingImpl;
import app.databinding.WebViewActivityBinding;
import app.databinding.ExternalSystemsListBindingImpl;
import app.databinding.FaqListBindingImpl;
import app.databinding.GateListBindingImpl;
import app.databinding.QuarantineScanBinding;
import app.databinding.HidSettingsBinding;
import app.databinding.ActivityHidSettingsBindingImpl;
import app.databinding.RoomAvailabilityBinding;
import app.databinding.LoadingBindingImpl;
import app.databinding.LogInChooseProviderBindingImpl;
import app.databinding.CompanyNameBinding;
import app.databinding.ProvideEmailBinding;
import app.databinding.ResetPasswordBindingImpl;
import app.databinding.LogInProvidePasswordBindingImpl;
import app.databinding.MeetingDetailsBindingImpl;
import app.databinding.MeetingListBindingImpl;
import app.databinding.NotificationCreateBindingImpl;
import app.databinding.NotificationReplyBinding;
import app.databinding.NotificationListBindingImpl;
import app.databinding.ProgressTextBindingImpl;
import app.databinding.OfficeMapBindingImpl;
import app.databinding.OneToOneListBindingImpl;
import app.databinding.ParkingReservationBindingImpl;
import app.databinding.ParticipantsBindingImpl;
import app.databinding.PeopleDetailBinding;
import app.databinding.PeopleListBindingImpl;
import app.databinding.PictureContestBindingImpl;
import app.databinding.ProceduresBindingImpl;
import app.databinding.ProfileCarsCreateBindingImpl;
import app.databinding.ProfileCarsBindingImpl;
import app.databinding.ProfileSettingsBindingImpl;
import app.databinding.ConferenceQrTabsBinding;
import app.databinding.RegulationsBindingImpl;
import app.databinding.RemoteWorkBindingImpl;
import app.databinding.ReasonRequestBinding;
import app.databinding.ActivityRemoteWorkRequestDetailsBindingImpl;
import app.databinding.RemoteWorkRequestBinding;
import app.databinding.ReportRoomDefectBindingImpl;
import app.databinding.RequestCreateBindingImpl;
import app.databinding.RequestDetailsMessagesBinding;
import app.databinding.RequestListBindingImpl;
import app.databinding.RequestLocationBindingImpl;
import app.databinding.RequestRemoteWorkBindingImpl;
import app.databinding.ReservationCreateBindingImpl;
import app.databinding.ActivityReservationCreateOldBindingImpl;
import app.databinding.ReservationDeskFiltersBindingImpl;
import app.databinding.ParkingFiltersBindingImpl;
import app.databinding.RoomListBinding;
import app.databinding.RoomBookingBinding;
import app.databinding.ReservationRoomFiltersBindingImpl;
import app.databinding.RoomRatingBindingImpl;
import app.databinding.ActivityRootedDeviceBindingImpl;
import app.databinding.SaltoSettingsBinding;
import app.databinding.SelectNotificationTagsBindingImpl;
import app.databinding.SelectUsersBindingImpl;
import app.databinding.ActivitySettlementBindingImpl;
import app.databinding.SpeakersBindingImpl;
import app.databinding.SplashBinding;
import app.databinding.SurveysBindingImpl;
import app.databinding.ActivitySurveyListBindingImpl;
import app.databinding.RemoteWorkRequestDetailsBinding;
import app.databinding.TestResultDetailsBindingImpl;
import app.databinding.TestResultsBindingImpl;
import app.databinding.QrCodeScannerBindingImpl;
import app.databinding.UpdateDialogBindingImpl;
import app.databinding.QrCodeBinding;
import app.databinding.DatePickerBindingImpl;
import app.databinding.VehicleSharingBindingImpl;
import app.databinding.DateRangeBindingImpl;
import app.databinding.GoodMorningDialogBinding;
import app.databinding.RecyclerDialogBinding;
import app.databinding.BreakDialogBinding;
import app.databinding.ItemRequestBinding;
import app.databinding.OfficeStatusBinding;
import app.databinding.OneToOnePersonPickerBinding;
import app.databinding.DialogPresenceHourPickerBindingImpl;
import app.databinding.RegulationsDialogBindingImpl;
import app.databinding.ScannedResultDialogBinding;
import app.databinding.DeskZoneDialogBinding;
import app.databinding.UserConsentDialogBindingImpl;
import app.databinding.SettlementBindingImpl;
import app.databinding.TravelSettlementBinding;
import app.databinding.ButtonBarBinding;
import app.databinding.RemoteWorkLimitBinding;
import app.databinding.ReservationsBinding;
import app.databinding.OtherChoiceBinding;
import app.databinding.AnswerBinding;
import app.databinding.LinearContainerBinding;
import app.databinding.CapacitySeekBarBinding;
import app.databinding.SingleChoiceBinding;
import app.databinding.TeamRemoteWorkBindingImpl;
import app.databinding.UserResultsBindingImpl;
import app.databinding.DelegationItemBindingImpl;
import app.databinding.AttendeeBinding;
import app.databinding.ItemSectionHeaderBinding;
import app.databinding.DividerTextBinding;
import app.databinding.ChatItemBindingImpl;
import app.databinding.MessageItemBinding;
import app.databinding.ItemCompanyBinding;
import app.databinding.ItemCompanyUserBindingImpl;
import app.databinding.ItemConferenceAgendaBindingImpl;
import app.databinding.CompanyPoiBinding;
import app.databinding.IconTitleItemBinding;
import app.databinding.DelegationBinding;
import app.databinding.ExternalSystemIntegrationBinding;
import app.databinding.FaqItemBindingImpl;
import app.databinding.ParkingGateBinding;
import app.databinding.ItemReservationBinding;
import app.databinding.NotificationItemBindingImpl;
import app.databinding.ItemNotificationTagBindingImpl;
import app.databinding.O2oUserSearchItemBindingImpl;
import app.databinding.ItemTitleBinding;
import app.databinding.OneToOneItemBindingImpl;
import app.databinding.PictureContestItemBinding;
import app.databinding.ItemPinReservationBindingImpl;
import app.databinding.RoomRowBinding;
import app.databinding.PoiItemBinding;
import app.databinding.RemoteWorkRequestItemBindingImpl;
import app.databinding.ItemEventMessageBinding;
import app.databinding.NotificationTagItemBindingImpl;
import app.databinding.AttendeeItemBindingImpl;
import app.databinding.TextOnlyBinding;
import app.databinding.SurveyListItemBindingImpl;
import app.databinding.SurveyAnswerItemBindingImpl;
import app.databinding.RemoteWorkItemBindingImpl;
import app.databinding.ItemCarBinding;
import app.databinding.ItemUserEventBindingImpl;
import app.databinding.UserLimitItemBindingImpl;
import app.databinding.TitleSubtitleBinding;
import app.databinding.ReservationItemBinding;
import app.databinding.CompanyUserItemBindingImpl;
import app.databinding.ItemVehicleSharingBinding;
import app.databinding.VehicleSharingListItemBindingImpl;
import app.databinding.DelegationCalculationBindingImpl;
import app.databinding.TopicSelectorBinding;
import app.databinding.NavDrawerLayoutBindingImpl;
import app.databinding.InviteOneToOneBinding;
import app.databinding.ChatButtonBindingImpl;
import app.databinding.ItemShortBioBinding;
import app.databinding.PeopleDetailEmailBindingImpl;
import app.databinding.UserItemBinding;
import app.databinding.ItemDelegateRowBindingImpl;
import app.databinding.CompanyUserCallBinding;
import app.databinding.ItemSendNotificationBinding;
import app.databinding.LocationItemBinding;
import app.databinding.SwipeRecyclerBindingImpl;
import app.databinding.CalendarFragmentBindingImpl;
import app.databinding.AttachmentInputBinding;
import app.databinding.CurrencyInputBinding;
import app.databinding.PassageFormBindingImpl;
import app.databinding.PlaceFormBindingImpl;
import app.databinding.ViewDelegationLocalRowBindingImpl;
import app.databinding.DelegationBoxBinding;
import app.databinding.ViewDelegationProposalInternationalBindingImpl;
import app.databinding.ButtonsContainerBinding;
import app.databinding.ProfileHeaderBinding;
import app.databinding.ItemEditTypeBinding;
import app.databinding.NoDataBinding;
import app.databinding.ParkingReservationItemBindingImpl;
import app.databinding.RoomReservationsBindingImpl;
import app.databinding.RefreshableListBinding;
import app.databinding.DatePickerBinding;
import app.databinding.SearchBarBindingImpl;
import app.databinding.SearchbarBinding;
import app.databinding.TimePickerBinding;

/**
 * Overrides the androidx DataBinderMapper methods using only static tables and four switch
 * methods, with no per-instance fields. Any two instances therefore answer every call the same
 * way. A layout is handled only if it has an entry in layoutIds and a case in the createBinding
 * method its key selects; a layout with only one of the two gets null or no binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys start at 1 because SparseIntArray.get returns 0 for a missing entry, and getDataBinder
     * reads 0 as an unknown layout, so a layout keyed 0 could never be reached. Each key must also
     * sit as a case in the createBinding method chosen by (key - 1) / 50, which for key 1 is 0, so
     * createBindingFirst.
     */
    private static final int LAYOUT_ACTIVITYADDGUESTTORESERVATION = 1;

    /**
     * Key 2 gives (2 - 1) / 50 = 0, so like every key from 1 to 50 its case sits in
     * createBindingFirst.
     */
    private static final int LAYOUT_ACTIVITYAGENDAFILTER = 2;

    private static final int LAYOUT_ACTIVITYARRANGEONETOONE = 3;

    private static final int LAYOUT_ACTIVITYCANTEEN = 4;

    private static final int LAYOUT_ACTIVITYCHATDETAILS = 5;

    private static final int LAYOUT_ACTIVITYCHATLIST = 6;

    private static final int LAYOUT_ACTIVITYCHECKINCHECKOUT = 7;

    private static final int LAYOUT_ACTIVITYCONFERENCEAGENDA = 8;

    private static final int LAYOUT_ACTIVITYCONFERENCEMATERIALSLIST = 9;

    private static final int LAYOUT_ACTIVITYCONFERENCEMEETINGDETAILS = 10;

    private static final int LAYOUT_ACTIVITYCONFERENCEMEETINGLIST = 11;

    private static final int LAYOUT_ACTIVITYCONFERENCEPARTNERSLIST = 12;

    private static final int LAYOUT_ACTIVITYCONFERENCEPEOPLEDETAILS = 13;

    private static final int LAYOUT_ACTIVITYDASHBOARD = 14;

    /**
     * Key 15 gives 14 / 50 = 0, so createBindingFirst. The constant is named after the layout,
     * activity_debug, while its case builds ActivityDebugSettingsBinding; only the switch decides
     * the class.
     */
    private static final int LAYOUT_ACTIVITYDEBUG = 15;

    private static final int LAYOUT_ACTIVITYDELEGATIONCALCULATION = 16;

    private static final int LAYOUT_ACTIVITYDELEGATIONFILTERS = 17;

    private static final int LAYOUT_ACTIVITYDELEGATIONPROPOSAL = 18;

    private static final int LAYOUT_ACTIVITYDELEGATIONSLIST = 19;

    private static final int LAYOUT_ACTIVITYDEVICESETTINGS = 20;

    private static final int LAYOUT_ACTIVITYDUMMYBLUETOOTHSETTINGS = 21;

    private static final int LAYOUT_ACTIVITYDUMMYCARDSETTINGS = 22;

    private static final int LAYOUT_ACTIVITYEDITCAR = 23;

    private static final int LAYOUT_ACTIVITYEDITPROFILE = 24;

    private static final int LAYOUT_ACTIVITYEXTERNALAPP = 25;

    private static final int LAYOUT_ACTIVITYEXTERNALSYSTEMLOGIN = 26;

    private static final int LAYOUT_ACTIVITYEXTERNALSYSTEMSETTINGS = 27;

    private static final int LAYOUT_ACTIVITYFAQDETAILS = 28;

    private static final int LAYOUT_ACTIVITYFAQLIST = 29;

    private static final int LAYOUT_ACTIVITYGATESLIST = 30;

    /**
     * Key 31, still in the first block since 30 / 50 = 0.
     */
    private static final int LAYOUT_ACTIVITYHEALTHSTATUSDASHBOARD = 31;

    private static final int LAYOUT_ACTIVITYHIDBLUETOOTHSETTINGS = 32;

    private static final int LAYOUT_ACTIVITYHIDSETTINGS = 33;

    private static final int LAYOUT_ACTIVITYKIOSKROOMCALENDAR = 34;

    private static final int LAYOUT_ACTIVITYLOADING = 35;

    private static final int LAYOUT_ACTIVITYLOGINCHOOSEPROVIDER = 36;

    private static final int LAYOUT_ACTIVITYLOGINPROVIDECOMPANYNAME = 37;

    private static final int LAYOUT_ACTIVITYLOGINPROVIDEEMAIL = 38;

    private static final int LAYOUT_ACTIVITYLOGINRESETPASSWORD = 39;

    private static final int LAYOUT_ACTIVITYLOGINPROVIDEPASSWORD = 40;

    /**
     * Key 41 gives 40 / 50 = 0, nine keys before the first block ends at 50.
     */
    private static final int LAYOUT_ACTIVITYMEETINGDETAILS = 41;

    private static final int LAYOUT_ACTIVITYMEETINGLIST = 42;

    private static final int LAYOUT_ACTIVITYNOTIFICATIONCREATE = 43;

    private static final int LAYOUT_ACTIVITYNOTIFICATIONDETAILS = 44;

    private static final int LAYOUT_ACTIVITYNOTIFICATIONLIST = 45;

    private static final int LAYOUT_ACTIVITYNOTIFICATIONLOADING = 46;

    private static final int LAYOUT_ACTIVITYOFFICEMAP = 47;

    private static final int LAYOUT_ACTIVITYONETOONELIST = 48;

    private static final int LAYOUT_ACTIVITYPARKINGRESERVATIONS = 49;

    /**
     * Key 50 is the last one createBindingFirst handles: (50 - 1) / 50 = 0. Renumbering a layout
     * across this boundary means moving its case to the neighbouring method as well. Otherwise
     * getDataBinder reaches a switch with no matching case and returns null.
     */
    private static final int LAYOUT_ACTIVITYPARTICIPANTS = 50;

    /**
     * Key 51 opens the second block: (51 - 1) / 50 = 1, so it is handled by createBindingSecond,
     * whose first case is this constant.
     */
    private static final int LAYOUT_ACTIVITYPEOPLEDETAILS = 51;

    private static final int LAYOUT_ACTIVITYPEOPLELIST = 52;

    private static final int LAYOUT_ACTIVITYPICTURECONTEST = 53;

    private static final int LAYOUT_ACTIVITYPROCEDURES = 54;

    private static final int LAYOUT_ACTIVITYPROFILEADDCAR = 55;

    private static final int LAYOUT_ACTIVITYPROFILECARS = 56;

    private static final int LAYOUT_ACTIVITYPROFILESETTINGS = 57;

    private static final int LAYOUT_ACTIVITYQR = 58;

    private static final int LAYOUT_ACTIVITYREGULATIONS = 59;

    /**
     * Key 60 gives 59 / 50 = 1, so createBindingSecond.
     */
    private static final int LAYOUT_ACTIVITYREMOTEWORK = 60;

    private static final int LAYOUT_ACTIVITYREMOTEWORKREJECTREQUEST = 61;

    private static final int LAYOUT_ACTIVITYREMOTEWORKREQUESTDETAILS = 62;

    private static final int LAYOUT_ACTIVITYREMOTEWORKSINGLEREJECTREQUEST = 63;

    private static final int LAYOUT_ACTIVITYREPORTROOMDEFECT = 64;

    private static final int LAYOUT_ACTIVITYREQUESTCREATE = 65;

    private static final int LAYOUT_ACTIVITYREQUESTDETAILS = 66;

    private static final int LAYOUT_ACTIVITYREQUESTLIST = 67;

    private static final int LAYOUT_ACTIVITYREQUESTLOCATION = 68;

    private static final int LAYOUT_ACTIVITYREQUESTREMOTEWORK = 69;

    private static final int LAYOUT_ACTIVITYRESERVATIONCREATE = 70;

    private static final int LAYOUT_ACTIVITYRESERVATIONCREATEOLD = 71;

    private static final int LAYOUT_ACTIVITYRESERVATIONDESKFILTERS = 72;

    /**
     * Key 73 gives 72 / 50 = 1, second block.
     */
    private static final int LAYOUT_ACTIVITYRESERVATIONPARKINGSPOTFILTERS = 73;

    private static final int LAYOUT_ACTIVITYRESERVATIONPOILIST = 74;

    private static final int LAYOUT_ACTIVITYRESERVATIONROOMCALENDAR = 75;

    private static final int LAYOUT_ACTIVITYRESERVATIONROOMFILTERS = 76;

    private static final int LAYOUT_ACTIVITYROOMRATING = 77;

    private static final int LAYOUT_ACTIVITYROOTEDDEVICE = 78;

    private static final int LAYOUT_ACTIVITYSALTOSETTINGS = 79;

    private static final int LAYOUT_ACTIVITYSELECTNOTIFICATIONTAGS = 80;

    private static final int LAYOUT_ACTIVITYSELECTUSERS = 81;

    private static final int LAYOUT_ACTIVITYSETTLEMENT = 82;

    private static final int LAYOUT_ACTIVITYSPEAKERS = 83;

    /**
     * Key 84 gives 83 / 50 = 1; the activity keys stay in the second block up to 94.
     */
    private static final int LAYOUT_ACTIVITYSPLASH = 84;

    private static final int LAYOUT_ACTIVITYSURVEY = 85;

    private static final int LAYOUT_ACTIVITYSURVEYLIST = 86;

    private static final int LAYOUT_ACTIVITYTEAMREMOTEWORKREQUESTDETAILS = 87;

    private static final int LAYOUT_ACTIVITYTESTRESULTDETAILS = 88;

    private static final int LAYOUT_ACTIVITYTESTRESULTS = 89;

    private static final int LAYOUT_ACTIVITYTESTRESULTSQRSCANNER = 90;

    private static final int LAYOUT_ACTIVITYUPDATE = 91;

    private static final int LAYOUT_ACTIVITYUSERRESULTSQRCODE = 92;

    private static final int LAYOUT_ACTIVITYUSERRESULTSREGISTER = 93;

    private static final int LAYOUT_ACTIVITYVEHICLESHARING = 94;

    /**
     * Dialog keys run from 95 to 106 and straddle two blocks. Keys 95 to 100 give (k - 1) / 50 = 1
     * and are cases in createBindingSecond, while 101 to 106 give 2 and are cases in
     * createBindingThird.
     */
    private static final int LAYOUT_DIALOGABSENCE = 95;

    private static final int LAYOUT_DIALOGADDITIONALPRESENCEINFO = 96;

    private static final int LAYOUT_DIALOGBOTTOMEXTENDEDSHEETMENU = 97;

    private static final int LAYOUT_DIALOGCONFIRMROOMRESERVATIONPHONE = 98;

    private static final int LAYOUT_DIALOGCONFIRMROOMRESERVATIONTABLET = 99;

    /**
     * Last key of the second block: (100 - 1) / 50 = 1, because integer division drops the
     * remainder 49.
     */
    private static final int LAYOUT_DIALOGCONFIRMWORKSTATUS = 100;

    /**
     * (101 - 1) / 50 = 2, so key 101 is the first case of createBindingThird.
     */
    private static final int LAYOUT_DIALOGONETOONEPICKER = 101;

    private static final int LAYOUT_DIALOGPRESENCEHOURPICKER = 102;

    private static final int LAYOUT_DIALOGREGULATIONS = 103;

    private static final int LAYOUT_DIALOGSCANNEDRESULT = 104;

    /**
     * Key 105 gives 104 / 50 = 2, third block.
     */
    private static final int LAYOUT_DIALOGSELECTEDZONE = 105;

    private static final int LAYOUT_DIALOGUSERCONSENT = 106;

    /**
     * Fragment keys 107 to 118 all fall in block 2, since (107 - 1) / 50 and (118 - 1) / 50 both
     * give 2. All of them are cases in createBindingThird.
     */
    private static final int LAYOUT_FRAGMENTDELEGATIONCALCULATIONONE = 107;

    /**
     * Keys 107, 108 and 109 follow the word order one, three, two rather than the numeric order in
     * the layout names. Each key still pairs with its own case, so this order has no effect on
     * lookups.
     */
    private static final int LAYOUT_FRAGMENTDELEGATIONCALCULATIONTHREE = 108;

    private static final int LAYOUT_FRAGMENTDELEGATIONCALCULATIONTWO = 109;

    private static final int LAYOUT_FRAGMENTMYREMOTEWORK = 110;

    private static final int LAYOUT_FRAGMENTRESERVATIONLIST = 111;

    private static final int LAYOUT_FRAGMENTSURVEYMULTIPLECHOICE = 112;

    private static final int LAYOUT_FRAGMENTSURVEYOPENQUESTION = 113;

    private static final int LAYOUT_FRAGMENTSURVEYPICTURESINGLECHOICE = 114;

    private static final int LAYOUT_FRAGMENTSURVEYSCALE = 115;

    private static final int LAYOUT_FRAGMENTSURVEYSINGLECHOICE = 116;

    private static final int LAYOUT_FRAGMENTTEAMREMOTEWORK = 117;

    private static final int LAYOUT_FRAGMENTUSERRESULTS = 118;

    /**
     * Item keys run from 119 to 159 and split at 150. Keys 119 to 150 are cases in
     * createBindingThird and 151 to 159 are cases in createBindingFourth.
     */
    private static final int LAYOUT_ITEMAGENDAFILTER = 119;

    private static final int LAYOUT_ITEMATTENDEELIST = 120;

    private static final int LAYOUT_ITEMBOTTOMEXTENDEDSHEETDIALOGMENU = 121;

    private static final int LAYOUT_ITEMBOTTOMSHEETDIALOGMENU = 122;

    private static final int LAYOUT_ITEMCHATLIST = 123;

    private static final int LAYOUT_ITEMCHATMESSAGE = 124;

    private static final int LAYOUT_ITEMCOMPANYSTATUS = 125;

    private static final int LAYOUT_ITEMCOMPANYUSER = 126;

    private static final int LAYOUT_ITEMCONFERENCEAGENDA = 127;

    private static final int LAYOUT_ITEMCONNECTEDPOI = 128;

    private static final int LAYOUT_ITEMDASHBOARD = 129;

    private static final int LAYOUT_ITEMDELEGATION = 130;

    private static final int LAYOUT_ITEMEXTERNALPROVIDER = 131;

    private static final int LAYOUT_ITEMFAQ = 132;

    private static final int LAYOUT_ITEMGATE = 133;

    private static final int LAYOUT_ITEMMEETINGLISTCONFERENCE = 134;

    private static final int LAYOUT_ITEMNOTIFICATIONLIST = 135;

    private static final int LAYOUT_ITEMNOTIFICATIONTAG = 136;

    private static final int LAYOUT_ITEMO2OUSERSEARCH = 137;

    private static final int LAYOUT_ITEMOFFICE = 138;

    private static final int LAYOUT_ITEMONETOONE = 139;

    private static final int LAYOUT_ITEMPICTURECONTEST = 140;

    private static final int LAYOUT_ITEMPINRESERVATION = 141;

    private static final int LAYOUT_ITEMPOILIST = 142;

    private static final int LAYOUT_ITEMPOIROW = 143;

    private static final int LAYOUT_ITEMREMOTEWORKREQUEST = 144;

    private static final int LAYOUT_ITEMREQUESTMESSAGELIST = 145;

    private static final int LAYOUT_ITEMSELECTEDTAG = 146;

    private static final int LAYOUT_ITEMSIMPLEATTENDEELIST = 147;

    private static final int LAYOUT_ITEMSIMPLETV = 148;

    private static final int LAYOUT_ITEMSURVEYLIST = 149;

    /**
     * (150 - 1) / 50 = 2: the highest key createBindingThird serves.
     */
    private static final int LAYOUT_ITEMSURVEYPICTURESINGLECHOICE = 150;

    /**
     * (151 - 1) / 50 = 3 sends key 151 and every key after it to createBindingFourth.
     */
    private static final int LAYOUT_ITEMTEAMREMOTEWORKREQUEST = 151;

    private static final int LAYOUT_ITEMUSERCAR = 152;

    private static final int LAYOUT_ITEMUSEREVENT = 153;

    private static final int LAYOUT_ITEMUSERLIMIT = 154;

    private static final int LAYOUT_ITEMUSERMEETINGDAYINDICATOR = 155;

    private static final int LAYOUT_ITEMUSERMEETINGSLIST = 156;

    private static final int LAYOUT_ITEMUSERSEARCHLIST = 157;

    private static final int LAYOUT_ITEMVEHICLESHARINGCOUPON = 158;

    private static final int LAYOUT_ITEMVEHICLESHARINGVEHICLE = 159;

    private static final int LAYOUT_LAYOUTDELEGATIONSTAGE = 160;

    private static final int LAYOUT_LAYOUTSELECTTOPIC = 161;

    /**
     * Key 162 gives 161 / 50 = 3, fourth block, like the rest of the non-item layouts that follow.
     */
    private static final int LAYOUT_NAVDRAWERLAYOUT = 162;

    private static final int LAYOUT_PEOPLEDETAILARRANGEMEETING = 163;

    private static final int LAYOUT_PEOPLEDETAILCHAT = 164;

    private static final int LAYOUT_PEOPLEDETAILDESCRIPTION = 165;

    private static final int LAYOUT_PEOPLEDETAILEMAIL = 166;

    private static final int LAYOUT_PEOPLEDETAILHEADER = 167;

    private static final int LAYOUT_PEOPLEDETAILOFFICE = 168;

    private static final int LAYOUT_PEOPLEDETAILPHONE = 169;

    private static final int LAYOUT_PEOPLEDETAILSENDNOTIFICATION = 170;

    private static final int LAYOUT_PEOPLEDETAILSHOWONMAP = 171;

    /**
     * Key 172 gives 171 / 50 = 3, createBindingFourth.
     */
    private static final int LAYOUT_SHAREDRESULTSFRAGMENT = 172;

    private static final int LAYOUT_VIEWCALENDAR = 173;

    private static final int LAYOUT_VIEWDELEGATIONATTACHMENTROW = 174;

    private static final int LAYOUT_VIEWDELEGATIONBOXINPUT = 175;

    private static final int LAYOUT_VIEWDELEGATIONCALCULATIONTRAVELSTAGES = 176;

    private static final int LAYOUT_VIEWDELEGATIONINTERNATIONALROW = 177;

    private static final int LAYOUT_VIEWDELEGATIONLOCALROW = 178;

    private static final int LAYOUT_VIEWDELEGATIONMULTIROWSELECTION = 179;

    private static final int LAYOUT_VIEWDELEGATIONPROPOSALINTERNATIONAL = 180;

    private static final int LAYOUT_VIEWDELEGATIONPROPOSALLOCAL = 181;

    private static final int LAYOUT_VIEWDRAWERHEADER = 182;

    private static final int LAYOUT_VIEWFONTEDTITLEDEDITTEXT = 183;

    private static final int LAYOUT_VIEWMEETINGSLIST = 184;

    private static final int LAYOUT_VIEWPARKINGPANEL = 185;

    private static final int LAYOUT_VIEWPIN = 186;

    private static final int LAYOUT_VIEWREPORTSLIST = 187;

    /**
     * Keys 188 to 191 are the last four, all resolved in createBindingFourth since 187 / 50 and
     * 190 / 50 both give 3.
     */
    private static final int LAYOUT_ZONIFERODATEPICKER = 188;

    private static final int LAYOUT_ZONIFEROSEARCHBAR = 189;

    private static final int LAYOUT_ZONIFEROSEARCHBARALT = 190;

    /**
     * Highest key. The switch in getDataBinder has cases 0 to 3, so keys up to 200 are covered. A
     * key of 201 would give (201 - 1) / 50 = 4, match no case, and make getDataBinder return null.
     */
    private static final int LAYOUT_ZONIFEROTIMEPICKER = 191;

    /**
     * Maps each R.layout constant to a local key and acts as the gate for getDataBinder. A layout
     * missing here yields 0 from get and gets a null binding without its tag being read. Capacity
     * 191 matches the 191 puts below. Two puts with the same R.layout constant would keep only the
     * later key, because SparseIntArray.put replaces.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(191);

    static {
        // The puts run once during class initialization, before any method can read the table.
        // Their order does not matter because lookups go by key.
        layoutIds.put(R.layout.activity_add_guest_to_reservation, LAYOUT_ACTIVITYADDGUESTTORESERVATION);
        layoutIds.put(R.layout.activity_agenda_filter, LAYOUT_ACTIVITYAGENDAFILTER);
        layoutIds.put(R.layout.activity_arrange_one_to_one, LAYOUT_ACTIVITYARRANGEONETOONE);
        layoutIds.put(R.layout.activity_canteen, LAYOUT_ACTIVITYCANTEEN);
        layoutIds.put(R.layout.activity_chat_details, LAYOUT_ACTIVITYCHATDETAILS);
        layoutIds.put(R.layout.activity_chat_list, LAYOUT_ACTIVITYCHATLIST);
        layoutIds.put(R.layout.activity_check_in_check_out, LAYOUT_ACTIVITYCHECKINCHECKOUT);
        layoutIds.put(R.layout.activity_conference_agenda, LAYOUT_ACTIVITYCONFERENCEAGENDA);
        layoutIds.put(R.layout.activity_conference_materials_list, LAYOUT_ACTIVITYCONFERENCEMATERIALSLIST);
        layoutIds.put(R.layout.activity_conference_meeting_details, LAYOUT_ACTIVITYCONFERENCEMEETINGDETAILS);
        layoutIds.put(R.layout.activity_conference_meeting_list, LAYOUT_ACTIVITYCONFERENCEMEETINGLIST);
        layoutIds.put(R.layout.activity_conference_partners_list, LAYOUT_ACTIVITYCONFERENCEPARTNERSLIST);
        layoutIds.put(R.layout.activity_conference_people_details, LAYOUT_ACTIVITYCONFERENCEPEOPLEDETAILS);
        layoutIds.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
        layoutIds.put(R.layout.activity_debug, LAYOUT_ACTIVITYDEBUG);
        layoutIds.put(R.layout.activity_delegation_calculation, LAYOUT_ACTIVITYDELEGATIONCALCULATION);
        layoutIds.put(R.layout.activity_delegation_filters, LAYOUT_ACTIVITYDELEGATIONFILTERS);
        layoutIds.put(R.layout.activity_delegation_proposal, LAYOUT_ACTIVITYDELEGATIONPROPOSAL);
        layoutIds.put(R.layout.activity_delegations_list, LAYOUT_ACTIVITYDELEGATIONSLIST);
        layoutIds.put(R.layout.activity_device_settings, LAYOUT_ACTIVITYDEVICESETTINGS);
        layoutIds.put(R.layout.activity_dummy_bluetooth_settings, LAYOUT_ACTIVITYDUMMYBLUETOOTHSETTINGS);
        layoutIds.put(R.layout.activity_dummy_card_settings, LAYOUT_ACTIVITYDUMMYCARDSETTINGS);
        layoutIds.put(R.layout.activity_edit_car, LAYOUT_ACTIVITYEDITCAR);
        layoutIds.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
        layoutIds.put(R.layout.activity_external_app, LAYOUT_ACTIVITYEXTERNALAPP);
        layoutIds.put(R.layout.activity_external_system_login, LAYOUT_ACTIVITYEXTERNALSYSTEMLOGIN);
        layoutIds.put(R.layout.activity_external_system_settings, LAYOUT_ACTIVITYEXTERNALSYSTEMSETTINGS);
        layoutIds.put(R.layout.activity_faq_details, LAYOUT_ACTIVITYFAQDETAILS);
        layoutIds.put(R.layout.activity_faq_list, LAYOUT_ACTIVITYFAQLIST);
        layoutIds.put(R.layout.activity_gates_list, LAYOUT_ACTIVITYGATESLIST);
        layoutIds.put(R.layout.activity_health_status_dashboard, LAYOUT_ACTIVITYHEALTHSTATUSDASHBOARD);
        layoutIds.put(R.layout.activity_hid_bluetooth_settings, LAYOUT_ACTIVITYHIDBLUETOOTHSETTINGS);
        // Trace: a view inflated from activity_hid_settings yields key 33, and (33 - 1) / 50 = 0
        // selects createBindingFirst. There the tag is checked against
        // layout/activity_hid_settings_0, and ActivityHidSettingsBindingImpl is built.
        layoutIds.put(R.layout.activity_hid_settings, LAYOUT_ACTIVITYHIDSETTINGS);
        layoutIds.put(R.layout.activity_kiosk_room_calendar, LAYOUT_ACTIVITYKIOSKROOMCALENDAR);
        layoutIds.put(R.layout.activity_loading, LAYOUT_ACTIVITYLOADING);
        layoutIds.put(R.layout.activity_log_in_choose_provider, LAYOUT_ACTIVITYLOGINCHOOSEPROVIDER);
        layoutIds.put(R.layout.activity_log_in_provide_company_name, LAYOUT_ACTIVITYLOGINPROVIDECOMPANYNAME);
        layoutIds.put(R.layout.activity_log_in_provide_email, LAYOUT_ACTIVITYLOGINPROVIDEEMAIL);
        layoutIds.put(R.layout.activity_log_in_reset_password, LAYOUT_ACTIVITYLOGINRESETPASSWORD);
        layoutIds.put(R.layout.activity_login_provide_password, LAYOUT_ACTIVITYLOGINPROVIDEPASSWORD);
        layoutIds.put(R.layout.activity_meeting_details, LAYOUT_ACTIVITYMEETINGDETAILS);
        layoutIds.put(R.layout.activity_meeting_list, LAYOUT_ACTIVITYMEETINGLIST);
        layoutIds.put(R.layout.activity_notification_create, LAYOUT_ACTIVITYNOTIFICATIONCREATE);
        layoutIds.put(R.layout.activity_notification_details, LAYOUT_ACTIVITYNOTIFICATIONDETAILS);
        layoutIds.put(R.layout.activity_notification_list, LAYOUT_ACTIVITYNOTIFICATIONLIST);
        layoutIds.put(R.layout.activity_notification_loading, LAYOUT_ACTIVITYNOTIFICATIONLOADING);
        layoutIds.put(R.layout.activity_office_map, LAYOUT_ACTIVITYOFFICEMAP);
        layoutIds.put(R.layout.activity_one_to_one_list, LAYOUT_ACTIVITYONETOONELIST);
        layoutIds.put(R.layout.activity_parking_reservations, LAYOUT_ACTIVITYPARKINGRESERVATIONS);
        layoutIds.put(R.layout.activity_participants, LAYOUT_ACTIVITYPARTICIPANTS);
        layoutIds.put(R.layout.activity_people_details, LAYOUT_ACTIVITYPEOPLEDETAILS);
        layoutIds.put(R.layout.activity_people_list, LAYOUT_ACTIVITYPEOPLELIST);
        layoutIds.put(R.layout.activity_picture_contest, LAYOUT_ACTIVITYPICTURECONTEST);
        layoutIds.put(R.layout.activity_procedures, LAYOUT_ACTIVITYPROCEDURES);
        layoutIds.put(R.layout.activity_profile_add_car, LAYOUT_ACTIVITYPROFILEADDCAR);
        layoutIds.put(R.layout.activity_profile_cars, LAYOUT_ACTIVITYPROFILECARS);
        layoutIds.put(R.layout.activity_profile_settings, LAYOUT_ACTIVITYPROFILESETTINGS);
        // activity_qr gets key 58; 57 / 50 = 1 routes it to createBindingSecond, which builds
        // ConferenceQrTabsBinding for it.
        layoutIds.put(R.layout.activity_qr, LAYOUT_ACTIVITYQR);
        layoutIds.put(R.layout.activity_regulations, LAYOUT_ACTIVITYREGULATIONS);
        layoutIds.put(R.layout.activity_remote_work, LAYOUT_ACTIVITYREMOTEWORK);
        layoutIds.put(R.layout.activity_remote_work_reject_request, LAYOUT_ACTIVITYREMOTEWORKREJECTREQUEST);
        layoutIds.put(R.layout.activity_remote_work_request_details, LAYOUT_ACTIVITYREMOTEWORKREQUESTDETAILS);
        layoutIds.put(R.layout.activity_remote_work_single_reject_request, LAYOUT_ACTIVITYREMOTEWORKSINGLEREJECTREQUEST);
        layoutIds.put(R.layout.activity_report_room_defect, LAYOUT_ACTIVITYREPORTROOMDEFECT);
        layoutIds.put(R.layout.activity_request_create, LAYOUT_ACTIVITYREQUESTCREATE);
        layoutIds.put(R.layout.activity_request_details, LAYOUT_ACTIVITYREQUESTDETAILS);
        layoutIds.put(R.layout.activity_request_list, LAYOUT_ACTIVITYREQUESTLIST);
        layoutIds.put(R.layout.activity_request_location, LAYOUT_ACTIVITYREQUESTLOCATION);
        layoutIds.put(R.layout.activity_request_remote_work, LAYOUT_ACTIVITYREQUESTREMOTEWORK);
        layoutIds.put(R.layout.activity_reservation_create, LAYOUT_ACTIVITYRESERVATIONCREATE);
        layoutIds.put(R.layout.activity_reservation_create_old, LAYOUT_ACTIVITYRESERVATIONCREATEOLD);
        layoutIds.put(R.layout.activity_reservation_desk_filters, LAYOUT_ACTIVITYRESERVATIONDESKFILTERS);
        layoutIds.put(R.layout.activity_reservation_parking_spot_filters, LAYOUT_ACTIVITYRESERVATIONPARKINGSPOTFILTERS);
        layoutIds.put(R.layout.activity_reservation_poi_list, LAYOUT_ACTIVITYRESERVATIONPOILIST);
        layoutIds.put(R.layout.activity_reservation_room_calendar, LAYOUT_ACTIVITYRESERVATIONROOMCALENDAR);
        layoutIds.put(R.layout.activity_reservation_room_filters, LAYOUT_ACTIVITYRESERVATIONROOMFILTERS);
        layoutIds.put(R.layout.activity_room_rating, LAYOUT_ACTIVITYROOMRATING);
        layoutIds.put(R.layout.activity_rooted_device, LAYOUT_ACTIVITYROOTEDDEVICE);
        layoutIds.put(R.layout.activity_salto_settings, LAYOUT_ACTIVITYSALTOSETTINGS);
        layoutIds.put(R.layout.activity_select_notification_tags, LAYOUT_ACTIVITYSELECTNOTIFICATIONTAGS);
        layoutIds.put(R.layout.activity_select_users, LAYOUT_ACTIVITYSELECTUSERS);
        layoutIds.put(R.layout.activity_settlement, LAYOUT_ACTIVITYSETTLEMENT);
        layoutIds.put(R.layout.activity_speakers, LAYOUT_ACTIVITYSPEAKERS);
        layoutIds.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        layoutIds.put(R.layout.activity_survey, LAYOUT_ACTIVITYSURVEY);
        layoutIds.put(R.layout.activity_survey_list, LAYOUT_ACTIVITYSURVEYLIST);
        layoutIds.put(R.layout.activity_team_remote_work_request_details, LAYOUT_ACTIVITYTEAMREMOTEWORKREQUESTDETAILS);
        layoutIds.put(R.layout.activity_test_result_details, LAYOUT_ACTIVITYTESTRESULTDETAILS);
        layoutIds.put(R.layout.activity_test_results, LAYOUT_ACTIVITYTESTRESULTS);
        layoutIds.put(R.layout.activity_test_results_qr_scanner, LAYOUT_ACTIVITYTESTRESULTSQRSCANNER);
        layoutIds.put(R.layout.activity_update, LAYOUT_ACTIVITYUPDATE);
        layoutIds.put(R.layout.activity_user_results_qr_code, LAYOUT_ACTIVITYUSERRESULTSQRCODE);
        layoutIds.put(R.layout.activity_user_results_register, LAYOUT_ACTIVITYUSERRESULTSREGISTER);
        layoutIds.put(R.layout.activity_vehicle_sharing, LAYOUT_ACTIVITYVEHICLESHARING);
        // dialog_absence has key 95; (95 - 1) / 50 = 1 routes it to createBindingSecond even
        // though the keys just before it belong to activity layouts.
        layoutIds.put(R.layout.dialog_absence, LAYOUT_DIALOGABSENCE);
        layoutIds.put(R.layout.dialog_additional_presence_info, LAYOUT_DIALOGADDITIONALPRESENCEINFO);
        layoutIds.put(R.layout.dialog_bottom_extended_sheet_menu, LAYOUT_DIALOGBOTTOMEXTENDEDSHEETMENU);
        layoutIds.put(R.layout.dialog_confirm_room_reservation_phone, LAYOUT_DIALOGCONFIRMROOMRESERVATIONPHONE);
        layoutIds.put(R.layout.dialog_confirm_room_reservation_tablet, LAYOUT_DIALOGCONFIRMROOMRESERVATIONTABLET);
        layoutIds.put(R.layout.dialog_confirm_work_status, LAYOUT_DIALOGCONFIRMWORKSTATUS);
        // dialog_one_to_one_picker has key 101, the first dialog routed to createBindingThird,
        // while dialog_confirm_work_status one line up, key 100, stays in createBindingSecond.
        layoutIds.put(R.layout.dialog_one_to_one_picker, LAYOUT_DIALOGONETOONEPICKER);
        layoutIds.put(R.layout.dialog_presence_hour_picker, LAYOUT_DIALOGPRESENCEHOURPICKER);
        layoutIds.put(R.layout.dialog_regulations, LAYOUT_DIALOGREGULATIONS);
        layoutIds.put(R.layout.dialog_scanned_result, LAYOUT_DIALOGSCANNEDRESULT);
        layoutIds.put(R.layout.dialog_selected_zone, LAYOUT_DIALOGSELECTEDZONE);
        layoutIds.put(R.layout.dialog_user_consent, LAYOUT_DIALOGUSERCONSENT);
        layoutIds.put(R.layout.fragment_delegation_calculation_one, LAYOUT_FRAGMENTDELEGATIONCALCULATIONONE);
        layoutIds.put(R.layout.fragment_delegation_calculation_three, LAYOUT_FRAGMENTDELEGATIONCALCULATIONTHREE);
        layoutIds.put(R.layout.fragment_delegation_calculation_two, LAYOUT_FRAGMENTDELEGATIONCALCULATIONTWO);
        layoutIds.put(R.layout.fragment_my_remote_work, LAYOUT_FRAGMENTMYREMOTEWORK);
        layoutIds.put(R.layout.fragment_reservation_list, LAYOUT_FRAGMENTRESERVATIONLIST);
        layoutIds.put(R.layout.fragment_survey_multiple_choice, LAYOUT_FRAGMENTSURVEYMULTIPLECHOICE);
        layoutIds.put(R.layout.fragment_survey_open_question, LAYOUT_FRAGMENTSURVEYOPENQUESTION);
        layoutIds.put(R.layout.fragment_survey_picture_single_choice, LAYOUT_FRAGMENTSURVEYPICTURESINGLECHOICE);
        layoutIds.put(R.layout.fragment_survey_scale, LAYOUT_FRAGMENTSURVEYSCALE);
        layoutIds.put(R.layout.fragment_survey_single_choice, LAYOUT_FRAGMENTSURVEYSINGLECHOICE);
        layoutIds.put(R.layout.fragment_team_remote_work, LAYOUT_FRAGMENTTEAMREMOTEWORK);
        layoutIds.put(R.layout.fragment_user_results, LAYOUT_FRAGMENTUSERRESULTS);
        layoutIds.put(R.layout.item_agenda_filter, LAYOUT_ITEMAGENDAFILTER);
        layoutIds.put(R.layout.item_attendee_list, LAYOUT_ITEMATTENDEELIST);
        layoutIds.put(R.layout.item_bottom_extended_sheet_dialog_menu, LAYOUT_ITEMBOTTOMEXTENDEDSHEETDIALOGMENU);
        layoutIds.put(R.layout.item_bottom_sheet_dialog_menu, LAYOUT_ITEMBOTTOMSHEETDIALOGMENU);
        layoutIds.put(R.layout.item_chat_list, LAYOUT_ITEMCHATLIST);
        layoutIds.put(R.layout.item_chat_message, LAYOUT_ITEMCHATMESSAGE);
        layoutIds.put(R.layout.item_company_status, LAYOUT_ITEMCOMPANYSTATUS);
        layoutIds.put(R.layout.item_company_user, LAYOUT_ITEMCOMPANYUSER);
        layoutIds.put(R.layout.item_conference_agenda, LAYOUT_ITEMCONFERENCEAGENDA);
        layoutIds.put(R.layout.item_connected_poi, LAYOUT_ITEMCONNECTEDPOI);
        layoutIds.put(R.layout.item_dashboard, LAYOUT_ITEMDASHBOARD);
        layoutIds.put(R.layout.item_delegation, LAYOUT_ITEMDELEGATION);
        layoutIds.put(R.layout.item_external_provider, LAYOUT_ITEMEXTERNALPROVIDER);
        // item_faq maps to key 132; 131 / 50 = 2, so createBindingThird resolves it with
        // FaqItemBindingImpl.
        layoutIds.put(R.layout.item_faq, LAYOUT_ITEMFAQ);
        layoutIds.put(R.layout.item_gate, LAYOUT_ITEMGATE);
        layoutIds.put(R.layout.item_meeting_list_conference, LAYOUT_ITEMMEETINGLISTCONFERENCE);
        layoutIds.put(R.layout.item_notification_list, LAYOUT_ITEMNOTIFICATIONLIST);
        layoutIds.put(R.layout.item_notification_tag, LAYOUT_ITEMNOTIFICATIONTAG);
        layoutIds.put(R.layout.item_o2o_user_search, LAYOUT_ITEMO2OUSERSEARCH);
        layoutIds.put(R.layout.item_office, LAYOUT_ITEMOFFICE);
        layoutIds.put(R.layout.item_one_to_one, LAYOUT_ITEMONETOONE);
        layoutIds.put(R.layout.item_picture_contest, LAYOUT_ITEMPICTURECONTEST);
        layoutIds.put(R.layout.item_pin_reservation, LAYOUT_ITEMPINRESERVATION);
        layoutIds.put(R.layout.item_poi_list, LAYOUT_ITEMPOILIST);
        layoutIds.put(R.layout.item_poi_row, LAYOUT_ITEMPOIROW);
        layoutIds.put(R.layout.item_remote_work_request, LAYOUT_ITEMREMOTEWORKREQUEST);
        layoutIds.put(R.layout.item_request_message_list, LAYOUT_ITEMREQUESTMESSAGELIST);
        layoutIds.put(R.layout.item_selected_tag, LAYOUT_ITEMSELECTEDTAG);
        layoutIds.put(R.layout.item_simple_attendee_list, LAYOUT_ITEMSIMPLEATTENDEELIST);
        layoutIds.put(R.layout.item_simple_tv, LAYOUT_ITEMSIMPLETV);
        layoutIds.put(R.layout.item_survey_list, LAYOUT_ITEMSURVEYLIST);
        layoutIds.put(R.layout.item_survey_picture_single_choice, LAYOUT_ITEMSURVEYPICTURESINGLECHOICE);
        // item_team_remote_work_request is key 151, the first item routed to createBindingFourth
        // rather than createBindingThird.
        layoutIds.put(R.layout.item_team_remote_work_request, LAYOUT_ITEMTEAMREMOTEWORKREQUEST);
        layoutIds.put(R.layout.item_user_car, LAYOUT_ITEMUSERCAR);
        layoutIds.put(R.layout.item_user_event, LAYOUT_ITEMUSEREVENT);
        layoutIds.put(R.layout.item_user_limit, LAYOUT_ITEMUSERLIMIT);
        layoutIds.put(R.layout.item_user_meeting_day_indicator, LAYOUT_ITEMUSERMEETINGDAYINDICATOR);
        layoutIds.put(R.layout.item_user_meetings_list, LAYOUT_ITEMUSERMEETINGSLIST);
        layoutIds.put(R.layout.item_user_search_list, LAYOUT_ITEMUSERSEARCHLIST);
        layoutIds.put(R.layout.item_vehicle_sharing_coupon, LAYOUT_ITEMVEHICLESHARINGCOUPON);
        layoutIds.put(R.layout.item_vehicle_sharing_vehicle, LAYOUT_ITEMVEHICLESHARINGVEHICLE);
        layoutIds.put(R.layout.layout_delegation_stage, LAYOUT_LAYOUTDELEGATIONSTAGE);
        layoutIds.put(R.layout.layout_select_topic, LAYOUT_LAYOUTSELECTTOPIC);
        layoutIds.put(R.layout.nav_drawer_layout, LAYOUT_NAVDRAWERLAYOUT);
        layoutIds.put(R.layout.people_detail_arrange_meeting, LAYOUT_PEOPLEDETAILARRANGEMEETING);
        layoutIds.put(R.layout.people_detail_chat, LAYOUT_PEOPLEDETAILCHAT);
        layoutIds.put(R.layout.people_detail_description, LAYOUT_PEOPLEDETAILDESCRIPTION);
        layoutIds.put(R.layout.people_detail_email, LAYOUT_PEOPLEDETAILEMAIL);
        layoutIds.put(R.layout.people_detail_header, LAYOUT_PEOPLEDETAILHEADER);
        layoutIds.put(R.layout.people_detail_office, LAYOUT_PEOPLEDETAILOFFICE);
        layoutIds.put(R.layout.people_detail_phone, LAYOUT_PEOPLEDETAILPHONE);
        layoutIds.put(R.layout.people_detail_send_notification, LAYOUT_PEOPLEDETAILSENDNOTIFICATION);
        layoutIds.put(R.layout.people_detail_show_on_map, LAYOUT_PEOPLEDETAILSHOWONMAP);
        layoutIds.put(R.layout.shared_results_fragment, LAYOUT_SHAREDRESULTSFRAGMENT);
        layoutIds.put(R.layout.view_calendar, LAYOUT_VIEWCALENDAR);
        layoutIds.put(R.layout.view_delegation_attachment_row, LAYOUT_VIEWDELEGATIONATTACHMENTROW);
        layoutIds.put(R.layout.view_delegation_box_input, LAYOUT_VIEWDELEGATIONBOXINPUT);
        layoutIds.put(R.layout.view_delegation_calculation_travel_stages, LAYOUT_VIEWDELEGATIONCALCULATIONTRAVELSTAGES);
        layoutIds.put(R.layout.view_delegation_international_row, LAYOUT_VIEWDELEGATIONINTERNATIONALROW);
        layoutIds.put(R.layout.view_delegation_local_row, LAYOUT_VIEWDELEGATIONLOCALROW);
        layoutIds.put(R.layout.view_delegation_multirow_selection, LAYOUT_VIEWDELEGATIONMULTIROWSELECTION);
        layoutIds.put(R.layout.view_delegation_proposal_international, LAYOUT_VIEWDELEGATIONPROPOSALINTERNATIONAL);
        layoutIds.put(R.layout.view_delegation_proposal_local, LAYOUT_VIEWDELEGATIONPROPOSALLOCAL);
        layoutIds.put(R.layout.view_drawer_header, LAYOUT_VIEWDRAWERHEADER);
        layoutIds.put(R.layout.view_fonted_titled_edit_text, LAYOUT_VIEWFONTEDTITLEDEDITTEXT);
        layoutIds.put(R.layout.view_meetings_list, LAYOUT_VIEWMEETINGSLIST);
        layoutIds.put(R.layout.view_parking_panel, LAYOUT_VIEWPARKINGPANEL);
        layoutIds.put(R.layout.view_pin, LAYOUT_VIEWPIN);
        layoutIds.put(R.layout.view_reports_list, LAYOUT_VIEWREPORTSLIST);
        layoutIds.put(R.layout.zonifero_datepicker, LAYOUT_ZONIFERODATEPICKER);
        layoutIds.put(R.layout.zonifero_searchbar, LAYOUT_ZONIFEROSEARCHBAR);
        layoutIds.put(R.layout.zonifero_searchbar_alt, LAYOUT_ZONIFEROSEARCHBARALT);
        // Last put. The table now holds 191 entries, the same count as the tag strings in
        // CloseButtonSingletons.
        layoutIds.put(R.layout.zonifero_timepicker, LAYOUT_ZONIFEROTIMEPICKER);
    }

    /**
     * Lists further mappers alongside this one: one from androidx's baseAdapters package and two
     * from bindingcollectionadapter2 packages. A new list holding new instances is built on each
     * call, and the initial capacity 3 matches the three adds.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> dependencies = new ArrayList<DataBinderMapper>(3);
        // The adds run in a fixed order, so the returned list always holds these three mappers in
        // this order.
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        dependencies.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        dependencies.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        return dependencies;
    }

    /**
     * Handles keys 1 to 50, the block getDataBinder selects when (key - 1) / 50 is 0. Each case
     * calls equals on a string literal with the tag as argument, so a non-String tag or a
     * different string falls through to an IllegalArgumentException. A key outside 1 to 50 matches
     * no case and returns null. The tag is never null here because getDataBinder throws before
     * calling.
     */
    private final ViewDataBinding createBindingFirst(DataBindingComponent component, View view, int localizedLayout,
            Object tag) {
        // Switches on the local key, not on the R.layout value, which layoutIds has already
        // translated.
        switch (localizedLayout) {
            // Key 1: (1 - 1) / 50 = 0. Only the exact string
            // layout/activity_add_guest_to_reservation_0 builds the binding; the same name with
            // another suffix reaches the throw below.
            case  LAYOUT_ACTIVITYADDGUESTTORESERVATION: {
                if ("layout/activity_add_guest_to_reservation_0".equals(tag)) {
                    return new AddGuestToReservationBinding(component, view);
                }
                // String concatenation calls the tag's toString, so the message shows whatever
                // object the view carried. The tag cannot be null at this point.
                throw new IllegalArgumentException("The tag for activity_add_guest_to_reservation is invalid. Received: " + tag);
            }
            // Key 2. The literal comes first in the comparison, so a tag of any other type returns
            // false from equals instead of throwing ClassCastException.
            case  LAYOUT_ACTIVITYAGENDAFILTER: {
                if ("layout/activity_agenda_filter_0".equals(tag)) {
                    return new AgendaFilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_agenda_filter is invalid. Received: " + tag);
            }
            // Key 3; tag layout/activity_arrange_one_to_one_0 builds ArrangeOneToOneBindingImpl
            // from the component and root view.
            case  LAYOUT_ACTIVITYARRANGEONETOONE: {
                if ("layout/activity_arrange_one_to_one_0".equals(tag)) {
                    return new ArrangeOneToOneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_arrange_one_to_one is invalid. Received: " + tag);
            }
            // Key 4 pairs layout activity_canteen with CanteenSponsorsBinding. This pairing, not
            // the names, decides which class every inflation of this layout returns.
            case  LAYOUT_ACTIVITYCANTEEN: {
                if ("layout/activity_canteen_0".equals(tag)) {
                    return new CanteenSponsorsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_canteen is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCHATDETAILS: {
                if ("layout/activity_chat_details_0".equals(tag)) {
                    return new ChatDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_chat_details is invalid. Received: " + tag);
            }
            // Key 6 builds ConversationListBinding for activity_chat_list, and key 5 above builds
            // ChatDetailsBindingImpl for activity_chat_details. The two tags differ only after
            // activity_chat_, so the full-string match keeps them apart.
            case  LAYOUT_ACTIVITYCHATLIST: {
                if ("layout/activity_chat_list_0".equals(tag)) {
                    return new ConversationListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_chat_list is invalid. Received: " + tag);
            }
            // Key 7: activity_check_in_check_out is bound to ScannerBindingImpl.
            case  LAYOUT_ACTIVITYCHECKINCHECKOUT: {
                if ("layout/activity_check_in_check_out_0".equals(tag)) {
                    return new ScannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_check_in_check_out is invalid. Received: " + tag);
            }
            // Key 8: the binding built for activity_conference_agenda is NoDataListBinding, and
            // layout/activity_conference_agenda_0 is the only tag accepted.
            case  LAYOUT_ACTIVITYCONFERENCEAGENDA: {
                if ("layout/activity_conference_agenda_0".equals(tag)) {
                    return new NoDataListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_conference_agenda is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCONFERENCEMATERIALSLIST: {
                if ("layout/activity_conference_materials_list_0".equals(tag)) {
                    return new MaterialsListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_conference_materials_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCONFERENCEMEETINGDETAILS: {
                if ("layout/activity_conference_meeting_details_0".equals(tag)) {
                    return new ConferenceMeetingDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_conference_meeting_details is invalid. Received: " + tag);
            }
            // Key 11 builds ActivityConferenceMeetingListBindingImpl; key 10, one case above,
            // builds ConferenceMeetingDetailsBindingImpl from a tag that differs only in its last
            // word.
            case  LAYOUT_ACTIVITYCONFERENCEMEETINGLIST: {
                if ("layout/activity_conference_meeting_list_0".equals(tag)) {
                    return new ActivityConferenceMeetingListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_conference_meeting_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCONFERENCEPARTNERSLIST: {
                if ("layout/activity_conference_partners_list_0".equals(tag)) {
                    return new PartnersListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_conference_partners_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCONFERENCEPEOPLEDETAILS: {
                if ("layout/activity_conference_people_details_0".equals(tag)) {
                    return new PeopleConferenceDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_conference_people_details is invalid. Received: " + tag);
            }
            // Key 14: activity_dashboard builds DashboardActivityBinding.
            case  LAYOUT_ACTIVITYDASHBOARD: {
                if ("layout/activity_dashboard_0".equals(tag)) {
                    return new DashboardActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDEBUG: {
                if ("layout/activity_debug_0".equals(tag)) {
                    return new ActivityDebugSettingsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_debug is invalid. Received: " + tag);
            }
            // Key 16: activity_delegation_calculation is paired with FragmentContainerBinding.
            case  LAYOUT_ACTIVITYDELEGATIONCALCULATION: {
                if ("layout/activity_delegation_calculation_0".equals(tag)) {
                    return new FragmentContainerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_delegation_calculation is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDELEGATIONFILTERS: {
                if ("layout/activity_delegation_filters_0".equals(tag)) {
                    return new DelegationsFiltersFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_delegation_filters is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDELEGATIONPROPOSAL: {
                if ("layout/activity_delegation_proposal_0".equals(tag)) {
                    return new DelegationProposalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_delegation_proposal is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDELEGATIONSLIST: {
                if ("layout/activity_delegations_list_0".equals(tag)) {
                    return new DelegationsListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_delegations_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDEVICESETTINGS: {
                if ("layout/activity_device_settings_0".equals(tag)) {
                    return new DeviceSettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_device_settings is invalid. Received: " + tag);
            }
            // Keys 21 and 22 share the activity_dummy_ prefix. Bluetooth settings builds
            // ActivityDummyBluetoothSettingsBindingImpl, while card settings, in the next case,
            // builds BleSettingsBinding.
            case  LAYOUT_ACTIVITYDUMMYBLUETOOTHSETTINGS: {
                if ("layout/activity_dummy_bluetooth_settings_0".equals(tag)) {
                    return new ActivityDummyBluetoothSettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dummy_bluetooth_settings is invalid. Received: " + tag);
            }
            // Key 22 pairs activity_dummy_card_settings with BleSettingsBinding; a tag naming the
            // bluetooth layout here would throw.
            case  LAYOUT_ACTIVITYDUMMYCARDSETTINGS: {
                if ("layout/activity_dummy_card_settings_0".equals(tag)) {
                    return new BleSettingsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dummy_card_settings is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEDITCAR: {
                if ("layout/activity_edit_car_0".equals(tag)) {
                    return new ActivityEditCarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_car is invalid. Received: " + tag);
            }
            // Key 24: activity_edit_profile builds ProfileEditorBindingImpl, while
            // activity_edit_car one case above builds ActivityEditCarBindingImpl.
            case  LAYOUT_ACTIVITYEDITPROFILE: {
                if ("layout/activity_edit_profile_0".equals(tag)) {
                    return new ProfileEditorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
            }
            // Keys 25 and 26 both use web-view binding classes under different names:
            // activity_external_app builds WebViewActivityBinding and
            // activity_external_system_login builds ActionbarWebViewBinding.
            case  LAYOUT_ACTIVITYEXTERNALAPP: {
                if ("layout/activity_external_app_0".equals(tag)) {
                    return new WebViewActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_external_app is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEXTERNALSYSTEMLOGIN: {
                if ("layout/activity_external_system_login_0".equals(tag)) {
                    return new ActionbarWebViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_external_system_login is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEXTERNALSYSTEMSETTINGS: {
                if ("layout/activity_external_system_settings_0".equals(tag)) {
                    return new ExternalSystemsListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_external_system_settings is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFAQDETAILS: {
                if ("layout/activity_faq_details_0".equals(tag)) {
                    return new ActivityFaqDetailsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_faq_details is invalid. Received: " + tag);
            }
            // Key 29, tag layout/activity_faq_list_0, FaqListBindingImpl. Example of the full
            // path: R.layout.activity_faq_list gives 29, then 28 / 50 = 0, then this case.
            case  LAYOUT_ACTIVITYFAQLIST: {
                if ("layout/activity_faq_list_0".equals(tag)) {
                    return new FaqListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_faq_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYGATESLIST: {
                if ("layout/activity_gates_list_0".equals(tag)) {
                    return new GateListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_gates_list is invalid. Received: " + tag);
            }
            // Key 31: activity_health_status_dashboard is paired with QuarantineScanBinding.
            case  LAYOUT_ACTIVITYHEALTHSTATUSDASHBOARD: {
                if ("layout/activity_health_status_dashboard_0".equals(tag)) {
                    return new QuarantineScanBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_health_status_dashboard is invalid. Received: " + tag);
            }
            // Keys 32 and 33 have similar layout names but distinct tags and classes.
            // activity_hid_bluetooth_settings builds HidSettingsBinding, and
            // activity_hid_settings, in the next case, builds ActivityHidSettingsBindingImpl; a
            // tag from one layout sent to the other's key throws.
            case  LAYOUT_ACTIVITYHIDBLUETOOTHSETTINGS: {
                if ("layout/activity_hid_bluetooth_settings_0".equals(tag)) {
                    return new HidSettingsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_hid_bluetooth_settings is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYHIDSETTINGS: {
                if ("layout/activity_hid_settings_0".equals(tag)) {
                    return new ActivityHidSettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_hid_settings is invalid. Received: " + tag);
            }
            // Key 34: activity_kiosk_room_calendar is paired with RoomAvailabilityBinding.
            case  LAYOUT_ACTIVITYKIOSKROOMCALENDAR: {
                if ("layout/activity_kiosk_room_calendar_0".equals(tag)) {
                    return new RoomAvailabilityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_kiosk_room_calendar is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLOADING: {
                if ("layout/activity_loading_0".equals(tag)) {
                    return new LoadingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_loading is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLOGINCHOOSEPROVIDER: {
                if ("layout/activity_log_in_choose_provider_0".equals(tag)) {
                    return new LogInChooseProviderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_log_in_choose_provider is invalid. Received: " + tag);
            }
            // Keys 37 and 38 build CompanyNameBinding and ProvideEmailBinding for the two log_in
            // provide screens. Each tag string carries the full layout name.
            case  LAYOUT_ACTIVITYLOGINPROVIDECOMPANYNAME: {
                if ("layout/activity_log_in_provide_company_name_0".equals(tag)) {
                    return new CompanyNameBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_log_in_provide_company_name is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLOGINPROVIDEEMAIL: {
                if ("layout/activity_log_in_provide_email_0".equals(tag)) {
                    return new ProvideEmailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_log_in_provide_email is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLOGINRESETPASSWORD: {
                if ("layout/activity_log_in_reset_password_0".equals(tag)) {
                    return new ResetPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_log_in_reset_password is invalid. Received: " + tag);
            }
            // Key 40. Its tag spells login where the keys before it spell log_in, so it must be
            // matched exactly as written here and in CloseButtonSingletons.
            case  LAYOUT_ACTIVITYLOGINPROVIDEPASSWORD: {
                if ("layout/activity_login_provide_password_0".equals(tag)) {
                    return new LogInProvidePasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login_provide_password is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMEETINGDETAILS: {
                if ("layout/activity_meeting_details_0".equals(tag)) {
                    return new MeetingDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_meeting_details is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMEETINGLIST: {
                if ("layout/activity_meeting_list_0".equals(tag)) {
                    return new MeetingListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_meeting_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYNOTIFICATIONCREATE: {
                if ("layout/activity_notification_create_0".equals(tag)) {
                    return new NotificationCreateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_notification_create is invalid. Received: " + tag);
            }
            // Key 44: activity_notification_details is paired with NotificationReplyBinding.
            case  LAYOUT_ACTIVITYNOTIFICATIONDETAILS: {
                if ("layout/activity_notification_details_0".equals(tag)) {
                    return new NotificationReplyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_notification_details is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYNOTIFICATIONLIST: {
                if ("layout/activity_notification_list_0".equals(tag)) {
                    return new NotificationListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_notification_list is invalid. Received: " + tag);
            }
            // Key 46: activity_notification_loading builds ProgressTextBindingImpl.
            case  LAYOUT_ACTIVITYNOTIFICATIONLOADING: {
                if ("layout/activity_notification_loading_0".equals(tag)) {
                    return new ProgressTextBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_notification_loading is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYOFFICEMAP: {
                if ("layout/activity_office_map_0".equals(tag)) {
                    return new OfficeMapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_office_map is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYONETOONELIST: {
                if ("layout/activity_one_to_one_list_0".equals(tag)) {
                    return new OneToOneListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_one_to_one_list is invalid. Received: " + tag);
            }
            // Key 49: activity_parking_reservations builds ParkingReservationBindingImpl.
            case  LAYOUT_ACTIVITYPARKINGRESERVATIONS: {
                if ("layout/activity_parking_reservations_0".equals(tag)) {
                    return new ParkingReservationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_parking_reservations is invalid. Received: " + tag);
            }
            // Key 50, the last case in this method; 49 / 50 = 0.
            case  LAYOUT_ACTIVITYPARTICIPANTS: {
                if ("layout/activity_participants_0".equals(tag)) {
                    return new ParticipantsBindingImpl(component, view);
                }
                // Like every other case, this block either returns or throws, so no case falls
                // through to the next one.
                throw new IllegalArgumentException("The tag for activity_participants is invalid. Received: " + tag);
            }
        }
        // Reached only when the key has no case here, for example 51 passed directly.
        // getDataBinder does not send such keys here, because its block arithmetic matches these
        // cases.
        return null;
    }

    /**
     * Handles keys 51 to 100, selected when (key - 1) / 50 is 1, with the same rule per case:
     * exact tag match returns a new binding, any other tag throws IllegalArgumentException with
     * the layout name. A key outside 51 to 100 returns null.
     */
    private final ViewDataBinding createBindingSecond(DataBindingComponent component, View view, int localizedLayout,
            Object tag) {
        // The cases in this switch are the 50 constants from LAYOUT_ACTIVITYPEOPLEDETAILS (51) to
        // LAYOUT_DIALOGCONFIRMWORKSTATUS (100).
        switch (localizedLayout) {
            // Key 51: (51 - 1) / 50 = 1. activity_people_details builds PeopleDetailBinding.
            case  LAYOUT_ACTIVITYPEOPLEDETAILS: {
                if ("layout/activity_people_details_0".equals(tag)) {
                    return new PeopleDetailBinding(component, view);
                }
                // The message names the layout from this case, not the layout the tag came from,
                // so a wrong tag shows both: the expected layout name and the received tag.
                throw new IllegalArgumentException("The tag for activity_people_details is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPEOPLELIST: {
                if ("layout/activity_people_list_0".equals(tag)) {
                    return new PeopleListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_people_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPICTURECONTEST: {
                if ("layout/activity_picture_contest_0".equals(tag)) {
                    return new PictureContestBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_picture_contest is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPROCEDURES: {
                if ("layout/activity_procedures_0".equals(tag)) {
                    return new ProceduresBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_procedures is invalid. Received: " + tag);
            }
            // Keys 55 and 56: activity_profile_add_car builds ProfileCarsCreateBindingImpl and
            // activity_profile_cars builds ProfileCarsBindingImpl.
            case  LAYOUT_ACTIVITYPROFILEADDCAR: {
                if ("layout/activity_profile_add_car_0".equals(tag)) {
                    return new ProfileCarsCreateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_profile_add_car is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPROFILECARS: {
                if ("layout/activity_profile_cars_0".equals(tag)) {
                    return new ProfileCarsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_profile_cars is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPROFILESETTINGS: {
                if ("layout/activity_profile_settings_0".equals(tag)) {
                    return new ProfileSettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_profile_settings is invalid. Received: " + tag);
            }
            // Key 58: activity_qr is paired with ConferenceQrTabsBinding.
            case  LAYOUT_ACTIVITYQR: {
                if ("layout/activity_qr_0".equals(tag)) {
                    return new ConferenceQrTabsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_qr is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYREGULATIONS: {
                if ("layout/activity_regulations_0".equals(tag)) {
                    return new RegulationsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_regulations is invalid. Received: " + tag);
            }
            // Key 60: 59 / 50 = 1, so createBindingSecond; activity_remote_work builds
            // RemoteWorkBindingImpl.
            case  LAYOUT_ACTIVITYREMOTEWORK: {
                if ("layout/activity_remote_work_0".equals(tag)) {
                    return new RemoteWorkBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_remote_work is invalid. Received: " + tag);
            }
            // Keys 61 and 63, the two reject request layouts, build ReasonRequestBinding and
            // RemoteWorkRequestBinding respectively. Their tags differ by the word single.
            case  LAYOUT_ACTIVITYREMOTEWORKREJECTREQUEST: {
                if ("layout/activity_remote_work_reject_request_0".equals(tag)) {
                    return new ReasonRequestBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_remote_work_reject_request is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYREMOTEWORKREQUESTDETAILS: {
                if ("layout/activity_remote_work_request_details_0".equals(tag)) {
                    return new ActivityRemoteWorkRequestDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_remote_work_request_details is invalid. Received: " + tag);
            }
            // Key 63: activity_remote_work_single_reject_request builds RemoteWorkRequestBinding.
            case  LAYOUT_ACTIVITYREMOTEWORKSINGLEREJECTREQUEST: {
                if ("layout/activity_remote_work_single_reject_request_0".equals(tag)) {
                    return new RemoteWorkRequestBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_remote_work_single_reject_request is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYREPORTROOMDEFECT: {
                if ("layout/activity_report_room_defect_0".equals(tag)) {
                    return new ReportRoomDefectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_report_room_defect is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYREQUESTCREATE: {
                if ("layout/activity_request_create_0".equals(tag)) {
                    return new RequestCreateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_request_create is invalid. Received: " + tag);
            }
            // Key 66: activity_request_details is paired with RequestDetailsMessagesBinding.
            case  LAYOUT_ACTIVITYREQUESTDETAILS: {
                if ("layout/activity_request_details_0".equals(tag)) {
                    return new RequestDetailsMessagesBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_request_details is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYREQUESTLIST: {
                if ("layout/activity_request_list_0".equals(tag)) {
                    return new RequestListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_request_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYREQUESTLOCATION: {
                if ("layout/activity_request_location_0".equals(tag)) {
                    return new RequestLocationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_request_location is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYREQUESTREMOTEWORK: {
                if ("layout/activity_request_remote_work_0".equals(tag)) {
                    return new RequestRemoteWorkBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_request_remote_work is invalid. Received: " + tag);
            }
            // Keys 70 and 71: the tags activity_reservation_create_0 and
            // activity_reservation_create_old_0 share a prefix, but equals compares whole strings,
            // so each reaches only its own class.
            case  LAYOUT_ACTIVITYRESERVATIONCREATE: {
                if ("layout/activity_reservation_create_0".equals(tag)) {
                    return new ReservationCreateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_reservation_create is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYRESERVATIONCREATEOLD: {
                if ("layout/activity_reservation_create_old_0".equals(tag)) {
                    return new ActivityReservationCreateOldBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_reservation_create_old is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYRESERVATIONDESKFILTERS: {
                if ("layout/activity_reservation_desk_filters_0".equals(tag)) {
                    return new ReservationDeskFiltersBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_reservation_desk_filters is invalid. Received: " + tag);
            }
            // Key 73: activity_reservation_parking_spot_filters builds ParkingFiltersBindingImpl.
            case  LAYOUT_ACTIVITYRESERVATIONPARKINGSPOTFILTERS: {
                if ("layout/activity_reservation_parking_spot_filters_0".equals(tag)) {
                    return new ParkingFiltersBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_reservation_parking_spot_filters is invalid. Received: " + tag);
            }
            // Keys 74 and 75 build RoomListBinding for activity_reservation_poi_list and
            // RoomBookingBinding for activity_reservation_room_calendar.
            case  LAYOUT_ACTIVITYRESERVATIONPOILIST: {
                if ("layout/activity_reservation_poi_list_0".equals(tag)) {
                    return new RoomListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_reservation_poi_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYRESERVATIONROOMCALENDAR: {
                if ("layout/activity_reservation_room_calendar_0".equals(tag)) {
                    return new RoomBookingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_reservation_room_calendar is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYRESERVATIONROOMFILTERS: {
                if ("layout/activity_reservation_room_filters_0".equals(tag)) {
                    return new ReservationRoomFiltersBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_reservation_room_filters is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYROOMRATING: {
                if ("layout/activity_room_rating_0".equals(tag)) {
                    return new RoomRatingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_room_rating is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYROOTEDDEVICE: {
                if ("layout/activity_rooted_device_0".equals(tag)) {
                    return new ActivityRootedDeviceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_rooted_device is invalid. Received: " + tag);
            }
            // Key 79: activity_salto_settings builds SaltoSettingsBinding.
            case  LAYOUT_ACTIVITYSALTOSETTINGS: {
                if ("layout/activity_salto_settings_0".equals(tag)) {
                    return new SaltoSettingsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_salto_settings is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSELECTNOTIFICATIONTAGS: {
                if ("layout/activity_select_notification_tags_0".equals(tag)) {
                    return new SelectNotificationTagsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_select_notification_tags is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSELECTUSERS: {
                if ("layout/activity_select_users_0".equals(tag)) {
                    return new SelectUsersBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_select_users is invalid. Received: " + tag);
            }
            // Key 82: activity_settlement builds ActivitySettlementBindingImpl.
            // fragment_delegation_calculation_one, key 107 in createBindingThird, builds the
            // separate class SettlementBindingImpl.
            case  LAYOUT_ACTIVITYSETTLEMENT: {
                if ("layout/activity_settlement_0".equals(tag)) {
                    return new ActivitySettlementBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_settlement is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSPEAKERS: {
                if ("layout/activity_speakers_0".equals(tag)) {
                    return new SpeakersBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_speakers is invalid. Received: " + tag);
            }
            // Key 84: activity_splash builds SplashBinding.
            case  LAYOUT_ACTIVITYSPLASH: {
                if ("layout/activity_splash_0".equals(tag)) {
                    return new SplashBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }
            // Keys 85 and 86: activity_survey builds SurveysBindingImpl and activity_survey_list
            // builds ActivitySurveyListBindingImpl.
            case  LAYOUT_ACTIVITYSURVEY: {
                if ("layout/activity_survey_0".equals(tag)) {
                    return new SurveysBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_survey is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSURVEYLIST: {
                if ("layout/activity_survey_list_0".equals(tag)) {
                    return new ActivitySurveyListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_survey_list is invalid. Received: " + tag);
            }
            // Key 87: activity_team_remote_work_request_details builds
            // RemoteWorkRequestDetailsBinding, a different class from the one key 62 builds for
            // activity_remote_work_request_details.
            case  LAYOUT_ACTIVITYTEAMREMOTEWORKREQUESTDETAILS: {
                if ("layout/activity_team_remote_work_request_details_0".equals(tag)) {
                    return new RemoteWorkRequestDetailsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_team_remote_work_request_details is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTESTRESULTDETAILS: {
                if ("layout/activity_test_result_details_0".equals(tag)) {
                    return new TestResultDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_test_result_details is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTESTRESULTS: {
                if ("layout/activity_test_results_0".equals(tag)) {
                    return new TestResultsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_test_results is invalid. Received: " + tag);
            }
            // Key 90: activity_test_results_qr_scanner builds QrCodeScannerBindingImpl.
            case  LAYOUT_ACTIVITYTESTRESULTSQRSCANNER: {
                if ("layout/activity_test_results_qr_scanner_0".equals(tag)) {
                    return new QrCodeScannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_test_results_qr_scanner is invalid. Received: " + tag);
            }
            // Key 91: activity_update is paired with UpdateDialogBindingImpl.
            case  LAYOUT_ACTIVITYUPDATE: {
                if ("layout/activity_update_0".equals(tag)) {
                    return new UpdateDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_update is invalid. Received: " + tag);
            }
            // Key 92: activity_user_results_qr_code builds QrCodeBinding.
            case  LAYOUT_ACTIVITYUSERRESULTSQRCODE: {
                if ("layout/activity_user_results_qr_code_0".equals(tag)) {
                    return new QrCodeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_results_qr_code is invalid. Received: " + tag);
            }
            // Key 93 builds DatePickerBindingImpl, a different type from DatePickerBinding, which
            // key 188 builds for zonifero_datepicker.
            case  LAYOUT_ACTIVITYUSERRESULTSREGISTER: {
                if ("layout/activity_user_results_register_0".equals(tag)) {
                    return new DatePickerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_results_register is invalid. Received: " + tag);
            }
            // Key 94, the last activity key; 93 / 50 = 1.
            case  LAYOUT_ACTIVITYVEHICLESHARING: {
                if ("layout/activity_vehicle_sharing_0".equals(tag)) {
                    return new VehicleSharingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vehicle_sharing is invalid. Received: " + tag);
            }
            // Key 95, first dialog key, still in this method: 94 / 50 = 1. dialog_absence builds
            // DateRangeBindingImpl.
            case  LAYOUT_DIALOGABSENCE: {
                if ("layout/dialog_absence_0".equals(tag)) {
                    return new DateRangeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_absence is invalid. Received: " + tag);
            }
            // Key 96: dialog_additional_presence_info builds GoodMorningDialogBinding.
            case  LAYOUT_DIALOGADDITIONALPRESENCEINFO: {
                if ("layout/dialog_additional_presence_info_0".equals(tag)) {
                    return new GoodMorningDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_additional_presence_info is invalid. Received: " + tag);
            }
            // Key 97: dialog_bottom_extended_sheet_menu builds RecyclerDialogBinding.
            case  LAYOUT_DIALOGBOTTOMEXTENDEDSHEETMENU: {
                if ("layout/dialog_bottom_extended_sheet_menu_0".equals(tag)) {
                    return new RecyclerDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_extended_sheet_menu is invalid. Received: " + tag);
            }
            // Keys 98 and 99, the phone and tablet confirm layouts, build different classes:
            // BreakDialogBinding and ItemRequestBinding. The tag suffix before _0 decides which
            // one is built.
            case  LAYOUT_DIALOGCONFIRMROOMRESERVATIONPHONE: {
                if ("layout/dialog_confirm_room_reservation_phone_0".equals(tag)) {
                    return new BreakDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_confirm_room_reservation_phone is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCONFIRMROOMRESERVATIONTABLET: {
                if ("layout/dialog_confirm_room_reservation_tablet_0".equals(tag)) {
                    return new ItemRequestBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_confirm_room_reservation_tablet is invalid. Received: " + tag);
            }
            // Key 100, the last case of this method: 99 / 50 = 1. dialog_confirm_work_status
            // builds OfficeStatusBinding.
            case  LAYOUT_DIALOGCONFIRMWORKSTATUS: {
                if ("layout/dialog_confirm_work_status_0".equals(tag)) {
                    return new OfficeStatusBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_confirm_work_status is invalid. Received: " + tag);
            }
        }
        // Returned for keys this switch lacks; getDataBinder only routes 51 to 100 here.
        return null;
    }

    /**
     * Handles keys 101 to 150, selected when (key - 1) / 50 is 2. It holds the remaining dialogs,
     * every fragment layout and the first 32 item layouts. Tag matching and failure work as in the
     * other three methods.
     */
    private final ViewDataBinding createBindingThird(DataBindingComponent component, View view, int localizedLayout,
            Object tag) {
        // Cases run from LAYOUT_DIALOGONETOONEPICKER (101) to LAYOUT_ITEMSURVEYPICTURESINGLECHOICE
        // (150).
        switch (localizedLayout) {
            // Key 101: (101 - 1) / 50 = 2. dialog_one_to_one_picker builds
            // OneToOnePersonPickerBinding.
            case  LAYOUT_DIALOGONETOONEPICKER: {
                if ("layout/dialog_one_to_one_picker_0".equals(tag)) {
                    return new OneToOnePersonPickerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_one_to_one_picker is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGPRESENCEHOURPICKER: {
                if ("layout/dialog_presence_hour_picker_0".equals(tag)) {
                    return new DialogPresenceHourPickerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_presence_hour_picker is invalid. Received: " + tag);
            }
            // Key 103: dialog_regulations builds RegulationsDialogBindingImpl, a different class
            // from RegulationsBindingImpl built by key 59 for activity_regulations.
            case  LAYOUT_DIALOGREGULATIONS: {
                if ("layout/dialog_regulations_0".equals(tag)) {
                    return new RegulationsDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_regulations is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGSCANNEDRESULT: {
                if ("layout/dialog_scanned_result_0".equals(tag)) {
                    return new ScannedResultDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_scanned_result is invalid. Received: " + tag);
            }
            // Key 105: dialog_selected_zone is paired with DeskZoneDialogBinding.
            case  LAYOUT_DIALOGSELECTEDZONE: {
                if ("layout/dialog_selected_zone_0".equals(tag)) {
                    return new DeskZoneDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_selected_zone is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGUSERCONSENT: {
                if ("layout/dialog_user_consent_0".equals(tag)) {
                    return new UserConsentDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_user_consent is invalid. Received: " + tag);
            }
            // Keys 107, 108 and 109 build SettlementBindingImpl, TravelSettlementBinding and
            // ButtonBarBinding for the one, three and two calculation fragments, in that order.
            case  LAYOUT_FRAGMENTDELEGATIONCALCULATIONONE: {
                if ("layout/fragment_delegation_calculation_one_0".equals(tag)) {
                    return new SettlementBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_delegation_calculation_one is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDELEGATIONCALCULATIONTHREE: {
                if ("layout/fragment_delegation_calculation_three_0".equals(tag)) {
                    return new TravelSettlementBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_delegation_calculation_three is invalid. Received: " + tag);
            }
            // Key 109: fragment_delegation_calculation_two builds ButtonBarBinding.
            case  LAYOUT_FRAGMENTDELEGATIONCALCULATIONTWO: {
                if ("layout/fragment_delegation_calculation_two_0".equals(tag)) {
                    return new ButtonBarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_delegation_calculation_two is invalid. Received: " + tag);
            }
            // Key 110: fragment_my_remote_work builds RemoteWorkLimitBinding.
            case  LAYOUT_FRAGMENTMYREMOTEWORK: {
                if ("layout/fragment_my_remote_work_0".equals(tag)) {
                    return new RemoteWorkLimitBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_remote_work is invalid. Received: " + tag);
            }
            // Key 111: fragment_reservation_list builds ReservationsBinding.
            case  LAYOUT_FRAGMENTRESERVATIONLIST: {
                if ("layout/fragment_reservation_list_0".equals(tag)) {
                    return new ReservationsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_reservation_list is invalid. Received: " + tag);
            }
            // Survey fragments 112 to 116 each get their own class: OtherChoiceBinding,
            // AnswerBinding, LinearContainerBinding, CapacitySeekBarBinding and
            // SingleChoiceBinding, in key order.
            case  LAYOUT_FRAGMENTSURVEYMULTIPLECHOICE: {
                if ("layout/fragment_survey_multiple_choice_0".equals(tag)) {
                    return new OtherChoiceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_survey_multiple_choice is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSURVEYOPENQUESTION: {
                if ("layout/fragment_survey_open_question_0".equals(tag)) {
                    return new AnswerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_survey_open_question is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSURVEYPICTURESINGLECHOICE: {
                if ("layout/fragment_survey_picture_single_choice_0".equals(tag)) {
                    return new LinearContainerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_survey_picture_single_choice is invalid. Received: " + tag);
            }
            // Key 115: fragment_survey_scale builds CapacitySeekBarBinding.
            case  LAYOUT_FRAGMENTSURVEYSCALE: {
                if ("layout/fragment_survey_scale_0".equals(tag)) {
                    return new CapacitySeekBarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_survey_scale is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSURVEYSINGLECHOICE: {
                if ("layout/fragment_survey_single_choice_0".equals(tag)) {
                    return new SingleChoiceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_survey_single_choice is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTEAMREMOTEWORK: {
                if ("layout/fragment_team_remote_work_0".equals(tag)) {
                    return new TeamRemoteWorkBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_team_remote_work is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTUSERRESULTS: {
                if ("layout/fragment_user_results_0".equals(tag)) {
                    return new UserResultsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_user_results is invalid. Received: " + tag);
            }
            // Key 119, first item key: 118 / 50 = 2. item_agenda_filter builds
            // DelegationItemBindingImpl, while activity_agenda_filter, key 2, builds
            // AgendaFilterBindingImpl.
            case  LAYOUT_ITEMAGENDAFILTER: {
                if ("layout/item_agenda_filter_0".equals(tag)) {
                    return new DelegationItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_agenda_filter is invalid. Received: " + tag);
            }
            // Keys 120 and 147: item_attendee_list builds AttendeeBinding here, and
            // item_simple_attendee_list builds AttendeeItemBindingImpl further down.
            case  LAYOUT_ITEMATTENDEELIST: {
                if ("layout/item_attendee_list_0".equals(tag)) {
                    return new AttendeeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_attendee_list is invalid. Received: " + tag);
            }
            // Keys 121 and 122: the extended and plain bottom sheet menu items build
            // ItemSectionHeaderBinding and DividerTextBinding.
            case  LAYOUT_ITEMBOTTOMEXTENDEDSHEETDIALOGMENU: {
                if ("layout/item_bottom_extended_sheet_dialog_menu_0".equals(tag)) {
                    return new ItemSectionHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bottom_extended_sheet_dialog_menu is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBOTTOMSHEETDIALOGMENU: {
                if ("layout/item_bottom_sheet_dialog_menu_0".equals(tag)) {
                    return new DividerTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bottom_sheet_dialog_menu is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCHATLIST: {
                if ("layout/item_chat_list_0".equals(tag)) {
                    return new ChatItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_list is invalid. Received: " + tag);
            }
            // Key 124: item_chat_message builds MessageItemBinding; item_chat_list, key 123,
            // builds ChatItemBindingImpl.
            case  LAYOUT_ITEMCHATMESSAGE: {
                if ("layout/item_chat_message_0".equals(tag)) {
                    return new MessageItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_message is invalid. Received: " + tag);
            }
            // Key 125: item_company_status builds ItemCompanyBinding.
            case  LAYOUT_ITEMCOMPANYSTATUS: {
                if ("layout/item_company_status_0".equals(tag)) {
                    return new ItemCompanyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_company_status is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCOMPANYUSER: {
                if ("layout/item_company_user_0".equals(tag)) {
                    return new ItemCompanyUserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_company_user is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCONFERENCEAGENDA: {
                if ("layout/item_conference_agenda_0".equals(tag)) {
                    return new ItemConferenceAgendaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_conference_agenda is invalid. Received: " + tag);
            }
            // Key 128: item_connected_poi builds CompanyPoiBinding.
            case  LAYOUT_ITEMCONNECTEDPOI: {
                if ("layout/item_connected_poi_0".equals(tag)) {
                    return new CompanyPoiBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_connected_poi is invalid. Received: " + tag);
            }
            // Key 129: item_dashboard builds IconTitleItemBinding.
            case  LAYOUT_ITEMDASHBOARD: {
                if ("layout/item_dashboard_0".equals(tag)) {
                    return new IconTitleItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dashboard is invalid. Received: " + tag);
            }
            // Key 130: item_delegation builds DelegationBinding.
            case  LAYOUT_ITEMDELEGATION: {
                if ("layout/item_delegation_0".equals(tag)) {
                    return new DelegationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_delegation is invalid. Received: " + tag);
            }
            // Key 131: item_external_provider builds ExternalSystemIntegrationBinding.
            case  LAYOUT_ITEMEXTERNALPROVIDER: {
                if ("layout/item_external_provider_0".equals(tag)) {
                    return new ExternalSystemIntegrationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_external_provider is invalid. Received: " + tag);
            }
            // Key 132: 131 / 50 = 2. Full path: R.layout.item_faq, then 132, then this case, then
            // FaqItemBindingImpl.
            case  LAYOUT_ITEMFAQ: {
                if ("layout/item_faq_0".equals(tag)) {
                    return new FaqItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
            }
            // Key 133: item_gate builds ParkingGateBinding.
            case  LAYOUT_ITEMGATE: {
                if ("layout/item_gate_0".equals(tag)) {
                    return new ParkingGateBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_gate is invalid. Received: " + tag);
            }
            // Key 134: item_meeting_list_conference is paired with ItemReservationBinding.
            case  LAYOUT_ITEMMEETINGLISTCONFERENCE: {
                if ("layout/item_meeting_list_conference_0".equals(tag)) {
                    return new ItemReservationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_meeting_list_conference is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNOTIFICATIONLIST: {
                if ("layout/item_notification_list_0".equals(tag)) {
                    return new NotificationItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_notification_list is invalid. Received: " + tag);
            }
            // Keys 136 and 146: item_notification_tag builds ItemNotificationTagBindingImpl and
            // item_selected_tag builds NotificationTagItemBindingImpl; the word order in the class
            // names differs between the two.
            case  LAYOUT_ITEMNOTIFICATIONTAG: {
                if ("layout/item_notification_tag_0".equals(tag)) {
                    return new ItemNotificationTagBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_notification_tag is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMO2OUSERSEARCH: {
                if ("layout/item_o2o_user_search_0".equals(tag)) {
                    return new O2oUserSearchItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_o2o_user_search is invalid. Received: " + tag);
            }
            // Key 138: item_office builds ItemTitleBinding.
            case  LAYOUT_ITEMOFFICE: {
                if ("layout/item_office_0".equals(tag)) {
                    return new ItemTitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_office is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMONETOONE: {
                if ("layout/item_one_to_one_0".equals(tag)) {
                    return new OneToOneItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_one_to_one is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPICTURECONTEST: {
                if ("layout/item_picture_contest_0".equals(tag)) {
                    return new PictureContestItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_picture_contest is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPINRESERVATION: {
                if ("layout/item_pin_reservation_0".equals(tag)) {
                    return new ItemPinReservationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_pin_reservation is invalid. Received: " + tag);
            }
            // Keys 142 and 143: item_poi_list builds RoomRowBinding and item_poi_row builds
            // PoiItemBinding.
            case  LAYOUT_ITEMPOILIST: {
                if ("layout/item_poi_list_0".equals(tag)) {
                    return new RoomRowBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_poi_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPOIROW: {
                if ("layout/item_poi_row_0".equals(tag)) {
                    return new PoiItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_poi_row is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMREMOTEWORKREQUEST: {
                if ("layout/item_remote_work_request_0".equals(tag)) {
                    return new RemoteWorkRequestItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_remote_work_request is invalid. Received: " + tag);
            }
            // Key 145: item_request_message_list builds ItemEventMessageBinding.
            case  LAYOUT_ITEMREQUESTMESSAGELIST: {
                if ("layout/item_request_message_list_0".equals(tag)) {
                    return new ItemEventMessageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_request_message_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSELECTEDTAG: {
                if ("layout/item_selected_tag_0".equals(tag)) {
                    return new NotificationTagItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_selected_tag is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSIMPLEATTENDEELIST: {
                if ("layout/item_simple_attendee_list_0".equals(tag)) {
                    return new AttendeeItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_simple_attendee_list is invalid. Received: " + tag);
            }
            // Key 148: item_simple_tv builds TextOnlyBinding.
            case  LAYOUT_ITEMSIMPLETV: {
                if ("layout/item_simple_tv_0".equals(tag)) {
                    return new TextOnlyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_simple_tv is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSURVEYLIST: {
                if ("layout/item_survey_list_0".equals(tag)) {
                    return new SurveyListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_survey_list is invalid. Received: " + tag);
            }
            // Key 150, the last case here: 149 / 50 = 2. item_survey_picture_single_choice builds
            // SurveyAnswerItemBindingImpl.
            case  LAYOUT_ITEMSURVEYPICTURESINGLECHOICE: {
                if ("layout/item_survey_picture_single_choice_0".equals(tag)) {
                    return new SurveyAnswerItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_survey_picture_single_choice is invalid. Received: " + tag);
            }
        }
        // getDataBinder routes only keys 101 to 150 here, so this null is returned only for keys
        // sent directly from elsewhere.
        return null;
    }

    /**
     * Handles keys 151 to 191, selected when (key - 1) / 50 is 3. This block has room for keys up
     * to 200, so up to nine more layouts fit here without another method.
     */
    private final ViewDataBinding createBindingFourth(DataBindingComponent component, View view, int localizedLayout,
            Object tag) {
        // Cases run from LAYOUT_ITEMTEAMREMOTEWORKREQUEST (151) to LAYOUT_ZONIFEROTIMEPICKER
        // (191), 41 cases in all.
        switch (localizedLayout) {
            // Key 151: (151 - 1) / 50 = 3. item_team_remote_work_request builds
            // RemoteWorkItemBindingImpl, while item_remote_work_request, key 144, builds
            // RemoteWorkRequestItemBindingImpl in createBindingThird.
            case  LAYOUT_ITEMTEAMREMOTEWORKREQUEST: {
                if ("layout/item_team_remote_work_request_0".equals(tag)) {
                    return new RemoteWorkItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_team_remote_work_request is invalid. Received: " + tag);
            }
            // Key 152: item_user_car builds ItemCarBinding.
            case  LAYOUT_ITEMUSERCAR: {
                if ("layout/item_user_car_0".equals(tag)) {
                    return new ItemCarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_user_car is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMUSEREVENT: {
                if ("layout/item_user_event_0".equals(tag)) {
                    return new ItemUserEventBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_user_event is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMUSERLIMIT: {
                if ("layout/item_user_limit_0".equals(tag)) {
                    return new UserLimitItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_user_limit is invalid. Received: " + tag);
            }
            // Keys 155 and 156: item_user_meeting_day_indicator builds TitleSubtitleBinding and
            // item_user_meetings_list builds ReservationItemBinding.
            case  LAYOUT_ITEMUSERMEETINGDAYINDICATOR: {
                if ("layout/item_user_meeting_day_indicator_0".equals(tag)) {
                    return new TitleSubtitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_user_meeting_day_indicator is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMUSERMEETINGSLIST: {
                if ("layout/item_user_meetings_list_0".equals(tag)) {
                    return new ReservationItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_user_meetings_list is invalid. Received: " + tag);
            }
            // Key 157: item_user_search_list builds CompanyUserItemBindingImpl, a separate class
            // from ItemCompanyUserBindingImpl, which key 126 builds for item_company_user.
            case  LAYOUT_ITEMUSERSEARCHLIST: {
                if ("layout/item_user_search_list_0".equals(tag)) {
                    return new CompanyUserItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_user_search_list is invalid. Received: " + tag);
            }
            // Keys 158 and 159, coupon and vehicle, build ItemVehicleSharingBinding and
            // VehicleSharingListItemBindingImpl.
            case  LAYOUT_ITEMVEHICLESHARINGCOUPON: {
                if ("layout/item_vehicle_sharing_coupon_0".equals(tag)) {
                    return new ItemVehicleSharingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_vehicle_sharing_coupon is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMVEHICLESHARINGVEHICLE: {
                if ("layout/item_vehicle_sharing_vehicle_0".equals(tag)) {
                    return new VehicleSharingListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_vehicle_sharing_vehicle is invalid. Received: " + tag);
            }
            // Key 160: layout_delegation_stage builds DelegationCalculationBindingImpl.
            case  LAYOUT_LAYOUTDELEGATIONSTAGE: {
                if ("layout/layout_delegation_stage_0".equals(tag)) {
                    return new DelegationCalculationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_delegation_stage is invalid. Received: " + tag);
            }
            // Key 161: layout_select_topic builds TopicSelectorBinding.
            case  LAYOUT_LAYOUTSELECTTOPIC: {
                if ("layout/layout_select_topic_0".equals(tag)) {
                    return new TopicSelectorBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_select_topic is invalid. Received: " + tag);
            }
            case  LAYOUT_NAVDRAWERLAYOUT: {
                if ("layout/nav_drawer_layout_0".equals(tag)) {
                    return new NavDrawerLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for nav_drawer_layout is invalid. Received: " + tag);
            }
            // People detail parts, keys 163 to 171, each get a distinct class; 163,
            // people_detail_arrange_meeting, builds InviteOneToOneBinding.
            case  LAYOUT_PEOPLEDETAILARRANGEMEETING: {
                if ("layout/people_detail_arrange_meeting_0".equals(tag)) {
                    return new InviteOneToOneBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for people_detail_arrange_meeting is invalid. Received: " + tag);
            }
            // Key 164: people_detail_chat builds ChatButtonBindingImpl.
            case  LAYOUT_PEOPLEDETAILCHAT: {
                if ("layout/people_detail_chat_0".equals(tag)) {
                    return new ChatButtonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for people_detail_chat is invalid. Received: " + tag);
            }
            // Key 165: people_detail_description builds ItemShortBioBinding.
            case  LAYOUT_PEOPLEDETAILDESCRIPTION: {
                if ("layout/people_detail_description_0".equals(tag)) {
                    return new ItemShortBioBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for people_detail_description is invalid. Received: " + tag);
            }
            case  LAYOUT_PEOPLEDETAILEMAIL: {
                if ("layout/people_detail_email_0".equals(tag)) {
                    return new PeopleDetailEmailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for people_detail_email is invalid. Received: " + tag);
            }
            // Key 167: people_detail_header builds UserItemBinding.
            case  LAYOUT_PEOPLEDETAILHEADER: {
                if ("layout/people_detail_header_0".equals(tag)) {
                    return new UserItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for people_detail_header is invalid. Received: " + tag);
            }
            // Key 168: people_detail_office builds ItemDelegateRowBindingImpl.
            case  LAYOUT_PEOPLEDETAILOFFICE: {
                if ("layout/people_detail_office_0".equals(tag)) {
                    return new ItemDelegateRowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for people_detail_office is invalid. Received: " + tag);
            }
            // Key 169: people_detail_phone builds CompanyUserCallBinding.
            case  LAYOUT_PEOPLEDETAILPHONE: {
                if ("layout/people_detail_phone_0".equals(tag)) {
                    return new CompanyUserCallBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for people_detail_phone is invalid. Received: " + tag);
            }
            case  LAYOUT_PEOPLEDETAILSENDNOTIFICATION: {
                if ("layout/people_detail_send_notification_0".equals(tag)) {
                    return new ItemSendNotificationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for people_detail_send_notification is invalid. Received: " + tag);
            }
            // Key 171: people_detail_show_on_map builds LocationItemBinding.
            case  LAYOUT_PEOPLEDETAILSHOWONMAP: {
                if ("layout/people_detail_show_on_map_0".equals(tag)) {
                    return new LocationItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for people_detail_show_on_map is invalid. Received: " + tag);
            }
            // Key 172: shared_results_fragment builds SwipeRecyclerBindingImpl.
            case  LAYOUT_SHAREDRESULTSFRAGMENT: {
                if ("layout/shared_results_fragment_0".equals(tag)) {
                    return new SwipeRecyclerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shared_results_fragment is invalid. Received: " + tag);
            }
            // Key 173: view_calendar builds CalendarFragmentBindingImpl.
            case  LAYOUT_VIEWCALENDAR: {
                if ("layout/view_calendar_0".equals(tag)) {
                    return new CalendarFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_calendar is invalid. Received: " + tag);
            }
            // Keys 174 to 181 are the view_delegation_ layouts. Their tags share that prefix, so
            // only the words after it tell them apart.
            case  LAYOUT_VIEWDELEGATIONATTACHMENTROW: {
                if ("layout/view_delegation_attachment_row_0".equals(tag)) {
                    return new AttachmentInputBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_delegation_attachment_row is invalid. Received: " + tag);
            }
            // Key 175: view_delegation_box_input builds CurrencyInputBinding.
            case  LAYOUT_VIEWDELEGATIONBOXINPUT: {
                if ("layout/view_delegation_box_input_0".equals(tag)) {
                    return new CurrencyInputBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_delegation_box_input is invalid. Received: " + tag);
            }
            // Key 176: view_delegation_calculation_travel_stages builds PassageFormBindingImpl.
            case  LAYOUT_VIEWDELEGATIONCALCULATIONTRAVELSTAGES: {
                if ("layout/view_delegation_calculation_travel_stages_0".equals(tag)) {
                    return new PassageFormBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_delegation_calculation_travel_stages is invalid. Received: " + tag);
            }
            // Key 177: view_delegation_international_row builds PlaceFormBindingImpl, while
            // view_delegation_local_row, key 178, builds ViewDelegationLocalRowBindingImpl.
            case  LAYOUT_VIEWDELEGATIONINTERNATIONALROW: {
                if ("layout/view_delegation_international_row_0".equals(tag)) {
                    return new PlaceFormBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_delegation_international_row is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWDELEGATIONLOCALROW: {
                if ("layout/view_delegation_local_row_0".equals(tag)) {
                    return new ViewDelegationLocalRowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_delegation_local_row is invalid. Received: " + tag);
            }
            // Key 179: view_delegation_multirow_selection builds DelegationBoxBinding.
            case  LAYOUT_VIEWDELEGATIONMULTIROWSELECTION: {
                if ("layout/view_delegation_multirow_selection_0".equals(tag)) {
                    return new DelegationBoxBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_delegation_multirow_selection is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWDELEGATIONPROPOSALINTERNATIONAL: {
                if ("layout/view_delegation_proposal_international_0".equals(tag)) {
                    return new ViewDelegationProposalInternationalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_delegation_proposal_international is invalid. Received: " + tag);
            }
            // Key 181: view_delegation_proposal_local builds ButtonsContainerBinding, while the
            // international variant, key 180, builds
            // ViewDelegationProposalInternationalBindingImpl.
            case  LAYOUT_VIEWDELEGATIONPROPOSALLOCAL: {
                if ("layout/view_delegation_proposal_local_0".equals(tag)) {
                    return new ButtonsContainerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_delegation_proposal_local is invalid. Received: " + tag);
            }
            // Key 182: view_drawer_header builds ProfileHeaderBinding.
            case  LAYOUT_VIEWDRAWERHEADER: {
                if ("layout/view_drawer_header_0".equals(tag)) {
                    return new ProfileHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_drawer_header is invalid. Received: " + tag);
            }
            // Key 183: view_fonted_titled_edit_text builds ItemEditTypeBinding.
            case  LAYOUT_VIEWFONTEDTITLEDEDITTEXT: {
                if ("layout/view_fonted_titled_edit_text_0".equals(tag)) {
                    return new ItemEditTypeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_fonted_titled_edit_text is invalid. Received: " + tag);
            }
            // Key 184: view_meetings_list builds NoDataBinding, a different class from
            // NoDataListBinding, which key 8 builds.
            case  LAYOUT_VIEWMEETINGSLIST: {
                if ("layout/view_meetings_list_0".equals(tag)) {
                    return new NoDataBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_meetings_list is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWPARKINGPANEL: {
                if ("layout/view_parking_panel_0".equals(tag)) {
                    return new ParkingReservationItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_parking_panel is invalid. Received: " + tag);
            }
            // Key 186: view_pin builds RoomReservationsBindingImpl.
            case  LAYOUT_VIEWPIN: {
                if ("layout/view_pin_0".equals(tag)) {
                    return new RoomReservationsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_pin is invalid. Received: " + tag);
            }
            // Key 187: view_reports_list builds RefreshableListBinding.
            case  LAYOUT_VIEWREPORTSLIST: {
                if ("layout/view_reports_list_0".equals(tag)) {
                    return new RefreshableListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_reports_list is invalid. Received: " + tag);
            }
            // Key 188: zonifero_datepicker builds DatePickerBinding, not the DatePickerBindingImpl
            // that key 93 builds.
            case  LAYOUT_ZONIFERODATEPICKER: {
                if ("layout/zonifero_datepicker_0".equals(tag)) {
                    return new DatePickerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for zonifero_datepicker is invalid. Received: " + tag);
            }
            // Java class names are case-sensitive: SearchBarBindingImpl here, for key 189, and
            // SearchbarBinding, for key 190 in the next case, are different types.
            case  LAYOUT_ZONIFEROSEARCHBAR: {
                if ("layout/zonifero_searchbar_0".equals(tag)) {
                    return new SearchBarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zonifero_searchbar is invalid. Received: " + tag);
            }
            case  LAYOUT_ZONIFEROSEARCHBARALT: {
                if ("layout/zonifero_searchbar_alt_0".equals(tag)) {
                    return new SearchbarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for zonifero_searchbar_alt is invalid. Received: " + tag);
            }
            // Key 191, the highest: (191 - 1) / 50 = 3. zonifero_timepicker builds
            // TimePickerBinding.
            case  LAYOUT_ZONIFEROTIMEPICKER: {
                if ("layout/zonifero_timepicker_0".equals(tag)) {
                    return new TimePickerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for zonifero_timepicker is invalid. Received: " + tag);
            }
        }
        // Returned for a key with no case here; with keys ending at 191, getDataBinder does not
        // produce one.
        return null;
    }

    /**
     * Resolves the binding for a single root view. layoutIds turns layoutId into a key; 0 means
     * the layout is not handled and null is returned. Otherwise the view's tag must be present,
     * and the key's block selects a createBinding method. Example: R.layout.item_faq maps to 132,
     * (132 - 1) / 50 = 2, so createBindingThird checks the tag against layout/item_faq_0 and
     * returns a FaqItemBindingImpl.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId) {
        // get returns 0 when layoutId was never put, which is why no key uses 0.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Stored keys are 1 to 191, so any positive result means the layout was found.
        if(localizedLayoutId > 0) {
            // The tag is read only for known layouts, so a view from any other layout may carry no
            // tag without causing an error here.
            final Object tag = view.getTag();
            // A missing tag throws RuntimeException here, before any case runs. A present but
            // wrong tag throws IllegalArgumentException, a subclass, inside the chosen
            // createBinding method.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Integer division splits keys into blocks of 50: 1-50 give 0, 51-100 give 1, 101-150
            // give 2, 151-200 give 3. Example: key 50 gives 49 / 50 = 0, while key 51 gives 50 /
            // 50 = 1.
            switch ((localizedLayoutId - 1) / 50) {
                // Block 0, keys 1 to 50.
                case 0: {
                    return createBindingFirst(component, view, localizedLayoutId, tag);
                }
                // Block 1, keys 51 to 100.
                case 1: {
                    return createBindingSecond(component, view, localizedLayoutId, tag);
                }
                // Block 2, keys 101 to 150.
                case 2: {
                    return createBindingThird(component, view, localizedLayoutId, tag);
                }
                // Block 3, keys 151 to 200; the highest key now in use is 191.
                case 3: {
                    return createBindingFourth(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for layouts absent from layoutIds, and for a key whose block has no case.
        return null;
    }

    /**
     * Turns a tag string back into its R.layout value; for example, layout/item_gate_0 returns
     * R.layout.item_gate. The string must match exactly, and an unknown or null tag returns 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returns the same 0 an unknown tag would get, without reading the map.
        if (tag == null) {
            return 0;
        }
        // The first read of CloseButtonSingletons.layoutIdsByName initializes that nested class,
        // so its 191-entry map is built on the first getLayoutId call rather than when this class
        // loads.
        Integer tmpVal = CloseButtonSingletons.layoutIdsByName.get(tag);
        // The null check keeps a missing tag from unboxing null, which would throw
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Looks up the name stored for id in CloseButtonKt.brNames. Ids 0 to 37 are filled; any other
     * id, such as 38 or -1, returns null.
     */
    @Override
    public String convertBrIdToString(int id) {
        // The first call initializes CloseButtonKt, which builds the 38-entry array.
        String tmpVal = CloseButtonKt.brNames.get(id);
        // No default is substituted, unlike the 0 from getLayoutId, so callers receive null for an
        // unknown id.
        return tmpVal;
    }

    /**
     * Variant taking several root views; only the tag of views[0] is read.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // Guards the views[0] access below: a null or empty array returns null instead of throwing
        // ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same translation as the single-view overload; 0 means the layout is not listed.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read; the other array elements are not touched.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Holds the tag-to-layout map. As a nested static class, it is initialized on the first read
     * of layoutIdsByName, not when the outer class loads.
     */
    private static class CloseButtonSingletons {
        /**
         * Keys are the same tag strings the createBinding cases compare against. Values are the
         * R.layout constants also used as keys in layoutIds, from the same class as the imported
         * R, so getLayoutId followed by layoutIds turns a tag into a local key.
         */
        final static HashMap<String, Integer> layoutIdsByName;

        static {
            // Initial capacity 191 for the 191 puts that follow; a later put with a repeated tag
            // string would replace the earlier value.
            layoutIdsByName = new HashMap<String, Integer>(191);
            // Round trip: this tag yields R.layout.activity_add_guest_to_reservation, which
            // layoutIds maps to key 1, whose case in createBindingFirst accepts exactly this tag
            // again.
            layoutIdsByName.put("layout/activity_add_guest_to_reservation_0", com.belretec.officeapp.belretec.R.layout.activity_add_guest_to_reservation);
            layoutIdsByName.put("layout/activity_agenda_filter_0", com.belretec.officeapp.belretec.R.layout.activity_agenda_filter);
            layoutIdsByName.put("layout/activity_arrange_one_to_one_0", com.belretec.officeapp.belretec.R.layout.activity_arrange_one_to_one);
            layoutIdsByName.put("layout/activity_canteen_0", com.belretec.officeapp.belretec.R.layout.activity_canteen);
            layoutIdsByName.put("layout/activity_chat_details_0", com.belretec.officeapp.belretec.R.layout.activity_chat_details);
            layoutIdsByName.put("layout/activity_chat_list_0", com.belretec.officeapp.belretec.R.layout.activity_chat_list);
            layoutIdsByName.put("layout/activity_check_in_check_out_0", com.belretec.officeapp.belretec.R.layout.activity_check_in_check_out);
            layoutIdsByName.put("layout/activity_conference_agenda_0", com.belretec.officeapp.belretec.R.layout.activity_conference_agenda);
            layoutIdsByName.put("layout/activity_conference_materials_list_0", com.belretec.officeapp.belretec.R.layout.activity_conference_materials_list);
            layoutIdsByName.put("layout/activity_conference_meeting_details_0", com.belretec.officeapp.belretec.R.layout.activity_conference_meeting_details);
            layoutIdsByName.put("layout/activity_conference_meeting_list_0", com.belretec.officeapp.belretec.R.layout.activity_conference_meeting_list);
            layoutIdsByName.put("layout/activity_conference_partners_list_0", com.belretec.officeapp.belretec.R.layout.activity_conference_partners_list);
            layoutIdsByName.put("layout/activity_conference_people_details_0", com.belretec.officeapp.belretec.R.layout.activity_conference_people_details);
            layoutIdsByName.put("layout/activity_dashboard_0", com.belretec.officeapp.belretec.R.layout.activity_dashboard);
            layoutIdsByName.put("layout/activity_debug_0", com.belretec.officeapp.belretec.R.layout.activity_debug);
            layoutIdsByName.put("layout/activity_delegation_calculation_0", com.belretec.officeapp.belretec.R.layout.activity_delegation_calculation);
            layoutIdsByName.put("layout/activity_delegation_filters_0", com.belretec.officeapp.belretec.R.layout.activity_delegation_filters);
            layoutIdsByName.put("layout/activity_delegation_proposal_0", com.belretec.officeapp.belretec.R.layout.activity_delegation_proposal);
            layoutIdsByName.put("layout/activity_delegations_list_0", com.belretec.officeapp.belretec.R.layout.activity_delegations_list);
            layoutIdsByName.put("layout/activity_device_settings_0", com.belretec.officeapp.belretec.R.layout.activity_device_settings);
            layoutIdsByName.put("layout/activity_dummy_bluetooth_settings_0", com.belretec.officeapp.belretec.R.layout.activity_dummy_bluetooth_settings);
            layoutIdsByName.put("layout/activity_dummy_card_settings_0", com.belretec.officeapp.belretec.R.layout.activity_dummy_card_settings);
            layoutIdsByName.put("layout/activity_edit_car_0", com.belretec.officeapp.belretec.R.layout.activity_edit_car);
            layoutIdsByName.put("layout/activity_edit_profile_0", com.belretec.officeapp.belretec.R.layout.activity_edit_profile);
            layoutIdsByName.put("layout/activity_external_app_0", com.belretec.officeapp.belretec.R.layout.activity_external_app);
            layoutIdsByName.put("layout/activity_external_system_login_0", com.belretec.officeapp.belretec.R.layout.activity_external_system_login);
            layoutIdsByName.put("layout/activity_external_system_settings_0", com.belretec.officeapp.belretec.R.layout.activity_external_system_settings);
            layoutIdsByName.put("layout/activity_faq_details_0", com.belretec.officeapp.belretec.R.layout.activity_faq_details);
            layoutIdsByName.put("layout/activity_faq_list_0", com.belretec.officeapp.belretec.R.layout.activity_faq_list);
            layoutIdsByName.put("layout/activity_gates_list_0", com.belretec.officeapp.belretec.R.layout.activity_gates_list);
            layoutIdsByName.put("layout/activity_health_status_dashboard_0", com.belretec.officeapp.belretec.R.layout.activity_health_status_dashboard);
            layoutIdsByName.put("layout/activity_hid_bluetooth_settings_0", com.belretec.officeapp.belretec.R.layout.activity_hid_bluetooth_settings);
            layoutIdsByName.put("layout/activity_hid_settings_0", com.belretec.officeapp.belretec.R.layout.activity_hid_settings);
            layoutIdsByName.put("layout/activity_kiosk_room_calendar_0", com.belretec.officeapp.belretec.R.layout.activity_kiosk_room_calendar);
            layoutIdsByName.put("layout/activity_loading_0", com.belretec.officeapp.belretec.R.layout.activity_loading);
            layoutIdsByName.put("layout/activity_log_in_choose_provider_0", com.belretec.officeapp.belretec.R.layout.activity_log_in_choose_provider);
            layoutIdsByName.put("layout/activity_log_in_provide_company_name_0", com.belretec.officeapp.belretec.R.layout.activity_log_in_provide_company_name);
            layoutIdsByName.put("layout/activity_log_in_provide_email_0", com.belretec.officeapp.belretec.R.layout.activity_log_in_provide_email);
            layoutIdsByName.put("layout/activity_log_in_reset_password_0", com.belretec.officeapp.belretec.R.layout.activity_log_in_reset_password);
            // Stored as login rather than log_in, matching the literal in the key 40 case.
            // getLayoutId for layout/activity_log_in_provide_password_0 therefore returns 0.
            layoutIdsByName.put("layout/activity_login_provide_password_0", com.belretec.officeapp.belretec.R.layout.activity_login_provide_password);
            layoutIdsByName.put("layout/activity_meeting_details_0", com.belretec.officeapp.belretec.R.layout.activity_meeting_details);
            layoutIdsByName.put("layout/activity_meeting_list_0", com.belretec.officeapp.belretec.R.layout.activity_meeting_list);
            layoutIdsByName.put("layout/activity_notification_create_0", com.belretec.officeapp.belretec.R.layout.activity_notification_create);
            layoutIdsByName.put("layout/activity_notification_details_0", com.belretec.officeapp.belretec.R.layout.activity_notification_details);
            layoutIdsByName.put("layout/activity_notification_list_0", com.belretec.officeapp.belretec.R.layout.activity_notification_list);
            layoutIdsByName.put("layout/activity_notification_loading_0", com.belretec.officeapp.belretec.R.layout.activity_notification_loading);
            layoutIdsByName.put("layout/activity_office_map_0", com.belretec.officeapp.belretec.R.layout.activity_office_map);
            layoutIdsByName.put("layout/activity_one_to_one_list_0", com.belretec.officeapp.belretec.R.layout.activity_one_to_one_list);
            layoutIdsByName.put("layout/activity_parking_reservations_0", com.belretec.officeapp.belretec.R.layout.activity_parking_reservations);
            layoutIdsByName.put("layout/activity_participants_0", com.belretec.officeapp.belretec.R.layout.activity_participants);
            layoutIdsByName.put("layout/activity_people_details_0", com.belretec.officeapp.belretec.R.layout.activity_people_details);
            layoutIdsByName.put("layout/activity_people_list_0", com.belretec.officeapp.belretec.R.layout.activity_people_list);
            layoutIdsByName.put("layout/activity_picture_contest_0", com.belretec.officeapp.belretec.R.layout.activity_picture_contest);
            layoutIdsByName.put("layout/activity_procedures_0", com.belretec.officeapp.belretec.R.layout.activity_procedures);
            layoutIdsByName.put("layout/activity_profile_add_car_0", com.belretec.officeapp.belretec.R.layout.activity_profile_add_car);
            layoutIdsByName.put("layout/activity_profile_cars_0", com.belretec.officeapp.belretec.R.layout.activity_profile_cars);
            layoutIdsByName.put("layout/activity_profile_settings_0", com.belretec.officeapp.belretec.R.layout.activity_profile_settings);
            layoutIdsByName.put("layout/activity_qr_0", com.belretec.officeapp.belretec.R.layout.activity_qr);
            layoutIdsByName.put("layout/activity_regulations_0", com.belretec.officeapp.belretec.R.layout.activity_regulations);
            layoutIdsByName.put("layout/activity_remote_work_0", com.belretec.officeapp.belretec.R.layout.activity_remote_work);
            layoutIdsByName.put("layout/activity_remote_work_reject_request_0", com.belretec.officeapp.belretec.R.layout.activity_remote_work_reject_request);
            layoutIdsByName.put("layout/activity_remote_work_request_details_0", com.belretec.officeapp.belretec.R.layout.activity_remote_work_request_details);
            layoutIdsByName.put("layout/activity_remote_work_single_reject_request_0", com.belretec.officeapp.belretec.R.layout.activity_remote_work_single_reject_request);
            layoutIdsByName.put("layout/activity_report_room_defect_0", com.belretec.officeapp.belretec.R.layout.activity_report_room_defect);
            layoutIdsByName.put("layout/activity_request_create_0", com.belretec.officeapp.belretec.R.layout.activity_request_create);
            layoutIdsByName.put("layout/activity_request_details_0", com.belretec.officeapp.belretec.R.layout.activity_request_details);
            layoutIdsByName.put("layout/activity_request_list_0", com.belretec.officeapp.belretec.R.layout.activity_request_list);
            layoutIdsByName.put("layout/activity_request_location_0", com.belretec.officeapp.belretec.R.layout.activity_request_location);
            layoutIdsByName.put("layout/activity_request_remote_work_0", com.belretec.officeapp.belretec.R.layout.activity_request_remote_work);
            layoutIdsByName.put("layout/activity_reservation_create_0", com.belretec.officeapp.belretec.R.layout.activity_reservation_create);
            layoutIdsByName.put("layout/activity_reservation_create_old_0", com.belretec.officeapp.belretec.R.layout.activity_reservation_create_old);
            layoutIdsByName.put("layout/activity_reservation_desk_filters_0", com.belretec.officeapp.belretec.R.layout.activity_reservation_desk_filters);
            layoutIdsByName.put("layout/activity_reservation_parking_spot_filters_0", com.belretec.officeapp.belretec.R.layout.activity_reservation_parking_spot_filters);
            layoutIdsByName.put("layout/activity_reservation_poi_list_0", com.belretec.officeapp.belretec.R.layout.activity_reservation_poi_list);
            layoutIdsByName.put("layout/activity_reservation_room_calendar_0", com.belretec.officeapp.belretec.R.layout.activity_reservation_room_calendar);
            layoutIdsByName.put("layout/activity_reservation_room_filters_0", com.belretec.officeapp.belretec.R.layout.activity_reservation_room_filters);
            layoutIdsByName.put("layout/activity_room_rating_0", com.belretec.officeapp.belretec.R.layout.activity_room_rating);
            layoutIdsByName.put("layout/activity_rooted_device_0", com.belretec.officeapp.belretec.R.layout.activity_rooted_device);
            layoutIdsByName.put("layout/activity_salto_settings_0", com.belretec.officeapp.belretec.R.layout.activity_salto_settings);
            layoutIdsByName.put("layout/activity_select_notification_tags_0", com.belretec.officeapp.belretec.R.layout.activity_select_notification_tags);
            layoutIdsByName.put("layout/activity_select_users_0", com.belretec.officeapp.belretec.R.layout.activity_select_users);
            layoutIdsByName.put("layout/activity_settlement_0", com.belretec.officeapp.belretec.R.layout.activity_settlement);
            layoutIdsByName.put("layout/activity_speakers_0", com.belretec.officeapp.belretec.R.layout.activity_speakers);
            layoutIdsByName.put("layout/activity_splash_0", com.belretec.officeapp.belretec.R.layout.activity_splash);
            layoutIdsByName.put("layout/activity_survey_0", com.belretec.officeapp.belretec.R.layout.activity_survey);
            layoutIdsByName.put("layout/activity_survey_list_0", com.belretec.officeapp.belretec.R.layout.activity_survey_list);
            layoutIdsByName.put("layout/activity_team_remote_work_request_details_0", com.belretec.officeapp.belretec.R.layout.activity_team_remote_work_request_details);
            layoutIdsByName.put("layout/activity_test_result_details_0", com.belretec.officeapp.belretec.R.layout.activity_test_result_details);
            layoutIdsByName.put("layout/activity_test_results_0", com.belretec.officeapp.belretec.R.layout.activity_test_results);
            layoutIdsByName.put("layout/activity_test_results_qr_scanner_0", com.belretec.officeapp.belretec.R.layout.activity_test_results_qr_scanner);
            layoutIdsByName.put("layout/activity_update_0", com.belretec.officeapp.belretec.R.layout.activity_update);
            layoutIdsByName.put("layout/activity_user_results_qr_code_0", com.belretec.officeapp.belretec.R.layout.activity_user_results_qr_code);
            layoutIdsByName.put("layout/activity_user_results_register_0", com.belretec.officeapp.belretec.R.layout.activity_user_results_register);
            layoutIdsByName.put("layout/activity_vehicle_sharing_0", com.belretec.officeapp.belretec.R.layout.activity_vehicle_sharing);
            // Round trip through a block boundary: this tag gives R.layout.dialog_absence, which
            // gives key 95, then 94 / 50 = 1, so createBindingSecond.
            layoutIdsByName.put("layout/dialog_absence_0", com.belretec.officeapp.belretec.R.layout.dialog_absence);
            layoutIdsByName.put("layout/dialog_additional_presence_info_0", com.belretec.officeapp.belretec.R.layout.dialog_additional_presence_info);
            layoutIdsByName.put("layout/dialog_bottom_extended_sheet_menu_0", com.belretec.officeapp.belretec.R.layout.dialog_bottom_extended_sheet_menu);
            layoutIdsByName.put("layout/dialog_confirm_room_reservation_phone_0", com.belretec.officeapp.belretec.R.layout.dialog_confirm_room_reservation_phone);
            layoutIdsByName.put("layout/dialog_confirm_room_reservation_tablet_0", com.belretec.officeapp.belretec.R.layout.dialog_confirm_room_reservation_tablet);
            layoutIdsByName.put("layout/dialog_confirm_work_status_0", com.belretec.officeapp.belretec.R.layout.dialog_confirm_work_status);
            layoutIdsByName.put("layout/dialog_one_to_one_picker_0", com.belretec.officeapp.belretec.R.layout.dialog_one_to_one_picker);
            layoutIdsByName.put("layout/dialog_presence_hour_picker_0", com.belretec.officeapp.belretec.R.layout.dialog_presence_hour_picker);
            layoutIdsByName.put("layout/dialog_regulations_0", com.belretec.officeapp.belretec.R.layout.dialog_regulations);
            layoutIdsByName.put("layout/dialog_scanned_result_0", com.belretec.officeapp.belretec.R.layout.dialog_scanned_result);
            layoutIdsByName.put("layout/dialog_selected_zone_0", com.belretec.officeapp.belretec.R.layout.dialog_selected_zone);
            layoutIdsByName.put("layout/dialog_user_consent_0", com.belretec.officeapp.belretec.R.layout.dialog_user_consent);
            layoutIdsByName.put("layout/fragment_delegation_calculation_one_0", com.belretec.officeapp.belretec.R.layout.fragment_delegation_calculation_one);
            layoutIdsByName.put("layout/fragment_delegation_calculation_three_0", com.belretec.officeapp.belretec.R.layout.fragment_delegation_calculation_three);
            layoutIdsByName.put("layout/fragment_delegation_calculation_two_0", com.belretec.officeapp.belretec.R.layout.fragment_delegation_calculation_two);
            layoutIdsByName.put("layout/fragment_my_remote_work_0", com.belretec.officeapp.belretec.R.layout.fragment_my_remote_work);
            layoutIdsByName.put("layout/fragment_reservation_list_0", com.belretec.officeapp.belretec.R.layout.fragment_reservation_list);
            layoutIdsByName.put("layout/fragment_survey_multiple_choice_0", com.belretec.officeapp.belretec.R.layout.fragment_survey_multiple_choice);
            layoutIdsByName.put("layout/fragment_survey_open_question_0", com.belretec.officeapp.belretec.R.layout.fragment_survey_open_question);
            layoutIdsByName.put("layout/fragment_survey_picture_single_choice_0", com.belretec.officeapp.belretec.R.layout.fragment_survey_picture_single_choice);
            layoutIdsByName.put("layout/fragment_survey_scale_0", com.belretec.officeapp.belretec.R.layout.fragment_survey_scale);
            layoutIdsByName.put("layout/fragment_survey_single_choice_0", com.belretec.officeapp.belretec.R.layout.fragment_survey_single_choice);
            layoutIdsByName.put("layout/fragment_team_remote_work_0", com.belretec.officeapp.belretec.R.layout.fragment_team_remote_work);
            layoutIdsByName.put("layout/fragment_user_results_0", com.belretec.officeapp.belretec.R.layout.fragment_user_results);
            layoutIdsByName.put("layout/item_agenda_filter_0", com.belretec.officeapp.belretec.R.layout.item_agenda_filter);
            layoutIdsByName.put("layout/item_attendee_list_0", com.belretec.officeapp.belretec.R.layout.item_attendee_list);
            layoutIdsByName.put("layout/item_bottom_extended_sheet_dialog_menu_0", com.belretec.officeapp.belretec.R.layout.item_bottom_extended_sheet_dialog_menu);
            layoutIdsByName.put("layout/item_bottom_sheet_dialog_menu_0", com.belretec.officeapp.belretec.R.layout.item_bottom_sheet_dialog_menu);
            layoutIdsByName.put("layout/item_chat_list_0", com.belretec.officeapp.belretec.R.layout.item_chat_list);
            layoutIdsByName.put("layout/item_chat_message_0", com.belretec.officeapp.belretec.R.layout.item_chat_message);
            layoutIdsByName.put("layout/item_company_status_0", com.belretec.officeapp.belretec.R.layout.item_company_status);
            layoutIdsByName.put("layout/item_company_user_0", com.belretec.officeapp.belretec.R.layout.item_company_user);
            layoutIdsByName.put("layout/item_conference_agenda_0", com.belretec.officeapp.belretec.R.layout.item_conference_agenda);
            layoutIdsByName.put("layout/item_connected_poi_0", com.belretec.officeapp.belretec.R.layout.item_connected_poi);
            layoutIdsByName.put("layout/item_dashboard_0", com.belretec.officeapp.belretec.R.layout.item_dashboard);
            layoutIdsByName.put("layout/item_delegation_0", com.belretec.officeapp.belretec.R.layout.item_delegation);
            layoutIdsByName.put("layout/item_external_provider_0", com.belretec.officeapp.belretec.R.layout.item_external_provider);
            layoutIdsByName.put("layout/item_faq_0", com.belretec.officeapp.belretec.R.layout.item_faq);
            layoutIdsByName.put("layout/item_gate_0", com.belretec.officeapp.belretec.R.layout.item_gate);
            layoutIdsByName.put("layout/item_meeting_list_conference_0", com.belretec.officeapp.belretec.R.layout.item_meeting_list_conference);
            layoutIdsByName.put("layout/item_notification_list_0", com.belretec.officeapp.belretec.R.layout.item_notification_list);
            layoutIdsByName.put("layout/item_notification_tag_0", com.belretec.officeapp.belretec.R.layout.item_notification_tag);
            layoutIdsByName.put("layout/item_o2o_user_search_0", com.belretec.officeapp.belretec.R.layout.item_o2o_user_search);
            layoutIdsByName.put("layout/item_office_0", com.belretec.officeapp.belretec.R.layout.item_office);
            layoutIdsByName.put("layout/item_one_to_one_0", com.belretec.officeapp.belretec.R.layout.item_one_to_one);
            layoutIdsByName.put("layout/item_picture_contest_0", com.belretec.officeapp.belretec.R.layout.item_picture_contest);
            layoutIdsByName.put("layout/item_pin_reservation_0", com.belretec.officeapp.belretec.R.layout.item_pin_reservation);
            layoutIdsByName.put("layout/item_poi_list_0", com.belretec.officeapp.belretec.R.layout.item_poi_list);
            layoutIdsByName.put("layout/item_poi_row_0", com.belretec.officeapp.belretec.R.layout.item_poi_row);
            layoutIdsByName.put("layout/item_remote_work_request_0", com.belretec.officeapp.belretec.R.layout.item_remote_work_request);
            layoutIdsByName.put("layout/item_request_message_list_0", com.belretec.officeapp.belretec.R.layout.item_request_message_list);
            layoutIdsByName.put("layout/item_selected_tag_0", com.belretec.officeapp.belretec.R.layout.item_selected_tag);
            layoutIdsByName.put("layout/item_simple_attendee_list_0", com.belretec.officeapp.belretec.R.layout.item_simple_attendee_list);
            layoutIdsByName.put("layout/item_simple_tv_0", com.belretec.officeapp.belretec.R.layout.item_simple_tv);
            layoutIdsByName.put("layout/item_survey_list_0", com.belretec.officeapp.belretec.R.layout.item_survey_list);
            // R.layout.item_survey_picture_single_choice maps to key 150, the last key of
            // createBindingThird.
            layoutIdsByName.put("layout/item_survey_picture_single_choice_0", com.belretec.officeapp.belretec.R.layout.item_survey_picture_single_choice);
            // Its neighbour above resolves in createBindingThird, while this one maps to key 151
            // and resolves in createBindingFourth.
            layoutIdsByName.put("layout/item_team_remote_work_request_0", com.belretec.officeapp.belretec.R.layout.item_team_remote_work_request);
            layoutIdsByName.put("layout/item_user_car_0", com.belretec.officeapp.belretec.R.layout.item_user_car);
            layoutIdsByName.put("layout/item_user_event_0", com.belretec.officeapp.belretec.R.layout.item_user_event);
            layoutIdsByName.put("layout/item_user_limit_0", com.belretec.officeapp.belretec.R.layout.item_user_limit);
            layoutIdsByName.put("layout/item_user_meeting_day_indicator_0", com.belretec.officeapp.belretec.R.layout.item_user_meeting_day_indicator);
            layoutIdsByName.put("layout/item_user_meetings_list_0", com.belretec.officeapp.belretec.R.layout.item_user_meetings_list);
            layoutIdsByName.put("layout/item_user_search_list_0", com.belretec.officeapp.belretec.R.layout.item_user_search_list);
            layoutIdsByName.put("layout/item_vehicle_sharing_coupon_0", com.belretec.officeapp.belretec.R.layout.item_vehicle_sharing_coupon);
            layoutIdsByName.put("layout/item_vehicle_sharing_vehicle_0", com.belretec.officeapp.belretec.R.layout.item_vehicle_sharing_vehicle);
            layoutIdsByName.put("layout/layout_delegation_stage_0", com.belretec.officeapp.belretec.R.layout.layout_delegation_stage);
            layoutIdsByName.put("layout/layout_select_topic_0", com.belretec.officeapp.belretec.R.layout.layout_select_topic);
            layoutIdsByName.put("layout/nav_drawer_layout_0", com.belretec.officeapp.belretec.R.layout.nav_drawer_layout);
            layoutIdsByName.put("layout/people_detail_arrange_meeting_0", com.belretec.officeapp.belretec.R.layout.people_detail_arrange_meeting);
            layoutIdsByName.put("layout/people_detail_chat_0", com.belretec.officeapp.belretec.R.layout.people_detail_chat);
            layoutIdsByName.put("layout/people_detail_description_0", com.belretec.officeapp.belretec.R.layout.people_detail_description);
            layoutIdsByName.put("layout/people_detail_email_0", com.belretec.officeapp.belretec.R.layout.people_detail_email);
            layoutIdsByName.put("layout/people_detail_header_0", com.belretec.officeapp.belretec.R.layout.people_detail_header);
            layoutIdsByName.put("layout/people_detail_office_0", com.belretec.officeapp.belretec.R.layout.people_detail_office);
            layoutIdsByName.put("layout/people_detail_phone_0", com.belretec.officeapp.belretec.R.layout.people_detail_phone);
            layoutIdsByName.put("layout/people_detail_send_notification_0", com.belretec.officeapp.belretec.R.layout.people_detail_send_notification);
            layoutIdsByName.put("layout/people_detail_show_on_map_0", com.belretec.officeapp.belretec.R.layout.people_detail_show_on_map);
            layoutIdsByName.put("layout/shared_results_fragment_0", com.belretec.officeapp.belretec.R.layout.shared_results_fragment);
            layoutIdsByName.put("layout/view_calendar_0", com.belretec.officeapp.belretec.R.layout.view_calendar);
            layoutIdsByName.put("layout/view_delegation_attachment_row_0", com.belretec.officeapp.belretec.R.layout.view_delegation_attachment_row);
            layoutIdsByName.put("layout/view_delegation_box_input_0", com.belretec.officeapp.belretec.R.layout.view_delegation_box_input);
            layoutIdsByName.put("layout/view_delegation_calculation_travel_stages_0", com.belretec.officeapp.belretec.R.layout.view_delegation_calculation_travel_stages);
            layoutIdsByName.put("layout/view_delegation_international_row_0", com.belretec.officeapp.belretec.R.layout.view_delegation_international_row);
            layoutIdsByName.put("layout/view_delegation_local_row_0", com.belretec.officeapp.belretec.R.layout.view_delegation_local_row);
            layoutIdsByName.put("layout/view_delegation_multirow_selection_0", com.belretec.officeapp.belretec.R.layout.view_delegation_multirow_selection);
            layoutIdsByName.put("layout/view_delegation_proposal_international_0", com.belretec.officeapp.belretec.R.layout.view_delegation_proposal_international);
            layoutIdsByName.put("layout/view_delegation_proposal_local_0", com.belretec.officeapp.belretec.R.layout.view_delegation_proposal_local);
            layoutIdsByName.put("layout/view_drawer_header_0", com.belretec.officeapp.belretec.R.layout.view_drawer_header);
            layoutIdsByName.put("layout/view_fonted_titled_edit_text_0", com.belretec.officeapp.belretec.R.layout.view_fonted_titled_edit_text);
            layoutIdsByName.put("layout/view_meetings_list_0", com.belretec.officeapp.belretec.R.layout.view_meetings_list);
            layoutIdsByName.put("layout/view_parking_panel_0", com.belretec.officeapp.belretec.R.layout.view_parking_panel);
            layoutIdsByName.put("layout/view_pin_0", com.belretec.officeapp.belretec.R.layout.view_pin);
            layoutIdsByName.put("layout/view_reports_list_0", com.belretec.officeapp.belretec.R.layout.view_reports_list);
            layoutIdsByName.put("layout/zonifero_datepicker_0", com.belretec.officeapp.belretec.R.layout.zonifero_datepicker);
            layoutIdsByName.put("layout/zonifero_searchbar_0", com.belretec.officeapp.belretec.R.layout.zonifero_searchbar);
            layoutIdsByName.put("layout/zonifero_searchbar_alt_0", com.belretec.officeapp.belretec.R.layout.zonifero_searchbar_alt);
            // Last of the 191 entries, one per put in the layoutIds block.
            layoutIdsByName.put("layout/zonifero_timepicker_0", com.belretec.officeapp.belretec.R.layout.zonifero_timepicker);
        }
    }

    /**
     * Holds the id-to-name table for convertBrIdToString, initialized on its first read like
     * CloseButtonSingletons.
     */
    private static class CloseButtonKt {
        /**
         * Indexed by int id; SparseArray.get returns null for ids never put.
         */
        final static SparseArray<String> brNames;

        static {
            // Capacity 38 for ids 0 to 37, which are filled without gaps.
            brNames = new SparseArray<String>(38);
            // Id 0 holds the string _all; the remaining ids, 1 to 37, hold names in alphabetical
            // order.
            brNames.put(0, "_all");
            brNames.put(1, "activity");
            brNames.put(2, "branding");
            brNames.put(3, "canShare");
            brNames.put(4, "data");
            brNames.put(5, "date");
            brNames.put(6, "day");
            brNames.put(7, "delegation");
            brNames.put(8, "description");
            brNames.put(9, "dialog");
            brNames.put(10, "dialogFragment");
            brNames.put(11, "enabled");
            brNames.put(12, "faq");
            brNames.put(13, "fragment");
            brNames.put(14, "isEditMode");
            brNames.put(15, "isMessageBoxVisible");
            brNames.put(16, "item");
            brNames.put(17, "label");
            brNames.put(18, "listener");
            brNames.put(19, "localizationService");
            brNames.put(20, "model");
            brNames.put(21, "notification");
            brNames.put(22, "onClickListener");
            brNames.put(23, "parkingPanel");
            brNames.put(24, "passage");
            brNames.put(25, "pictureContest");
            brNames.put(26, "place");
            brNames.put(27, "provider");
            brNames.put(28, "reservation");
            brNames.put(29, "selected");
            brNames.put(30, "settlement");
            brNames.put(31, "survey");
            brNames.put(32, "titleTranslation");
            brNames.put(33, "userCompanyProfile");
            brNames.put(34, "userEvent");
            brNames.put(35, "userProfile");
            brNames.put(36, "view");
            // Id 37 is the highest; convertBrIdToString(38) finds no entry and returns null.
            brNames.put(37, "viewModel");
        }
    }
}
