package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belretec.floor.activities.reservationCreateOld.ReservationCreateOldScreen;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedCheckBox;
import com.belretec.floor.views.FontedSwitch;
import com.belretec.floor.views.FontedTextView;
import com.belretec.floor.views.FontedTitledEditText;
import com.belretec.floor.views.Picker;
import com.belretec.floor.views.PlusMinusCounter;

/**
 * Old reservation form: date, time and cycle pickers, the room, the catering options, the attendees and the submit button.
 */
public abstract class ActivityReservationCreateOldBinding extends ViewDataBinding {

    @NonNull
    public final FontedActionbar actionBar;

    @NonNull
    public final FontedButton submitButton;

    @NonNull
    public final FontedTextView countText;

    @NonNull
    public final Barrier barrierOne;

    @NonNull
    public final Barrier barrierTwo;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ConstraintLayout row1Layout;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final FontedTextView valueText1;

    @NonNull
    public final LinearLayout progressLayout;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final Group optionsGroup;

    @NonNull
    public final Spinner typeSpinner;

    @NonNull
    public final FontedCheckBox firstCheckBox;

    @NonNull
    public final FontedCheckBox secondCheckBox;

    @NonNull
    public final FontedSwitch firstSwitch;

    @NonNull
    public final FontedSwitch cyclicSwitch;

    @NonNull
    public final FontedCheckBox thirdCheckBox;

    @NonNull
    public final FontedCheckBox fourthCheckBox;

    @NonNull
    public final FontedSwitch thirdSwitch;

    @NonNull
    public final FontedCheckBox fifthCheckBox;

    @NonNull
    public final ConstraintLayout row2Layout;

    @NonNull
    public final ConstraintLayout row3Layout;

    @NonNull
    public final ConstraintLayout row4Layout;

    @NonNull
    public final ConstraintLayout row5Layout;

    @NonNull
    public final ConstraintLayout row6Layout;

    @NonNull
    public final ConstraintLayout row7Layout;

    @NonNull
    public final ConstraintLayout row8Layout;

    @NonNull
    public final ConstraintLayout row9Layout;

    @NonNull
    public final ConstraintLayout row10Layout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout row11Layout;

    @NonNull
    public final ConstraintLayout row12Layout;

    @NonNull
    public final ConstraintLayout row13Layout;

    @NonNull
    public final ConstraintLayout row14Layout;

    @NonNull
    public final ConstraintLayout row15Layout;

    @NonNull
    public final ConstraintLayout row16Layout;

    @NonNull
    public final ConstraintLayout row17Layout;

    @NonNull
    public final FontedTextView footerText;

    @NonNull
    public final ImageView iconStart;

    @NonNull
    public final Picker firstPicker;

    @NonNull
    public final Picker secondPicker;

    @NonNull
    public final Spinner durationSpinner;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final View divider4;

    @NonNull
    public final Picker endPicker;

    @NonNull
    public final FontedTitledEditText titleEditText;

    @NonNull
    public final ImageView iconOptions;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final Picker startPicker;

    @NonNull
    public final Picker timePicker;

    @NonNull
    public final ImageView infoIcon;

    @NonNull
    public final LinearLayout optionsLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView unitText;

    @NonNull
    public final PlusMinusCounter counter;

    @NonNull
    public final FontedTextView subtitleText;

    @NonNull
    public final FontedTextView valueText2;

    @NonNull
    public final FontedSwitch toggleSwitch;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView footerIcon;

    @NonNull
    public final ImageView iconEnd;

    @NonNull
    public final FontedTextView valueText3;

    @NonNull
    public final FontedTextView valueText4;

    @NonNull
    public final FontedTextView valueText5;

    @NonNull
    public final FontedTextView valueText6;

    @NonNull
    public final FontedTextView valueText7;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final FontedTextView valueText8;

    @NonNull
    public final FontedTextView valueText9;

    @NonNull
    public final FontedTextView valueText10;

    @NonNull
    public final FontedTextView valueText11;

    @NonNull
    public final FontedTextView valueText12;

    @NonNull
    public final FontedTextView titleText;

    @NonNull
    public final FontedTextView valueText13;

    @NonNull
    public final FontedTextView valueText14;

    @NonNull
    public final FontedTextView valueText15;

    @NonNull
    public final FontedTextView valueText16;

    @NonNull
    public final FontedTextView valueText17;

    @NonNull
    public final FontedTextView valueText18;

    @NonNull
    public final FontedTextView valueText19;

    @NonNull
    public final FontedTextView valueText20;

    @NonNull
    public final FontedTextView valueText21;

    @Bindable
    protected ReservationCreateOldScreen viewModel;

