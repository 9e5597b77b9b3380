/*
 * Declares the views of a team remote work request item and three bindable values: the fragment,
 * the translation service and the request. It also offers static inflate helpers. inflate supplies
 * the default binding component and hands off to inflateWithComponent, which inflates the item
 * layout through the data binding library and returns the binding it creates. The constructor
 * stores each passed view once in a final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.activities.remoteWork.teamRemoteWork.TeamRemoteWorkFragment;
import com.belretec.floor.models.room.TeamRemoteWorkRequest;
import com.belretec.floor.services.TranslationService;
import com.belretec.floor.views.FontedCheckBox;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public abstract class ItemTeamRemoteWorkRequestBinding extends ViewDataBinding {

    @Bindable
    protected TeamRemoteWorkFragment fragment;
    @Bindable
    protected TranslationService service;

    @Bindable
    protected TeamRemoteWorkRequest request;

    @NonNull
    public final FontedCheckBox checkBox;

    @NonNull
    public final ImageView imageLeft;

    @NonNull
    public final ImageView imageRight;

    @NonNull
    public final ImageView imageTrailing;

    /**
     * Three ImageView and three FontedTextView arguments sit side by side, so swapping two of the
     * same type, such as imageLeft and imageRight, compiles but assigns each field the other view.
     */
    protected ItemTeamRemoteWorkRequestBinding(Object _bindingComponent, View _root, int _localFieldCount, FontedCheckBox checkBox, ImageView imageLeft, ImageView imageRight, ImageView imageTrailing, FontedTextView titleText, FontedTextView subtitleText, FontedTextView roleText) {

        super(_bindingComponent, _root, _localFieldCount);

        this.checkBox = checkBox;

        this.imageLeft = imageLeft;

        this.imageRight = imageRight;

        this.imageTrailing = imageTrailing;

        this.titleText = titleText;

        this.subtitleText = subtitleText;

        this.roleText = roleText;

    }

    @NonNull
    public final FontedTextView titleText;

    @NonNull
    public final FontedTextView subtitleText;

    @NonNull
    public final FontedTextView roleText;


    public abstract void setService(@Nullable TranslationService ViewModel);

    public abstract void setRequest(@Nullable TeamRemoteWorkRequest ViewModel);

    @NonNull
    @Deprecated

    public static ItemTeamRemoteWorkRequestBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean b, @Nullable Object component) {

        // inflateInternal inflates the item layout into root, with b as the attach-to-parent flag
        // and component as the binding component of the new binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_team_remote_work_request, root, b, component);

    }

    @NonNull
    public static ItemTeamRemoteWorkRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean b) {

        // Uses DataBindingUtil's default component, which is null unless the app has set one.
        return inflateWithComponent(inflater, root, b, DataBindingUtil.getDefaultComponent());

    }

}
