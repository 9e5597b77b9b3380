package lifecycle;

/**
 * Lifecycle contract of screens that a flow can send back to their info view when it ends.
 */
public interface ActivityLifecycleListener2 {
    /**
     * Screens without an info view ignore it.
     */
    default void goToInfo() {
    }

    /**
     * Reloads the screen's data; screens without a refresh ignore it.
     */
    default void refresh() {
    }
}
