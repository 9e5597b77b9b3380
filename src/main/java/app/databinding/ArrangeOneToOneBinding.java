/*
 * Holds typed references to the views of the one-to-one arrange screen, along with the activity
 * bound to it, on top of ViewDataBinding. A concrete subclass passes the views to the protected
 * constructor and implements setActivity. Callers then reach each view through the public final
 * fields, with no lookup by id.
 */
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

public abstract class ArrangeOneToOneBinding extends ViewDataBinding {

    @Bindable
    protected ArrangeOneToOneActivity mActivity;

    @NonNull
    public final FontedActionbar actionbar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FontedTextView dateText;

    @NonNull
    public final FontedTextView timeText;

    @NonNull
    public final FontedTextView locationText;

    @NonNull
    public final FontedTextView hostText;

    @NonNull
    public final FontedTextView statusText;

    @NonNull
    public final FontedButton arrangeButton;

    @NonNull
    public final FontedTextView emptyText;

    /**
     * The first three arguments go straight to ViewDataBinding. Each later view is stored in the
     * field of the same name, so callers must pass the views in exactly this order. The fields are
     * final, so a view that was passed in the wrong slot cannot be corrected afterwards.
     */
    protected ArrangeOneToOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     FontedActionbar actionbar, ProgressBar progressBar, FontedTextView dateText,
                                     FontedTextView timeText, FontedTextView locationText, FontedTextView hostText,
                                     FontedTextView statusText, FontedButton arrangeButton, FontedTextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.progressBar = progressBar;
        this.dateText = dateText;
        this.timeText = timeText;
        this.locationText = locationText;
        this.hostText = hostText;
        this.statusText = statusText;
        this.arrangeButton = arrangeButton;
        this.emptyText = emptyText;
    }

    public abstract void setActivity(@Nullable ArrangeOneToOneActivity activity);

}
