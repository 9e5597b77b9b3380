/*
 * Abstract data-binding base for an office map screen with a bindable OfficeMapView. It stores two
 * material floating action buttons, the title, subtitle and footer texts, a floating-button
 * layout, a map holder layout, a progress spinner and a FloorSearchbar header. The generated
 * subclass passes these nine views to the constructor and implements setViewModel, which is
 * declared at the end of the class.
 */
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

public abstract class OfficeMapBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton primaryFab;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton secondaryFab;
    @NonNull
    public final FontedTextView titleText;
    @NonNull
    public final RelativeLayout floatingButton;
    /**
     * subtitleText and footerText are typed as plain TextView while titleText is a FontedTextView,
     * so only TextView members are reachable on these two.
     */
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final RelativeLayout mapHolder;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final ProgressBar progressSpinner;
    @NonNull
    public final FloorSearchbar headerView;
    @Bindable
    protected OfficeMapView viewModel;
    /**
     * The two FAB parameters share a type, as do subtitleText and footerText, so the compiler does
     * not check their order in a subclass call.
     */
    protected OfficeMapBinding(Object bindingComponent, View root, int localFieldId
        , com.google.android.material.floatingactionbutton.FloatingActionButton primaryFab
        , com.google.android.material.floatingactionbutton.FloatingActionButton secondaryFab
        , FontedTextView titleText
        , RelativeLayout floatingButton
        , TextView subtitleText
        , RelativeLayout mapHolder
        , TextView footerText
        , ProgressBar progressSpinner
        , FloorSearchbar headerView
    ) {
        super(bindingComponent, root, localFieldId);
        this.primaryFab = primaryFab;
        this.secondaryFab = secondaryFab;
        this.titleText = titleText;
        this.floatingButton = floatingButton;
        this.subtitleText = subtitleText;
        this.mapHolder = mapHolder;
        this.footerText = footerText;
        this.progressSpinner = progressSpinner;
        this.headerView = headerView;
    }
    public abstract void setViewModel(@Nullable OfficeMapView ViewModel);

}
