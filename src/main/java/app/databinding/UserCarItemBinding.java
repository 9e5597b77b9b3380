/*
 * Declares the view fields and inflation entry points for the item_user_car layout. Callers
 * inflate through either static inflate method, which returns the binding created for that layout.
 * They then pass a UserCar to the abstract setUserCar, which a concrete subclass implements. The
 * constructor only stores the eleven views it receives, while the UserCar sits in the protected
 * bindable field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.models.room.UserCar;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public abstract class UserCarItemBinding extends ViewDataBinding {

    @Bindable
    protected UserCar userCar;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CardView cardOne;
    @NonNull
    public final CardView cardTwo;
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final FontedTextView textOne;
    @NonNull
    public final FontedTextView textTwo;
    @NonNull
    public final FontedTextView textThree;
    @NonNull
    public final FontedTextView textFour;
    @NonNull
    public final FontedTextView textFive;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observable
     * fields by that number.
     */
    protected UserCarItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, CardView cardOne, CardView cardTwo, ImageView imageOne, ImageView imageTwo, LinearLayout containerLayout, FontedTextView textOne, FontedTextView textTwo, FontedTextView textThree, FontedTextView textFour, FontedTextView textFive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.containerLayout = containerLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
    }

    /**
     * Concrete bindings implement this to take the item's UserCar; the annotation allows null.
     */
    public abstract void setUserCar(@Nullable UserCar userCar);

    @NonNull
    public static UserCarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, so both overloads end in the same
        // inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as an Object.
     */
    @NonNull
    @Deprecated
    public static UserCarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_user_car and attaches it to root only when attachToRoot is true. With a
        // null root the view is created detached and gets no layout params from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_user_car, root, attachToRoot, component);
    }
}
