/*
 * Carries references to three text views and a save button and declares no bindable variables, so
 * callers set text and listeners on these fields directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;

public abstract class TripleTextButtonBinding extends ViewDataBinding {
    @NonNull
    public final FontedTextView titleView;
    @NonNull
    public final FontedTextView subtitleView;
    @NonNull
    public final FontedTextView valueView;
    @NonNull
    public final FontedButton saveButton;

    /**
     * Each view argument is stored as given in its final field; _localFieldCount is passed to
     * ViewDataBinding unchanged.
     */
    protected TripleTextButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, FontedTextView titleView, FontedTextView subtitleView, FontedTextView valueView, FontedButton saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.saveButton = saveButton;
    }
}
