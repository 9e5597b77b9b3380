package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.belretec.floor.activities.testResults.TestResultsActivity;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

import callback.BindingClickListener;

/**
 * Binds a TestResultsActivity. Its only effect is to route backButton clicks to the activity.
 * Bits: 0x1 is the activity and 0x2 a full rebind.
 */
public class TestResultsBindingImpl extends TestResultsBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.actionBarLayout, 2);
        sViewsWithIds.put(R.id.test_result_expiration_info, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.pager, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public TestResultsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // There are 6 slots. Slot 1 is backButton and slot 0 is the root; both have their tags
        // cleared below.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }
    private TestResultsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (FontedActionbar) bindings[2]
            , (FontedButton) bindings[1]
            , (ViewPager2) bindings[5]
            , (TabLayout) bindings[4]
            , (FontedTextView) bindings[3]
            );
        this.backButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        // listeners
        mCallback = new BindingClickListener(this, 1);
        // This is called after mCallback exists, so the first pass can attach it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted. Other ids return false.
        if (1 == variableId) {
            setActivity((TestResultsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable TestResultsActivity Activity) {
        // Setting the activity needs no listener change, because the listener reads this field at
        // click time.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only on a full rebind. Setting the activity alone (bit 0x1)
        // changes nothing here.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(mCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int callbackArg_0, View callbackArg_1) {
        // localize variables for thread safety
        TestResultsActivity activity = this.mActivity;

        // A back button click calls onRegisterClicked. A click before an activity is set is
        // ignored.
        if (activity != null) {
            activity.onRegisterClicked();
        }
    }
}
