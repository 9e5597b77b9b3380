// Stand-in for the door-lock vendor's mobile SDK (not served by any registry): the NFC card
// emulation entry. It keeps the key retriever and callback that the app hands it; no lock reader
// can reach the phone here, so neither is ever called.
package b6;

import android.content.Context;

import com.oblevex.justinmobile.sdk.exceptions.JustinException;

public class e_2 {
    public static final e_2 l = new e_2();

    private Context context;
    private a_2 keyRetriever;
    private c_2 callback;

    /** Hands the card emulation the key retriever and the callback that a reader's tap uses. */
    public synchronized void a(Context context, a_2 keyRetriever, c_2 callback, boolean foreground)
            throws JustinException {
        this.context = context.getApplicationContext();
        this.keyRetriever = keyRetriever;
        this.callback = callback;
    }
}
