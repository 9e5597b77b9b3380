// Stand-in for the door-lock vendor's mobile SDK (not served by any registry): a mobile key given
// as hexadecimal text.
package c6;

import com.oblevex.justinmobile.obscured.z_2;
import com.oblevex.justinmobile.sdk.exceptions.JustinException;

public class a_2 extends z_2 {
    public a_2(String hexData) throws JustinException {
        super(hexData);
    }
}
