/*
 * Holds final references to the 34 views of a meeting details screen, among them an action bar,
 * join and register buttons, two RecyclerViews, six dividers, a progress bar and a WebView, plus
 * one bindable details view. The constructor only passes the binding component, root and local
 * field count up to ViewDataBinding and then stores each view. setViewModel is abstract, so the
 * code that pushes the view model into these views lives in a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belretec.floor.activities.conference.meetingDetails.MeetingDetailsView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;

public abstract class ConferenceMeetingDetailsBinding extends ViewDataBinding {

    @NonNull
    public final FontedActionbar actionbar;

    @NonNull
    public final FontedButton joinButton;

    @NonNull
    public final FontedTextView titleText;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final ImageView coverImage;

    /**
     * The dividers are typed as plain View, so only View members such as setVisibility can be
     * called on them without a cast.
     */
    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final View divider4;

    @NonNull
    public final View divider5;

    @NonNull
    public final View divider6;

    @NonNull
    public final FontedTextView dateText;

    @NonNull
    public final FontedTextView locationText;

    @NonNull
    public final ImageView mapIcon;

    @NonNull
    public final LinearLayout speakersLayout;

    @NonNull
    public final LinearLayout agendaLayout;

    @NonNull
    public final LinearLayout descriptionLayout;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final LinearLayout notesLayout;

    @NonNull
    public final ImageView favoriteIcon;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Like attendeesList, this RecyclerView shows rows only once it has both an adapter and a
     * layout manager.
     */
    @NonNull
    public final RecyclerView speakersList;

    @NonNull
    public final FontedTextView speakersEmptyText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FontedTextView emptyText;

    @NonNull
    public final FontedButton registerButton;

    @NonNull
    public final RecyclerView attendeesList;

    @NonNull
    public final ImageView bannerIcon;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final FontedTextView noteText;

    @NonNull
    public final FontedTextView timeText;

    @NonNull
    public final FontedTextView capacityText;

    @NonNull
    public final FontedTextView priceText;

    /**
     * As a WebView it takes content through calls such as loadUrl or loadDataWithBaseURL rather
     * than setText, unlike the text views above.
     */
    @NonNull
    public final WebView descriptionWebView;

    @Bindable
    protected MeetingDetailsView viewModel;

    /**
     * Parameter order is the binding contract. There are six View dividers, six LinearLayouts,
     * five ImageViews, nine FontedTextViews and two each of FontedButton and RecyclerView, so a
     * reordered argument still compiles yet stores the wrong view. For example, swapping divider2
     * and divider3 would silently exchange those two fields.
     */
    protected ConferenceMeetingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, FontedActionbar actionbar, FontedButton joinButton, FontedTextView titleText, LinearLayout detailsLayout, ImageView coverImage, View divider1, View divider2, View divider3, View divider4, View divider5, View divider6, FontedTextView dateText, FontedTextView locationText, ImageView mapIcon, LinearLayout speakersLayout, LinearLayout agendaLayout, LinearLayout descriptionLayout, ImageView shareIcon, LinearLayout notesLayout, ImageView favoriteIcon, ConstraintLayout rootLayout, RecyclerView speakersList, FontedTextView speakersEmptyText, ProgressBar progressBar, FontedTextView emptyText, FontedButton registerButton, RecyclerView attendeesList, ImageView bannerIcon, LinearLayout footerLayout, FontedTextView noteText, FontedTextView timeText, FontedTextView capacityText, FontedTextView priceText, WebView descriptionWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.joinButton = joinButton;
        this.titleText = titleText;
        this.detailsLayout = detailsLayout;
        this.coverImage = coverImage;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.dateText = dateText;
        this.locationText = locationText;
        this.mapIcon = mapIcon;
        this.speakersLayout = speakersLayout;
        this.agendaLayout = agendaLayout;
        this.descriptionLayout = descriptionLayout;
        this.shareIcon = shareIcon;
        this.notesLayout = notesLayout;
        this.favoriteIcon = favoriteIcon;
        this.rootLayout = rootLayout;
        this.speakersList = speakersList;
        this.speakersEmptyText = speakersEmptyText;
        this.progressBar = progressBar;
        this.emptyText = emptyText;
        this.registerButton = registerButton;
        this.attendeesList = attendeesList;
        this.bannerIcon = bannerIcon;
        this.footerLayout = footerLayout;
        this.noteText = noteText;
        this.timeText = timeText;
        this.capacityText = capacityText;
        this.priceText = priceText;
        this.descriptionWebView = descriptionWebView;
    }

    /**
     * Nullable, so the view model can be cleared with null; what the views then show depends on
     * the implementing subclass.
     */
    public abstract void setViewModel(@Nullable MeetingDetailsView viewModel);
}
