/*
 * Gathers the views of a delegation filter screen into one object: an action bar, nine filter
 * check boxes, four radio buttons with a RadioGroup, several layouts and text labels, two dividers
 * and an apply button. The protected constructor receives every view in a fixed order. It passes
 * the binding component, root and local field count to ViewDataBinding, then stores each view in a
 * public final field that stays the same for the binding's lifetime. A single bindable
 * DelegationsFiltersView is set through the abstract setViewModel, which a concrete subclass
 * implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.activities.delegationsFilters.DelegationsFiltersView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedCheckBox;
import com.belretec.floor.views.FontedRadioButton;
import com.belretec.floor.views.FontedTextView;

public abstract class DelegationFiltersBinding extends ViewDataBinding {

    @Bindable
    protected DelegationsFiltersView viewModel;

    @NonNull
    public final FontedActionbar actionbar;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final FontedButton applyButton;

    /**
     * The nine check boxes are separate fields with no shared container here, so code that reads
     * or resets all of them has to name each one.
     */
    @NonNull
    public final FontedCheckBox typeCheckBox;

    @NonNull
    public final FontedCheckBox statusCheckBox;

    @NonNull
    public final FontedCheckBox zoneCheckBox;

    @NonNull
    public final FontedCheckBox dateCheckBox;

    @NonNull
    public final FontedCheckBox vehicleCheckBox;

    @NonNull
    public final FontedCheckBox driverCheckBox;

    @NonNull
    public final FontedCheckBox companyCheckBox;

    @NonNull
    public final FontedCheckBox teamCheckBox;

    @NonNull
    public final FontedCheckBox groupCheckBox;

    @NonNull
    public final LinearLayout rangeLayout;

    @NonNull
    public final LinearLayout sortLayout;

    @NonNull
    public final ConstraintLayout dateLayout;

    @NonNull
    public final ConstraintLayout statusLayout;

    @NonNull
    public final LinearLayout userContainer;

    /**
     * Each radio button has its own field next to radioGroup, so callers can check or read one by
     * reference instead of by id.
     */
    @NonNull
    public final FontedRadioButton allRadio;

    @NonNull
    public final FontedRadioButton activeRadio;

    @NonNull
    public final FontedRadioButton inactiveRadio;

    @NonNull
    public final FontedRadioButton pendingRadio;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final FontedTextView titleText;

    @NonNull
    public final FontedTextView subtitleText;

    @NonNull
    public final FontedTextView hintText;

    @NonNull
    public final FontedTextView labelText;

    @NonNull
    public final FontedTextView valueText;

    @NonNull
    public final FontedTextView resetText;

    @NonNull
    public final FontedTextView doneText;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    /**
     * Each argument is assigned to the field in the matching position. Many arguments share a
     * type, such as nine FontedCheckBox and seven FontedTextView, so swapping two of the same type
     * still compiles but attaches the wrong view to a field.
     */
    protected DelegationFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FontedActionbar actionbar, ImageView icon, FontedButton applyButton,
        FontedCheckBox typeCheckBox, FontedCheckBox statusCheckBox, FontedCheckBox zoneCheckBox,
        FontedCheckBox dateCheckBox, FontedCheckBox vehicleCheckBox, FontedCheckBox driverCheckBox,
        FontedCheckBox companyCheckBox, FontedCheckBox teamCheckBox, FontedCheckBox groupCheckBox,
        LinearLayout rangeLayout, LinearLayout sortLayout, ConstraintLayout dateLayout,
        ConstraintLayout statusLayout, LinearLayout userContainer, FontedRadioButton allRadio,
        FontedRadioButton activeRadio, FontedRadioButton inactiveRadio,
        FontedRadioButton pendingRadio, RadioGroup radioGroup, FontedTextView titleText,
        FontedTextView subtitleText, FontedTextView hintText, FontedTextView labelText,
        FontedTextView valueText, FontedTextView resetText, FontedTextView doneText, View divider1,
        View divider2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.icon = icon;
        this.applyButton = applyButton;
        this.typeCheckBox = typeCheckBox;
        this.statusCheckBox = statusCheckBox;
        this.zoneCheckBox = zoneCheckBox;
        this.dateCheckBox = dateCheckBox;
        this.vehicleCheckBox = vehicleCheckBox;
        this.driverCheckBox = driverCheckBox;
        this.companyCheckBox = companyCheckBox;
        this.teamCheckBox = teamCheckBox;
        this.groupCheckBox = groupCheckBox;
        this.rangeLayout = rangeLayout;
        this.sortLayout = sortLayout;
        this.dateLayout = dateLayout;
        this.statusLayout = statusLayout;
        this.userContainer = userContainer;
        this.allRadio = allRadio;
        this.activeRadio = activeRadio;
        this.inactiveRadio = inactiveRadio;
        this.pendingRadio = pendingRadio;
        this.radioGroup = radioGroup;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.resetText = resetText;
        this.doneText = doneText;
        this.divider1 = divider1;
        this.divider2 = divider2;
    }

    /**
     * Abstract; the concrete subclass stores the DelegationsFiltersView for the layout to use, and
     * null is accepted, as the annotation states.
     */
    public abstract void setViewModel(@Nullable DelegationsFiltersView viewModel);
}
