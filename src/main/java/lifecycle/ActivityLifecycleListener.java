package lifecycle;

/**
 * Marks a screen contract whose implementer receives the activity lifecycle callbacks that
 * BaseActivity forwards to its presenter.
 */
public interface ActivityLifecycleListener {
}
