package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;

/**
 * Base binding holding a progress bar, two buttons, two text views and a linear layout. It has no
 * bindable variable, so callers set state on the exposed views directly.
 */
public abstract class ProgressButtonsBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final FontedButton button1;
    @NonNull
    public final FontedButton button2;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final FontedTextView textView1;
    @NonNull
    public final FontedTextView textView2;
    protected ProgressButtonsBinding(Object bindingComponent, View root, int localFieldId
        , ProgressBar progressBar
        , FontedButton button1
        , FontedButton button2
        , LinearLayout layout
        , FontedTextView textView1
        , FontedTextView textView2
    ) {
        super(bindingComponent, root, localFieldId);
        this.progressBar = progressBar;
        this.button1 = button1;
        this.button2 = button2;
        this.layout = layout;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }
}
