// Stand-in for the door-lock vendor's mobile SDK (not served by any registry): the result code
// that a lock answers with.
package c6;

public class b_2 {
    private final int opResult;

    public b_2(int opResult) {
        this.opResult = opResult;
    }

    public int b() {
        return opResult;
    }
}
