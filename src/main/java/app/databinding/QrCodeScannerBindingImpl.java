package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.belretec.floor.activities.testResultsQrCodeScanner.TestResultsQrCodeScannerView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.officeapp.belretec.R;

/**
 * Has no binding expressions. It only exposes the mapped views and holds the viewModel.
 */
public class QrCodeScannerBindingImpl extends QrCodeScannerBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slot 0 is the root (contentLayout); slots 1..3 match the size of 4 given to mapBindings.
        viewIds.put(R.id.actionBarLayout, 1);
        viewIds.put(R.id.scannerView, 2);
        viewIds.put(R.id.loadingView, 3);
    }

    private long dirtyFlags = -1;

    public QrCodeScannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4
                , includes, viewIds));
    }

    private QrCodeScannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FontedActionbar) bindings[1]
                , (DecoratedBarcodeView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (ProgressBar) bindings[3]
        );
        // Only the root carried a marker tag for mapBindings.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // binding id of the viewModel variable
        if (37 == variableId) {
            setQrCodeScannerView((TestResultsQrCodeScannerView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setQrCodeScannerView(@Nullable TestResultsQrCodeScannerView viewModel) {
        // Sets no dirty bit and sends no notifyPropertyChanged: executeBindings reads nothing from
        // the viewModel, so no rebind is requested.
        this.qrCodeScannerView = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags only, because there are no views to update.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
