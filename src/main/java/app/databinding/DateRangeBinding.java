/*
 * Holds the views of a start and end date form: two date pickers with their labels, a scroll view
 * and an apply button, plus one bindable variable. That variable is typed as
 * AbsenceDialogFragment, so the fragment itself serves as the object the layout reads from.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;
import com.belretec.floor.views.ZoniferoDatePicker;

import presence.dialogs.AbsenceDialogFragment;

public abstract class DateRangeBinding extends ViewDataBinding {

    @Bindable
    protected AbsenceDialogFragment viewModel;

    @NonNull
    public final FontedButton applyButton;

    @NonNull
    public final ZoniferoDatePicker startPicker;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ZoniferoDatePicker endPicker;

    @NonNull
    public final FontedTextView startText;

    @NonNull
    public final FontedTextView endText;

    protected DateRangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FontedButton applyButton, ZoniferoDatePicker startPicker, ScrollView scrollView,
        ZoniferoDatePicker endPicker, FontedTextView startText, FontedTextView endText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyButton = applyButton;
        this.startPicker = startPicker;
        this.scrollView = scrollView;
        this.endPicker = endPicker;
        this.startText = startText;
        this.endText = endText;
    }

    /**
     * Abstract; a concrete subclass decides how the fragment reaches the views, and null is
     * accepted.
     */
    public abstract void setViewModel(@Nullable AbsenceDialogFragment viewModel);
}
