package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.models.Delegation;
import com.belretec.floor.views.FontedCheckBox;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

/**
 * One row of the agenda filter: a check box and its label.
 */
public abstract class ItemAgendaFilterBinding extends ViewDataBinding {

    @NonNull
    public final FontedCheckBox checkBox;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FontedTextView textView;

    @Bindable
    protected Delegation mDelegation;

    protected ItemAgendaFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FontedCheckBox checkBox
            , ConstraintLayout rootLayout
            , FontedTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

    public abstract void setDelegation(@Nullable Delegation delegation);

    @NonNull
    public static ItemAgendaFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemAgendaFilterBinding>inflateInternal(inflater, R.layout.item_agenda_filter, root, attachToRoot, null);
    }
}
