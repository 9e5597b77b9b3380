/*
 * Exposes every view of a meeting details screen as a final field, from the action bar, list,
 * frames and five buttons to the icon images and many text views. A MeetingDetailsView presenter
 * is its one bindable variable. A subclass hands all 44 widgets to the protected constructor in a
 * fixed order and implements setPresenter. Public fields let other code reach each widget
 * directly, and that includes the ConstraintLayout helpers: three barriers and a group. Their
 * settings can therefore be changed from code as well.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belretec.floor.activities.meetingDetails.MeetingDetailsView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;

public abstract class MeetingDetailsBinding extends ViewDataBinding {

    @NonNull
    public final FontedActionbar actionBar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A Barrier is a ConstraintLayout helper that takes its position from the views it references.
     * Changing the size or visibility of those views moves anything constrained to the barrier.
     */
    @NonNull
    public final Barrier barrierTop;

    @NonNull
    public final Barrier barrierBottom;

    @NonNull
    public final FrameLayout frameOne;

    @NonNull
    public final FrameLayout frameTwo;

    @NonNull
    public final FrameLayout frameThree;

    @NonNull
    public final FontedButton buttonOne;

    @NonNull
    public final FontedButton buttonTwo;

    @NonNull
    public final FontedButton buttonThree;

    @NonNull
    public final FontedButton buttonFour;

    @NonNull
    public final FontedButton buttonFive;

    /**
     * A third barrier, declared apart from barrierTop and barrierBottom. In the constructor it
     * comes right after buttonFive, so its argument position must be kept exactly.
     */
    @NonNull
    public final Barrier barrierTwo;

    /**
     * A ConstraintLayout Group applies visibility and elevation to all the views it references.
     * Setting it to GONE hides every member together, and setting a member's own visibility can be
     * overridden by the group.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final ImageView iconThree;

    @NonNull
    public final ImageView iconFour;

    @NonNull
    public final ImageView iconFive;

    @NonNull
    public final ImageView iconSix;

    @NonNull
    public final ImageView iconSeven;

    @NonNull
    public final ImageView iconEight;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final FontedTextView titleText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FontedTextView subtitleText;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final FontedTextView noteText;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final FontedTextView summaryText;

    @NonNull
    public final FontedTextView dateText;

    @NonNull
    public final FontedTextView timeText;

    @NonNull
    public final FontedTextView locationText;

    @NonNull
    public final FontedTextView ownerText;

    @NonNull
    public final FontedTextView statusText;

    @NonNull
    public final FontedTextView priorityText;

    @NonNull
    public final FontedTextView typeText;

    @NonNull
    public final FontedTextView reasonText;

    @NonNull
    public final FontedTextView commentText;

    @NonNull
    public final FontedTextView attendeesText;

    @NonNull
    public final FontedTextView actionText;

    @NonNull
    public final FontedTextView footerText;

    /**
     * The single bindable variable of this binding. Outside the package it is replaced only
     * through setPresenter, and null is allowed.
     */
    @Bindable
    protected MeetingDetailsView presenter;

    /**
     * Takes 44 views after the three superclass arguments and stores each one in the same-named
     * field. Many share a type: sixteen FontedTextView, eight ImageView, five FontedButton, three
     * Barrier and three FrameLayout. A caller that swaps two of these still compiles but binds the
     * wrong widget.
     */
    protected MeetingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FontedActionbar actionBar, RecyclerView recyclerView, Barrier barrierTop,
            Barrier barrierBottom, FrameLayout frameOne, FrameLayout frameTwo,
            FrameLayout frameThree, FontedButton buttonOne, FontedButton buttonTwo,
            FontedButton buttonThree, FontedButton buttonFour, FontedButton buttonFive,
            Barrier barrierTwo, Group group, ConstraintLayout rootLayout, View divider,
            ImageView logoImage, ImageView iconTwo, ImageView iconThree, ImageView iconFour,
            ImageView iconFive, ImageView iconSix, ImageView iconSeven, ImageView iconEight,
            LinearLayout contentLayout, FontedTextView titleText, ProgressBar progressBar,
            FontedTextView subtitleText, LinearLayout detailsLayout, FontedTextView noteText,
            ScrollView scrollView, FontedTextView summaryText, FontedTextView dateText,
            FontedTextView timeText, FontedTextView locationText, FontedTextView ownerText,
            FontedTextView statusText, FontedTextView priorityText, FontedTextView typeText,
            FontedTextView reasonText, FontedTextView commentText, FontedTextView attendeesText,
            FontedTextView actionText, FontedTextView footerText) {
        // The fields below are final, so this constructor is the only place they are assigned.
        // Each one must be set exactly once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.recyclerView = recyclerView;
        this.barrierTop = barrierTop;
        this.barrierBottom = barrierBottom;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.frameThree = frameThree;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.buttonFour = buttonFour;
        this.buttonFive = buttonFive;
        this.barrierTwo = barrierTwo;
        this.group = group;
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.logoImage = logoImage;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.iconSeven = iconSeven;
        this.iconEight = iconEight;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.subtitleText = subtitleText;
        this.detailsLayout = detailsLayout;
        this.noteText = noteText;
        this.scrollView = scrollView;
        this.summaryText = summaryText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.locationText = locationText;
        this.ownerText = ownerText;
        this.statusText = statusText;
        this.priorityText = priorityText;
        this.typeText = typeText;
        this.reasonText = reasonText;
        this.commentText = commentText;
        this.attendeesText = attendeesText;
        this.actionText = actionText;
        this.footerText = footerText;
    }

    /**
     * Accepts null, which lets a caller detach the presenter. The implementing subclass decides
     * how the views respond.
     */
    public abstract void setPresenter(@Nullable MeetingDetailsView presenter);

}
