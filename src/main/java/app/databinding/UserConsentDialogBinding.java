/*
 * Binds a user consent dialog: two switches, two buttons, four texts, an image, a scroll view, a
 * progress bar and two groups. The UserConsentDialogFragment itself is the bindable variable.
 * Unlike the other bindings here it can also create itself. inflate(LayoutInflater) forwards to
 * the two-argument overload with the default component, which inflates
 * R.layout.dialog_user_consent without a parent and returns the binding. The caller then supplies
 * the fragment through setFragment.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.dialogs.consentDialogFragment.UserConsentDialogFragment;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public abstract class UserConsentDialogBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final SwitchCompat switchOne;

    @NonNull
    public final SwitchCompat switchTwo;

    @NonNull
    public final FontedButton buttonOne;

    @NonNull
    public final FontedTextView textOne;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final FontedTextView textTwo;

    @NonNull
    public final FontedTextView textThree;

    @NonNull
    public final FontedButton buttonTwo;

    @NonNull
    public final FontedTextView textFour;

    @NonNull
    public final ScrollView scrollView;

    /**
     * Two ConstraintLayout Groups, each of which shows or hides all the views it references at
     * once.
     */
    @NonNull
    public final Group groupOne;

    @NonNull
    public final Group groupTwo;

    @Bindable
    protected UserConsentDialogFragment fragment;

    /**
     * The thirteen views go into the same-named fields. Pairs of the same type (the two switches,
     * the two buttons, the four texts, the two groups) must keep their order or they land in the
     * wrong fields.
     */
    protected UserConsentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar progressBar, SwitchCompat switchOne, SwitchCompat switchTwo,
            FontedButton buttonOne, FontedTextView textOne, ImageView imageView,
            FontedTextView textTwo, FontedTextView textThree, FontedButton buttonTwo,
            FontedTextView textFour, ScrollView scrollView, Group groupOne, Group groupTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.switchOne = switchOne;
        this.switchTwo = switchTwo;
        this.buttonOne = buttonOne;
        this.textOne = textOne;
        this.imageView = imageView;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.buttonTwo = buttonTwo;
        this.textFour = textFour;
        this.scrollView = scrollView;
        this.groupOne = groupOne;
        this.groupTwo = groupTwo;
    }

    @NonNull
    public static UserConsentDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // DataBindingUtil.getDefaultComponent() returns the globally set binding component, or
        // null if none was set. This overload therefore behaves like calling the other one with
        // that component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserConsentDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToParent false means the inflated root is added to no view
        // hierarchy and gets no parent layout params. The dialog that shows it has to attach it.
        // inflateInternal returns the binding for this layout, typed as UserConsentDialogBinding.
        return ViewDataBinding.<UserConsentDialogBinding>inflateInternal(inflater, R.layout.dialog_user_consent, null, false, component);
    }

    /**
     * Stores the fragment as the bindable variable. Null is allowed.
     */
    public abstract void setFragment(@Nullable UserConsentDialogFragment fragment);

}
