/*
 * Connects the survey list layout to the typed view fields of its superclass. The public
 * constructor runs mapBindings over the root view, and the private one casts each slot, hands it
 * up, then marks everything dirty and requests a rebind. mDirtyFlags is the shared state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * binding's own lock. executeBindings writes no values to the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belretec.officeapp.belretec.R;

/**
 * Binds the survey list layout to the views held by ActivitySurveyListBinding. The only variable it
 * accepts is the view model, under id 37.
 */
public class ActivitySurveyListBindingImpl extends ActivitySurveyListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // Maps layout view ids to their index in the bindings array
    static {
        // Index 0 is left for the root, so these six ids take slots 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBarLayout, 1);
        sViewsWithIds.put(R.id.swipe_to_refresh, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.noSurveysReceivedLayout, 4);
        sViewsWithIds.put(R.id.tvNoSurveys, 5);
        sViewsWithIds.put(R.id.bar, 6);
    }

    private long mDirtyFlags = -1L;

    public ActivitySurveyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        // The size 7 is the root at slot 0 plus the six mapped ids at slots 1 to 6; an id mapped
        // to slot 7 would need this raised to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));

    }

    private ActivitySurveyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Each slot is cast to the class the superclass constructor expects, so a view of another
        // class at that id throws ClassCastException here.
        super(bindingComponent, root, 0, (com.belretec.floor.views.FontedActionbar) bindings[1], (android.widget.ProgressBar) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.LinearLayout) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[3], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2], (com.belretec.floor.views.FontedTextView) bindings[5]);

        this.backgroundView.setTag(null);

        setRootTag(root);

        // Runs last so the fields set above exist before the rebind it requests can read them.
        invalidateAll();

    }


    @Override
    public void invalidateAll() {

        synchronized (this) {

            mDirtyFlags = 2L;

        }

        requestRebind();

    }


    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            // Any nonzero value counts as pending, including the initial -1L before invalidateAll
            // first runs.
            if (mDirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;

        if (37 == variableId) {

            setViewModel((app.surveylist.SurveyListView) variable);


        } else {

            variableSet = false;

        }

        return variableSet;

    }


    public void setViewModel(@Nullable app.surveylist.SurveyListView ViewModel) {

        this.viewModel = ViewModel;

    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }


    @Override
    protected void executeBindings() {

        synchronized (this) {

            // Only resets the flags, so hasPendingBindings returns false until invalidateAll marks
            // the binding dirty again.
            mDirtyFlags = 0;

        }

    }

}
