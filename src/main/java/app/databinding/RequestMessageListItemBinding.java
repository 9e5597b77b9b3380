/*
 * Abstract base binding for the item_request_message_list layout. It exposes a frame layout, two
 * icons, five linear layouts and ten text views as final fields, and declares no variables. The
 * static inflate methods inflate that layout through ViewDataBinding.inflateInternal and cast the
 * result to this type; the three-argument form supplies the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belretec.officeapp.belretec.R;

public abstract class RequestMessageListItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    /**
     * The two icons are held as plain ImageView fields.
     */
    @NonNull
    public final android.widget.ImageView leftIcon;
    @NonNull
    public final android.widget.ImageView rightIcon;
    /**
     * The linear layout fields keep the ordinal order First to Fifth.
     */
    @NonNull
    public final android.widget.LinearLayout linearLayoutFirst;
    @NonNull
    public final android.widget.LinearLayout linearLayoutSecond;
    @NonNull
    public final android.widget.LinearLayout linearLayoutThird;
    @NonNull
    public final android.widget.LinearLayout linearLayoutFourth;
    @NonNull
    public final android.widget.LinearLayout linearLayoutFifth;
    /**
     * Ten text view fields follow; the ninth is named textViewPosition and sits between
     * textViewEighth and textViewTenth.
     */
    @NonNull
    public final com.belretec.floor.views.FontedTextView textViewFirst;
    @NonNull
    public final com.belretec.floor.views.FontedTextView textViewSecond;
    @NonNull
    public final com.belretec.floor.views.FontedTextView textViewThird;
    @NonNull
    public final com.belretec.floor.views.FontedTextView textViewFourth;
    @NonNull
    public final com.belretec.floor.views.FontedTextView textViewFifth;
    @NonNull
    public final com.belretec.floor.views.FontedTextView textViewSixth;
    @NonNull
    public final com.belretec.floor.views.FontedTextView textViewSeventh;
    @NonNull
    public final com.belretec.floor.views.FontedTextView textViewEighth;
    @NonNull
    public final com.belretec.floor.views.FontedTextView textViewPosition;
    @NonNull
    public final com.belretec.floor.views.FontedTextView textViewTenth;

    /**
     * Parameter order must match the order in which a subclass passes its views; swapping two
     * views of the same type would still compile and bind the wrong view.
     */
    protected RequestMessageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameLayout
        , android.widget.ImageView leftIcon
        , android.widget.ImageView rightIcon
        , android.widget.LinearLayout linearLayoutFirst
        , android.widget.LinearLayout linearLayoutSecond
        , android.widget.LinearLayout linearLayoutThird
        , android.widget.LinearLayout linearLayoutFourth
        , android.widget.LinearLayout linearLayoutFifth
        , com.belretec.floor.views.FontedTextView textViewFirst
        , com.belretec.floor.views.FontedTextView textViewSecond
        , com.belretec.floor.views.FontedTextView textViewThird
        , com.belretec.floor.views.FontedTextView textViewFourth
        , com.belretec.floor.views.FontedTextView textViewFifth
        , com.belretec.floor.views.FontedTextView textViewSixth
        , com.belretec.floor.views.FontedTextView textViewSeventh
        , com.belretec.floor.views.FontedTextView textViewEighth
        , com.belretec.floor.views.FontedTextView textViewPosition
        , com.belretec.floor.views.FontedTextView textViewTenth
    ) {
        // Passes the observable-field count on before storing the views.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.linearLayoutFirst = linearLayoutFirst;
        this.linearLayoutSecond = linearLayoutSecond;
        this.linearLayoutThird = linearLayoutThird;
        this.linearLayoutFourth = linearLayoutFourth;
        this.linearLayoutFifth = linearLayoutFifth;
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
        this.textViewThird = textViewThird;
        this.textViewFourth = textViewFourth;
        this.textViewFifth = textViewFifth;
        this.textViewSixth = textViewSixth;
        this.textViewSeventh = textViewSeventh;
        this.textViewEighth = textViewEighth;
        this.textViewPosition = textViewPosition;
        this.textViewTenth = textViewTenth;
    }

    /**
     * Uses DataBindingUtil.getDefaultComponent(), which may be null when no default component has
     * been set.
     */
    @NonNull
    public static RequestMessageListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This deprecated form takes an explicit binding component, and the three-argument form goes
     * through it.
     */
    @Deprecated
    @NonNull
    public static RequestMessageListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id is fixed, so the cast holds only if that layout's binding class extends
        // this type; with attachToRoot true, the inflated view is added to root.
        return (RequestMessageListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_request_message_list,
                    root, attachToRoot, bindingComponent);
    }
}
