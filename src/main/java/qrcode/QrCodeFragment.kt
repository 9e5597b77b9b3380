package qrcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import barcode.BitMatrixBitmapRenderer
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter

/**
 * Code page: shows the user's own code as "email|companyKey", the form the scanner page reads.
 */
class QrCodeFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val imageView = ImageView(requireContext())
        val arguments = requireArguments()
        val content = arguments.getString("EMAIL_TAG_KEY") + "|" + arguments.getString("COMPANY_KEY_KEY")
        val bitMatrix = MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, 600, 600)
        imageView.setImageBitmap(BitMatrixBitmapRenderer().toBitmap(bitMatrix))
        return imageView
    }
}
