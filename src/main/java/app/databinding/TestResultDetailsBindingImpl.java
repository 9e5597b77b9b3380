package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belretec.floor.activities.testResultDetails.TestResultDetailsActivity;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.TestResult;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;
import adapters.CalendarBindingAdapter;
import callback.BindingClickListener;

public class TestResultDetailsBindingImpl extends TestResultDetailsBinding implements BindingClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBarLayout, 4);
        sViewsWithIds.put(R.id.test_result_scroll_view, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener callback1;
    /**
     * Bits: 0x1 test result, 0x2 show details, 0x4 branding, 0x8 activity, 0x10 full rebind. All
     * start set.
     */
    private long dirtyFlags = -1L;

    public TestResultDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private TestResultDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FontedActionbar) bindings[4]
                , (TextView) bindings[2]
                , (FontedTextView) bindings[1]
                , (ScrollView) bindings[5]
                , (FontedButton) bindings[3]
        );
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionText.setTag(null);
        this.actionButton.setTag(null);
        this.setRootTag(root);
        // listeners
        callback1 = new BindingClickListener(this, 1);
        // The listener is created before this call because the full pass attaches it.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            setTestResult((TestResult) variable);
        } else if (3 == variableId) {
            setShowDetails((Boolean) variable);
        } else if (2 == variableId) {
            setBranding((Branding) variable);
        } else if (1 == variableId) {
            setActivity((TestResultDetailsActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable TestResultDetailsActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // The activity bit is in none of the masks in m. The activity is read only when the
            // button is clicked, so changing it updates no view.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setBranding(@Nullable Branding Branding) {
        this.branding = Branding;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setShowDetails(@Nullable Boolean ShowDetails) {
        this.showDetails = ShowDetails;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setTestResult(@Nullable TestResult TestResult) {
        this.testResult = TestResult;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TestResult testResult = this.testResult;
        Boolean showDetails = this.showDetails;
        Branding branding = this.branding;
        java.lang.String testResultResult = null;
        java.lang.String testResultInstruction = null;
        boolean safeShowDetails = false;
        int showDetailsViewVisibilityViewGone = 0;
        boolean testResultIsShared = false;
        boolean showShareButton = false;
        int testResultIsSharedButtonGoneButtonVisible = 0;

        // 0x15 covers test result, branding and full rebind, because the title needs the
        // instruction whenever the branding changes too.
        if ((dirtyFlags & 0x15L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                if (testResult != null) {
                    // read testResult.result
                    testResultResult = testResult.getResult();
                }
            }
            if (testResult != null) {
                // read testResult.instruction
                testResultInstruction = testResult.getInstruction();
            }
        }

        // 0x13 covers test result, show details and full rebind, which are the inputs of the share
        // button's visibility.
        if ((dirtyFlags & 0x13L) != 0) {
            // read showDetails
            safeShowDetails = ViewDataBinding.safeUnbox(showDetails);
            if (safeShowDetails) {
                // Bits from 0x20 up are set only on this local copy to record the branch taken.
                // The field was already cleared, so they never carry over.
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (safeShowDetails) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
                if (safeShowDetails) {
                    showDetailsViewVisibilityViewGone = 0;
                } else {
                    // 8 is View.GONE and 0 is View.VISIBLE.
                    showDetailsViewVisibilityViewGone = 8;
                }
            }
        }

        // This bit is only set when details are shown, so isShared is read only then. A null test
        // result counts as not shared.
        if ((dirtyFlags & 0x100L) != 0) {
            if (testResult != null) {
                // read testResult.isShared()
                testResultIsShared = testResult.isShared();
            }
            // read !testResult.isShared()
            showShareButton = !testResultIsShared;
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // the button shows only while details are shown and the result is not shared yet
            if (!safeShowDetails) {
                showShareButton = false;
            }
            // Example: details shown and the result not shared gives 0, visible. Details shown and
            // shared, or details hidden, gives 8, gone.
            if (showShareButton) {
                dirtyFlags |= 0x40L;
                testResultIsSharedButtonGoneButtonVisible = 0;
            } else {
                dirtyFlags |= 0x20L;
                testResultIsSharedButtonGoneButtonVisible = 8;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {
            this.titleText.setVisibility(showDetailsViewVisibilityViewGone);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            CalendarBindingAdapter.setBrandedText(this.titleText, testResultInstruction, branding);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, testResultResult);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener never changes, so it is attached only on a full rebind.
            this.actionButton.setOnClickListener(this.callback1);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.actionButton.setVisibility(testResultIsSharedButtonGoneButtonVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int callbackId, View callbackArg_0) {
        // The callback id is ignored because 1 is the only one created. With no activity set, the
        // click does nothing.
        TestResultDetailsActivity activity = this.activity;
        if (activity != null) {
            activity.onShareClick();
        }
    }
}
