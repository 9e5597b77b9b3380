package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.activities.surveys.SurveyView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

/**
 * Binding for the survey layout. Views are exposed through the superclass and no expressions are
 * evaluated.
 */
public class SurveysBindingImpl extends SurveysBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 17 ids take slots 1 to 17, and slot 0 is the root. Changing a value here moves which
        // view each later cast receives.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBarLayout, 1);
        sViewsWithIds.put(R.id.scroll, 2);
        sViewsWithIds.put(R.id.tvQuestionNumberLabel, 3);
        sViewsWithIds.put(R.id.tvQuestionNumber, 4);
        sViewsWithIds.put(R.id.tvLanguage, 5);
        sViewsWithIds.put(R.id.ivLanguageArrow, 6);
        sViewsWithIds.put(R.id.groupLanguage, 7);
        sViewsWithIds.put(R.id.topBarrier, 8);
        sViewsWithIds.put(R.id.tvQuestion, 9);
        sViewsWithIds.put(R.id.imgImage, 10);
        sViewsWithIds.put(R.id.ll_answers, 11);
        sViewsWithIds.put(R.id.tvCorrectAnswer, 12);
        sViewsWithIds.put(R.id.ivCorrectImage, 13);
        sViewsWithIds.put(R.id.view_answer, 14);
        sViewsWithIds.put(R.id.bottom_barrier, 15);
        sViewsWithIds.put(R.id.btSkip, 16);
        sViewsWithIds.put(R.id.btContinue, 17);
    }

    private long mDirtyFlags = -1L;

    public SurveysBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 mapped slots plus the root gives 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includedLayouts, sViewsWithIds));
    }

    private SurveysBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two Barriers (15, 8), two Groups (7, 14), two buttons and five text views share types. A
        // wrong index still compiles and casts.
        super(bindingComponent, root, 0
            , (FontedActionbar) bindings[1]
            , (Barrier) bindings[15]
            , (FontedButton) bindings[17]
            , (FontedButton) bindings[16]
            , (ConstraintLayout) bindings[0]
            , (Group) bindings[7]
            , (ImageView) bindings[10]
            , (ImageView) bindings[13]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[11]
            , (NestedScrollView) bindings[2]
            , (Barrier) bindings[8]
            , (FontedTextView) bindings[12]
            , (FontedTextView) bindings[5]
            , (FontedTextView) bindings[9]
            , (FontedTextView) bindings[4]
            , (FontedTextView) bindings[3]
            , (Group) bindings[14]
            );
        // The field must already be set by super; clearing its tag leaves it free after mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate any pending expressions
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock pairs with the reads in hasPendingBindings and the reset in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Here id 37 sets survey. A value of any other type fails the cast.
        if (37 == variableId) {
            setSurvey((SurveyView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSurvey(@Nullable SurveyView Survey) {
        // Only stores the reference. The view is not refreshed by this call.
        this.survey = Survey;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Clears the pending state without touching any view.
                mDirtyFlags = 0x0L;
        }
    }

}
