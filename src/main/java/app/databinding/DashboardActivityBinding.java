/*
 * Binds the dashboard layout's views to a DashboardView view model by installing click listeners
 * on six of them. The public constructor resolves 43 view slots through mapBindings and passes
 * them to the superclass, which exposes them as fields. Slot 7 holds an included nav drawer
 * binding, and this class keeps it in step by forwarding the lifecycle owner, invalidation,
 * pending-binding checks and execution to it. Pending work is kept as bits in mDirtyFlags under
 * the object lock: setView sets 0x2, invalidateAll sets 0x4 and a nav drawer change sets 0x1.
 * executeBindings takes and clears those bits, rebuilds the listeners when 0x2 or 0x4 is set, and
 * then runs the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;

/**
 * The superclass holds the view fields and dashboardViewModel that this class fills in and wires
 * up. The private constructor must run through the public one, so that the slot array comes from
 * mapBindings.
 */
public class DashboardActivityBinding extends DashboardBinding  {

    /**
     * The layout has 43 view slots in all. The root (slot 0) includes nav_drawer_layout into slot
     * 7, and that binding becomes navigationView.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(43);
    /**
     * Maps view ids to slots 8..42. These views are only looked up, never bound. Slots 1..6 are
     * the bound views and slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Only one include is declared, and it is attached to the root slot. No view id in
        // VIEWS_WITH_IDS maps to slot 7, so that slot is filled only through this include entry.
        INCLUDES.setIncludes(0, new String[]{"nav_drawer_layout"},
                new int[]{7}, new int[]{com.belretec.officeapp.belretec.R.layout.nav_drawer_layout});
        // Each put pairs a view id with its slot. The id is the key, so a second put with the same
        // id would replace the first slot rather than add one.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.belretec.officeapp.belretec.R.id.llMainLayout, 8);
        VIEWS_WITH_IDS.put(com.belretec.officeapp.belretec.R.id.mainLayout, 9);
        VIEWS_WITH_IDS.put(com.belretec.officeapp.belretec.R.id.actionBarLayout, 10);
        VIEWS_WITH_IDS.put(com.belretec.officeapp.belretec.R.id.logo, 11);
        VIEWS_WITH_IDS.put(com.belretec.officeapp.belretec.R.id.ivStatusAvatar, 12);
        VIEWS_WITH_IDS.put(com.belretec.officeapp.belretec.R.id.ivStatusBorder, 13);
        VIEWS_WITH_IDS.put(com.belretec.officeapp.belretec.R.id.ivStatus, 14);
        VIEWS_WITH_IDS.put(com.belretec.officeapp.belretec.R.id.ivArrowUp, 15);
        VIEWS_WITH_IDS.put(com.belretec.officeapp.belretec.R.id.ivArrowDown, 16);
        VIEWS_WITH_IDS.put(com.belretec.officeapp.belretec.R.id.tvSelectedOffice, 17);
        VIEWS_WITH_IDS.put(com.belretec.officeapp.belretec.R.id.rvOfficeList, 18);
        VIEWS_WITH_IDS.put(com.belretec.officeapp.belretec.R.id.vBackground, 19);
        VIEWS_WITH_IDS.put(com.belretec.officeapp.belretec.R.id.cardView, 20);
        VIEWS_WITH_IDS.put(com.belretec.officeapp.belretec.R.id.rlLoadingContainer, 21);
        VIEWS_WITH_IDS.put(com.belretec.officeapp.belretec.R.id.pbLoading, 22);
        VIEWS_WITH_IDS.put(com.belretec.officeapp.belretec.R.id.layout_tiles, 23);
        VIEWS_WITH_IDS.put(com.belretec.officeapp.belretec.R.id.container_one, 24);
        VIEWS_WITH_IDS.put(com.belretec.officeapp.belretec.R.id.row_one, 25);
        VIEWS_WITH_IDS.put(com.belretec.officeapp.belretec.R.id.container_two, 26);
        VIEWS_WITH_IDS.put(com.belretec.officeapp.belretec.R.id.row_two, 27);
        VIEWS_WITH_IDS.put(com.belretec.officeapp.belretec.R.id.container_three, 28);
        VIEWS_WITH_IDS.put(com.belretec.officeapp.belretec.R.id.row_three, 29);
        VIEWS_WITH_IDS.put(com.belretec.officeapp.belretec.R.id.container_four, 30);
        VIEWS_WITH_IDS.put(com.belretec.officeapp.belretec.R.id.row_four, 31);
        VIEWS_WITH_IDS.put(com.belretec.officeapp.belretec.R.id.container_five, 32);
        VIEWS_WITH_IDS.put(com.belretec.officeapp.belretec.R.id.row_five, 33);
        VIEWS_WITH_IDS.put(com.belretec.officeapp.belretec.R.id.container_six, 34);
        VIEWS_WITH_IDS.put(com.belretec.officeapp.belretec.R.id.row_six, 35);
        VIEWS_WITH_IDS.put(com.belretec.officeapp.belretec.R.id.container_seven, 36);
        VIEWS_WITH_IDS.put(com.belretec.officeapp.belretec.R.id.row_seven, 37);
        VIEWS_WITH_IDS.put(com.belretec.officeapp.belretec.R.id.container_eight, 38);
        VIEWS_WITH_IDS.put(com.belretec.officeapp.belretec.R.id.row_eight, 39);
        VIEWS_WITH_IDS.put(com.belretec.officeapp.belretec.R.id.container_nine, 40);
        VIEWS_WITH_IDS.put(com.belretec.officeapp.belretec.R.id.row_nine, 41);
        VIEWS_WITH_IDS.put(com.belretec.officeapp.belretec.R.id.btOpenDoor, 42);
    }

    /**
     * Each listener is created at most once, on the first pass that has a non-null view model.
     * Later passes reuse the same object and only replace the model it holds, so the views keep
     * the same listener instance across model changes.
     */
    private StatusAvatarClickListener mStatusAvatarListener;
    private OfficeSelectorClickListener mOfficeSelectorListener;
    private OpenGateClickListener mOpenGateListener;
    private MenuClickListener mMenuListener;
    private OfficeImageClickListener mOfficeImageListener;
    private OpenDoorsClickListener mOpenDoorsListener;
    // holder for pending updates
    private long mDirtyFlags = -1L;

