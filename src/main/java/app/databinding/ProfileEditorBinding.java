/*
 * Base binding for a profile-editing screen: an action bar, a header with avatar and profile
 * images, text fields for name, contact and address, save and cancel buttons, and a bindable
 * EditProfileView. A generated subclass passes 22 views to the constructor, which stores each in
 * its same-named final field. setViewModel is left to that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.belretec.floor.activities.profileEditor.EditProfileView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;
import com.belretec.floor.views.FontedTitledEditText;

public abstract class ProfileEditorBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected EditProfileView viewModel;

    @NonNull
    public final FontedActionbar actionBar;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView cameraIcon;

    @NonNull
    public final ImageView editIcon;

    @NonNull
    public final ImageView deleteIcon;

    @NonNull
    public final FontedButton saveButton;

    @NonNull
    public final FontedButton cancelButton;

    /**
     * Nine FontedTitledEditText fields follow, all of one type, so only the constructor's argument
     * order ties each field to its view.
     */
    @NonNull
    public final FontedTitledEditText firstNameField;

    @NonNull
    public final FontedTitledEditText lastNameField;

    @NonNull
    public final FontedTitledEditText emailField;

    @NonNull
    public final FontedTitledEditText phoneField;

    @NonNull
    public final FontedTitledEditText nameText;

    @NonNull
    public final FontedTitledEditText cityField;

    @NonNull
    public final FontedTitledEditText stateField;

    @NonNull
    public final FontedTitledEditText zipField;

    /**
     * A ConstraintLayout Group: setting its visibility applies to all views it references.
     */
    @NonNull
    public final Group fieldsGroup;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final RelativeLayout headerLayout;

    /**
     * Typed as CircularImageView, so passing one of the plain ImageView arguments here by mistake
     * does not compile.
     */
    @NonNull
    public final CircularImageView profileImage;

    @NonNull
    public final FontedTextView headlineText;

    @NonNull
    public final FontedTextView titleText;

    /**
     * Parameter order differs from field order: deleteIcon follows cancelButton, and profileImage
     * comes last after titleText. Arguments of the same type can be swapped without a compile
     * error, for example headlineText and titleText, which would show each other's text.
     */
    protected ProfileEditorBinding(Object bindingComponent, View root, int bindingLocalFieldCount, FontedActionbar actionBar, ImageView avatarImage, ImageView cameraIcon, ImageView editIcon, FontedButton saveButton, FontedButton cancelButton, ImageView deleteIcon, FontedTitledEditText firstNameField, FontedTitledEditText lastNameField, FontedTitledEditText emailField, FontedTitledEditText phoneField, FontedTitledEditText nameText, FontedTitledEditText cityField, FontedTitledEditText stateField, FontedTitledEditText zipField, Group fieldsGroup, LinearLayout contentLayout, CoordinatorLayout coordinatorLayout, RelativeLayout headerLayout, FontedTextView headlineText, FontedTextView titleText, CircularImageView profileImage) {
        super(bindingComponent, root, bindingLocalFieldCount);
        this.actionBar = actionBar;
        this.avatarImage = avatarImage;
        this.cameraIcon = cameraIcon;
        this.editIcon = editIcon;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.deleteIcon = deleteIcon;
        this.firstNameField = firstNameField;
        this.lastNameField = lastNameField;
        this.emailField = emailField;
        this.phoneField = phoneField;
        this.nameText = nameText;
        this.cityField = cityField;
        this.stateField = stateField;
        this.zipField = zipField;
        this.fieldsGroup = fieldsGroup;
        this.contentLayout = contentLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.headerLayout = headerLayout;
        this.profileImage = profileImage;
        this.headlineText = headlineText;
        this.titleText = titleText;
    }

    /**
     * Abstract; the generated subclass decides how the model is stored and when the views refresh.
     */
    public abstract void setViewModel(@Nullable EditProfileView viewModel);
}