    /**
     * ActivityReservationCreateOldBindingImpl hands the views over in its ids' order; each takes the name under which the activity uses
     * it (rootLayout is the attendee button, row10Layout the screen's root, secondPicker and startPicker the start and
     * end times, timePicker the cycle's end date).
     */
    protected ActivityReservationCreateOldBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FontedActionbar actionBar
            , FontedButton submitButton
            , FontedTextView titleText
            , Barrier barrierOne
            , Barrier barrierTwo
            , ImageView leftIcon
            , ConstraintLayout rootLayout
            , ImageView rightIcon
            , FontedTextView subtitleText
            , LinearLayout optionsLayout
            , ImageView clearIcon
            , Group optionsGroup
            , Spinner durationSpinner
            , FontedCheckBox firstCheckBox
            , FontedCheckBox secondCheckBox
            , FontedSwitch firstSwitch
            , FontedSwitch cyclicSwitch
            , FontedCheckBox thirdCheckBox
            , FontedCheckBox fourthCheckBox
            , FontedSwitch thirdSwitch
            , FontedCheckBox fifthCheckBox
            , ConstraintLayout row1Layout
            , ConstraintLayout row2Layout
            , ConstraintLayout row3Layout
            , ConstraintLayout row4Layout
            , ConstraintLayout row5Layout
            , ConstraintLayout row6Layout
            , ConstraintLayout row7Layout
            , ConstraintLayout row8Layout
            , ConstraintLayout row9Layout
            , ConstraintLayout row10Layout
            , ConstraintLayout row11Layout
            , ConstraintLayout row12Layout
            , ConstraintLayout row13Layout
            , ConstraintLayout row14Layout
            , ConstraintLayout row15Layout
            , ConstraintLayout row16Layout
            , ConstraintLayout row17Layout
            , FontedTextView footerText
            , ImageView iconStart
            , Picker firstPicker
            , Picker endPicker
            , Spinner typeSpinner
            , View divider1
            , View divider2
            , View divider3
            , View divider4
            , Picker timePicker
            , FontedTitledEditText titleEditText
            , ImageView iconOptions
            , Guideline guideline
            , Picker secondPicker
            , Picker startPicker
            , ImageView infoIcon
            , LinearLayout progressLayout
            , ProgressBar progressBar
            , TextView statusText
            , PlusMinusCounter counter
            , FontedTextView countText
            , FontedTextView unitText
            , FontedSwitch toggleSwitch
            , RecyclerView recyclerView
            , ImageView footerIcon
            , ImageView iconEnd
            , FontedTextView valueText1
            , FontedTextView valueText2
            , FontedTextView valueText3
            , FontedTextView valueText4
            , FontedTextView valueText5
            , FontedTextView valueText6
            , FontedTextView valueText7
            , FontedTextView valueText8
            , FontedTextView valueText9
            , FontedTextView valueText10
            , FontedTextView valueText11
            , FontedTextView valueText12
            , FontedTextView valueText13
            , FontedTextView valueText14
            , FontedTextView valueText15
            , FontedTextView valueText16
            , FontedTextView valueText17
            , FontedTextView valueText18
            , FontedTextView valueText19
            , FontedTextView valueText20
            , FontedTextView valueText21) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.submitButton = submitButton;
        this.countText = countText;
        this.barrierOne = barrierOne;
        this.barrierTwo = barrierTwo;
        this.leftIcon = leftIcon;
        this.row1Layout = row1Layout;
        this.rightIcon = rightIcon;
        this.valueText1 = valueText1;
        this.progressLayout = progressLayout;
        this.clearIcon = clearIcon;
        this.optionsGroup = optionsGroup;
        this.typeSpinner = typeSpinner;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.firstSwitch = firstSwitch;
        this.cyclicSwitch = cyclicSwitch;
        this.thirdCheckBox = thirdCheckBox;
        this.fourthCheckBox = fourthCheckBox;
        this.thirdSwitch = thirdSwitch;
        this.fifthCheckBox = fifthCheckBox;
        this.row2Layout = row2Layout;
        this.row3Layout = row3Layout;
        this.row4Layout = row4Layout;
        this.row5Layout = row5Layout;
        this.row6Layout = row6Layout;
        this.row7Layout = row7Layout;
        this.row8Layout = row8Layout;
        this.row9Layout = row9Layout;
        this.row10Layout = row10Layout;
        this.rootLayout = rootLayout;
        this.row11Layout = row11Layout;
        this.row12Layout = row12Layout;
        this.row13Layout = row13Layout;
        this.row14Layout = row14Layout;
        this.row15Layout = row15Layout;
        this.row16Layout = row16Layout;
        this.row17Layout = row17Layout;
        this.footerText = footerText;
        this.iconStart = iconStart;
        this.firstPicker = firstPicker;
        this.secondPicker = secondPicker;
        this.durationSpinner = durationSpinner;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.endPicker = endPicker;
        this.titleEditText = titleEditText;
        this.iconOptions = iconOptions;
        this.guideline = guideline;
        this.startPicker = startPicker;
        this.timePicker = timePicker;
        this.infoIcon = infoIcon;
        this.optionsLayout = optionsLayout;
        this.progressBar = progressBar;
        this.unitText = unitText;
        this.counter = counter;
        this.subtitleText = subtitleText;
        this.valueText2 = valueText2;
        this.toggleSwitch = toggleSwitch;
        this.recyclerView = recyclerView;
        this.footerIcon = footerIcon;
        this.iconEnd = iconEnd;
        this.valueText3 = valueText3;
        this.valueText4 = valueText4;
        this.valueText5 = valueText5;
        this.valueText6 = valueText6;
        this.valueText7 = valueText7;
        this.statusText = statusText;
        this.valueText8 = valueText8;
        this.valueText9 = valueText9;
        this.valueText10 = valueText10;
        this.valueText11 = valueText11;
        this.valueText12 = valueText12;
        this.titleText = titleText;
        this.valueText13 = valueText13;
        this.valueText14 = valueText14;
        this.valueText15 = valueText15;
        this.valueText16 = valueText16;
        this.valueText17 = valueText17;
        this.valueText18 = valueText18;
        this.valueText19 = valueText19;
        this.valueText20 = valueText20;
        this.valueText21 = valueText21;
    }

    public abstract void setActivity(@Nullable ReservationCreateOldScreen viewModel);
}
