package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.belretec.floor.activities.delegationsFilters.DelegationsFiltersView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedCheckBox;
import com.belretec.floor.views.FontedRadioButton;
import com.belretec.floor.views.FontedTextView;

import com.belretec.officeapp.belretec.R;

/**
 * Delegation filters screen. Its views are found by id; the view model is only stored.
 */
public class DelegationsFiltersFragmentBindingImpl extends DelegationFiltersBinding {

    @Nullable
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.actionbar, 1);
        viewIds.put(R.id.icon, 2);
        viewIds.put(R.id.applyButton, 3);
        viewIds.put(R.id.typeCheckBox, 4);
        viewIds.put(R.id.statusCheckBox, 5);
        viewIds.put(R.id.zoneCheckBox, 6);
        viewIds.put(R.id.dateCheckBox, 7);
        viewIds.put(R.id.vehicleCheckBox, 8);
        viewIds.put(R.id.driverCheckBox, 9);
        viewIds.put(R.id.companyCheckBox, 10);
        viewIds.put(R.id.teamCheckBox, 11);
        viewIds.put(R.id.groupCheckBox, 12);
        viewIds.put(R.id.rangeLayout, 13);
        viewIds.put(R.id.sortLayout, 14);
        viewIds.put(R.id.dateLayout, 15);
        viewIds.put(R.id.statusLayout, 16);
        viewIds.put(R.id.typeLayout, 17);
        viewIds.put(R.id.allRadio, 18);
        viewIds.put(R.id.activeRadio, 19);
        viewIds.put(R.id.inactiveRadio, 20);
        viewIds.put(R.id.pendingRadio, 21);
        viewIds.put(R.id.radioGroup, 22);
        viewIds.put(R.id.titleText, 23);
        viewIds.put(R.id.subtitleText, 24);
        viewIds.put(R.id.hintText, 25);
        viewIds.put(R.id.labelText, 26);
        viewIds.put(R.id.valueText, 27);
        viewIds.put(R.id.resetText, 28);
        viewIds.put(R.id.doneText, 29);
        viewIds.put(R.id.divider1, 30);
        viewIds.put(R.id.divider2, 31);
    }

    private long dirtyFlags = -1L;

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DelegationsFiltersFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, viewIds));
    }

    private DelegationsFiltersFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FontedActionbar) bindings[1]
                , (ImageView) bindings[2]
                , (FontedButton) bindings[3]
                , (FontedCheckBox) bindings[4]
                , (FontedCheckBox) bindings[5]
                , (FontedCheckBox) bindings[6]
                , (FontedCheckBox) bindings[7]
                , (FontedCheckBox) bindings[8]
                , (FontedCheckBox) bindings[9]
                , (FontedCheckBox) bindings[10]
                , (FontedCheckBox) bindings[11]
                , (FontedCheckBox) bindings[12]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[14]
                , (ConstraintLayout) bindings[15]
                , (ConstraintLayout) bindings[16]
                , (LinearLayout) bindings[17]
                , (FontedRadioButton) bindings[18]
                , (FontedRadioButton) bindings[19]
                , (FontedRadioButton) bindings[20]
                , (FontedRadioButton) bindings[21]
                , (RadioGroup) bindings[22]
                , (FontedTextView) bindings[23]
                , (FontedTextView) bindings[24]
                , (FontedTextView) bindings[25]
                , (FontedTextView) bindings[26]
                , (FontedTextView) bindings[27]
                , (FontedTextView) bindings[28]
                , (FontedTextView) bindings[29]
                , (View) bindings[30]
                , (View) bindings[31]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (37 == variableId) {
            setViewModel((DelegationsFiltersView) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DelegationsFiltersView viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
