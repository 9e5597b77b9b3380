/*
 * Binds a remote work request form: a switch, start and end pickers with ConstraintLayout Groups,
 * a reason field in a FontedTextInputLayout, labels and a submit button. Besides the
 * RequestRemoteWorkView, it has two bindable Boolean flags, remoteEnabled and dateEnabled. Each of
 * the three values has its own abstract setter, which a concrete subclass implements. Views are
 * stored in final public fields by the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.activities.requestRemoteWork.RequestRemoteWorkView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedEditText;
import com.belretec.floor.views.FontedSwitch;
import com.belretec.floor.views.FontedTextInputLayout;
import com.belretec.floor.views.FontedTextView;
import com.belretec.floor.views.Picker;

public abstract class RequestRemoteWorkBinding extends ViewDataBinding {

    @Bindable
    protected RequestRemoteWorkView viewModel;

    /**
     * A boxed Boolean, so null is a third state next to true and false. Java code that reads this
     * or dateEnabled directly must check for null before unboxing, or it throws
     * NullPointerException.
     */
    @Bindable
    protected Boolean remoteEnabled;

    @Bindable
    protected Boolean dateEnabled;

    @NonNull
    public final FontedActionbar actionbar;

    @NonNull
    public final FontedButton submitButton;

    @NonNull
    public final FontedSwitch remoteSwitch;

    @NonNull
    public final ConstraintLayout formLayout;

    @NonNull
    public final Picker startPicker;

    /**
     * A ConstraintLayout Group sets the visibility of every view it references at once. Toggling
     * startGroup or endGroup therefore overrides the visibility set on those views one by one.
     */
    @NonNull
    public final Group startGroup;

    @NonNull
    public final Picker endPicker;

    @NonNull
    public final ConstraintLayout endLayout;

    @NonNull
    public final FontedTextView titleText;

    @NonNull
    public final FontedEditText reasonEdit;

    @NonNull
    public final FontedTextInputLayout reasonLayout;

    @NonNull
    public final FontedTextView hintText;

    @NonNull
    public final Group endGroup;

    @NonNull
    public final FontedTextView footerText;

    protected RequestRemoteWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FontedActionbar actionbar, FontedButton submitButton, FontedSwitch remoteSwitch,
        ConstraintLayout formLayout, Picker startPicker, Group startGroup, Picker endPicker,
        ConstraintLayout endLayout, FontedTextView titleText, FontedEditText reasonEdit,
        FontedTextInputLayout reasonLayout, FontedTextView hintText, Group endGroup,
        FontedTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.submitButton = submitButton;
        this.remoteSwitch = remoteSwitch;
        this.formLayout = formLayout;
        this.startPicker = startPicker;
        this.startGroup = startGroup;
        this.endPicker = endPicker;
        this.endLayout = endLayout;
        this.titleText = titleText;
        this.reasonEdit = reasonEdit;
        this.reasonLayout = reasonLayout;
        this.hintText = hintText;
        this.endGroup = endGroup;
        this.footerText = footerText;
    }

    public abstract void setViewModel(@Nullable RequestRemoteWorkView viewModel);

    /**
     * Both flag setters accept null, so a caller can pass an unset value and not only true or
     * false.
     */
    public abstract void setRemoteEnabled(@Nullable Boolean remoteEnabled);

    public abstract void setDateEnabled(@Nullable Boolean dateEnabled);
}
