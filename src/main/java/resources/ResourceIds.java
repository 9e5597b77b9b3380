/*
 * Holds three consecutive int constants; the private constructor blocks instantiation.
 */
package resources;

public final class ResourceIds {
    private ResourceIds() {
    }

    public static final int firstId = 2131100620;
    public static final int secondId = 2131100621;
    public static final int thirdId = 2131100622;
}
