/*
 * Concrete binding for the survey answer row. Its constructor gets a five-slot array from
 * mapBindings, with the root container at slot 0 and the four id-tagged views from sViewsWithIds.
 * It casts those views into the parent constructor, retags the root and calls invalidateAll to
 * schedule a bind. setVariable routes the answers variable to setAnswers, and executeBindings only
 * resets dirtyFlags under the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belretec.floor.models.SurveyQuestionAnswers;
import com.belretec.officeapp.belretec.R;

public class SurveyAnswerItemBindingImpl extends SurveyAnswerItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the parent constructor's order: iv_picture lands in image,
        // iv_selected_picture in imageSecondary, iv_selected_text in imageThird and tv_label in
        // label.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_picture, 1);
        sViewsWithIds.put(R.id.iv_selected_picture, 2);
        sViewsWithIds.put(R.id.iv_selected_text, 3);
        sViewsWithIds.put(R.id.tv_label, 4);
    }
    private long dirtyFlags = -1;
    public SurveyAnswerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: the root at slot 0 and the four mapped ids at slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SurveyAnswerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            );
        // Drops the layout's tag on the root container before setRootTag attaches this binding to
        // the root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
        // generated variable id of the answers
        if (20 == variableId) {
            setAnswers((SurveyQuestionAnswers) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAnswers(@Nullable SurveyQuestionAnswers Answers) {
        this.answers = Answers;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
