package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.belretec.floor.activities.officeMap.OfficeMapView;
import com.belretec.floor.views.FloorSearchbar;
import com.belretec.floor.views.FontedTextView;

/**
 * Base binding for the office map: two floating action buttons, text views, two relative layouts,
 * a progress bar and a search bar, bound to an OfficeMapView.
 */
public abstract class OfficeMapBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton button1;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton button2;
    @NonNull
    public final FontedTextView textView1;
    @NonNull
    public final RelativeLayout relativeLayout1;
    /**
     * textView2 and textView3 are plain TextView, unlike textView1. Subclasses must pass views of
     * these exact types.
     */
    @NonNull
    public final TextView textView2;
    @NonNull
    public final RelativeLayout relativeLayout2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final FloorSearchbar searchbar;
    @Bindable
    protected OfficeMapView viewModel;
    protected OfficeMapBinding(Object bindingComponent, View root, int localFieldId
        , com.google.android.material.floatingactionbutton.FloatingActionButton button1
        , com.google.android.material.floatingactionbutton.FloatingActionButton button2
        , FontedTextView textView1
        , RelativeLayout relativeLayout1
        , TextView textView2
        , RelativeLayout relativeLayout2
        , TextView textView3
        , ProgressBar progressBar
        , FloorSearchbar searchbar
    ) {
        super(bindingComponent, root, localFieldId);
        this.button1 = button1;
        this.button2 = button2;
        this.textView1 = textView1;
        this.relativeLayout1 = relativeLayout1;
        this.textView2 = textView2;
        this.relativeLayout2 = relativeLayout2;
        this.textView3 = textView3;
        this.progressBar = progressBar;
        this.searchbar = searchbar;
    }
    /**
     * Abstract, so each subclass decides how the view model is stored and whether a rebind
     * follows. It accepts null.
     */
    public abstract void setViewModel(@Nullable OfficeMapView ViewModel);

}
