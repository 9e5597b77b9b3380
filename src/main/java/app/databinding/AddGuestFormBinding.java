/*
 * Exposes the views of the add-guest form to callers as typed, non-null fields, and declares a
 * setter for the one bound variable, an AddGuestToReservationView. A concrete subclass passes the
 * view instances in through the protected constructor. It also implements setViewModel, which
 * keeps the value in mViewModel for its binding pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.activities.addGuestToReservation.AddGuestToReservationView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;
import com.belretec.floor.views.FontedTitledEditText;

/**
 * Abstract, so instances come only from a subclass; callers hold this type and read the view
 * fields directly.
 */
public abstract class AddGuestFormBinding extends ViewDataBinding {
    @NonNull
    public final FontedActionbar actionbar;
    @NonNull
    public final FontedButton saveButton;
    @NonNull
    public final SwitchCompat toggle;
    @NonNull
    public final Group group;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final FontedTitledEditText nameField;
    @NonNull
    public final FontedTitledEditText emailField;
    @NonNull
    public final FontedTitledEditText phoneField;
    @NonNull
    public final FontedTitledEditText notesField;
    @NonNull
    public final FontedTextView headerView;
    @NonNull
    public final FontedTextView footerView;
    /**
     * Stays null until a view model is set, so any read of it before then must handle null.
     */
    @Bindable
    protected AddGuestToReservationView mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observable
     * fields from it. Each view argument is stored unchanged in the field of the same name.
     */
    protected AddGuestFormBinding(Object _bindingComponent, View _root, int _localFieldCount, FontedActionbar actionbar, FontedButton saveButton, SwitchCompat toggle, Group group, ConstraintLayout container, FontedTitledEditText nameField, FontedTitledEditText emailField, FontedTitledEditText phoneField, FontedTitledEditText notesField, FontedTextView headerView, FontedTextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.saveButton = saveButton;
        this.toggle = toggle;
        this.group = group;
        this.container = container;
        this.nameField = nameField;
        this.emailField = emailField;
        this.phoneField = phoneField;
        this.notesField = notesField;
        this.headerView = headerView;
        this.footerView = footerView;
    }

    public abstract void setViewModel(@Nullable AddGuestToReservationView viewModel);
}
