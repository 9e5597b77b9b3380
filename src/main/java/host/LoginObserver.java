package host;

import android.preference.PreferenceManager;

/**
 * Lets sign-in helpers receive the activity results of the provider screens they start.
 */
public interface LoginObserver {
    void addOnActivityResultListener(PreferenceManager.OnActivityResultListener listener);

    void removeOnActivityResultListener(PreferenceManager.OnActivityResultListener listener);
}
