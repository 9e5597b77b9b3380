package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belretec.floor.activities.remoteWork.myRemoteWork.MyRemoteWorkFragment;
import com.belretec.floor.activities.remoteWork.myRemoteWork.RemoteWorkViewModel;
import com.belretec.floor.models.room.UserCompanyProfile;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

/**
 * The user's remote work tab: the limit left, used and its term, an action button and the list of requests.
 */
public abstract class MyRemoteWorkBinding extends ViewDataBinding {

    @NonNull
    public final FontedTextView dateText;

    @NonNull
    public final FontedTextView subtitleText;

    @NonNull
    public final FontedButton actionButton;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final FontedTextView titleText;

    @NonNull
    public final FontedTextView footerText;

    @NonNull
    public final FontedTextView timeText;

    @NonNull
    public final FontedTextView locationText;

    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final FontedTextView statusText;

    @NonNull
    public final FontedTextView footerLinkText;

    @Bindable
    protected MyRemoteWorkFragment fragment;

    @Bindable
    protected UserCompanyProfile userProfile;

    @Bindable
    protected RemoteWorkViewModel viewModel;

    protected MyRemoteWorkBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FontedTextView dateText
            , FontedTextView subtitleText
            , FontedButton actionButton
            , ImageView avatarImage
            , ImageView iconImage
            , FontedTextView titleText
            , FontedTextView footerText
            , FontedTextView timeText
            , FontedTextView locationText
            , RecyclerView itemsList
            , FontedTextView statusText
            , FontedTextView footerLinkText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.footerText = footerText;
        this.timeText = timeText;
        this.locationText = locationText;
        this.itemsList = itemsList;
        this.statusText = statusText;
        this.footerLinkText = footerLinkText;
    }

    public abstract void setFragment(@Nullable MyRemoteWorkFragment fragment);

    public abstract void setUserProfile(@Nullable UserCompanyProfile userProfile);

    public abstract void setViewModel(@Nullable RemoteWorkViewModel viewModel);

    @NonNull
    public static MyRemoteWorkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyRemoteWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<MyRemoteWorkBinding>inflateInternal(inflater, R.layout.fragment_my_remote_work, root, attachToRoot, null);
    }
}
