package dialogs;

/**
 * The dialog that assigns a user to a report; the message list opens it through setDialog.
 */
public interface AssignUserDialog {
    void show();
}
