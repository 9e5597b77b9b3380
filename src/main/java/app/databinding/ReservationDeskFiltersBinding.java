/*
 * Holds references to an action bar, an apply button, content and footer layouts, and date, time
 * and location texts. It also keeps two LinearLayout containers, title, helper and reset texts,
 * the labels tvEquipment and tvProperty, and the ReservationDeskFiltersView that the layout binds
 * to. A subclass supplies every view through the constructor and implements setViewModel. Nothing
 * here inflates the layout, reads the model or handles input.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.activities.reservationDeskFilters.ReservationDeskFiltersView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;

public abstract class ReservationDeskFiltersBinding extends ViewDataBinding {

    @NonNull
    public final FontedActionbar actionBar;
    @NonNull
    public final FontedButton applyButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final FontedTextView dateText;
    @NonNull
    public final FontedTextView timeText;
    @NonNull
    public final FontedTextView locationText;
    @NonNull
    public final LinearLayout llEquipmentContainer;
    @NonNull
    public final LinearLayout llPropertyContainer;
    @NonNull
    public final FontedTextView titleText;
    @NonNull
    public final FontedTextView tvEquipment;
    @NonNull
    public final FontedTextView helperText;
    @NonNull
    public final FontedTextView tvProperty;
    @NonNull
    public final FontedTextView resetText;

    @Bindable
    protected ReservationDeskFiltersView viewModel;

    protected ReservationDeskFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FontedActionbar actionBar, FontedButton applyButton, ConstraintLayout contentLayout,
            ConstraintLayout footerLayout, FontedTextView dateText, FontedTextView timeText,
            FontedTextView locationText, LinearLayout llEquipmentContainer, LinearLayout llPropertyContainer,
            FontedTextView titleText, FontedTextView tvEquipment, FontedTextView helperText,
            FontedTextView tvProperty, FontedTextView resetText) {
        // The base constructor runs first, so the root and the observable field count are in place
        // before the view references are stored. The references go into final fields, so a view
        // cannot be swapped later.
        super(_bindingComponent, _root, _localFieldCount);

        this.actionBar = actionBar;
        this.applyButton = applyButton;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.dateText = dateText;
        this.timeText = timeText;
        this.locationText = locationText;
        this.llEquipmentContainer = llEquipmentContainer;
        this.llPropertyContainer = llPropertyContainer;
        this.titleText = titleText;
        this.tvEquipment = tvEquipment;
        this.helperText = helperText;
        this.tvProperty = tvProperty;
        this.resetText = resetText;
    }

    /**
     * Null is accepted by the annotation, and the concrete binding decides what the layout shows
     * in that case.
     */
    public abstract void setViewModel(@Nullable ReservationDeskFiltersView viewModel);
}
