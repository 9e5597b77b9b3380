/*
 * Holds final references to one screen layout's views (a progress bar, a content layout, two text
 * input fields and an action bar) plus a bindable view model field, so screen code can reach each
 * view without a findViewById lookup.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.belretec.floor.activities.regulations.RegulationsViewModel;
import com.belretec.floor.views.FontedActionbar;

public abstract class ActivityEditCarBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextInputEditText primaryInput;

    @NonNull
    public final TextInputEditText secondaryInput;

    @NonNull
    public final FontedActionbar actionbar;

    @Bindable
    protected RegulationsViewModel viewModel;

    protected ActivityEditCarBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, LinearLayout contentLayout, TextInputEditText primaryInput, TextInputEditText secondaryInput, FontedActionbar actionbar) {
        // ViewDataBinding's constructor has to run before any field is set, and each view field is
        // final, so it is assigned exactly once below.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.primaryInput = primaryInput;
        this.secondaryInput = secondaryInput;
        this.actionbar = actionbar;
    }
}
