/*
 * Gives typed access to the six views of a remote-work request row and inflates
 * R.layout.item_remote_work_request into a binding. A concrete subclass, chosen by
 * ViewDataBinding.inflateInternal, keeps three bindable inputs in the protected fields: a
 * RemoteWorkRequest, a TranslationService and a MyRemoteWorkFragment. setRequest and setSession
 * are declared here for callers to supply the first two.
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

import com.belretec.floor.activities.remoteWork.myRemoteWork.MyRemoteWorkFragment;
import com.belretec.floor.models.room.RemoteWorkRequest;
import com.belretec.floor.services.TranslationService;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public abstract class RemoteWorkRequestItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final ImageView actionIcon;
    @NonNull
    public final FontedTextView titleView;
    @NonNull
    public final FontedTextView dateView;
    @NonNull
    public final FontedTextView statusView;
    @Bindable
    protected RemoteWorkRequest mRequest;
    /**
     * The bound name is session even though the type is TranslationService; setSession is the
     * matching setter.
     */
    @Bindable
    protected TranslationService mSession;
    @Bindable
    protected MyRemoteWorkFragment mFragment;

    protected RemoteWorkRequestItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView statusIcon, ImageView avatar, ImageView actionIcon, FontedTextView titleView, FontedTextView dateView, FontedTextView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusIcon = statusIcon;
        this.avatar = avatar;
        this.actionIcon = actionIcon;
        this.titleView = titleView;
        this.dateView = dateView;
        this.statusView = statusView;
    }

    @NonNull
    public static RemoteWorkRequestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent registered on DataBindingUtil, if any.
        return RemoteWorkRequestItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RemoteWorkRequestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is generic, so the cast only fixes its type parameter. The layout must
        // be one whose binding is this class, or the cast fails at run time.
        return (RemoteWorkRequestItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_remote_work_request, root, attachToRoot, component);
    }

    public abstract void setRequest(@Nullable RemoteWorkRequest request);

    public abstract void setSession(@Nullable TranslationService session);
}
