/*
 * Binds one parking gate row to a ParkingGate and an ItemClickListener, and exposes the action
 * button and gate name view. Rows come from the static inflate methods, which inflate
 * R.layout.item_gate. A subclass implements the two setters. The getters in this class simply
 * return whatever those setters stored, which is null before either is called.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.activities.base.ItemClickListener;
import com.belretec.floor.models.room.ParkingGate;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public abstract class ItemGateBinding extends ViewDataBinding {

    @Bindable
    protected ParkingGate mGate;

    @NonNull
    public final FontedButton actionButton;

    @NonNull
    public final FontedTextView gateName;

    @Bindable
    protected ItemClickListener mBaseViewModel;

    /**
     * ViewDataBinding receives the three leading values. The button and text view are then stored
     * in the order given.
     */
    protected ItemGateBinding(Object _bindingComponent, View _root, int _localFieldCount, FontedButton actionButton,
                              FontedTextView gateName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.gateName = gateName;
    }

    public abstract void setGate(@Nullable ParkingGate gate);

    /**
     * This getter returns the stored field directly, so it yields null until setGate has assigned
     * a value.
     */
    @Nullable
    public ParkingGate getGate() {
        return mGate;
    }

    public abstract void setBaseViewModel(@Nullable ItemClickListener baseViewModel);

    /**
     * This getter returns null until a listener has been set through setBaseViewModel.
     */
    @Nullable
    public ItemClickListener getBaseViewModel() {
        return mBaseViewModel;
    }

    /**
     * Forwards to the four-argument overload using DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static ItemGateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.item_gate through ViewDataBinding.inflateInternal, then casts the result
     * to ItemGateBinding.
     */
    @NonNull
    @Deprecated
    public static ItemGateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                          @Nullable Object component) {
        return (ItemGateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_gate, root, attachToRoot, component);
    }

}
