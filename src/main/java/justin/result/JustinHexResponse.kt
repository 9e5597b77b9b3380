/*
 * Wraps a hex string, handing it to the superclass constructor, which may throw JustinException.
 */
package justin.result

import com.oblevex.justinmobile.obscured.z_2
import com.oblevex.justinmobile.sdk.exceptions.JustinException

open class JustinHexResponse @Throws(JustinException::class) constructor(hexData: String) : z_2(hexData)
