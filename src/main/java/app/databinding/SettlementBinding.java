/*
 * Holds the views of the settlement form, which are a save button, five expense checkboxes, an
 * amount field, a currency toggle and a progress bar. It also holds a @Bindable Settlement field.
 * Unlike the other bindings in this package, it declares no setter for its variable, so the
 * protected constructor is the only member besides the fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.models.Settlement;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedCheckBox;
import com.belretec.floor.views.FontedEditText;
import com.belretec.floor.views.SegmentToggleButton;

public abstract class SettlementBinding extends ViewDataBinding {

    @Bindable
    protected Settlement mSettlement;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FontedButton btnSave;

    @NonNull
    public final FontedCheckBox chbBatteria;

    @NonNull
    public final FontedCheckBox chbCharge;

    @NonNull
    public final FontedCheckBox chbTax;

    @NonNull
    public final FontedCheckBox chbServiceArea;

    @NonNull
    public final FontedCheckBox chbOther;

    @NonNull
    public final FontedEditText etCharge;

    @NonNull
    public final SegmentToggleButton sbcCurrency;

    /**
     * The first three arguments go to ViewDataBinding. The nine views are stored in the order
     * listed. The five FontedCheckBox arguments share a type, so their order alone decides which
     * checkbox each field refers to.
     */
    protected SettlementBinding(
            Object _bindingComponent
            , View _root
            , int _localFieldCount
            , ProgressBar progressBar
            , FontedButton btnSave
            , FontedCheckBox chbBatteria
            , FontedCheckBox chbCharge
            , FontedCheckBox chbTax
            , FontedCheckBox chbServiceArea
            , FontedCheckBox chbOther
            , FontedEditText etCharge
            , SegmentToggleButton sbcCurrency
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.btnSave = btnSave;
        this.chbBatteria = chbBatteria;
        this.chbCharge = chbCharge;
        this.chbTax = chbTax;
        this.chbServiceArea = chbServiceArea;
        this.chbOther = chbOther;
        this.etCharge = etCharge;
        this.sbcCurrency = sbcCurrency;
    }

}
