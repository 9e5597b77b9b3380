package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.activities.conference.onetoone.arrange.ArrangeOneToOneActivity;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;

/**
 * Abstract binding whose variable is the ArrangeOneToOneActivity itself, not a separate view
 * model.
 */
public abstract class ArrangeOneToOneBinding extends ViewDataBinding {

    @Bindable
    protected ArrangeOneToOneActivity mActivity;

    @NonNull
    public final FontedActionbar actionbar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FontedTextView layoutDate;

    @NonNull
    public final FontedTextView layoutTime;

    @NonNull
    public final FontedTextView layoutLocation;

    @NonNull
    public final FontedTextView layoutHost;

    @NonNull
    public final FontedTextView statusInfo;

    @NonNull
    public final FontedButton confirm;

    @NonNull
    public final FontedTextView emptyLayoutDetails;

    /**
     * Seven parameters are FontedTextView, and their order alone decides which field gets which
     * view. Swapping two compiles but binds the wrong view.
     */
    protected ArrangeOneToOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     FontedActionbar actionbar, ProgressBar progressBar, FontedTextView layoutDate,
                                     FontedTextView layoutTime, FontedTextView layoutLocation, FontedTextView layoutHost,
                                     FontedTextView statusInfo, FontedButton confirm, FontedTextView emptyLayoutDetails) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.progressBar = progressBar;
        this.layoutDate = layoutDate;
        this.layoutTime = layoutTime;
        this.layoutLocation = layoutLocation;
        this.layoutHost = layoutHost;
        this.statusInfo = statusInfo;
        this.confirm = confirm;
        this.emptyLayoutDetails = emptyLayoutDetails;
    }

    /**
     * Null is accepted.
     */
    public abstract void setActivity(@Nullable ArrangeOneToOneActivity activity);

}
