/*
 * Holds final references to an item's three ImageViews and its RelativeLayout root, plus one
 * bindable PictureContestImage, and inflates itself from the item_picture_contest layout with the
 * default binding component. setImage is abstract, which leaves the view updates to a concrete
 * subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.models.PictureContestImage;
import com.belretec.officeapp.belretec.R;

public abstract class ItemPictureContestBinding extends ViewDataBinding {

    @NonNull
    public final ImageView pictureImage;

    @NonNull
    public final ImageView overlayImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final RelativeLayout rootLayout;

    @Bindable
    protected PictureContestImage image;

    protected ItemPictureContestBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView pictureImage, ImageView overlayImage, ImageView badgeImage, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pictureImage = pictureImage;
        this.overlayImage = overlayImage;
        this.badgeImage = badgeImage;
        this.rootLayout = rootLayout;
    }

    public abstract void setImage(@Nullable PictureContestImage image);

    @NonNull
    public static ItemPictureContestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPictureContestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the returned root is detached and gets
        // no layout params from its own layout_ attributes until the caller adds it to a parent.
        return ViewDataBinding.<ItemPictureContestBinding>inflateInternal(inflater, R.layout.item_picture_contest, null, false, component);
    }
}
