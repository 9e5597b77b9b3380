// Stand-in for the door-lock vendor's mobile SDK (not served by any registry): hears how an
// unlock by NFC ends.
package b6;

import com.oblevex.justinmobile.sdk.exceptions.JustinException;

public interface c_2 {
    /** The lock answered with a result. */
    void a(c6.b_2 justinResult);

    /** The unlock failed. */
    void b(JustinException e);
}
