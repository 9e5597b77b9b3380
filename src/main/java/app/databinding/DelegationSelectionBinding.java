/*
 * Holds typed references to the views of a delegation selection form: five
 * DelegationMultirowSelection lists, four sort radio buttons, two check boxes, reset and apply
 * buttons, and the layouts around them. It declares no @Bindable variable and no setter, so it
 * only exposes views. Every view is passed into the protected constructor and kept in a public
 * final field, so each reference stays fixed for the binding's lifetime.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.views.DelegationMultirowSelection;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedCheckBox;
import com.belretec.floor.views.FontedRadioButton;
import com.belretec.floor.views.FontedTextView;

public abstract class DelegationSelectionBinding extends ViewDataBinding {

    @NonNull
    public final DelegationMultirowSelection typeSelection;

    @NonNull
    public final LinearLayout container;

    /**
     * Typed as TextEntryBinding rather than as a View, so the header's own views are reached
     * through that object's fields.
     */
    @NonNull
    public final TextEntryBinding header;

    @NonNull
    public final FontedTextView titleText;

    @NonNull
    public final FontedButton resetButton;

    @NonNull
    public final FontedButton applyButton;

    /**
     * Declared as a plain CheckBox, while includeBox is declared as a FontedCheckBox; the two
     * fields have different static types.
     */
    @NonNull
    public final CheckBox selectAllBox;

    @NonNull
    public final FontedCheckBox includeBox;

    @NonNull
    public final DelegationMultirowSelection statusSelection;

    @NonNull
    public final LinearLayout statusLayout;

    @NonNull
    public final DelegationMultirowSelection zoneSelection;

    @NonNull
    public final DelegationMultirowSelection teamSelection;

    @NonNull
    public final RelativeLayout rangeLayout;

    @NonNull
    public final LinearLayout dateLayout;

    @NonNull
    public final LinearLayout sortLayout;

    @NonNull
    public final FontedRadioButton sortAscRadio;

    @NonNull
    public final FontedRadioButton sortDescRadio;

    @NonNull
    public final FontedRadioButton sortNameRadio;

    @NonNull
    public final FontedRadioButton sortDateRadio;

    @NonNull
    public final DelegationMultirowSelection companySelection;

    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    /**
     * Parameters map to fields one for one, in signature order. Five arguments share the
     * DelegationMultirowSelection type and four share FontedRadioButton, so swapping two of the
     * same type compiles but wires the wrong view to a field.
     */
    protected DelegationSelectionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, DelegationMultirowSelection typeSelection,
        LinearLayout container, TextEntryBinding header, FontedTextView titleText,
        FontedButton resetButton, FontedButton applyButton, CheckBox selectAllBox,
        FontedCheckBox includeBox, DelegationMultirowSelection statusSelection,
        LinearLayout statusLayout, DelegationMultirowSelection zoneSelection,
        DelegationMultirowSelection teamSelection, RelativeLayout rangeLayout,
        LinearLayout dateLayout, LinearLayout sortLayout, FontedRadioButton sortAscRadio,
        FontedRadioButton sortDescRadio, FontedRadioButton sortNameRadio,
        FontedRadioButton sortDateRadio, DelegationMultirowSelection companySelection,
        RelativeLayout footerLayout, LinearLayout bottomLayout) {
        // The local field count goes to ViewDataBinding unchanged, and the views are stored only
        // after the superclass is set up.
        super(_bindingComponent, _root, _localFieldCount);
        this.typeSelection = typeSelection;
        this.container = container;
        this.header = header;
        this.titleText = titleText;
        this.resetButton = resetButton;
        this.applyButton = applyButton;
        this.selectAllBox = selectAllBox;
        this.includeBox = includeBox;
        this.statusSelection = statusSelection;
        this.statusLayout = statusLayout;
        this.zoneSelection = zoneSelection;
        this.teamSelection = teamSelection;
        this.rangeLayout = rangeLayout;
        this.dateLayout = dateLayout;
        this.sortLayout = sortLayout;
        this.sortAscRadio = sortAscRadio;
        this.sortDescRadio = sortDescRadio;
        this.sortNameRadio = sortNameRadio;
        this.sortDateRadio = sortDateRadio;
        this.companySelection = companySelection;
        this.footerLayout = footerLayout;
        this.bottomLayout = bottomLayout;
    }
}
