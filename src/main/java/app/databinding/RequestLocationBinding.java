/*
 * Holds the views of the location request screen and the RequestLocationView bound to it. These
 * are an autocomplete search field inside a TextInputLayout, a clear button, a confirm button and
 * a WebView used as the map. A subclass fills the views through the protected constructor and
 * implements setView. Callers use the public final fields directly.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.belretec.floor.activities.requestLocationActivity.RequestLocationView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;

public abstract class RequestLocationBinding extends ViewDataBinding {

    @Bindable
    protected RequestLocationView mView;

    @NonNull
    public final FontedActionbar actionbar;

    @NonNull
    public final AppCompatAutoCompleteTextView searchInput;

    @NonNull
    public final FontedButton confirmButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FloatingActionButton clearBtn;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final WebView mapView;

    /**
     * The three leading values go to ViewDataBinding. The seven views are stored in the fields of
     * the same name, in this exact order.
     */
    protected RequestLocationBinding(
            Object _bindingComponent
            , View _root
            , int _localFieldCount
            , FontedActionbar actionbar
            , AppCompatAutoCompleteTextView searchInput
            , FontedButton confirmButton
            , ConstraintLayout rootLayout
            , FloatingActionButton clearBtn
            , TextInputLayout inputLayout
            , WebView mapView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.searchInput = searchInput;
        this.confirmButton = confirmButton;
        this.rootLayout = rootLayout;
        this.clearBtn = clearBtn;
        this.inputLayout = inputLayout;
        this.mapView = mapView;
    }

    public abstract void setView(@Nullable RequestLocationView view);

}
