/*
 * Holds one int constant; the private constructor prevents instantiation.
 */
package resources;

public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int layoutId = 2130903870;

}
