/*
 * Holds typed references to every view of the reservation-creation screen, plus one bindable
 * ReservationCreateViewContract. These run from the action bar and title input through the date,
 * time and recurrence pickers, the option rows, check boxes and switches, to the price lines and
 * the participant and attachment lists. The constructor assigns each final field once from its
 * argument. No listener, adapter, text or visibility is set in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belretec.floor.activities.reservationCreate.ReservationCreateViewContract;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedCheckBox;
import com.belretec.floor.views.FontedSwitch;
import com.belretec.floor.views.FontedTextView;
import com.belretec.floor.views.FontedTitledEditText;
import com.belretec.floor.views.Picker;
import com.belretec.floor.views.PlusMinusCounter;

public abstract class ReservationCreateBinding extends ViewDataBinding {

    @NonNull
    public final FontedActionbar actionbar;

    @NonNull
    public final FontedButton button;

    @NonNull
    public final FontedTextView headerText;

    /**
     * The first picture of the bookings pill (buttonRow), tinted by the activity as the second (arrowImage) is; its
     * click opens the user's reservations.
     */
    @NonNull
    public final ImageView summaryText;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView iconImage;

    /**
     * The attendee button's label.
     */
    @NonNull
    public final FontedTextView chooseAttendeesText;

    @NonNull
    public final LinearLayout buttonRow;

    @NonNull
    public final ImageView arrowImage;

    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references, so one
     * call shows or hides a whole set of views.
     */
    @NonNull
    public final Group detailsGroup;

    /**
     * This class sets no adapter or selection listener on the spinner; it only holds the
     * reference.
     */
    @NonNull
    public final Spinner typeSpinner;

    /**
     * Each option check box and switch is its own field, and this class links none of them to the
     * view model.
     */
    @NonNull
    public final FontedCheckBox smokingCheckBox;

    @NonNull
    public final FontedCheckBox petsCheckBox;

    @NonNull
    public final FontedSwitch wifiSwitch;

    @NonNull
    public final FontedSwitch parkingSwitch;

    @NonNull
    public final FontedCheckBox breakfastCheckBox;

    @NonNull
    public final FontedCheckBox hotMealsCheckBox;

    @NonNull
    public final FontedSwitch projectorSwitch;

    @NonNull
    public final FontedCheckBox dinnerCheckBox;

    /**
     * The row fields below are all ConstraintLayout containers; because they share one type, only
     * the constructor's argument position tells them apart.
     */
    @NonNull
    public final ConstraintLayout roomRow;

    @NonNull
    public final ConstraintLayout dateRow;

    @NonNull
    public final ConstraintLayout startTimeRow;

    @NonNull
    public final ConstraintLayout startDateRow;

    @NonNull
    public final ConstraintLayout attendeesRow;

    @NonNull
    public final ConstraintLayout equipmentRow;

    @NonNull
    public final ConstraintLayout endDateRow;

    @NonNull
    public final ConstraintLayout priceRow;

    @NonNull
    public final ConstraintLayout endTimeRow;

    @NonNull
    public final ConstraintLayout cancelRow;

    @NonNull
    public final ConstraintLayout reminderRow;

    @NonNull
    public final ConstraintLayout repeatRow;

    @NonNull
    public final ConstraintLayout colorRow;

    @NonNull
    public final ConstraintLayout locationRow;

    @NonNull
    public final ConstraintLayout organizerRow;

    @NonNull
    public final ConstraintLayout attachmentRow;

    /**
     * Only the reference is held here; nothing in this class sets or reads the picker's value.
     */
    @NonNull
    public final Picker startPicker;

    @NonNull
    public final FontedTextView startLabel;

    @NonNull
    public final ImageView cyclicIcon;

    @NonNull
    public final ImageView endIcon;

    @NonNull
    public final Spinner roomSpinner;

    /**
     * The four dividers are typed as plain View, so only generic View calls such as setVisibility
     * work on them without a cast.
     */
    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerMiddle;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final View dividerEnd;

    /**
     * The one FontedTitledEditText held here; this class neither reads nor writes its text.
     */
    @NonNull
    public final FontedTitledEditText titleInput;

    @NonNull
    public final ImageView emailIcon;

    /**
     * A Guideline is an invisible anchor that other views constrain to. Holding it lets code move
     * that anchor at run time, for example with setGuidelinePercent.
     */
    @NonNull
    public final Guideline centerGuideline;

    @NonNull
    public final ImageView menuImage;

    @NonNull
    public final LinearLayout footerRow;

    @NonNull
    public final ProgressBar loadingBar;

    /**
     * Typed as a plain TextView, unlike the Fonted text views around it.
     */
    @NonNull
    public final TextView errorText;

    /**
     * Only the reference is kept; the counter's value is neither set nor read here.
     */
    @NonNull
    public final PlusMinusCounter attendeeCounter;

    @NonNull
    public final FontedTextView timeLabel;

    /**
     * As with participantList, no layout manager or adapter is attached in this class, and a
     * RecyclerView lays out no items until it has both.
     */
    @NonNull
    public final RecyclerView attachmentList;

    @NonNull
    public final Picker endPicker;

    @NonNull
    public final ConstraintLayout recurrenceRow;

    /**
     * The day, month and year pickers are three independent fields; nothing here keeps their
     * values consistent as a date.
     */
    @NonNull
    public final Picker dayPicker;

    @NonNull
    public final Picker monthPicker;

    @NonNull
    public final Picker yearPicker;

    /**
     * A second ConstraintLayout Group, separate from detailsGroup, so the two sets of views can be
     * shown or hidden independently.
     */
    @NonNull
    public final Group recurrenceGroup;

    @NonNull
    public final FontedTextView hintText;

    @NonNull
    public final FontedTextView counterText;

    @NonNull
    public final FontedSwitch allDaySwitch;

    @NonNull
    public final RecyclerView participantList;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView chevronImage;

    /**
     * The price-line text views from here down to currencyText are all FontedTextView, and nothing
     * in this class formats or fills them.
     */
    @NonNull
    public final FontedTextView priceText;

    @NonNull
    public final FontedTextView coffeeServiceLabel;

    @NonNull
    public final FontedTextView taxText;

    @NonNull
    public final FontedTextView discountText;

    @NonNull
    public final FontedTextView subtotalText;

    @NonNull
    public final FontedTextView serviceText;

    @NonNull
    public final FontedTextView tipText;

    @NonNull
    public final FontedTextView currencyText;

    @NonNull
    public final FontedTextView cycleLabel;

    @NonNull
    public final FontedTextView footerText;

    @NonNull
    public final FontedTextView dateText;

    @NonNull
    public final FontedTextView dateLabel;

    /**
     * The contact fields (name, e-mail, phone, address) are held only as references, with no text
     * bound by this class.
     */
    @NonNull
    public final FontedTextView nameText;

    @NonNull
    public final FontedTextView emailText;

    @NonNull
    public final FontedTextView phoneText;

    @NonNull
    public final FontedTextView addressText;

    @NonNull
    public final FontedTextView titleLabel;

    @NonNull
    public final FontedTextView roomLabel;

    @NonNull
    public final FontedTextView addText;

    @Bindable
    protected ReservationCreateViewContract viewModel;

    /**
     * Arguments are positional and many share a type, such as the ConstraintLayout rows and the
     * FontedTextView labels. A swapped pair still compiles yet binds the wrong view, so the order
     * must match the caller exactly.
     */
    protected ReservationCreateBinding(Object bindingComponent, View root, int localFieldCount, FontedActionbar actionbar, FontedButton button, FontedTextView headerText, ImageView summaryText, ConstraintLayout contentLayout, ImageView iconImage, FontedTextView chooseAttendeesText, LinearLayout buttonRow, ImageView arrowImage, Group detailsGroup, Spinner typeSpinner, FontedCheckBox smokingCheckBox, FontedCheckBox petsCheckBox, FontedSwitch wifiSwitch, FontedSwitch parkingSwitch, FontedCheckBox breakfastCheckBox, FontedCheckBox hotMealsCheckBox, FontedSwitch projectorSwitch, FontedCheckBox dinnerCheckBox, ConstraintLayout roomRow, ConstraintLayout dateRow, ConstraintLayout startTimeRow, ConstraintLayout startDateRow, ConstraintLayout attendeesRow, ConstraintLayout equipmentRow, ConstraintLayout endDateRow, ConstraintLayout priceRow, ConstraintLayout endTimeRow, ConstraintLayout cancelRow, ConstraintLayout reminderRow, ConstraintLayout repeatRow, ConstraintLayout colorRow, ConstraintLayout locationRow, ConstraintLayout organizerRow, ConstraintLayout attachmentRow, Picker startPicker, FontedTextView startLabel, ImageView cyclicIcon, ImageView endIcon, Spinner roomSpinner, View dividerTop, View dividerMiddle, View dividerBottom, View dividerEnd, FontedTitledEditText titleInput, ImageView emailIcon, Guideline centerGuideline, ImageView menuImage, LinearLayout footerRow, ProgressBar loadingBar, TextView errorText, PlusMinusCounter attendeeCounter, FontedTextView timeLabel, RecyclerView attachmentList, Picker endPicker, ConstraintLayout recurrenceRow, Picker dayPicker, Picker monthPicker, Picker yearPicker, Group recurrenceGroup, FontedTextView hintText, FontedTextView counterText, FontedSwitch allDaySwitch, RecyclerView participantList, ImageView avatarImage, ImageView chevronImage, FontedTextView priceText, FontedTextView coffeeServiceLabel, FontedTextView taxText, FontedTextView discountText, FontedTextView subtotalText, FontedTextView serviceText, FontedTextView tipText, FontedTextView currencyText, FontedTextView cycleLabel, FontedTextView footerText, FontedTextView dateText, FontedTextView dateLabel, FontedTextView nameText, FontedTextView emailText, FontedTextView phoneText, FontedTextView addressText, FontedTextView titleLabel, FontedTextView roomLabel, FontedTextView addText) {
        // localFieldCount goes to ViewDataBinding, which uses it to size its tracking of
        // observable fields.
        super(bindingComponent, root, localFieldCount);
        this.actionbar = actionbar;
        this.button = button;
        this.headerText = headerText;
        this.summaryText = summaryText;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.chooseAttendeesText = chooseAttendeesText;
        this.buttonRow = buttonRow;
        this.arrowImage = arrowImage;
        this.detailsGroup = detailsGroup;
        this.typeSpinner = typeSpinner;
        this.smokingCheckBox = smokingCheckBox;
        this.petsCheckBox = petsCheckBox;
        this.wifiSwitch = wifiSwitch;
        this.parkingSwitch = parkingSwitch;
        this.breakfastCheckBox = breakfastCheckBox;
        this.hotMealsCheckBox = hotMealsCheckBox;
        this.projectorSwitch = projectorSwitch;
        this.dinnerCheckBox = dinnerCheckBox;
        this.roomRow = roomRow;
        this.dateRow = dateRow;
        this.startTimeRow = startTimeRow;
        this.startDateRow = startDateRow;
        this.attendeesRow = attendeesRow;
        this.equipmentRow = equipmentRow;
        this.endDateRow = endDateRow;
        this.priceRow = priceRow;
        this.endTimeRow = endTimeRow;
        this.cancelRow = cancelRow;
        this.reminderRow = reminderRow;
        this.repeatRow = repeatRow;
        this.colorRow = colorRow;
        this.locationRow = locationRow;
        this.organizerRow = organizerRow;
        this.attachmentRow = attachmentRow;
        this.startPicker = startPicker;
        this.startLabel = startLabel;
        this.cyclicIcon = cyclicIcon;
        this.endIcon = endIcon;
        this.roomSpinner = roomSpinner;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.dividerEnd = dividerEnd;
        this.titleInput = titleInput;
        this.emailIcon = emailIcon;
        this.centerGuideline = centerGuideline;
        this.menuImage = menuImage;
        this.footerRow = footerRow;
        this.loadingBar = loadingBar;
        this.errorText = errorText;
        this.attendeeCounter = attendeeCounter;
        this.timeLabel = timeLabel;
        this.attachmentList = attachmentList;
        this.endPicker = endPicker;
        this.recurrenceRow = recurrenceRow;
        this.dayPicker = dayPicker;
        this.monthPicker = monthPicker;
        this.yearPicker = yearPicker;
        this.recurrenceGroup = recurrenceGroup;
        this.hintText = hintText;
        this.counterText = counterText;
        this.allDaySwitch = allDaySwitch;
        this.participantList = participantList;
        this.avatarImage = avatarImage;
        this.chevronImage = chevronImage;
        this.priceText = priceText;
        this.coffeeServiceLabel = coffeeServiceLabel;
        this.taxText = taxText;
        this.discountText = discountText;
        this.subtotalText = subtotalText;
        this.serviceText = serviceText;
        this.tipText = tipText;
        this.currencyText = currencyText;
        this.cycleLabel = cycleLabel;
        this.footerText = footerText;
        this.dateText = dateText;
        this.dateLabel = dateLabel;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.titleLabel = titleLabel;
        this.roomLabel = roomLabel;
        this.addText = addText;
    }

    /**
     * Abstract: the concrete subclass stores the contract and decides how and when the views
     * update.
     */
    public abstract void setViewModel(@Nullable ReservationCreateViewContract viewModel);
}
