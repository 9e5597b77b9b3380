package qrcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.DecoratedBarcodeView

/**
 * Scanner page: the camera preview decodes each QR code shown to it and hands its text to the
 * listener; a code held before the camera is handed on once, until another one is read.
 */
class ScanFragment : Fragment() {

    interface ScanListener {
        fun onQrScanned(data: String)
    }

    var scanListener: ScanListener? = null

    private var barcodeView: DecoratedBarcodeView? = null

    private var lastRead: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = DecoratedBarcodeView(requireContext())
        view.decodeContinuous(BarcodeCallback { result ->
            if (result.text != lastRead) {
                lastRead = result.text
                scanListener?.onQrScanned(result.text)
            }
        })
        barcodeView = view
        return view
    }

    override fun onResume() {
        super.onResume()
        barcodeView?.resume()
    }

    override fun onPause() {
        barcodeView?.pause()
        super.onPause()
    }

    override fun onDestroyView() {
        barcodeView = null
        super.onDestroyView()
    }
}
