package barcode

import android.graphics.Bitmap
import com.google.zxing.common.BitMatrix
import com.journeyapps.barcodescanner.BarcodeEncoder

/**
 * Draws an encoded matrix as a black-on-white bitmap, one pixel a module.
 */
class BitMatrixBitmapRenderer {
    fun toBitmap(matrix: BitMatrix): Bitmap? = BarcodeEncoder().createBitmap(matrix)
}
