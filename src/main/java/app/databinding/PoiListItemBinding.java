package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

/**
 * Holds one point-of-interest row: two icons, an arrow, title, subtitle, distance, hours and
 * rating texts, and a divider. There is no bindable variable.
 */
public abstract class PoiListItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * An AppCompatImageView, unlike the other icons, which are plain ImageViews.
     */
    @NonNull
    public final AppCompatImageView poiIcon;
    @NonNull
    public final ImageView favoriteIcon;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final FontedTextView titleText;
    @NonNull
    public final FontedTextView subtitleText;
    @NonNull
    public final FontedTextView distanceText;
    @NonNull
    public final FontedTextView hoursText;
    @NonNull
    public final FontedTextView ratingText;
    @NonNull
    public final View divider;

    protected PoiListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout, AppCompatImageView poiIcon, ImageView favoriteIcon
            , ImageView arrowIcon, LinearLayout infoLayout, ConstraintLayout contentLayout
            , FontedTextView titleText, FontedTextView subtitleText, FontedTextView distanceText
            , FontedTextView hoursText, FontedTextView ratingText, View divider) {
        // Many parameters share a type, so arguments bind in declared order. A swap compiles but
        // binds the wrong views.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.poiIcon = poiIcon;
        this.favoriteIcon = favoriteIcon;
        this.arrowIcon = arrowIcon;
        this.infoLayout = infoLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.distanceText = distanceText;
        this.hoursText = hoursText;
        this.ratingText = ratingText;
        this.divider = divider;
    }

    @NonNull
    public static PoiListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PoiListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root. With false, as usual for list rows,
        // root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_poi_list, root, attachToRoot, component);
    }


}
