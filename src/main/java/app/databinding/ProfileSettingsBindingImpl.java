package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.karumi.dexter.R.id;
import com.belretec.floor.activities.profileSettings.ProfileSettingsView;
import com.belretec.floor.views.FontedRadioButton;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

/**
 * Settings binding with no bound expressions. It maps the views and keeps the view model in
 * settings.
 */
public class ProfileSettingsBindingImpl extends ProfileSettingsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    private ProfileSettingsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The arguments do not follow slot order (4, 3, 1, 2, …). Keep each cast matched to the
        // slot its id gets in the static block.
        super(bindingComponent, view, 0, (FontedTextView) bindings[4], (FontedTextView) bindings[3]
                , (FontedTextView) bindings[1], (SwitchCompat) bindings[2], (RadioGroup) bindings[5]
                , (FontedRadioButton) bindings[6], (FontedRadioButton) bindings[8], (FontedRadioButton) bindings[9]
                , (FontedRadioButton) bindings[7], (FontedRadioButton) bindings[10], (SwitchCompat) bindings[11]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (37 == variableId) {
            setViewModel((ProfileSettingsView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ProfileSettingsView viewModel) {
        // This only stores the model. No dirty bit is set, no rebind is requested, and
        // executeBindings reads nothing.
        this.settings = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings true until executeBindings resets it to
            // 0.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    static {
        viewsWithIds.put(R.id.activity_profile_text, 1);
        // This id comes from the imported id class, not the app's R. It must match the id the
        // layout gives this switch.
        viewsWithIds.put(id.checkbox, 2);
        viewsWithIds.put(R.id.activity_profile_settings_permissions_text, 3);
        viewsWithIds.put(R.id.activity_profile_settings_language_label, 4);
        viewsWithIds.put(R.id.lang_radio_group, 5);
        viewsWithIds.put(R.id.language_default, 6);
        viewsWithIds.put(R.id.language_pl, 7);
        viewsWithIds.put(R.id.language_en, 8);
        viewsWithIds.put(R.id.language_fr, 9);
        viewsWithIds.put(R.id.language_sv, 10);
        viewsWithIds.put(R.id.permissions_checkbox, 11);
    }

    public ProfileSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 plus the 11 ids at 1–11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
}
