/*
 * Wraps a single-text list item layout. The static inflate methods build the view tree and its
 * binding together, and the constructor stores the text view that a concrete subclass located.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belretec.officeapp.belretec.R;

public abstract class ItemSimpleTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView itemText;

    protected ItemSimpleTextBinding(Object bindingComponent, View root, int localFieldCount,
                                    TextView itemText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.itemText = itemText;
    }

    @NonNull
    public static ItemSimpleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSimpleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSimpleTextBinding>inflateInternal(
                inflater, R.layout.item_simple_tv, root, attachToRoot, component);
    }
}
