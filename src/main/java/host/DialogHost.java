package host;

import androidx.fragment.app.DialogFragment;

/**
 * Something that can put a dialog on screen: activities, fragments, presenters and views that
 * hand dialogs on to their activity.
 */
public interface DialogHost {
    void showDialog(DialogFragment dialog);
}
