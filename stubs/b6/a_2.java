// Stand-in for the door-lock vendor's mobile SDK (not served by any registry): hands the NFC side of
// the SDK the mobile key for the lock reader that asks for one.
package b6;

public interface a_2 {
    c6.a_2 a(z5.a_2 evreZaRetrieveParams);
}
