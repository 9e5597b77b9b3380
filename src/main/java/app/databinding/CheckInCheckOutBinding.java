/*
 * Holds references to an action bar, a barcode scanner view, a content layout and a progress bar,
 * plus the CheckInCheckOutView that the layout binds to. Subclasses supply the views through the
 * constructor and implement setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.belretec.floor.activities.checkInCheckOut.CheckInCheckOutView;
import com.belretec.floor.views.FontedActionbar;

public abstract class CheckInCheckOutBinding extends ViewDataBinding {

    @NonNull
    public final FontedActionbar actionBar;
    @NonNull
    public final DecoratedBarcodeView barcodeView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ProgressBar progressBar;

    @Bindable
    protected CheckInCheckOutView viewModel;

    protected CheckInCheckOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FontedActionbar actionBar, DecoratedBarcodeView barcodeView, ConstraintLayout contentLayout,
            ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);

        this.actionBar = actionBar;
        this.barcodeView = barcodeView;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
    }

    /**
     * Null is allowed by the annotation, and what the layout shows then is up to the subclass.
     */
    public abstract void setViewModel(@Nullable CheckInCheckOutView viewModel);
}
