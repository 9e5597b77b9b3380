package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belretec.floor.activities.officeMap.OfficeMapView;
import com.belretec.floor.views.FloorSearchbar;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

/**
 * Office map screen binding. The two floating buttons get click listeners that call into the
 * OfficeMapView, and the other views are only looked up.
 */
public class OfficeMapBindingImpl extends OfficeMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slots 1 and 2 have no id entry. The two buttons are matched by their layout tag instead,
        // and the root takes slot 0.
        viewsWithIds.put(R.id.searchbar, 3);
        viewsWithIds.put(R.id.mainContainer, 4);
        viewsWithIds.put(R.id.progressBar, 5);
        viewsWithIds.put(R.id.info_layout, 6);
        viewsWithIds.put(R.id.officeName, 7);
        viewsWithIds.put(R.id.levelName, 8);
        viewsWithIds.put(R.id.date_filter_label, 9);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    private OfficeMapBindingImpl.OpenLevelsClickListener openLevelsListener;
    @Nullable
    private OfficeMapBindingImpl.DateDialogClickListener dateDialogListener;

    public OfficeMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 10 for slots 0 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private OfficeMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FloatingActionButton) bindings[2]
            , (FloatingActionButton) bindings[1]
            , (FontedTextView) bindings[9]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[8]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[7]
            , (ProgressBar) bindings[5]
            , (FloorSearchbar) bindings[3]
            );
        // The buttons were matched by layout tag, so their tags are cleared once they are mapped.
        this.primaryFab.setTag(null);
        this.secondaryFab.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setViewModel((OfficeMapView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OfficeMapView ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps a pending invalidate bit instead of overwriting it.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        OfficeMapView viewModel = this.viewModel;
        // The 0x3 mask covers the view model bit 0x1 and the invalidate bit 0x2.
        boolean viewModelChanged = (dirtyFlags & 0x3L) != 0;
        OfficeMapBindingImpl.OpenLevelsClickListener viewModelOpenLevelsList = null;
        OfficeMapBindingImpl.DateDialogClickListener viewModelShowDateDialog = null;

        // Each listener is created once and then only retargeted, so rebinding does not allocate
        // new listeners.
        if (viewModelChanged && viewModel != null) {
            if (openLevelsListener == null) {
                openLevelsListener = new OfficeMapBindingImpl.OpenLevelsClickListener();
            }
            viewModelOpenLevelsList = openLevelsListener.setTarget(viewModel);
            if (dateDialogListener == null) {
                dateDialogListener = new OfficeMapBindingImpl.DateDialogClickListener();
            }
            viewModelShowDateDialog = dateDialogListener.setTarget(viewModel);
        }
        // With a null view model both listeners are null, which removes click handlers left by an
        // earlier view model.
        if (viewModelChanged) {
            this.primaryFab.setOnClickListener(viewModelShowDateDialog);
            this.secondaryFab.setOnClickListener(viewModelOpenLevelsList);
        }
    }


    public static class OpenLevelsClickListener implements android.view.View.OnClickListener{
        private OfficeMapView value;
        public OpenLevelsClickListener setTarget(OfficeMapView value) {
            this.value = value;
            // A null target returns null, so the button is left without a listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOpenLevelsList(arg0); 
        }
    }
    public static class DateDialogClickListener implements android.view.View.OnClickListener{
        private OfficeMapView value;
        public OfficeMapBindingImpl.DateDialogClickListener setTarget(OfficeMapView value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.showDateDialog(arg0); 
        }
    }
}
