/*
 * Holds final references to a list item's 15 views (an action button, two LinearLayouts, a
 * ConstraintLayout root, six ImageViews and five FontedTextViews) and one bindable Reservation.
 * The three-argument inflate passes the default binding component to the four-argument one, which
 * inflates the item_conference_agenda layout. setReservation is abstract, so a subclass decides
 * how the reservation reaches these views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.models.Reservation;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public abstract class ItemConferenceAgendaBinding extends ViewDataBinding {

    @NonNull
    public final FontedButton actionButton;

    @NonNull
    public final FontedTextView timeText;

    @NonNull
    public final ImageView startIcon;

    @NonNull
    public final ImageView endIcon;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final ImageView typeIcon;

    @NonNull
    public final ImageView locationIcon;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FontedTextView titleText;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final FontedTextView subtitleText;

    @NonNull
    public final FontedTextView dateText;

    @NonNull
    public final FontedTextView durationText;

    @Bindable
    protected Reservation reservation;

    /**
     * With six ImageViews and five FontedTextViews in one list, the caller's argument order must
     * match this parameter order exactly. A swap compiles but stores the wrong view.
     */
    protected ItemConferenceAgendaBinding(Object _bindingComponent, View _root, int _localFieldCount, FontedButton actionButton, FontedTextView timeText, ImageView startIcon, ImageView endIcon, ImageView statusIcon, ImageView typeIcon, ImageView locationIcon, LinearLayout detailsLayout, ConstraintLayout rootLayout, FontedTextView titleText, ImageView avatarImage, LinearLayout footerLayout, FontedTextView subtitleText, FontedTextView dateText, FontedTextView durationText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.timeText = timeText;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.statusIcon = statusIcon;
        this.typeIcon = typeIcon;
        this.locationIcon = locationIcon;
        this.detailsLayout = detailsLayout;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.footerLayout = footerLayout;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.durationText = durationText;
    }

    /**
     * Accepts null, which a subclass's binding code must handle for every view it fills from the
     * reservation.
     */
    public abstract void setReservation(@Nullable Reservation reservation);

    @NonNull
    public static ItemConferenceAgendaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent lets LayoutInflater build the root's layout params from its layout_
        // attributes even when attachToRoot is false. With attachToRoot true, the view is also
        // added to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemConferenceAgendaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Serves callers that pass their own binding component, while the three-argument form
        // passes the default one instead.
        return ViewDataBinding.<ItemConferenceAgendaBinding>inflateInternal(inflater, R.layout.item_conference_agenda, root, attachToRoot, component);
    }
}
