/*
 * Holds integer layout resource identifiers as constants; the private constructor blocks
 * instantiation.
 */
package resource.ids;

public final class LayoutIds {
    public static final int layoutId7f030046 = 2130903110;
    public static final int layoutId7f030239 = 2130903609;
    public static final int layoutId7f0302ec = 2130903788;

    private LayoutIds(){
    }
}
