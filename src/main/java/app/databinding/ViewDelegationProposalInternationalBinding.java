package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.views.FontedButton;

/**
 * Holds the cancel and confirm buttons and their bar. There is no bindable variable, so callers
 * wire the buttons directly.
 */
public abstract class ViewDelegationProposalInternationalBinding extends ViewDataBinding {

    @NonNull
    public final FontedButton removeButton;
    @NonNull
    public final FontedButton addButton;
    @NonNull
    public final LinearLayout container;

    protected ViewDelegationProposalInternationalBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FontedButton removeButton, FontedButton addButton, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.removeButton = removeButton;
        this.addButton = addButton;
        this.container = container;
    }


}
