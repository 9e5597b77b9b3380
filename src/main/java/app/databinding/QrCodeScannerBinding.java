/*
 * Binds the QR scanner screen: an action bar, a DecoratedBarcodeView that does the scanning, the
 * content container and a loading spinner. The screen's view object lives in a bindable field that
 * a subclass sets through setQrCodeScannerView. No inflate method is declared here.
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
import com.belretec.floor.activities.testResultsQrCodeScanner.TestResultsQrCodeScannerView;
import com.belretec.floor.views.FontedActionbar;

public abstract class QrCodeScannerBinding extends ViewDataBinding {

    @NonNull
    public final FontedActionbar actionBar;
    @NonNull
    public final DecoratedBarcodeView scannerView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ProgressBar loadingView;
    @Bindable
    protected TestResultsQrCodeScannerView qrCodeScannerView;

    /**
     * Only references are stored; starting or pausing the scanner view is not done here.
     */
    protected QrCodeScannerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FontedActionbar actionBar, DecoratedBarcodeView scannerView
            , ConstraintLayout contentLayout, ProgressBar loadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.scannerView = scannerView;
        this.contentLayout = contentLayout;
        this.loadingView = loadingView;
    }

    /**
     * Null is accepted and leaves qrCodeScannerView empty.
     */
    public abstract void setQrCodeScannerView(@Nullable TestResultsQrCodeScannerView qrCodeScannerView);


}
