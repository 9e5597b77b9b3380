/*
 * Builds the dashboard's grid of shortcut buttons and lays it out by count. Each button is a
 * DashboardItemBinding inflated once and given its icons, tint and label. Each one also gets a
 * throttled click stream that calls a method on the presenter held in dashboardView.
 * setVisibleItems picks which buttons appear and in what order, storing their root views in
 * visibleButtons. refresh then empties the rows, lets applyRowWeights decide how many rows are
 * used and how many buttons each holds, and places the buttons in list order through addToRow. Up
 * to ten slot buttons are filled from the presenter's office web items by bindWebItems, and
 * setVisibleItems has to run before refresh for a change to show.
 */
package app.dashboard.buttons;

import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jakewharton.rxbinding3.view.RxView;
import com.belretec.floor.App;
import com.belretec.floor.activities.dashboard.DashboardPresenterImpl;
import com.belretec.floor.activities.dashboard.DashboardView;
import com.belretec.floor.api.ApiUrlProvider;
import com.belretec.floor.models.WebViewItem;
import com.belretec.floor.utils.VersionUtils;
import com.belretec.officeapp.belretec.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import app.databinding.DashboardItemBinding;

import com.bumptech.glide.Glide;

/**
 * Every binding lives as long as this object. Views are inflated only in initButtons, which only
 * the constructor calls. Later refreshes only move the same views between row layouts, so the
 * click subscriptions made at construction stay attached to them through every refresh.
 */
public class DashboardButtons {

    /**
     * Bindings for the fixed-function buttons. Each is inflated with no parent in initButtons, so
     * its root view has no parent until addToRow puts it into one of rows 10 to 18.
     */
    private DashboardItemBinding bookRoomButton;
    private DashboardItemBinding guestPassButton;
    private DashboardItemBinding deskButton;
    /**
     * deskSecondButton, and deskThirdButton below, use the same drawables as deskButton. They
     * differ only in label, click target and position in the lists built by setVisibleItems.
     */
    private DashboardItemBinding deskSecondButton;
    private DashboardItemBinding parkingButton;
    private DashboardItemBinding parkingSecondButton;
    private DashboardItemBinding suggestChangeButton;
    private DashboardItemBinding calendarButton;
    private DashboardItemBinding calendarSecondButton;
    private DashboardItemBinding officeMapButton;
    private DashboardItemBinding messagesButton;
    private DashboardItemBinding messagesSecondButton;
    private DashboardItemBinding peopleButton;
    private DashboardItemBinding peopleSecondButton;
    /**
     * speakersButton and peopleSecondButton are listed right after each other in both flavour
     * orders of setVisibleItems, though in opposite order.
     */
    private DashboardItemBinding speakersButton;
    private DashboardItemBinding faqButton;
    private DashboardItemBinding delegationButton;
    private DashboardItemBinding materialsButton;
    private DashboardItemBinding partnersButton;
    private DashboardItemBinding agendaButton;
    private DashboardItemBinding contestButton;
    private DashboardItemBinding oneToOneButton;
    private DashboardItemBinding qrButton;
    private DashboardItemBinding canteenButton;
    private DashboardItemBinding proceduresButton;
    private DashboardItemBinding surveysButton;
    private DashboardItemBinding cityHubButton;
    private DashboardItemBinding amenitiesButton;
    private DashboardItemBinding testResultsButton;
    private DashboardItemBinding distanceModuleButton;
    private DashboardItemBinding deskThirdButton;
    /**
     * qrSecondButton shares qrButton's drawables. Its click goes to openTestResultsScanner rather
     * than openQr.
     */
    private DashboardItemBinding qrSecondButton;
    /**
     * Ten slot buttons whose label, icon and click come only from bindWebItems. setVisibleItems
     * lists slotButtonN only when slotButtonNumber is greater than N. getSlotButton maps indexes 0
     * to 9 onto these fields.
     */
    private DashboardItemBinding slotButton0;
    private DashboardItemBinding slotButton1;
    private DashboardItemBinding slotButton2;
    private DashboardItemBinding slotButton3;
    private DashboardItemBinding slotButton4;
    private DashboardItemBinding slotButton5;
    private DashboardItemBinding slotButton6;
    private DashboardItemBinding slotButton7;
    private DashboardItemBinding slotButton8;
    private DashboardItemBinding slotButton9;
    /**
     * lockersButton ends the non-flavour order in setVisibleItems, after all ten slots. In the
     * isImpactFlavor order it comes just before slots 1 to 9.
     */
    private DashboardItemBinding lockersButton;


    /**
     * The presenter that supplies localized labels, branding, company settings, office web items,
     * the Glide service and the disposables container. Every click handler calls into it. Despite
     * the field name, it is typed as DashboardPresenterImpl.
     */
    private final DashboardPresenterImpl dashboardView;
    /**
     * The screen whose binding owns dashboardLayout and the eighteen row layouts. refresh calls
     * its updateButtonHeights once the buttons are attached.
     */
    private final DashboardView host;
    /**
     * Colour for the first state of a state-list icon when company settings turn icon colour
     * change off. initButtons reads it through tintIcon, so the constructor assigns it before
     * calling initButtons.
     */
    private final int greyColor;

    /**
     * buttonRow1 to buttonRow9 are the containers that applyRowWeights adds to dashboardLayout and
     * whose gravity it sets. This class never adds a button to them directly.
     */
    private final LinearLayout buttonRow1;
    private final LinearLayout buttonRow2;
    private final LinearLayout buttonRow3;
    private final LinearLayout buttonRow4;
    private final LinearLayout buttonRow5;
    private final LinearLayout buttonRow6;
    private final LinearLayout buttonRow7;
    private final LinearLayout buttonRow8;
    private final LinearLayout buttonRow9;
    /**
     * buttonRow10 to buttonRow18 receive the buttons. applyRowWeights sets each one's weight sum
     * to the number of buttons it should hold. addToRow fills them in order, comparing child count
     * with that weight sum.
     */
    private final LinearLayout buttonRow10;
    private final LinearLayout buttonRow11;
    private final LinearLayout buttonRow12;
    private final LinearLayout buttonRow13;
    private final LinearLayout buttonRow14;
    private final LinearLayout buttonRow15;
    private final LinearLayout buttonRow16;
    private final LinearLayout buttonRow17;
    /**
     * buttonRow18 is the catch-all in addToRow. Any button that finds rows 10 to 17 full lands
     * here, whatever its weight sum.
     */
    private final LinearLayout buttonRow18;

    /**
     * Captures the eighteen row layouts from the host's binding, resolves the grey tint and then
     * builds every button. host.getBinding() and host.getActivity() must therefore be ready when
     * this runs. The presenter must already be able to return localized strings, branding, company
     * settings, office web items and its view's activity, because initButtons uses all of them
     * before the constructor returns. Nothing is visible until setVisibleItems and refresh are
     * called.
     */
    public DashboardButtons(DashboardPresenterImpl dashboardView, DashboardView host) {

        this.dashboardView = dashboardView;
        this.host = host;

        // The first nine row references come from the binding's …ButtonContainer views; these are
        // the ones added to dashboardLayout.
        buttonRow1 = host.getBinding().firstButtonContainer;
        buttonRow2 = host.getBinding().secondButtonContainer;
        buttonRow3 = host.getBinding().thirdButtonContainer;
        buttonRow4 = host.getBinding().fourthButtonContainer;
        buttonRow5 = host.getBinding().fifthButtonContainer;
        buttonRow6 = host.getBinding().sixthButtonContainer;
        buttonRow7 = host.getBinding().seventhButtonContainer;
        buttonRow8 = host.getBinding().eighthButtonContainer;
        buttonRow9 = host.getBinding().ninthButtonContainer;
        // Rows ten to eighteen come from the binding's …ButtonRow views; these are the ones
        // addToRow fills with buttons.
        buttonRow10 = host.getBinding().firstButtonRow;
        buttonRow11 = host.getBinding().secondButtonRow;
        buttonRow12 = host.getBinding().thirdButtonRow;
        buttonRow13 = host.getBinding().fourthButtonRow;
        buttonRow14 = host.getBinding().fifthButtonRow;
        buttonRow15 = host.getBinding().sixthButtonRow;
        buttonRow16 = host.getBinding().seventhButtonRow;
        buttonRow17 = host.getBinding().eighthButtonRow;
        buttonRow18 = host.getBinding().ninthButtonRow;

        // The single-argument Resources.getColor resolves the colour without a theme and returns
        // an ARGB int, the form setColorFilter takes in tintIcon.
        greyColor = host.getActivity().getResources().getColor(R.color.grey_400);

        // Must stay last. tintIcon inside it reads greyColor, and its inflation, labels and
        // subscriptions go through dashboardView, both of which are assigned above.
        initButtons();
    }

    /**
     * Rebuilds the visible grid from the current visibleButtons list. It hides dashboardLayout and
     * detaches every button by emptying rows 10 to 18. It then removes every container from
     * dashboardLayout and lets applyRowWeights set row capacities and re-add the containers it
     * needs. Finally it adds the buttons one by one in list order. With seven buttons listed, for
     * example, the first three end up in buttonRow10 and the next four in buttonRow11.
     */
    public void refresh(){
        // INVISIBLE rather than GONE keeps the layout's space while rows are rebuilt, so the
        // surrounding screen does not collapse and re-expand during the refresh.
        host.getBinding().dashboardLayout.setVisibility(View.INVISIBLE);

        // Emptying these rows clears each button's parent. addToRow skips any view that still has
        // one, so without this step buttons placed by an earlier refresh would stay where they
        // were or not be placed at all.
        buttonRow10.removeAllViews();
        buttonRow11.removeAllViews();
        buttonRow12.removeAllViews();
        buttonRow13.removeAllViews();
        buttonRow14.removeAllViews();
        buttonRow15.removeAllViews();
        buttonRow16.removeAllViews();
        buttonRow17.removeAllViews();
        buttonRow18.removeAllViews();
        // Drops the containers added by the previous refresh. applyRowWeights adds them again, and
        // ViewGroup.addView throws IllegalStateException for a child that still has a parent.
        host.getBinding().dashboardLayout.removeAllViews();

        // Must run before the loop, because addToRow picks a row by comparing its child count with
        // the weight sum set here.
        applyRowWeights();

        // Buttons are placed strictly in list order, so the order built in setVisibleItems is the
        // order in which rows fill, starting with buttonRow10.
        for(var visibleButton : visibleButtons){
            addToRow(visibleButton);
        }

        // Shown again only after every button is attached, so the intermediate empty state is
        // never drawn.
        host.getBinding().dashboardLayout.setVisibility(View.VISIBLE);

        // Called last, once every visible button is attached to its row.
        host.updateButtonHeights();

    }

    /**
     * Appends one button to the first of rows 10 to 17 whose child count is below its weight sum,
     * or to buttonRow18 when none has room. Each button gets size 0 along the row with weight 1,
     * so in a row of weight sum 4 it takes a quarter of the row's space. A row holding fewer
     * buttons than its weight sum leaves the rest empty.
     */
    private void addToRow(View visibleButton) {

        LinearLayout container;

        // Example with five buttons, where applyRowWeights set row10 to 2 and row11 to 3. Buttons
        // one and two see row10 with 0 and then 1 children and go there. Button three sees row10
        // at 2, which is not below 2, so it moves to row11, as do buttons four and five.
        if (buttonRow10.getChildCount() < buttonRow10.getWeightSum()) {
            container = buttonRow10;
        } else if (buttonRow11.getChildCount() < buttonRow11.getWeightSum()) {
            container = buttonRow11;
        } else if (buttonRow12.getChildCount() < buttonRow12.getWeightSum()) {
            container = buttonRow12;
        } else if (buttonRow13.getChildCount() < buttonRow13.getWeightSum()) {
            container = buttonRow13;
        } else if (buttonRow14.getChildCount() < buttonRow14.getWeightSum()) {
            container = buttonRow14;
        } else if (buttonRow15.getChildCount() < buttonRow15.getWeightSum()) {
            container = buttonRow15;
        } else if (buttonRow16.getChildCount() < buttonRow16.getWeightSum()) {
            container = buttonRow16;
        } else if (buttonRow17.getChildCount() < buttonRow17.getWeightSum()) {
            container = buttonRow17;
        } else {
            container = buttonRow18;
        }

        // The row is chosen first, but nothing is added when the view already has a parent. A view
        // that refresh did not detach therefore keeps its current place and is not counted in the
        // new row.
        if(visibleButton.getParent() != null) return;

        // Define LayoutParams for each item
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1 // Set weight to 1 for each item to equally divide the container
        );