    /**
     * Each slot is cast to the type the superclass constructor expects, and the arguments must
     * stay in that constructor's order. A slot index that points at a view of another type fails
     * here with a ClassCastException.
     */
    private DashboardActivityBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                1,
                (FontedActionbar) bindings[10],
                (FontedButton) bindings[5],
                (View) bindings[3],
                (FontedButton) bindings[6],
                (androidx.cardview.widget.CardView) bindings[20],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
                (android.widget.LinearLayout) bindings[38],
                (android.widget.LinearLayout) bindings[32],
                (android.widget.LinearLayout) bindings[30],
                (android.widget.LinearLayout) bindings[40],
                (android.widget.LinearLayout) bindings[24],
                (android.widget.LinearLayout) bindings[36],
                (android.widget.LinearLayout) bindings[34],
                (android.widget.LinearLayout) bindings[28],
                (android.widget.LinearLayout) bindings[26],
                (androidx.drawerlayout.widget.DrawerLayout) bindings[0],
                (android.widget.ImageView) bindings[16],
                (android.widget.ImageView) bindings[15],
                (android.widget.ImageView) bindings[1],
                (android.widget.ImageView) bindings[4],
                (android.widget.ImageView) bindings[14],
                (com.mikhaellopez.circularimageview.CircularImageView) bindings[12],
                (android.widget.ImageView) bindings[13],
                (android.widget.LinearLayout) bindings[23],
                (android.widget.LinearLayout) bindings[8],
                (android.widget.ImageView) bindings[11],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[9],
                (NavDrawerLayoutBinding) bindings[7],
                (android.widget.ProgressBar) bindings[22],
                (android.widget.RelativeLayout) bindings[21],
                (android.widget.LinearLayout) bindings[39],
                (android.widget.LinearLayout) bindings[33],
                (android.widget.LinearLayout) bindings[31],
                (android.widget.LinearLayout) bindings[41],
                (android.widget.LinearLayout) bindings[25],
                (android.widget.LinearLayout) bindings[37],
                (android.widget.LinearLayout) bindings[35],
                (android.widget.LinearLayout) bindings[29],
                (android.widget.LinearLayout) bindings[27],
                (androidx.recyclerview.widget.RecyclerView) bindings[18],
                (com.belretec.floor.views.FontedTextView) bindings[17],
                (android.view.View) bindings[19],
                (com.belretec.floor.views.FontedButton) bindings[42]);
        // Clears the tags on the bound views now that mapBindings has located them, so the views
        // carry no binding tag while in use.
        this.editProfileButton.setTag(null);
        this.officeSelectorBar.setTag(null);
        this.headerTitle.setTag(null);
        this.statusAvatarButton.setTag(null);
        this.drawerLayout.setTag(null);
        this.menuButton.setTag(null);
        this.officeImage.setTag(null);
        // Registers navigationView as contained in this binding.
        setContainedBinding(this.navigationView);
        // Associates this binding with the root view, so the binding can be looked up from the
        // root later.
        setRootTag(root);
        // Starts with flag 0x4 and a scheduled rebind, so the first executeBindings passes the 0x6
        // test and installs the listeners.
        invalidateAll();
    }

    /**
     * Resolves all 43 slots from the inflated root before delegating.
     */
    public DashboardActivityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 43 entries indexed by slot, and the private constructor
        // reads every view from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so both bindings follow one lifecycle.
        navigationView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use. The nav drawer check comes after
        // the lock is released, so the included binding is never queried while this binding's lock
        // is held.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navigationView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing into them. 0x4 alone is enough for a full pass,
            // because executeBindings tests 0x6, which includes it.
            mDirtyFlags = 0x4L;
        }
        // Invalidates the included binding as well, so a full rebind also refreshes the nav
        // drawer.
        navigationView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included nav drawer binding, is handled. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeNavDrawerLayout((NavDrawerLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNavDrawerLayout(NavDrawerLayoutBinding NavDrawerLayout, int followFlag) {
        // Only fieldId 0 marks the nav drawer as changed, and other field ids return false. Bit
        // 0x1 by itself does not rebuild the listeners, because executeBindings tests 0x6.
        if (followFlag == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 37 is the id this binding uses for the view variable, the same id that setView notifies
        // with. Any other id returns false, telling the caller that the variable was not accepted.
        if (37 == variableId) {
            setView((com.belretec.floor.activities.dashboard.DashboardView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.belretec.floor.activities.dashboard.DashboardView ViewModel) {
        // The model is stored before the flag is set, so the pass that the flag triggers reads the
        // new value.
        this.dashboardViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 37 and then schedules a rebind. Bit 0x2 makes that pass
        // rebuild all six listeners against the new model.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step. Bits set after this point by
            // setView or invalidateAll stay in mDirtyFlags for the next pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every listener built in this pass refers to the same instance
        // even if setView runs meanwhile.
        com.belretec.floor.activities.dashboard.DashboardView viewModel = dashboardViewModel;
        StatusAvatarClickListener viewModelOnStatusAvatarClickedAndroidViewViewOnClickListener = null;
        OfficeSelectorClickListener viewModelOnOfficeSelectorClickedAndroidViewViewOnClickListener = null;
        OpenGateClickListener viewModelOnOpenGateClickedAndroidViewViewOnClickListener = null;
        MenuClickListener viewModelOnMenuClickedAndroidViewViewOnClickListener = null;
        OfficeImageClickListener viewModelOnOfficeImageClickedAndroidViewViewOnClickListener = null;
        OpenDoorsClickListener viewModelOnOpenDoorsClickedAndroidViewViewOnClickListener = null;

        // 0x6 combines setView's 0x2 and invalidateAll's 0x4, so a nav drawer change alone (0x1)
        // skips this block. With a null model every listener local stays null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModelOnStatusAvatarClickedAndroidViewViewOnClickListener
                    viewModelOnStatusAvatarClickedAndroidViewViewOnClickListener = (mStatusAvatarListener == null) ? (mStatusAvatarListener = new StatusAvatarClickListener()) : mStatusAvatarListener;
                    // For a non-null model, setViewModel returns the listener itself, so this
                    // assignment keeps the cached instance. The same holds for the five
                    // assignments below.
                    viewModelOnStatusAvatarClickedAndroidViewViewOnClickListener = viewModelOnStatusAvatarClickedAndroidViewViewOnClickListener.setViewModel(viewModel);
                    // read viewModelOnOfficeSelectorClickedAndroidViewViewOnClickListener
                    viewModelOnOfficeSelectorClickedAndroidViewViewOnClickListener = (mOfficeSelectorListener == null) ? (mOfficeSelectorListener = new OfficeSelectorClickListener()) : mOfficeSelectorListener;
                    viewModelOnOfficeSelectorClickedAndroidViewViewOnClickListener = viewModelOnOfficeSelectorClickedAndroidViewViewOnClickListener.setViewModel(viewModel);
                    // read viewModelOnOpenGateClickedAndroidViewViewOnClickListener
                    viewModelOnOpenGateClickedAndroidViewViewOnClickListener = (mOpenGateListener == null) ? (mOpenGateListener = new OpenGateClickListener()) : mOpenGateListener;
                    viewModelOnOpenGateClickedAndroidViewViewOnClickListener = viewModelOnOpenGateClickedAndroidViewViewOnClickListener.setViewModel(viewModel);
                    // read viewModelOnMenuClickedAndroidViewViewOnClickListener
                    viewModelOnMenuClickedAndroidViewViewOnClickListener = (mMenuListener == null) ? (mMenuListener = new MenuClickListener()) : mMenuListener;
                    viewModelOnMenuClickedAndroidViewViewOnClickListener = viewModelOnMenuClickedAndroidViewViewOnClickListener.setViewModel(viewModel);
                    // read viewModelOnOfficeImageClickedAndroidViewViewOnClickListener
                    viewModelOnOfficeImageClickedAndroidViewViewOnClickListener = (mOfficeImageListener == null) ? (mOfficeImageListener = new OfficeImageClickListener()) : mOfficeImageListener;
                    viewModelOnOfficeImageClickedAndroidViewViewOnClickListener = viewModelOnOfficeImageClickedAndroidViewViewOnClickListener.setViewModel(viewModel);
                    // read viewModelOnOpenDoorsClickedAndroidViewViewOnClickListener
                    viewModelOnOpenDoorsClickedAndroidViewViewOnClickListener = (mOpenDoorsListener == null) ? (mOpenDoorsListener = new OpenDoorsClickListener()) : mOpenDoorsListener;
                    viewModelOnOpenDoorsClickedAndroidViewViewOnClickListener = viewModelOnOpenDoorsClickedAndroidViewViewOnClickListener.setViewModel(viewModel);
                }
        }
        // Listeners are set even when they are null, so setView(null) clears every click handler.
        // Example: flags 0x2 with a null model leads to six setOnClickListener(null) calls.
        if ((dirtyFlags & 0x6L) != 0) {

            // editProfileButton opens doors, officeSelectorBar selects the office, headerTitle opens the
            // gate, statusAvatarButton handles the status avatar, menuButton the menu and officeImage the
            // office image.
            this.editProfileButton.setOnClickListener(viewModelOnOpenDoorsClickedAndroidViewViewOnClickListener);
            this.officeSelectorBar.setOnClickListener(viewModelOnOfficeSelectorClickedAndroidViewViewOnClickListener);
            this.headerTitle.setOnClickListener(viewModelOnOpenGateClickedAndroidViewViewOnClickListener);
            this.statusAvatarButton.setOnClickListener(viewModelOnStatusAvatarClickedAndroidViewViewOnClickListener);
            this.menuButton.setOnClickListener(viewModelOnMenuClickedAndroidViewViewOnClickListener);
            this.officeImage.setOnClickListener(viewModelOnOfficeImageClickedAndroidViewViewOnClickListener);
        }
        // Runs on every pass, whatever bits were set, so changes inside the nav drawer are applied
        // even when the listeners are left alone.
        executeBindingsOn(navigationView);
    }
    // Listener Stub Implementations
    public static class StatusAvatarClickListener implements View.OnClickListener {
        /**
         * Holds the model that clicks are forwarded to. onClick calls it directly, so this
         * listener must only be attached while the model is non-null, as executeBindings ensures.
         */
        private com.belretec.floor.activities.dashboard.DashboardView mViewModel;
        public StatusAvatarClickListener setViewModel(com.belretec.floor.activities.dashboard.DashboardView value) {
            this.mViewModel = value;
            // Returning null for a null model lets executeBindings pass null to setOnClickListener
            // and remove the handler, instead of installing a listener that has no model to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model unchanged.
            mViewModel.onStatusAvatarClicked(arg0);
        }
    }
    /**
     * Uses the same pattern as the listener above: it is cached once, gets its model replaced on
     * each pass, and forwards clicks to onOfficeSelectorClicked.
     */
    public static class OfficeSelectorClickListener implements View.OnClickListener {
        private com.belretec.floor.activities.dashboard.DashboardView mViewModel;
        public OfficeSelectorClickListener setViewModel(com.belretec.floor.activities.dashboard.DashboardView value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            mViewModel.onOfficeSelectorClicked(arg0);
        }
    }
    /**
     * Uses the same pattern, forwarding clicks to onOpenGateClicked. A null model from
     * setViewModel yields null, so the handler is removed.
     */
    public static class OpenGateClickListener implements View.OnClickListener {
        private com.belretec.floor.activities.dashboard.DashboardView mViewModel;
        public OpenGateClickListener setViewModel(com.belretec.floor.activities.dashboard.DashboardView value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            mViewModel.onOpenGateClicked(arg0);
        }
    }
    /**
     * Uses the same pattern, forwarding clicks to onMenuClicked on the current model.
     */
    public static class MenuClickListener implements View.OnClickListener {
        private com.belretec.floor.activities.dashboard.DashboardView mViewModel;
        public MenuClickListener setViewModel(com.belretec.floor.activities.dashboard.DashboardView value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            mViewModel.onMenuClicked(arg0);
        }
    }
    /**
     * Uses the same pattern, forwarding clicks to onOfficeImageClicked on the current model.
     */
    public static class OfficeImageClickListener implements View.OnClickListener {
        private com.belretec.floor.activities.dashboard.DashboardView mViewModel;
        public OfficeImageClickListener setViewModel(com.belretec.floor.activities.dashboard.DashboardView value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            mViewModel.onOfficeImageClicked(arg0);
        }
    }
    /**
     * Uses the same pattern, forwarding clicks to onOpenDoorsClicked. executeBindings attaches it
     * to editProfileButton.
     */
    public static class OpenDoorsClickListener implements View.OnClickListener {
        private com.belretec.floor.activities.dashboard.DashboardView mViewModel;
        public OpenDoorsClickListener setViewModel(com.belretec.floor.activities.dashboard.DashboardView value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            mViewModel.onOpenDoorsClicked(arg0);
        }
    }
}
