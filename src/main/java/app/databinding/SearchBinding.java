/*
 * Holds typed references to a search selector row (its container, selector area, arrow, label and
 * value texts) along with the search text bound to it. A concrete subclass passes the views to the
 * constructor and implements setSearchText, keeping the value in the protected bindable field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.views.FontedTextView;

public abstract class SearchBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ConstraintLayout selectorLayout;
    @NonNull
    public final ImageView arrowImageView;
    @NonNull
    public final FontedTextView labelTextView;
    @NonNull
    public final FontedTextView valueTextView;

    /**
     * labelTextView and valueTextView share a type, as do the two ConstraintLayouts, so swapped
     * arguments compile without complaint but bind the wrong views.
     */
    protected SearchBinding(Object bindingComponent, View root, int localFieldCount,
                            ConstraintLayout container,
                            ConstraintLayout selectorLayout,
                            ImageView arrowImageView,
                            FontedTextView labelTextView,
                            FontedTextView valueTextView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.selectorLayout = selectorLayout;
        this.arrowImageView = arrowImageView;
        this.labelTextView = labelTextView;
        this.valueTextView = valueTextView;
    }

    /**
     * Implemented by the concrete subclass; the parameter is nullable, so implementations must
     * handle a cleared search text.
     */
    public abstract void setSearchText(@Nullable String searchText);

    @Bindable
    protected String mSearchText;
}
