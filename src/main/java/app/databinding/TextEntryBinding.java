/*
 * Holds the views of a text entry layout, an editable search input and a caption text, with no
 * bindable values.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.views.FontedEditText;
import com.belretec.floor.views.FontedTextView;

public abstract class TextEntryBinding extends ViewDataBinding {
    @NonNull
    public final FontedEditText searchInput;
    @NonNull
    public final FontedTextView captionText;

    /**
     * searchInput comes first; both views are stored exactly as passed.
     */
    protected TextEntryBinding(Object bindingComponent, View view, int localFieldCount, FontedEditText searchInput, FontedTextView captionText) {
        super(bindingComponent, view, localFieldCount);
        this.searchInput = searchInput;
        this.captionText = captionText;
    }
}
