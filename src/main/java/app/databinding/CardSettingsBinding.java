/*
 * Declares the views and bindable values of the card settings layout's binding, and leaves
 * setViewModel to a subclass. The constructor takes the four views by position and stores each in
 * a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.activities.dummyCardSettings.DummyCardSettingsView;
import com.belretec.floor.views.FontedActionbar;

public abstract class CardSettingsBinding extends ViewDataBinding {

    @Bindable
    protected DummyCardSettingsView viewModel;
    /**
     * A boxed Boolean, so it starts as null, and unboxing it before a value is set throws
     * NullPointerException.
     */
    @Bindable
    protected Boolean enabled;

    @NonNull
    public final FontedActionbar actionBar;

    @NonNull
    public final LinearLayout layoutTop;

    @NonNull
    public final ConstraintLayout layoutMain;

    /**
     * layoutTop and layoutBottom are both LinearLayout, so a caller that swaps them still compiles
     * and assigns each field the other view.
     */
    protected CardSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, FontedActionbar actionBar, LinearLayout layoutTop, ConstraintLayout layoutMain, LinearLayout layoutBottom) {

        super(_bindingComponent, _root, _localFieldCount);

        this.actionBar = actionBar;

        this.layoutTop = layoutTop;

        this.layoutMain = layoutMain;

        this.layoutBottom = layoutBottom;

    }

    @NonNull
    public final LinearLayout layoutBottom;


    public abstract void setViewModel(@Nullable DummyCardSettingsView ViewModel);

}