        // Add the item to the container
        container.addView(visibleButton, layoutParams);
    }


    /**
     * Ordered list of button root views to show. setVisibleItems rebuilds it, and refresh and
     * applyRowWeights read it: its size picks the layout case and its order is the placement
     * order. addIfVisible keeps it at 45 entries at most.
     */
    private final ArrayList<View> visibleButtons = new ArrayList<>();

    /**
     * Each on…Clicked handler takes the Unit that RxView.clicks emits, ignores it and forwards to
     * one presenter method. The throws Exception clause matches RxJava's Consumer.accept, so the
     * lambdas in initButtons can call these handlers directly.
     */
    private void onBookRoomClicked(Unit it) throws Exception {
        dashboardView.openRoomBooking();
    }

    private void onDeskClicked(Unit it) throws Exception {
        dashboardView.openDeskBooking();
    }

    /**
     * The second desk button calls loadZonesForBooking rather than one of the presenter's open…
     * methods.
     */
    private void onSecondDeskClicked(Unit it) throws Exception {
        dashboardView.loadZonesForBooking();
    }

    private void onParkingClicked(Unit it) throws Exception {
        dashboardView.openParkingBooking();
    }

    /**
     * The guest pass button calls openQuickRoomBooking, not a method named after guest passes.
     */
    private void onGuestPassClicked(Unit it) throws Exception {
        dashboardView.openQuickRoomBooking();
    }

    /**
     * The lockers button calls openFlutterZonifero.
     */
    private void onLockersClicked(Unit it) throws Exception {
        dashboardView.openFlutterZonifero();
    }

    /**
     * The suggest-change button calls reloadExternalSystems rather than an open… method.
     */
    private void onSuggestChangeClicked(Unit it) throws Exception {
        dashboardView.reloadExternalSystems();
    }

    private void onCalendarClicked(Unit it) throws Exception {
        dashboardView.openYourCalendar();
    }

    /**
     * The second calendar button calls openConferenceMeetings, while the first calls
     * openYourCalendar.
     */
    private void onCalendarSecondClicked(Unit it) throws Exception {
        dashboardView.openConferenceMeetings();
    }

    /**
     * The office map button goes through openOfficeMapIfEnabled rather than a plain open… method.
     */
    private void onOfficeMapClicked(Unit it) throws Exception {
        dashboardView.openOfficeMapIfEnabled();
    }

    /**
     * The first messages button calls openNotifications; the second, below, calls openChat.
     */
    private void onMessagesClicked(Unit it) throws Exception {
        dashboardView.openNotifications();
    }

    private void onMessagesSecondClicked(Unit it) throws Exception {
        dashboardView.openChat();
    }

    /**
     * The first people button calls openPeopleList; the second, below, calls openParticipants.
     */
    private void onPeopleClicked(Unit it) throws Exception {
        dashboardView.openPeopleList();
    }

    private void onSpeakersClicked(Unit it) throws Exception {
        dashboardView.openSpeakers();
    }

    private void onPeopleSecondClicked(Unit it) throws Exception {
        dashboardView.openParticipants();
    }

    private void onFaqClicked(Unit it) throws Exception {
        dashboardView.openFaq();
    }

    private void onDelegationClicked(Unit it) throws Exception {
        dashboardView.openDelegations();
    }

    private void onMaterialsClicked(Unit it) throws Exception {
        dashboardView.openMaterials();
    }

    private void onPartnersClicked(Unit it) throws Exception {
        dashboardView.openPartners();
    }

    private void onAgendaClicked(Unit it) throws Exception {
        dashboardView.openAgenda();
    }

    /**
     * The contest button calls openPictureContest.
     */
    private void onContestClicked(Unit it) throws Exception {
        dashboardView.openPictureContest();
    }

    private void onOneToOneClicked(Unit it) throws Exception {
        dashboardView.openOneToOne();
    }

    private void onQrClicked(Unit it) throws Exception {
        dashboardView.openQr();
    }

    /**
     * The second QR button calls openTestResultsScanner, while the first calls openQr.
     */
    private void onQrSecondClicked(Unit it) throws Exception {
        dashboardView.openTestResultsScanner();
    }

    private void onCanteenClicked(Unit it) throws Exception {
        dashboardView.openCanteen();
    }

    private void onProceduresClicked(Unit it) throws Exception {
        dashboardView.openProcedures();
    }

    private void onSurveysClicked(Unit it) throws Exception {
        dashboardView.openSurveys();
    }

    /**
     * The city hub button calls openVehicleSharing.
     */
    private void onCityHubClicked(Unit it) throws Exception {
        dashboardView.openVehicleSharing();
    }

    /**
     * The amenities button calls openAmenitiesBooking.
     */
    private void onAmenitiesClicked(Unit it) throws Exception {
        dashboardView.openAmenitiesBooking();
    }

    private void onTestResultsClicked(Unit it) throws Exception {
        dashboardView.openTestResults();
    }

    /**
     * The distance module button calls openHealthStatus.
     */
    private void onDistanceModuleClicked(Unit it) throws Exception {
        dashboardView.openHealthStatus();
    }

    /**
     * The third desk button calls openRemoteWork rather than any desk booking method.
     */
    private void onDeskThirdClicked(Unit it) throws Exception {
        dashboardView.openRemoteWork();
    }

    /**
     * The second parking button calls openParking, while the first calls openParkingBooking.
     */
    private void onParkingSecondClicked(Unit it) throws Exception {
        dashboardView.openParking();
    }

    /**
     * Builds every button once. It looks up the labels through the presenter's localization
     * service and inflates 43 DashboardItemBinding instances with no parent. Each fixed button
     * then gets its images, its tint and its label, and a throttled click subscription. The slot
     * buttons are handed to bindWebItems last. Slots get no image, tint or click here, so a slot
     * without a matching web item keeps whatever the inflated layout provides.
     */
    private void initButtons() {

        // Labels come from webLocalizationService, keyed by string resource IDs, rather than
        // straight from Resources. Each string is fetched once and set as plain text, so the
        // buttons do not follow later changes in that service.
        var desk = dashboardView.webLocalizationService.getString(R.string.view_2_text_61);
        var bookRoom = dashboardView.webLocalizationService.getString(R.string.view_2_text_34);
        var parking = dashboardView.webLocalizationService.getString(R.string.view_2_text_63);
        var parking2 = dashboardView.webLocalizationService.getString(R.string.view_2_text_66);
        var suggestChange = dashboardView.webLocalizationService.getString(R.string.view_2_text_42);
        var calendar = dashboardView.webLocalizationService.getString(R.string.view_2_text_36);
        var calendar2 = dashboardView.webLocalizationService.getString(R.string.view_2_text_82);
        var officeMap = dashboardView.webLocalizationService.getString(R.string.view_2_text_38);
        var people = dashboardView.webLocalizationService.getString(R.string.view_2_text_40);
        var speakers = dashboardView.webLocalizationService.getString(R.string.view_2_text_76);
        var people2 = dashboardView.webLocalizationService.getString(R.string.view_2_text_77);
        var messages = dashboardView.webLocalizationService.getString(R.string.view_2_text_44);
        var messages2 = dashboardView.webLocalizationService.getString(R.string.view_2_text_84);
        var faq = dashboardView.webLocalizationService.getString(R.string.view_2_text_50);
        var delegation = dashboardView.webLocalizationService.getString(R.string.view_61_text_1);
        var materials = dashboardView.webLocalizationService.getString(R.string.view_2_text_73);
        var partners = dashboardView.webLocalizationService.getString(R.string.view_2_text_74);
        var agenda = dashboardView.webLocalizationService.getString(R.string.view_2_text_75);
        var contest = dashboardView.webLocalizationService.getString(R.string.view_2_text_78);
        var oneToOne = dashboardView.webLocalizationService.getString(R.string.view_2_text_79);
        var qr = dashboardView.webLocalizationService.getString(R.string.view_2_text_80);
        var canteen = dashboardView.webLocalizationService.getString(R.string.view_2_text_85);
        var procedures = dashboardView.webLocalizationService.getString(R.string.view_2_text_86);
        var surveys = dashboardView.webLocalizationService.getString(R.string.view_2_text_87);
        var cityhub = dashboardView.webLocalizationService.getString(R.string.view_81_text_5);
        var amenities = dashboardView.webLocalizationService.getString(R.string.view_2_text_95);
        var testResults = dashboardView.webLocalizationService.getString(R.string.view_2_text_96);
        var distanceModule = dashboardView.webLocalizationService.getString(R.string.view_2_text_88);
        var desk2 = dashboardView.webLocalizationService.getString(R.string.view_2_text_98);
        var desk3 = dashboardView.webLocalizationService.getString(R.string.view_2_text_101);
        var qr2 = dashboardView.webLocalizationService.getString(R.string.view_2_text_102);
        var lockers = dashboardView.webLocalizationService.getString(R.string.view_2_text_104);
        // The guest pass label is fetched like the others and used only by guestPassButton, which
        // setVisibleItems lists only outside the isImpactFlavor branch.
        var guestPass = dashboardView.webLocalizationService.getString(R.string.view_2_text_105);

        // Each binding is inflated with a null parent and attachToRoot false, so the root stays
        // detached and gets no layout params from a parent. addToRow later supplies LinearLayout
        // params with weight 1 when it attaches the root. A LayoutInflater is obtained from the
        // presenter's view activity on every call.
        bookRoomButton = DashboardItemBinding.inflate(LayoutInflater.from(dashboardView.getView().getActivity()), null, false);
        guestPassButton = DashboardItemBinding.inflate(LayoutInflater.from(dashboardView.getView().getActivity()), null, false);
        deskButton = DashboardItemBinding.inflate(LayoutInflater.from(dashboardView.getView().getActivity()), null, false);
        deskSecondButton = DashboardItemBinding.inflate(LayoutInflater.from(dashboardView.getView().getActivity()), null, false);
        parkingButton = DashboardItemBinding.inflate(LayoutInflater.from(dashboardView.getView().getActivity()), null, false);
        parkingSecondButton = DashboardItemBinding.inflate(LayoutInflater.from(dashboardView.getView().getActivity()), null, false);
        suggestChangeButton = DashboardItemBinding.inflate(LayoutInflater.from(dashboardView.getView().getActivity()), null, false);
        calendarButton = DashboardItemBinding.inflate(LayoutInflater.from(dashboardView.getView().getActivity()), null, false);
        calendarSecondButton = DashboardItemBinding.inflate(LayoutInflater.from(dashboardView.getView().getActivity()), null, false);
        officeMapButton = DashboardItemBinding.inflate(LayoutInflater.from(dashboardView.getView().getActivity()), null, false);
        messagesButton = DashboardItemBinding.inflate(LayoutInflater.from(dashboardView.getView().getActivity()), null, false);
        messagesSecondButton = DashboardItemBinding.inflate(LayoutInflater.from(dashboardView.getView().getActivity()), null, false);
        peopleButton = DashboardItemBinding.inflate(LayoutInflater.from(dashboardView.getView().getActivity()), null, false);
        peopleSecondButton = DashboardItemBinding.inflate(LayoutInflater.from(dashboardView.getView().getActivity()), null, false);
        speakersButton = DashboardItemBinding.inflate(LayoutInflater.from(dashboardView.getView().getActivity()), null, false);
        faqButton = DashboardItemBinding.inflate(LayoutInflater.from(dashboardView.getView().getActivity()), null, false);
        delegationButton = DashboardItemBinding.inflate(LayoutInflater.from(dashboardView.getView().getActivity()), null, false);
        materialsButton = DashboardItemBinding.inflate(LayoutInflater.from(dashboardView.getView().getActivity()), null, false);
        partnersButton = DashboardItemBinding.inflate(LayoutInflater.from(dashboardView.getView().getActivity()), null, false);
        agendaButton = DashboardItemBinding.inflate(LayoutInflater.from(dashboardView.getView().getActivity()), null, false);
        oneToOneButton = DashboardItemBinding.inflate(LayoutInflater.from(dashboardView.getView().getActivity()), null, false);
        contestButton = DashboardItemBinding.inflate(LayoutInflater.from(dashboardView.getView().getActivity()), null, false);
        qrButton = DashboardItemBinding.inflate(LayoutInflater.from(dashboardView.getView().getActivity()), null, false);
        canteenButton = DashboardItemBinding.inflate(LayoutInflater.from(dashboardView.getView().getActivity()), null, false);
        proceduresButton = DashboardItemBinding.inflate(LayoutInflater.from(dashboardView.getView().getActivity()), null, false);
        surveysButton = DashboardItemBinding.inflate(LayoutInflater.from(dashboardView.getView().getActivity()), null, false);
        cityHubButton = DashboardItemBinding.inflate(LayoutInflater.from(dashboardView.getView().getActivity()), null, false);
        amenitiesButton = DashboardItemBinding.inflate(LayoutInflater.from(dashboardView.getView().getActivity()), null, false);
        testResultsButton = DashboardItemBinding.inflate(LayoutInflater.from(dashboardView.getView().getActivity()), null, false);
        distanceModuleButton = DashboardItemBinding.inflate(LayoutInflater.from(dashboardView.getView().getActivity()), null, false);
        deskThirdButton = DashboardItemBinding.inflate(LayoutInflater.from(dashboardView.getView().getActivity()), null, false);
        qrSecondButton = DashboardItemBinding.inflate(LayoutInflater.from(dashboardView.getView().getActivity()), null, false);
        // The ten slot bindings are inflated like the others but are configured only in
        // bindWebItems.
        slotButton0 = DashboardItemBinding.inflate(LayoutInflater.from(dashboardView.getView().getActivity()), null, false);
        slotButton1 = DashboardItemBinding.inflate(LayoutInflater.from(dashboardView.getView().getActivity()), null, false);
        slotButton2 = DashboardItemBinding.inflate(LayoutInflater.from(dashboardView.getView().getActivity()), null, false);
        slotButton3 = DashboardItemBinding.inflate(LayoutInflater.from(dashboardView.getView().getActivity()), null, false);
        slotButton4 = DashboardItemBinding.inflate(LayoutInflater.from(dashboardView.getView().getActivity()), null, false);
        slotButton5 = DashboardItemBinding.inflate(LayoutInflater.from(dashboardView.getView().getActivity()), null, false);
        slotButton6 = DashboardItemBinding.inflate(LayoutInflater.from(dashboardView.getView().getActivity()), null, false);
        slotButton7 = DashboardItemBinding.inflate(LayoutInflater.from(dashboardView.getView().getActivity()), null, false);
        slotButton8 = DashboardItemBinding.inflate(LayoutInflater.from(dashboardView.getView().getActivity()), null, false);
        slotButton9 = DashboardItemBinding.inflate(LayoutInflater.from(dashboardView.getView().getActivity()), null, false);
        lockersButton = DashboardItemBinding.inflate(LayoutInflater.from(dashboardView.getView().getActivity()), null, false);

        // Lockers use lockers2 for iconColor and lockers1 for icon. This pairing does not follow
        // the _no_color/_color resource naming of the other buttons, so both resources matter when
        // changing it.
        lockersButton.iconColor.setImageResource(R.drawable.lockers2);
        lockersButton.icon.setImageResource(R.drawable.lockers1);

        // tintIcon runs after setImageResource because it works on the drawable the view currently
        // holds.
        tintIcon(lockersButton.iconColor);
        lockersButton.label.setText(lockers);

        // For most fixed buttons, icon gets the …_no_color resource and iconColor the …_color one,
        // and only iconColor is passed to tintIcon. The layout decides how the two images are
        // shown.
        bookRoomButton.icon.setImageResource(R.drawable.ic_book_room_no_color);
        bookRoomButton.iconColor.setImageResource(R.drawable.ic_book_room_color);

        tintIcon(bookRoomButton.iconColor);

        bookRoomButton.label.setText(bookRoom);

        guestPassButton.icon.setImageResource(R.drawable.guest_pass_nocolor);
        guestPassButton.iconColor.setImageResource(R.drawable.guest_pass_color);

        tintIcon(guestPassButton.iconColor);

        guestPassButton.label.setText(guestPass);

        deskButton.icon.setImageResource(R.drawable.ic_desk_no_color);
        deskButton.iconColor.setImageResource(R.drawable.ic_desk_color);

        tintIcon(deskButton.iconColor);

        deskButton.label.setText(desk);

        // The second and third desk buttons, and the second parking, calendar, messages, people
        // and QR buttons, reuse the drawables of their first counterparts and differ only in label
        // and click target.
        deskSecondButton.icon.setImageResource(R.drawable.ic_desk_no_color);
        deskSecondButton.iconColor.setImageResource(R.drawable.ic_desk_color);

        tintIcon(deskSecondButton.iconColor);

        deskSecondButton.label.setText(desk2);

        parkingButton.icon.setImageResource(R.drawable.ic_parking_no_color);
        parkingButton.iconColor.setImageResource(R.drawable.ic_parking_color);

        tintIcon(parkingButton.iconColor);

        parkingButton.label.setText(parking);

        parkingSecondButton.icon.setImageResource(R.drawable.ic_parking_no_color);
        parkingSecondButton.iconColor.setImageResource(R.drawable.ic_parking_color);

        tintIcon(parkingSecondButton.iconColor);

        parkingSecondButton.label.setText(parking2);

        suggestChangeButton.icon.setImageResource(R.drawable.ic_suggest_change_no_color);
        suggestChangeButton.iconColor.setImageResource(R.drawable.ic_suggest_change_color);

        tintIcon(suggestChangeButton.iconColor);

        suggestChangeButton.label.setText(suggestChange);

        calendarButton.icon.setImageResource(R.drawable.ic_your_calendar_no_color);
        calendarButton.iconColor.setImageResource(R.drawable.ic_your_calendar_color);

        tintIcon(calendarButton.iconColor);

        calendarButton.label.setText(calendar);

        calendarSecondButton.icon.setImageResource(R.drawable.ic_your_calendar_no_color);
        calendarSecondButton.iconColor.setImageResource(R.drawable.ic_your_calendar_color);

        tintIcon(calendarSecondButton.iconColor);

        calendarSecondButton.label.setText(calendar2);

        officeMapButton.icon.setImageResource(R.drawable.ic_office_map_no_color);
        officeMapButton.iconColor.setImageResource(R.drawable.ic_office_map_color);

        tintIcon(officeMapButton.iconColor);

        officeMapButton.label.setText(officeMap);

        messagesButton.icon.setImageResource(R.drawable.ic_messages_no_color);
        messagesButton.iconColor.setImageResource(R.drawable.ic_messages_color);

        tintIcon(messagesButton.iconColor);

        messagesButton.label.setText(messages);

        peopleButton.icon.setImageResource(R.drawable.ic_people2_no_color);
        peopleButton.iconColor.setImageResource(R.drawable.ic_people2_color);

        tintIcon(peopleButton.iconColor);

        peopleButton.label.setText(people);

        faqButton.icon.setImageResource(R.drawable.ic_faq_no_color);
        faqButton.iconColor.setImageResource(R.drawable.ic_faq_color);

        tintIcon(faqButton.iconColor);

        faqButton.label.setText(faq);

        delegationButton.icon.setImageResource(R.drawable.ic_delegation_no_color);
        delegationButton.iconColor.setImageResource(R.drawable.ic_delegation_color);

        tintIcon(delegationButton.iconColor);

        delegationButton.label.setText(delegation);

        canteenButton.icon.setImageResource(R.drawable.ic_canteen_no_color);
        canteenButton.iconColor.setImageResource(R.drawable.ic_canteen_color);

        tintIcon(canteenButton.iconColor);

        canteenButton.label.setText(canteen);

        proceduresButton.icon.setImageResource(R.drawable.ic_procedures_no_color);
        proceduresButton.iconColor.setImageResource(R.drawable.ic_procedures_color);

        tintIcon(proceduresButton.iconColor);

        proceduresButton.label.setText(procedures);

        surveysButton.icon.setImageResource(R.drawable.ic_surveys_no_color);
        surveysButton.iconColor.setImageResource(R.drawable.ic_surveys_color);

        tintIcon(surveysButton.iconColor);

        surveysButton.label.setText(surveys);

        // City hub sets only icon, from a single resource, and tints that image. Its iconColor
        // view keeps whatever the inflated layout holds.
        cityHubButton.icon.setImageResource(R.drawable.ic_cityhub_state);

        // If ic_cityhub_state inflates to a StateListDrawable, tintIcon tints its first and last
        // states. Otherwise the whole image gets the branding icon colour.
        tintIcon(cityHubButton.icon);

        cityHubButton.label.setText(cityhub);

        materialsButton.icon.setImageResource(R.drawable.ic_materials_no_color);
        materialsButton.iconColor.setImageResource(R.drawable.ic_materials_color);

        tintIcon(materialsButton.iconColor);

        materialsButton.label.setText(materials);

        partnersButton.icon.setImageResource(R.drawable.ic_partners_no_color);
        partnersButton.iconColor.setImageResource(R.drawable.ic_partners_color);

        tintIcon(partnersButton.iconColor);

        partnersButton.label.setText(partners);

        agendaButton.icon.setImageResource(R.drawable.ic_agenda_no_color);
        agendaButton.iconColor.setImageResource(R.drawable.ic_agenda_color);

        tintIcon(agendaButton.iconColor);

        agendaButton.label.setText(agenda);
        // The one-to-one button is configured like the others; it follows agenda here without a
        // blank line, but the order of these blocks has no effect on layout.
        oneToOneButton.icon.setImageResource(R.drawable.ic_one_to_one_no_color);
        oneToOneButton.iconColor.setImageResource(R.drawable.ic_one_to_one_color);

        tintIcon(oneToOneButton.iconColor);

        oneToOneButton.label.setText(oneToOne);

        contestButton.icon.setImageResource(R.drawable.ic_contest_no_color);
        contestButton.iconColor.setImageResource(R.drawable.ic_contest_color);

        tintIcon(contestButton.iconColor);

        contestButton.label.setText(contest);

        qrButton.icon.setImageResource(R.drawable.ic_qr_no_color);
        qrButton.iconColor.setImageResource(R.drawable.ic_qr_color);

        tintIcon(qrButton.iconColor);

        qrButton.label.setText(qr);

        qrSecondButton.icon.setImageResource(R.drawable.ic_qr_no_color);
        qrSecondButton.iconColor.setImageResource(R.drawable.ic_qr_color);

        tintIcon(qrSecondButton.iconColor);

        qrSecondButton.label.setText(qr2);

        speakersButton.icon.setImageResource(R.drawable.ic_speakers_no_color);
        speakersButton.iconColor.setImageResource(R.drawable.ic_speakers_color);

        tintIcon(speakersButton.iconColor);

        speakersButton.label.setText(speakers);

        peopleSecondButton.icon.setImageResource(R.drawable.ic_people2_no_color);
        peopleSecondButton.iconColor.setImageResource(R.drawable.ic_people2_color);

        tintIcon(peopleSecondButton.iconColor);

        peopleSecondButton.label.setText(people2);

        messagesSecondButton.icon.setImageResource(R.drawable.ic_messages_no_color);
        messagesSecondButton.iconColor.setImageResource(R.drawable.ic_messages_color);

        tintIcon(messagesSecondButton.iconColor);

        messagesSecondButton.label.setText(messages2);

        amenitiesButton.icon.setImageResource(R.drawable.ic_amenities_no_color);
        amenitiesButton.iconColor.setImageResource(R.drawable.ic_amenities_color);

        tintIcon(amenitiesButton.iconColor);

        amenitiesButton.label.setText(amenities);

        testResultsButton.icon.setImageResource(R.drawable.ic_test_results_no_color);
        testResultsButton.iconColor.setImageResource(R.drawable.ic_test_results_color);

        tintIcon(testResultsButton.iconColor);

        testResultsButton.label.setText(testResults);

        distanceModuleButton.icon.setImageResource(R.drawable.ic_distance_module_no_color);
        distanceModuleButton.iconColor.setImageResource(R.drawable.ic_distance_module_color);

        tintIcon(distanceModuleButton.iconColor);

        distanceModuleButton.label.setText(distanceModule);

        deskThirdButton.icon.setImageResource(R.drawable.ic_desk_no_color);
        deskThirdButton.iconColor.setImageResource(R.drawable.ic_desk_color);

        tintIcon(deskThirdButton.iconColor);

        deskThirdButton.label.setText(desk3);

        // One variable is reused for every subscription because each Disposable goes to the
        // presenter right after it is created and is not needed here afterwards.
        Disposable subscription;

        // throttleFirst passes a click and drops further clicks on the same button for the next
        // 1000 ms. Taps at 0, 400 and 1200 ms therefore reach the handler twice, at 0 and 1200.
        // The throttle window runs on RxJava's computation scheduler, which is why observeOn moves
        // the handler back to the Android main thread before presenter methods run.
        subscription = RxView.clicks(bookRoomButton.getRoot())
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> onBookRoomClicked(it));
        // Registering each subscription with the presenter lets it dispose all of them together.
        // This class keeps no reference to them and never disposes them itself.
        dashboardView.addToBackgroundDisposables(subscription);

        subscription = RxView.clicks(deskButton.getRoot())
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> onDeskClicked(it));
        dashboardView.addToBackgroundDisposables(subscription);

        subscription = RxView.clicks(deskSecondButton.getRoot())
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> onSecondDeskClicked(it));
        dashboardView.addToBackgroundDisposables(subscription);

        subscription = RxView.clicks(parkingSecondButton.getRoot())
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> onParkingSecondClicked(it));
        dashboardView.addToBackgroundDisposables(subscription);

        subscription = RxView.clicks(parkingButton.getRoot())
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> onParkingClicked(it));
        dashboardView.addToBackgroundDisposables(subscription);

        subscription = RxView.clicks(suggestChangeButton.getRoot())
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> onSuggestChangeClicked(it));
        dashboardView.addToBackgroundDisposables(subscription);


        subscription = RxView.clicks(calendarButton.getRoot())
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> onCalendarClicked(it));
        dashboardView.addToBackgroundDisposables(subscription);

        subscription = RxView.clicks(calendarSecondButton.getRoot())
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> onCalendarSecondClicked(it));
        dashboardView.addToBackgroundDisposables(subscription);


        subscription = RxView.clicks(officeMapButton.getRoot())
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> onOfficeMapClicked(it));
        dashboardView.addToBackgroundDisposables(subscription);

        subscription = RxView.clicks(messagesButton.getRoot())
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> onMessagesClicked(it));
        dashboardView.addToBackgroundDisposables(subscription);

        subscription = RxView.clicks(messagesSecondButton.getRoot())
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> onMessagesSecondClicked(it));
        dashboardView.addToBackgroundDisposables(subscription);

        subscription = RxView.clicks(peopleButton.getRoot())
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> onPeopleClicked(it));
        dashboardView.addToBackgroundDisposables(subscription);

        subscription = RxView.clicks(speakersButton.getRoot())
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> onSpeakersClicked(it));
        dashboardView.addToBackgroundDisposables(subscription);

        subscription = RxView.clicks(peopleSecondButton.getRoot())
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> onPeopleSecondClicked(it));
        dashboardView.addToBackgroundDisposables(subscription);

        subscription = RxView.clicks(faqButton.getRoot())
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> onFaqClicked(it));
        dashboardView.addToBackgroundDisposables(subscription);

        subscription = RxView.clicks(delegationButton.getRoot())
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> onDelegationClicked(it));
        dashboardView.addToBackgroundDisposables(subscription);

        subscription = RxView.clicks(materialsButton.getRoot())
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> onMaterialsClicked(it));
        dashboardView.addToBackgroundDisposables(subscription);

        subscription = RxView.clicks(partnersButton.getRoot())
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> onPartnersClicked(it));
        dashboardView.addToBackgroundDisposables(subscription);

        subscription = RxView.clicks(agendaButton.getRoot())
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> onAgendaClicked(it));
        dashboardView.addToBackgroundDisposables(subscription);

        subscription = RxView.clicks(contestButton.getRoot())
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> onContestClicked(it));
        dashboardView.addToBackgroundDisposables(subscription);

        subscription = RxView.clicks(oneToOneButton.getRoot())
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> onOneToOneClicked(it));
        dashboardView.addToBackgroundDisposables(subscription);

        subscription = RxView.clicks(qrButton.getRoot())
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> onQrClicked(it));
        dashboardView.addToBackgroundDisposables(subscription);

        subscription = RxView.clicks(canteenButton.getRoot())
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> onCanteenClicked(it));
        dashboardView.addToBackgroundDisposables(subscription);

        subscription = RxView.clicks(proceduresButton.getRoot())
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> onProceduresClicked(it));
        dashboardView.addToBackgroundDisposables(subscription);

        subscription = RxView.clicks(surveysButton.getRoot())
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> onSurveysClicked(it));
        dashboardView.addToBackgroundDisposables(subscription);

        subscription = RxView.clicks(cityHubButton.getRoot())
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> onCityHubClicked(it));
        dashboardView.addToBackgroundDisposables(subscription);

        subscription = RxView.clicks(amenitiesButton.getRoot())
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> onAmenitiesClicked(it));
        dashboardView.addToBackgroundDisposables(subscription);

        subscription = RxView.clicks(testResultsButton.getRoot())
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> onTestResultsClicked(it));
        dashboardView.addToBackgroundDisposables(subscription);

        subscription = RxView.clicks(distanceModuleButton.getRoot())
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> onDistanceModuleClicked(it));
        dashboardView.addToBackgroundDisposables(subscription);

        subscription = RxView.clicks(deskThirdButton.getRoot())
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> onDeskThirdClicked(it));
        dashboardView.addToBackgroundDisposables(subscription);

        subscription = RxView.clicks(qrSecondButton.getRoot())
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> onQrSecondClicked(it));
        dashboardView.addToBackgroundDisposables(subscription);

        subscription = RxView.clicks(lockersButton.getRoot())
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> onLockersClicked(it));
        dashboardView.addToBackgroundDisposables(subscription);

        subscription = RxView.clicks(guestPassButton.getRoot())
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> onGuestPassClicked(it));
        dashboardView.addToBackgroundDisposables(subscription);

        // Slot buttons are bound after every fixed button exists, using the office web items the
        // presenter returns at this point.
        bindWebItems();
    }

    /**
     * Click target for slot buttons. bindWebItems captures the item for each slot, so every slot
     * opens its own WebViewItem; the Unit is ignored as in the other handlers.
     */
    private void onWebItemClicked(WebViewItem item, Unit it) throws Exception {
        dashboardView.openWebItem(item);
    }

    /**
     * Adds the button's root view when isVisible is true and fewer than 45 views are already
     * collected. Past 45, further buttons are dropped without notice, so the order in
     * setVisibleItems would also decide which buttons survive the cap. 45 matches the largest case
     * in applyRowWeights, nine rows of five.
     */
    private void addIfVisible(DashboardItemBinding button, boolean isVisible) {
        if (isVisible && visibleButtons.size() < 45) {
            visibleButtons.add(button.getRoot());
        }
    }

    /**
     * Colours an icon with PorterDuff SRC_IN, which keeps the image's alpha shape and replaces its
     * colour. For a StateListDrawable only the first and last child drawables are tinted; any
     * children in between keep their colours. The first gets the branding primary background
     * colour when company settings enable icon colour change, and greyColor otherwise. The last
     * gets the branding icon colour. Any other drawable is tinted entirely with the branding icon
     * colour.
     */
    private void tintIcon(ImageView icon) {

        // The view must already hold a drawable, which is why every call site sets the image
        // resource first.
        Drawable drawable = icon.getDrawable();
        if (drawable instanceof StateListDrawable) {
            // The children come from the drawable's constant state. Android shares that state
            // among drawables loaded from the same resource unless mutate() is called. The filter
            // therefore reaches every button using that resource, such as the three desk buttons
            // sharing ic_desk_color.
            DrawableContainer.DrawableContainerState state = (DrawableContainer.DrawableContainerState) drawable.getConstantState();
            // getChildren can return an array longer than the number of states, which is why the
            // last child is found with getChildCount() - 1 rather than the array length.
            Drawable[] drawables = state.getChildren();
            // Both children are cast to BitmapDrawable, so a state-list resource passed here must
            // contain bitmap items; any other kind of child throws ClassCastException.
            BitmapDrawable first = (BitmapDrawable) drawables[0];
            // The company setting switches only the first state between the branding colour and
            // grey; the last state gets the icon colour either way.
            int tintColor = dashboardView.getCompanySettings().getBrandingShowIconColorChange() ? dashboardView.getBranding().getColorPrimaryBackground() : greyColor;
            first.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);

            // With a two-item selector the child count is 2, so index 1 is the last. With a single
            // item, index 0 is both first and last and ends with the icon colour, because this
            // filter is applied second.
            BitmapDrawable third = (BitmapDrawable) drawables[state.getChildCount() - 1];
            third.setColorFilter(dashboardView.getBranding().getColorIcon(), PorterDuff.Mode.SRC_IN);

        } else {
            // Plain bitmaps, vectors and other non-selector drawables get one uniform filter in
            // the branding icon colour.
            drawable.setColorFilter(dashboardView.getBranding().getColorIcon(), PorterDuff.Mode.SRC_IN);
        }
    }


    /**
     * Rebuilds visibleButtons from one flag per button without touching any view, so the grid
     * changes only on the next refresh. The order of the addIfVisible calls is the placement
     * order, and it differs by build flavour. slotButtonNumber is a count: slots 0 up to
     * slotButtonNumber − 1 are listed, so 3 lists slots 0, 1 and 2, and any value of 10 or more
     * lists all ten.
     */
    public void setVisibleItems(boolean suggestChangeVis,
                                boolean officeMapVis,
                                boolean messagesVis,
                                boolean messages2Vis,
                                boolean faqVis,
                                boolean bookRoomVis,
                                boolean deskVis,
                                boolean parkingVis,
                                boolean parkingSecondVis,
                                boolean calendarVis,
                                boolean calendarSecondVis,
                                boolean peopleVis,
                                boolean speakersVis,
                                boolean people2Vis,
                                boolean delegationVis,
                                boolean materialsVis,
                                boolean partnersVis,
                                boolean agendaVis,
                                boolean contestVis,
                                boolean oneToOneVis,
                                boolean qrVis,
                                boolean canteenVis,
                                boolean proceduresVis,
                                boolean surveysVis,
                                boolean cityHubVis,
                                boolean amenitiesVis,
                                boolean testResultsVis,
                                boolean distanceModuleVis,
                                boolean desk2Vis,
                                boolean desk3Vis,
                                boolean qr2Vis,
                                int slotButtonNumber,
                                boolean lockersVis,
                                boolean guestPassVis) {

        // Clearing first makes each call a full replacement; any flag passed as false simply
        // leaves that button out.
        visibleButtons.clear();

        // VersionUtils is reached through its INSTANCE field. When isImpactFlavor() is true, slot
        // 0 leads the list and agenda follows it, booking buttons move to the middle, guestPassVis
        // is never read, and slots 1 to 9 come after lockers.
        if(VersionUtils.INSTANCE.isImpactFlavor()){
            // slotButton0 is listed only when slotButtonNumber is positive, so zero or a negative
            // count hides every slot in both branches.
            addIfVisible(slotButton0, slotButtonNumber > 0);
            addIfVisible(agendaButton, agendaVis);
            addIfVisible(calendarSecondButton, calendarSecondVis);
            addIfVisible(officeMapButton, officeMapVis);
            addIfVisible(speakersButton, speakersVis);
            addIfVisible(messagesSecondButton, messages2Vis);
            addIfVisible(peopleSecondButton, people2Vis);
            addIfVisible(qrButton, qrVis);
            addIfVisible(oneToOneButton, oneToOneVis);
            addIfVisible(materialsButton, materialsVis);
            addIfVisible(partnersButton, partnersVis);
            addIfVisible(bookRoomButton, bookRoomVis);
            addIfVisible(deskButton, deskVis);
            addIfVisible(parkingButton, parkingVis);
            addIfVisible(deskSecondButton, desk2Vis);
            addIfVisible(parkingSecondButton, parkingSecondVis);
            addIfVisible(amenitiesButton, amenitiesVis);
            addIfVisible(suggestChangeButton, suggestChangeVis);
            addIfVisible(calendarButton, calendarVis);
            addIfVisible(peopleButton, peopleVis);
            addIfVisible(messagesButton, messagesVis);
            addIfVisible(faqButton, faqVis);
            addIfVisible(canteenButton, canteenVis);
            addIfVisible(proceduresButton, proceduresVis);
            addIfVisible(delegationButton, delegationVis);
            addIfVisible(contestButton, contestVis);
            addIfVisible(surveysButton, surveysVis);
            addIfVisible(cityHubButton, cityHubVis);
            addIfVisible(testResultsButton, testResultsVis);
            addIfVisible(distanceModuleButton, distanceModuleVis);
            addIfVisible(deskThirdButton, desk3Vis);
            addIfVisible(qrSecondButton, qr2Vis);
            addIfVisible(lockersButton, lockersVis);
            // Slots 1 to 9 follow in index order, and each slotButtonN needs slotButtonNumber > N.
            // The listed slots are therefore always 0 up to slotButtonNumber − 1, capped at 9,
            // even though slot 0 sits apart at the head of this branch.
            addIfVisible(slotButton1, slotButtonNumber > 1);
            addIfVisible(slotButton2, slotButtonNumber > 2);
            addIfVisible(slotButton3, slotButtonNumber > 3);
            addIfVisible(slotButton4, slotButtonNumber > 4);
            addIfVisible(slotButton5, slotButtonNumber > 5);
            addIfVisible(slotButton6, slotButtonNumber > 6);
            addIfVisible(slotButton7, slotButtonNumber > 7);
            addIfVisible(slotButton8, slotButtonNumber > 8);
            addIfVisible(slotButton9, slotButtonNumber > 9);
        }

        else{
            // In the other branch the booking buttons lead, in the order room, guest pass, desk,
            // parking, then the second desk and parking buttons.
            addIfVisible(bookRoomButton, bookRoomVis);
            // guestPassButton is listed only in this branch.
            addIfVisible(guestPassButton, guestPassVis);
            addIfVisible(deskButton, deskVis);
            addIfVisible(parkingButton, parkingVis);
            addIfVisible(deskSecondButton, desk2Vis);
            addIfVisible(parkingSecondButton, parkingSecondVis);
            addIfVisible(amenitiesButton, amenitiesVis);
            addIfVisible(suggestChangeButton, suggestChangeVis);
            addIfVisible(agendaButton, agendaVis);
            addIfVisible(calendarButton, calendarVis);
            addIfVisible(calendarSecondButton, calendarSecondVis);
            addIfVisible(officeMapButton, officeMapVis);
            addIfVisible(peopleButton, peopleVis);
            addIfVisible(peopleSecondButton, people2Vis);
            addIfVisible(speakersButton, speakersVis);
            addIfVisible(messagesButton, messagesVis);
            addIfVisible(messagesSecondButton, messages2Vis);
            addIfVisible(faqButton, faqVis);
            addIfVisible(canteenButton, canteenVis);
            addIfVisible(proceduresButton, proceduresVis);
            addIfVisible(delegationButton, delegationVis);
            addIfVisible(materialsButton, materialsVis);
            addIfVisible(qrButton, qrVis);
            addIfVisible(contestButton, contestVis);
            addIfVisible(oneToOneButton, oneToOneVis);
            addIfVisible(partnersButton, partnersVis);
            addIfVisible(surveysButton, surveysVis);
            addIfVisible(cityHubButton, cityHubVis);
            addIfVisible(testResultsButton, testResultsVis);
            addIfVisible(distanceModuleButton, distanceModuleVis);
            addIfVisible(deskThirdButton, desk3Vis);
            addIfVisible(qrSecondButton, qr2Vis);
            // Here the ten slots are contiguous, after every fixed button except lockers.
            addIfVisible(slotButton0, slotButtonNumber > 0);
            addIfVisible(slotButton1, slotButtonNumber > 1);
            addIfVisible(slotButton2, slotButtonNumber > 2);
            addIfVisible(slotButton3, slotButtonNumber > 3);
            addIfVisible(slotButton4, slotButtonNumber > 4);
            addIfVisible(slotButton5, slotButtonNumber > 5);
            addIfVisible(slotButton6, slotButtonNumber > 6);
            addIfVisible(slotButton7, slotButtonNumber > 7);
            addIfVisible(slotButton8, slotButtonNumber > 8);
            addIfVisible(slotButton9, slotButtonNumber > 9);
            // Lockers close the list in this branch, after slot 9.
            addIfVisible(lockersButton, lockersVis);
        }
    }


    /**
     * Fills up to ten slot buttons from the presenter's office web items, in list order, so item i
     * goes to slotButton i. Each slot gets the item's icon name as its label, a throttled click
     * that opens that item, and its icon loaded with Glide. Items beyond the tenth are ignored.
     * Whether a bound slot is shown still depends on the slotButtonNumber passed to
     * setVisibleItems, not on the length of this list.
     */
    public void bindWebItems() {

        List<WebViewItem> webItems = dashboardView.getOfficeWebItems();

        // An empty list leaves every slot button untouched, with no label, icon or click
        // subscription from this method.
        if (webItems.isEmpty()) return;

        // Example: 12 items give maxItems 10 and bind items 0 to 9. Four items give 4, leaving
        // slots 4 to 9 unbound.
        int maxItems = Math.min(10, webItems.size());

        for (int i = 0; i < maxItems; i++) {

            // i stays within 0 to 9 here, so this loop never reaches the fallback at the end of
            // getSlotButton.
            var button = getSlotButton(i);
            WebViewItem item = webItems.get(i);

            // The label is the item's icon name as returned; no localization lookup is made for
            // slot buttons.
            button.label.setText(item.getIconName());

            // Same 1000 ms throttle and main-thread delivery as the fixed buttons. item is a new
            // local on each iteration, so each lambda opens its own item, and the subscription
            // joins the presenter's background disposables like the others.
            dashboardView.addToBackgroundDisposables(RxView.clicks(button.getRoot())
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(it -> onWebItemClicked(item, it)));

            // The image URL is a plain concatenation of ApiUrlProvider.getImageBaseUrl() and the item's
            // icon link, with no separator inserted between them.
            Glide.with(App.getInstance().getApplicationContext())
                    .load(dashboardView.getGlideService().buildGlideUrl(ApiUrlProvider.getImageBaseUrl() + item.getIconLink()))
                    .into(button.icon);

        }
    }

    /**
     * Turns the number of visible buttons into a row plan. For each count from 1 to 45 it sets the
     * weight sums of the button rows it uses so that they add up to the count. It then sets the
     * gravity of the matching containers and adds those containers to dashboardLayout in order. No
     * row holds more than five. Up to 35 buttons the rows are kept near equal, with the shorter
     * rows on top; from 36 on, full rows of five come first and the remainder goes into the last
     * row. Rows a case does not name keep any earlier weight sum, but addToRow never reaches them
     * because the named rows already hold every button.
     */
    private void applyRowWeights() {

        // The switch is on the list size alone, so which buttons are visible does not affect the
        // plan, only how many are.
        switch (visibleButtons.size()) {
            // One or two buttons share a single centred row, with weight sum equal to the count.
            case 1:
                buttonRow10.setWeightSum(1f);
                buttonRow1.setGravity(Gravity.CENTER);

                host.getBinding().dashboardLayout.addView(buttonRow1);

                break;
            case 2:
                buttonRow10.setWeightSum(2f);
                buttonRow1.setGravity(Gravity.CENTER);

                host.getBinding().dashboardLayout.addView(buttonRow1);

                break;
            case 3:

                //1-2
                buttonRow10.setWeightSum(1f);
                buttonRow11.setWeightSum(2f);

                buttonRow1.setGravity(Gravity.CENTER);
                buttonRow2.setGravity(Gravity.CENTER);

                host.getBinding().dashboardLayout.addView(buttonRow1);
                host.getBinding().dashboardLayout.addView(buttonRow2);

                break;
            // Up to eight buttons use two centred rows, and the first is never longer than the
            // second: 7 gives 3 then 4, and 8 gives 4 and 4.
            case 4:
                buttonRow10.setWeightSum(2f);
                buttonRow11.setWeightSum(2f);
                buttonRow1.setGravity(Gravity.CENTER);
                buttonRow2.setGravity(Gravity.CENTER);

                host.getBinding().dashboardLayout.addView(buttonRow1);
                host.getBinding().dashboardLayout.addView(buttonRow2);

                break;
            case 5:
                // 2-3
                buttonRow10.setWeightSum(2f);
                buttonRow11.setWeightSum(3f);
                buttonRow1.setGravity(Gravity.CENTER);
                buttonRow2.setGravity(Gravity.CENTER);

                host.getBinding().dashboardLayout.addView(buttonRow1);
                host.getBinding().dashboardLayout.addView(buttonRow2);

                break;
            case 6:
                buttonRow10.setWeightSum(3f);
                buttonRow11.setWeightSum(3f);
                buttonRow1.setGravity(Gravity.CENTER);
                buttonRow2.setGravity(Gravity.CENTER);

                host.getBinding().dashboardLayout.addView(buttonRow1);
                host.getBinding().dashboardLayout.addView(buttonRow2);

                break;
            case 7:
                buttonRow10.setWeightSum(3f);
                buttonRow11.setWeightSum(4f);
                buttonRow1.setGravity(Gravity.CENTER);
                buttonRow2.setGravity(Gravity.CENTER);

                host.getBinding().dashboardLayout.addView(buttonRow1);
                host.getBinding().dashboardLayout.addView(buttonRow2);

                break;
            case 8:
                buttonRow10.setWeightSum(4f);
                buttonRow11.setWeightSum(4f);
                buttonRow1.setGravity(Gravity.CENTER);
                buttonRow2.setGravity(Gravity.CENTER);

                host.getBinding().dashboardLayout.addView(buttonRow1);
                host.getBinding().dashboardLayout.addView(buttonRow2);

                break;

            // From nine buttons three rows are used, for example 3, 3, 3 for nine or 4, 4, 5 for
            // thirteen. The three containers get gravity BOTTOM, CENTER and TOP in that order.
            case 9:
                buttonRow10.setWeightSum(3f);
                buttonRow11.setWeightSum(3f);
                buttonRow12.setWeightSum(3f);

                buttonRow1.setGravity(Gravity.BOTTOM);
                buttonRow2.setGravity(Gravity.CENTER);
                buttonRow3.setGravity(Gravity.TOP);

                host.getBinding().dashboardLayout.addView(buttonRow1);
                host.getBinding().dashboardLayout.addView(buttonRow2);
                host.getBinding().dashboardLayout.addView(buttonRow3);
                break;
            // Ten buttons split 3, 3, 4, with the extra button in the bottom row.
            case 10:

                buttonRow10.setWeightSum(3f);
                buttonRow11.setWeightSum(3f);
                buttonRow12.setWeightSum(4f);

                buttonRow1.setGravity(Gravity.BOTTOM);
                buttonRow2.setGravity(Gravity.CENTER);
                buttonRow3.setGravity(Gravity.TOP);

                host.getBinding().dashboardLayout.addView(buttonRow1);
                host.getBinding().dashboardLayout.addView(buttonRow2);
                host.getBinding().dashboardLayout.addView(buttonRow3);
                break;
            // Eleven buttons split 3, 4, 4, and twelve go 4, 4, 4 in the next case.
            case 11:
                buttonRow10.setWeightSum(3f);
                buttonRow11.setWeightSum(4f);
                buttonRow12.setWeightSum(4f);

                buttonRow1.setGravity(Gravity.BOTTOM);
                buttonRow2.setGravity(Gravity.CENTER);
                buttonRow3.setGravity(Gravity.TOP);

                host.getBinding().dashboardLayout.addView(buttonRow1);
                host.getBinding().dashboardLayout.addView(buttonRow2);
                host.getBinding().dashboardLayout.addView(buttonRow3);
                break;
            case 12:
                buttonRow10.setWeightSum(4f);
                buttonRow11.setWeightSum(4f);
                buttonRow12.setWeightSum(4f);

                buttonRow1.setGravity(Gravity.BOTTOM);
                buttonRow2.setGravity(Gravity.CENTER);
                buttonRow3.setGravity(Gravity.TOP);

                host.getBinding().dashboardLayout.addView(buttonRow1);
                host.getBinding().dashboardLayout.addView(buttonRow2);
                host.getBinding().dashboardLayout.addView(buttonRow3);
                break;
            case 13:
                buttonRow10.setWeightSum(4f);
                buttonRow11.setWeightSum(4f);
                buttonRow12.setWeightSum(5f);

                buttonRow1.setGravity(Gravity.BOTTOM);
                buttonRow2.setGravity(Gravity.CENTER);
                buttonRow3.setGravity(Gravity.TOP);

                host.getBinding().dashboardLayout.addView(buttonRow1);
                host.getBinding().dashboardLayout.addView(buttonRow2);
                host.getBinding().dashboardLayout.addView(buttonRow3);

                break;
            case 14:
                buttonRow10.setWeightSum(4f);
                buttonRow11.setWeightSum(5f);
                buttonRow12.setWeightSum(5f);

                buttonRow1.setGravity(Gravity.BOTTOM);
                buttonRow2.setGravity(Gravity.CENTER);
                buttonRow3.setGravity(Gravity.TOP);

                host.getBinding().dashboardLayout.addView(buttonRow1);
                host.getBinding().dashboardLayout.addView(buttonRow2);
                host.getBinding().dashboardLayout.addView(buttonRow3);
                break;
            // Fifteen is the last three-row count: three rows of five.
            case 15:
                buttonRow10.setWeightSum(5f);
                buttonRow11.setWeightSum(5f);
                buttonRow12.setWeightSum(5f);

                buttonRow1.setGravity(Gravity.BOTTOM);
                buttonRow2.setGravity(Gravity.CENTER);
                buttonRow3.setGravity(Gravity.TOP);

                host.getBinding().dashboardLayout.addView(buttonRow1);
                host.getBinding().dashboardLayout.addView(buttonRow2);
                host.getBinding().dashboardLayout.addView(buttonRow3);
                break;
            // Sixteen to twenty buttons use four rows. The first and last containers get BOTTOM
            // and the two middle ones CENTER, unlike the three-row cases where the last one is
            // TOP.
            case 16:
                buttonRow10.setWeightSum(4f);
                buttonRow11.setWeightSum(4f);
                buttonRow12.setWeightSum(4f);
                buttonRow13.setWeightSum(4f);

                buttonRow1.setGravity(Gravity.BOTTOM);
                buttonRow2.setGravity(Gravity.CENTER);
                buttonRow3.setGravity(Gravity.CENTER);
                buttonRow4.setGravity(Gravity.BOTTOM);

                host.getBinding().dashboardLayout.addView(buttonRow1);
                host.getBinding().dashboardLayout.addView(buttonRow2);
                host.getBinding().dashboardLayout.addView(buttonRow3);
                host.getBinding().dashboardLayout.addView(buttonRow4);
                break;
            case 17:
                buttonRow10.setWeightSum(4f);
                buttonRow11.setWeightSum(4f);
                buttonRow12.setWeightSum(4f);
                buttonRow13.setWeightSum(5f);

                buttonRow1.setGravity(Gravity.BOTTOM);
                buttonRow2.setGravity(Gravity.CENTER);
                buttonRow3.setGravity(Gravity.CENTER);
                buttonRow4.setGravity(Gravity.BOTTOM);

                host.getBinding().dashboardLayout.addView(buttonRow1);
                host.getBinding().dashboardLayout.addView(buttonRow2);
                host.getBinding().dashboardLayout.addView(buttonRow3);
                host.getBinding().dashboardLayout.addView(buttonRow4);
                break;
            case 18:
                buttonRow10.setWeightSum(4f);
                buttonRow11.setWeightSum(4f);
                buttonRow12.setWeightSum(5f);
                buttonRow13.setWeightSum(5f);

                buttonRow1.setGravity(Gravity.BOTTOM);
                buttonRow2.setGravity(Gravity.CENTER);
                buttonRow3.setGravity(Gravity.CENTER);
                buttonRow4.setGravity(Gravity.BOTTOM);

                host.getBinding().dashboardLayout.addView(buttonRow1);
                host.getBinding().dashboardLayout.addView(buttonRow2);
                host.getBinding().dashboardLayout.addView(buttonRow3);
                host.getBinding().dashboardLayout.addView(buttonRow4);
                break;
            case 19:
                buttonRow10.setWeightSum(4f);
                buttonRow11.setWeightSum(5f);
                buttonRow12.setWeightSum(5f);
                buttonRow13.setWeightSum(5f);

                buttonRow1.setGravity(Gravity.BOTTOM);
                buttonRow2.setGravity(Gravity.CENTER);
                buttonRow3.setGravity(Gravity.CENTER);
                buttonRow4.setGravity(Gravity.BOTTOM);

                host.getBinding().dashboardLayout.addView(buttonRow1);
                host.getBinding().dashboardLayout.addView(buttonRow2);
                host.getBinding().dashboardLayout.addView(buttonRow3);
                host.getBinding().dashboardLayout.addView(buttonRow4);
                break;
            case 20:
                buttonRow10.setWeightSum(5f);
                buttonRow11.setWeightSum(5f);
                buttonRow12.setWeightSum(5f);
                buttonRow13.setWeightSum(5f);

                buttonRow1.setGravity(Gravity.BOTTOM);
                buttonRow2.setGravity(Gravity.CENTER);
                buttonRow3.setGravity(Gravity.CENTER);
                buttonRow4.setGravity(Gravity.BOTTOM);

                host.getBinding().dashboardLayout.addView(buttonRow1);
                host.getBinding().dashboardLayout.addView(buttonRow2);
                host.getBinding().dashboardLayout.addView(buttonRow3);
                host.getBinding().dashboardLayout.addView(buttonRow4);
                break;
            // Twenty-one to twenty-five buttons use five rows: 21 is 4, 4, 4, 4, 5 and 25 is five
            // rows of five. The first and last containers get BOTTOM.
            case 21:
                buttonRow10.setWeightSum(4f);
                buttonRow11.setWeightSum(4f);
                buttonRow12.setWeightSum(4f);
                buttonRow13.setWeightSum(4f);
                buttonRow14.setWeightSum(5f);

                buttonRow1.setGravity(Gravity.BOTTOM);
                buttonRow2.setGravity(Gravity.CENTER);
                buttonRow3.setGravity(Gravity.CENTER);
                buttonRow4.setGravity(Gravity.CENTER);
                buttonRow5.setGravity(Gravity.BOTTOM);

                host.getBinding().dashboardLayout.addView(buttonRow1);
                host.getBinding().dashboardLayout.addView(buttonRow2);
                host.getBinding().dashboardLayout.addView(buttonRow3);
                host.getBinding().dashboardLayout.addView(buttonRow4);
                host.getBinding().dashboardLayout.addView(buttonRow5);
                break;

            case 22:
                buttonRow10.setWeightSum(4f);
                buttonRow11.setWeightSum(4f);
                buttonRow12.setWeightSum(4f);
                buttonRow13.setWeightSum(5f);
                buttonRow14.setWeightSum(5f);

                buttonRow1.setGravity(Gravity.BOTTOM);
                buttonRow2.setGravity(Gravity.CENTER);
                buttonRow3.setGravity(Gravity.CENTER);
                buttonRow4.setGravity(Gravity.CENTER);
                buttonRow5.setGravity(Gravity.BOTTOM);

                host.getBinding().dashboardLayout.addView(buttonRow1);
                host.getBinding().dashboardLayout.addView(buttonRow2);
                host.getBinding().dashboardLayout.addView(buttonRow3);
                host.getBinding().dashboardLayout.addView(buttonRow4);
                host.getBinding().dashboardLayout.addView(buttonRow5);
                break;
            case 23:
                buttonRow10.setWeightSum(4f);
                buttonRow11.setWeightSum(4f);
                buttonRow12.setWeightSum(5f);
                buttonRow13.setWeightSum(5f);
                buttonRow14.setWeightSum(5f);

                buttonRow1.setGravity(Gravity.BOTTOM);
                buttonRow2.setGravity(Gravity.CENTER);
                buttonRow3.setGravity(Gravity.CENTER);
                buttonRow4.setGravity(Gravity.CENTER);
                buttonRow5.setGravity(Gravity.BOTTOM);

                host.getBinding().dashboardLayout.addView(buttonRow1);
                host.getBinding().dashboardLayout.addView(buttonRow2);
                host.getBinding().dashboardLayout.addView(buttonRow3);
                host.getBinding().dashboardLayout.addView(buttonRow4);
                host.getBinding().dashboardLayout.addView(buttonRow5);
                break;
            case 24:
                buttonRow10.setWeightSum(4f);
                buttonRow11.setWeightSum(5f);
                buttonRow12.setWeightSum(5f);
                buttonRow13.setWeightSum(5f);
                buttonRow14.setWeightSum(5f);

                buttonRow1.setGravity(Gravity.BOTTOM);
                buttonRow2.setGravity(Gravity.CENTER);
                buttonRow3.setGravity(Gravity.CENTER);
                buttonRow4.setGravity(Gravity.CENTER);
                buttonRow5.setGravity(Gravity.BOTTOM);

                host.getBinding().dashboardLayout.addView(buttonRow1);
                host.getBinding().dashboardLayout.addView(buttonRow2);
                host.getBinding().dashboardLayout.addView(buttonRow3);
                host.getBinding().dashboardLayout.addView(buttonRow4);
                host.getBinding().dashboardLayout.addView(buttonRow5);
                break;
            case 25:
                buttonRow10.setWeightSum(5f);
                buttonRow11.setWeightSum(5f);
                buttonRow12.setWeightSum(5f);
                buttonRow13.setWeightSum(5f);
                buttonRow14.setWeightSum(5f);

                buttonRow1.setGravity(Gravity.BOTTOM);
                buttonRow2.setGravity(Gravity.CENTER);
                buttonRow3.setGravity(Gravity.CENTER);
                buttonRow4.setGravity(Gravity.CENTER);
                buttonRow5.setGravity(Gravity.BOTTOM);

                host.getBinding().dashboardLayout.addView(buttonRow1);
                host.getBinding().dashboardLayout.addView(buttonRow2);
                host.getBinding().dashboardLayout.addView(buttonRow3);
                host.getBinding().dashboardLayout.addView(buttonRow4);
                host.getBinding().dashboardLayout.addView(buttonRow5);
                break;
            // Twenty-six to thirty buttons use six rows, for example 26 as 4, 4, 4, 4, 5, 5 and 30
            // as six fives. From here on only the first container gets BOTTOM and the following
            // ones CENTER.
            case 26:
                buttonRow10.setWeightSum(4f);
                buttonRow11.setWeightSum(4f);
                buttonRow12.setWeightSum(4f);
                buttonRow13.setWeightSum(4f);
                buttonRow14.setWeightSum(5f);
                buttonRow15.setWeightSum(5f);

                buttonRow1.setGravity(Gravity.BOTTOM);
                buttonRow2.setGravity(Gravity.CENTER);
                buttonRow3.setGravity(Gravity.CENTER);
                buttonRow4.setGravity(Gravity.CENTER);
                buttonRow5.setGravity(Gravity.CENTER);
                buttonRow6.setGravity(Gravity.CENTER);
                buttonRow7.setGravity(Gravity.CENTER);

                host.getBinding().dashboardLayout.addView(buttonRow1);
                host.getBinding().dashboardLayout.addView(buttonRow2);
                host.getBinding().dashboardLayout.addView(buttonRow3);
                host.getBinding().dashboardLayout.addView(buttonRow4);
                host.getBinding().dashboardLayout.addView(buttonRow5);
                host.getBinding().dashboardLayout.addView(buttonRow6);
                break;
            case 27:
                buttonRow10.setWeightSum(4f);
                buttonRow11.setWeightSum(4f);
                buttonRow12.setWeightSum(4f);
                buttonRow13.setWeightSum(5f);
                buttonRow14.setWeightSum(5f);
                buttonRow15.setWeightSum(5f);

                buttonRow1.setGravity(Gravity.BOTTOM);
                buttonRow2.setGravity(Gravity.CENTER);
                buttonRow3.setGravity(Gravity.CENTER);
                buttonRow4.setGravity(Gravity.CENTER);
                buttonRow5.setGravity(Gravity.CENTER);
                buttonRow6.setGravity(Gravity.CENTER);

                host.getBinding().dashboardLayout.addView(buttonRow1);
                host.getBinding().dashboardLayout.addView(buttonRow2);
                host.getBinding().dashboardLayout.addView(buttonRow3);
                host.getBinding().dashboardLayout.addView(buttonRow4);
                host.getBinding().dashboardLayout.addView(buttonRow5);
                host.getBinding().dashboardLayout.addView(buttonRow6);
                break;
            case 28:
                buttonRow10.setWeightSum(4f);
                buttonRow11.setWeightSum(4f);
                buttonRow12.setWeightSum(5f);
                buttonRow13.setWeightSum(5f);
                buttonRow14.setWeightSum(5f);
                buttonRow15.setWeightSum(5f);

                buttonRow1.setGravity(Gravity.BOTTOM);
                buttonRow2.setGravity(Gravity.CENTER);
                buttonRow3.setGravity(Gravity.CENTER);
                buttonRow4.setGravity(Gravity.CENTER);
                buttonRow5.setGravity(Gravity.CENTER);
                buttonRow6.setGravity(Gravity.CENTER);

                host.getBinding().dashboardLayout.addView(buttonRow1);
                host.getBinding().dashboardLayout.addView(buttonRow2);
                host.getBinding().dashboardLayout.addView(buttonRow3);
                host.getBinding().dashboardLayout.addView(buttonRow4);
                host.getBinding().dashboardLayout.addView(buttonRow5);
                host.getBinding().dashboardLayout.addView(buttonRow6);
                break;
            case 29:
                buttonRow10.setWeightSum(4f);
                buttonRow11.setWeightSum(5f);
                buttonRow12.setWeightSum(5f);
                buttonRow13.setWeightSum(5f);
                buttonRow14.setWeightSum(5f);
                buttonRow15.setWeightSum(5f);

                buttonRow1.setGravity(Gravity.BOTTOM);
                buttonRow2.setGravity(Gravity.CENTER);
                buttonRow3.setGravity(Gravity.CENTER);
                buttonRow4.setGravity(Gravity.CENTER);
                buttonRow5.setGravity(Gravity.CENTER);
                buttonRow6.setGravity(Gravity.CENTER);

                host.getBinding().dashboardLayout.addView(buttonRow1);
                host.getBinding().dashboardLayout.addView(buttonRow2);
                host.getBinding().dashboardLayout.addView(buttonRow3);
                host.getBinding().dashboardLayout.addView(buttonRow4);
                host.getBinding().dashboardLayout.addView(buttonRow5);
                host.getBinding().dashboardLayout.addView(buttonRow6);
                break;
            case 30:
                buttonRow10.setWeightSum(5f);
                buttonRow11.setWeightSum(5f);
                buttonRow12.setWeightSum(5f);
                buttonRow13.setWeightSum(5f);
                buttonRow14.setWeightSum(5f);
                buttonRow15.setWeightSum(5f);

                buttonRow1.setGravity(Gravity.BOTTOM);
                buttonRow2.setGravity(Gravity.CENTER);
                buttonRow3.setGravity(Gravity.CENTER);
                buttonRow4.setGravity(Gravity.CENTER);
                buttonRow5.setGravity(Gravity.CENTER);
                buttonRow6.setGravity(Gravity.CENTER);

                host.getBinding().dashboardLayout.addView(buttonRow1);
                host.getBinding().dashboardLayout.addView(buttonRow2);
                host.getBinding().dashboardLayout.addView(buttonRow3);
                host.getBinding().dashboardLayout.addView(buttonRow4);
                host.getBinding().dashboardLayout.addView(buttonRow5);
                host.getBinding().dashboardLayout.addView(buttonRow6);
                break;
            // Thirty-one to thirty-five buttons use seven rows and add containers up to
            // buttonRow7, for example 33 as 4, 4, 5, 5, 5, 5, 5. Gravity is set on the first six
            // containers only.
            case 31:
                buttonRow10.setWeightSum(4f);
                buttonRow11.setWeightSum(4f);
                buttonRow12.setWeightSum(4f);
                buttonRow13.setWeightSum(4f);
                buttonRow14.setWeightSum(5f);
                buttonRow15.setWeightSum(5f);
                buttonRow16.setWeightSum(5f);

                buttonRow1.setGravity(Gravity.BOTTOM);
                buttonRow2.setGravity(Gravity.CENTER);
                buttonRow3.setGravity(Gravity.CENTER);
                buttonRow4.setGravity(Gravity.CENTER);
                buttonRow5.setGravity(Gravity.CENTER);
                buttonRow6.setGravity(Gravity.CENTER);

                host.getBinding().dashboardLayout.addView(buttonRow1);
                host.getBinding().dashboardLayout.addView(buttonRow2);
                host.getBinding().dashboardLayout.addView(buttonRow3);
                host.getBinding().dashboardLayout.addView(buttonRow4);
                host.getBinding().dashboardLayout.addView(buttonRow5);
                host.getBinding().dashboardLayout.addView(buttonRow6);
                host.getBinding().dashboardLayout.addView(buttonRow7);
                break;
            case 32:
                buttonRow10.setWeightSum(4f);
                buttonRow11.setWeightSum(4f);
                buttonRow12.setWeightSum(4f);
                buttonRow13.setWeightSum(5f);
                buttonRow14.setWeightSum(5f);
                buttonRow15.setWeightSum(5f);
                buttonRow16.setWeightSum(5f);

                buttonRow1.setGravity(Gravity.BOTTOM);
                buttonRow2.setGravity(Gravity.CENTER);
                buttonRow3.setGravity(Gravity.CENTER);
                buttonRow4.setGravity(Gravity.CENTER);
                buttonRow5.setGravity(Gravity.CENTER);
                buttonRow6.setGravity(Gravity.CENTER);

                host.getBinding().dashboardLayout.addView(buttonRow1);
                host.getBinding().dashboardLayout.addView(buttonRow2);
                host.getBinding().dashboardLayout.addView(buttonRow3);
                host.getBinding().dashboardLayout.addView(buttonRow4);
                host.getBinding().dashboardLayout.addView(buttonRow5);
                host.getBinding().dashboardLayout.addView(buttonRow6);
                host.getBinding().dashboardLayout.addView(buttonRow7);
                break;
            case 33:
                buttonRow10.setWeightSum(4f);
                buttonRow11.setWeightSum(4f);
                buttonRow12.setWeightSum(5f);
                buttonRow13.setWeightSum(5f);
                buttonRow14.setWeightSum(5f);
                buttonRow15.setWeightSum(5f);
                buttonRow16.setWeightSum(5f);

                buttonRow1.setGravity(Gravity.BOTTOM);
                buttonRow2.setGravity(Gravity.CENTER);
                buttonRow3.setGravity(Gravity.CENTER);
                buttonRow4.setGravity(Gravity.CENTER);
                buttonRow5.setGravity(Gravity.CENTER);
                buttonRow6.setGravity(Gravity.CENTER);

                host.getBinding().dashboardLayout.addView(buttonRow1);
                host.getBinding().dashboardLayout.addView(buttonRow2);
                host.getBinding().dashboardLayout.addView(buttonRow3);
                host.getBinding().dashboardLayout.addView(buttonRow4);
                host.getBinding().dashboardLayout.addView(buttonRow5);
                host.getBinding().dashboardLayout.addView(buttonRow6);
                host.getBinding().dashboardLayout.addView(buttonRow7);
                break;
            case 34:
                buttonRow10.setWeightSum(4f);
                buttonRow11.setWeightSum(5f);
                buttonRow12.setWeightSum(5f);
                buttonRow13.setWeightSum(5f);
                buttonRow14.setWeightSum(5f);
                buttonRow15.setWeightSum(5f);
                buttonRow16.setWeightSum(5f);

                buttonRow1.setGravity(Gravity.BOTTOM);
                buttonRow2.setGravity(Gravity.CENTER);
                buttonRow3.setGravity(Gravity.CENTER);
                buttonRow4.setGravity(Gravity.CENTER);
                buttonRow5.setGravity(Gravity.CENTER);
                buttonRow6.setGravity(Gravity.CENTER);

                host.getBinding().dashboardLayout.addView(buttonRow1);
                host.getBinding().dashboardLayout.addView(buttonRow2);
                host.getBinding().dashboardLayout.addView(buttonRow3);
                host.getBinding().dashboardLayout.addView(buttonRow4);
                host.getBinding().dashboardLayout.addView(buttonRow5);
                host.getBinding().dashboardLayout.addView(buttonRow6);
                host.getBinding().dashboardLayout.addView(buttonRow7);
                break;
            case 35:
                buttonRow10.setWeightSum(5f);
                buttonRow11.setWeightSum(5f);
                buttonRow12.setWeightSum(5f);
                buttonRow13.setWeightSum(5f);
                buttonRow14.setWeightSum(5f);
                buttonRow15.setWeightSum(5f);
                buttonRow16.setWeightSum(5f);

                buttonRow1.setGravity(Gravity.BOTTOM);
                buttonRow2.setGravity(Gravity.CENTER);
                buttonRow3.setGravity(Gravity.CENTER);
                buttonRow4.setGravity(Gravity.CENTER);
                buttonRow5.setGravity(Gravity.CENTER);
                buttonRow6.setGravity(Gravity.CENTER);

                host.getBinding().dashboardLayout.addView(buttonRow1);
                host.getBinding().dashboardLayout.addView(buttonRow2);
                host.getBinding().dashboardLayout.addView(buttonRow3);
                host.getBinding().dashboardLayout.addView(buttonRow4);
                host.getBinding().dashboardLayout.addView(buttonRow5);
                host.getBinding().dashboardLayout.addView(buttonRow6);
                host.getBinding().dashboardLayout.addView(buttonRow7);
                break;

            // From 36 the split changes: seven full rows of five come first and the remainder goes
            // into buttonRow17. 36 therefore leaves one button in the eighth row, 37 leaves two,
            // and 40 fills eight rows of five.
            case 36:
                buttonRow10.setWeightSum(5f);
                buttonRow11.setWeightSum(5f);
                buttonRow12.setWeightSum(5f);
                buttonRow13.setWeightSum(5f);
                buttonRow14.setWeightSum(5f);
                buttonRow15.setWeightSum(5f);
                buttonRow16.setWeightSum(5f);
                buttonRow17.setWeightSum(1f);

                buttonRow1.setGravity(Gravity.BOTTOM);
                buttonRow2.setGravity(Gravity.CENTER);
                buttonRow3.setGravity(Gravity.CENTER);
                buttonRow4.setGravity(Gravity.CENTER);
                buttonRow5.setGravity(Gravity.CENTER);
                buttonRow6.setGravity(Gravity.CENTER);

                host.getBinding().dashboardLayout.addView(buttonRow1);
                host.getBinding().dashboardLayout.addView(buttonRow2);
                host.getBinding().dashboardLayout.addView(buttonRow3);
                host.getBinding().dashboardLayout.addView(buttonRow4);
                host.getBinding().dashboardLayout.addView(buttonRow5);
                host.getBinding().dashboardLayout.addView(buttonRow6);
                host.getBinding().dashboardLayout.addView(buttonRow7);
                host.getBinding().dashboardLayout.addView(buttonRow8);

                break;

            case 37:
                buttonRow10.setWeightSum(5f);
                buttonRow11.setWeightSum(5f);
                buttonRow12.setWeightSum(5f);
                buttonRow13.setWeightSum(5f);
                buttonRow14.setWeightSum(5f);
                buttonRow15.setWeightSum(5f);
                buttonRow16.setWeightSum(5f);
                buttonRow17.setWeightSum(2f);

                buttonRow1.setGravity(Gravity.BOTTOM);
                buttonRow2.setGravity(Gravity.CENTER);
                buttonRow3.setGravity(Gravity.CENTER);
                buttonRow4.setGravity(Gravity.CENTER);
                buttonRow5.setGravity(Gravity.CENTER);
                buttonRow6.setGravity(Gravity.CENTER);

                host.getBinding().dashboardLayout.addView(buttonRow1);
                host.getBinding().dashboardLayout.addView(buttonRow2);
                host.getBinding().dashboardLayout.addView(buttonRow3);
                host.getBinding().dashboardLayout.addView(buttonRow4);
                host.getBinding().dashboardLayout.addView(buttonRow5);
                host.getBinding().dashboardLayout.addView(buttonRow6);
                host.getBinding().dashboardLayout.addView(buttonRow7);
                host.getBinding().dashboardLayout.addView(buttonRow8);
                break;
            case 38:
                buttonRow10.setWeightSum(5f);
                buttonRow11.setWeightSum(5f);
                buttonRow12.setWeightSum(5f);
                buttonRow13.setWeightSum(5f);
                buttonRow14.setWeightSum(5f);
                buttonRow15.setWeightSum(5f);
                buttonRow16.setWeightSum(5f);
                buttonRow17.setWeightSum(3f);

                buttonRow1.setGravity(Gravity.BOTTOM);
                buttonRow2.setGravity(Gravity.CENTER);
                buttonRow3.setGravity(Gravity.CENTER);
                buttonRow4.setGravity(Gravity.CENTER);
                buttonRow5.setGravity(Gravity.CENTER);
                buttonRow6.setGravity(Gravity.CENTER);

                host.getBinding().dashboardLayout.addView(buttonRow1);
                host.getBinding().dashboardLayout.addView(buttonRow2);
                host.getBinding().dashboardLayout.addView(buttonRow3);
                host.getBinding().dashboardLayout.addView(buttonRow4);
                host.getBinding().dashboardLayout.addView(buttonRow5);
                host.getBinding().dashboardLayout.addView(buttonRow6);
                host.getBinding().dashboardLayout.addView(buttonRow7);
                host.getBinding().dashboardLayout.addView(buttonRow8);
                break;
            case 39:
                buttonRow10.setWeightSum(5f);
                buttonRow11.setWeightSum(5f);
                buttonRow12.setWeightSum(5f);
                buttonRow13.setWeightSum(5f);
                buttonRow14.setWeightSum(5f);
                buttonRow15.setWeightSum(5f);
                buttonRow16.setWeightSum(5f);
                buttonRow17.setWeightSum(4f);

                buttonRow1.setGravity(Gravity.BOTTOM);
                buttonRow2.setGravity(Gravity.CENTER);
                buttonRow3.setGravity(Gravity.CENTER);
                buttonRow4.setGravity(Gravity.CENTER);
                buttonRow5.setGravity(Gravity.CENTER);
                buttonRow6.setGravity(Gravity.CENTER);

                host.getBinding().dashboardLayout.addView(buttonRow1);
                host.getBinding().dashboardLayout.addView(buttonRow2);
                host.getBinding().dashboardLayout.addView(buttonRow3);
                host.getBinding().dashboardLayout.addView(buttonRow4);
                host.getBinding().dashboardLayout.addView(buttonRow5);
                host.getBinding().dashboardLayout.addView(buttonRow6);
                host.getBinding().dashboardLayout.addView(buttonRow7);
                host.getBinding().dashboardLayout.addView(buttonRow8);
                break;
            case 40:
                buttonRow10.setWeightSum(5f);
                buttonRow11.setWeightSum(5f);
                buttonRow12.setWeightSum(5f);
                buttonRow13.setWeightSum(5f);
                buttonRow14.setWeightSum(5f);
                buttonRow15.setWeightSum(5f);
                buttonRow16.setWeightSum(5f);
                buttonRow17.setWeightSum(5f);

                buttonRow1.setGravity(Gravity.BOTTOM);
                buttonRow2.setGravity(Gravity.CENTER);
                buttonRow3.setGravity(Gravity.CENTER);
                buttonRow4.setGravity(Gravity.CENTER);
                buttonRow5.setGravity(Gravity.CENTER);
                buttonRow6.setGravity(Gravity.CENTER);

                host.getBinding().dashboardLayout.addView(buttonRow1);
                host.getBinding().dashboardLayout.addView(buttonRow2);
                host.getBinding().dashboardLayout.addView(buttonRow3);
                host.getBinding().dashboardLayout.addView(buttonRow4);
                host.getBinding().dashboardLayout.addView(buttonRow5);
                host.getBinding().dashboardLayout.addView(buttonRow6);
                host.getBinding().dashboardLayout.addView(buttonRow7);
                host.getBinding().dashboardLayout.addView(buttonRow8);
                break;
            // Forty-one to forty-five buttons add buttonRow18 and the ninth container. 41 puts one
            // button in the ninth row, and 45 fills all nine rows with five.
            case 41:
                buttonRow10.setWeightSum(5f);
                buttonRow11.setWeightSum(5f);
                buttonRow12.setWeightSum(5f);
                buttonRow13.setWeightSum(5f);
                buttonRow14.setWeightSum(5f);
                buttonRow15.setWeightSum(5f);
                buttonRow16.setWeightSum(5f);
                buttonRow17.setWeightSum(5f);
                buttonRow18.setWeightSum(1f);

                buttonRow1.setGravity(Gravity.BOTTOM);
                buttonRow2.setGravity(Gravity.CENTER);
                buttonRow3.setGravity(Gravity.CENTER);
                buttonRow4.setGravity(Gravity.CENTER);
                buttonRow5.setGravity(Gravity.CENTER);
                buttonRow6.setGravity(Gravity.CENTER);

                host.getBinding().dashboardLayout.addView(buttonRow1);
                host.getBinding().dashboardLayout.addView(buttonRow2);
                host.getBinding().dashboardLayout.addView(buttonRow3);
                host.getBinding().dashboardLayout.addView(buttonRow4);
                host.getBinding().dashboardLayout.addView(buttonRow5);
                host.getBinding().dashboardLayout.addView(buttonRow6);
                host.getBinding().dashboardLayout.addView(buttonRow7);
                host.getBinding().dashboardLayout.addView(buttonRow8);
                host.getBinding().dashboardLayout.addView(buttonRow9);
                break;

            case 42:
                buttonRow10.setWeightSum(5f);
                buttonRow11.setWeightSum(5f);
                buttonRow12.setWeightSum(5f);
                buttonRow13.setWeightSum(5f);
                buttonRow14.setWeightSum(5f);
                buttonRow15.setWeightSum(5f);
                buttonRow16.setWeightSum(5f);
                buttonRow17.setWeightSum(5f);
                buttonRow18.setWeightSum(2f);

                buttonRow1.setGravity(Gravity.BOTTOM);
                buttonRow2.setGravity(Gravity.CENTER);
                buttonRow3.setGravity(Gravity.CENTER);
                buttonRow4.setGravity(Gravity.CENTER);
                buttonRow5.setGravity(Gravity.CENTER);
                buttonRow6.setGravity(Gravity.CENTER);

                host.getBinding().dashboardLayout.addView(buttonRow1);
                host.getBinding().dashboardLayout.addView(buttonRow2);
                host.getBinding().dashboardLayout.addView(buttonRow3);
                host.getBinding().dashboardLayout.addView(buttonRow4);
                host.getBinding().dashboardLayout.addView(buttonRow5);
                host.getBinding().dashboardLayout.addView(buttonRow6);
                host.getBinding().dashboardLayout.addView(buttonRow7);
                host.getBinding().dashboardLayout.addView(buttonRow8);
                host.getBinding().dashboardLayout.addView(buttonRow9);

                break;
            case 43:
                buttonRow10.setWeightSum(5f);
                buttonRow11.setWeightSum(5f);
                buttonRow12.setWeightSum(5f);
                buttonRow13.setWeightSum(5f);
                buttonRow14.setWeightSum(5f);
                buttonRow15.setWeightSum(5f);
                buttonRow16.setWeightSum(5f);
                buttonRow17.setWeightSum(5f);
                buttonRow18.setWeightSum(3f);

                buttonRow1.setGravity(Gravity.BOTTOM);
                buttonRow2.setGravity(Gravity.CENTER);
                buttonRow3.setGravity(Gravity.CENTER);
                buttonRow4.setGravity(Gravity.CENTER);
                buttonRow5.setGravity(Gravity.CENTER);
                buttonRow6.setGravity(Gravity.CENTER);

                host.getBinding().dashboardLayout.addView(buttonRow1);
                host.getBinding().dashboardLayout.addView(buttonRow2);
                host.getBinding().dashboardLayout.addView(buttonRow3);
                host.getBinding().dashboardLayout.addView(buttonRow4);
                host.getBinding().dashboardLayout.addView(buttonRow5);
                host.getBinding().dashboardLayout.addView(buttonRow6);
                host.getBinding().dashboardLayout.addView(buttonRow7);
                host.getBinding().dashboardLayout.addView(buttonRow8);
                host.getBinding().dashboardLayout.addView(buttonRow9);
                break;

            case 44:
                buttonRow10.setWeightSum(5f);
                buttonRow11.setWeightSum(5f);
                buttonRow12.setWeightSum(5f);
                buttonRow13.setWeightSum(5f);
                buttonRow14.setWeightSum(5f);
                buttonRow15.setWeightSum(5f);
                buttonRow16.setWeightSum(5f);
                buttonRow17.setWeightSum(5f);
                buttonRow18.setWeightSum(4f);

                buttonRow1.setGravity(Gravity.BOTTOM);
                buttonRow2.setGravity(Gravity.CENTER);
                buttonRow3.setGravity(Gravity.CENTER);
                buttonRow4.setGravity(Gravity.CENTER);
                buttonRow5.setGravity(Gravity.CENTER);
                buttonRow6.setGravity(Gravity.CENTER);

                host.getBinding().dashboardLayout.addView(buttonRow1);
                host.getBinding().dashboardLayout.addView(buttonRow2);
                host.getBinding().dashboardLayout.addView(buttonRow3);
                host.getBinding().dashboardLayout.addView(buttonRow4);
                host.getBinding().dashboardLayout.addView(buttonRow5);
                host.getBinding().dashboardLayout.addView(buttonRow6);
                host.getBinding().dashboardLayout.addView(buttonRow7);
                host.getBinding().dashboardLayout.addView(buttonRow8);
                host.getBinding().dashboardLayout.addView(buttonRow9);
                break;

            case 45:
                buttonRow10.setWeightSum(5f);
                buttonRow11.setWeightSum(5f);
                buttonRow12.setWeightSum(5f);
                buttonRow13.setWeightSum(5f);
                buttonRow14.setWeightSum(5f);
                buttonRow15.setWeightSum(5f);
                buttonRow16.setWeightSum(5f);
                buttonRow17.setWeightSum(5f);
                buttonRow18.setWeightSum(5f);

                buttonRow1.setGravity(Gravity.BOTTOM);
                buttonRow2.setGravity(Gravity.CENTER);
                buttonRow3.setGravity(Gravity.CENTER);
                buttonRow4.setGravity(Gravity.CENTER);
                buttonRow5.setGravity(Gravity.CENTER);
                buttonRow6.setGravity(Gravity.CENTER);

                host.getBinding().dashboardLayout.addView(buttonRow1);
                host.getBinding().dashboardLayout.addView(buttonRow2);
                host.getBinding().dashboardLayout.addView(buttonRow3);
                host.getBinding().dashboardLayout.addView(buttonRow4);
                host.getBinding().dashboardLayout.addView(buttonRow5);
                host.getBinding().dashboardLayout.addView(buttonRow6);
                host.getBinding().dashboardLayout.addView(buttonRow7);
                host.getBinding().dashboardLayout.addView(buttonRow8);
                host.getBinding().dashboardLayout.addView(buttonRow9);
                break;
            // Any count without its own case sets six rows to weight five, adds the first six
            // containers and logs a warning through Timber.
            default:
                buttonRow10.setWeightSum(5f);
                buttonRow11.setWeightSum(5f);
                buttonRow12.setWeightSum(5f);
                buttonRow13.setWeightSum(5f);
                buttonRow14.setWeightSum(5f);
                buttonRow15.setWeightSum(5f);

                buttonRow1.setGravity(Gravity.BOTTOM);
                buttonRow2.setGravity(Gravity.CENTER);
                buttonRow3.setGravity(Gravity.CENTER);
                buttonRow4.setGravity(Gravity.CENTER);
                buttonRow5.setGravity(Gravity.CENTER);
                buttonRow6.setGravity(Gravity.CENTER);

                host.getBinding().dashboardLayout.addView(buttonRow1);
                host.getBinding().dashboardLayout.addView(buttonRow2);
                host.getBinding().dashboardLayout.addView(buttonRow3);
                host.getBinding().dashboardLayout.addView(buttonRow4);
                host.getBinding().dashboardLayout.addView(buttonRow5);
                host.getBinding().dashboardLayout.addView(buttonRow6);
                timber.log.Timber.w("Number of dashboard buttons has exceeded the 45 icon limit !");
        }
    }

    /**
     * Maps a slot index to its binding, 0 to slotButton0 through 9 to slotButton9. Any other index
     * returns slotButton1, which bindWebItems never asks for because it passes only 0 to 9.
     */
    private DashboardItemBinding getSlotButton(int i) {

        switch (i) {
            case 0:
                return slotButton0;
            case 1:
                return slotButton1;
            case 2:
                return slotButton2;
            case 3:
                return slotButton3;
            case 4:
                return slotButton4;
            case 5:
                return slotButton5;
            case 6:
                return slotButton6;
            case 7:
                return slotButton7;
            case 8:
                return slotButton8;
            case 9:
                return slotButton9;
        }

        return slotButton1;
    }
}
