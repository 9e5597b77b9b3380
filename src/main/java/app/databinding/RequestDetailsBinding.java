/*
 * Keeps typed references to the views of the request details screen: header text fields, three
 * attachment icons, two action layouts, a comment list with an input field and a send button, and
 * pull-to-refresh scrolling. The constructor takes every view in a fixed order and stores each one
 * in a final field. A subclass implements the setter that receives the RequestDetailsView model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedEditText;
import com.belretec.floor.views.FontedTextView;

public abstract class RequestDetailsBinding extends ViewDataBinding {
    
    @NonNull
    public final FontedActionbar actionBar;
    @NonNull
    public final ConstraintLayout assigneeLayout;
    @NonNull
    public final ConstraintLayout bodyLayout;
    /**
     * The comment input and its send button are separate fields; wiring the button to read the
     * field happens outside this class.
     */
    @NonNull
    public final FontedEditText commentField;
    @NonNull
    public final ImageButton sendButton;
    /**
     * Three separate fixed fields rather than a collection, so code that fills them must address
     * each icon by name.
     */
    @NonNull
    public final ImageView attachmentIcon1;
    @NonNull
    public final ImageView attachmentIcon2;
    @NonNull
    public final ImageView attachmentIcon3;
    /**
     * This avatar slot uses the Material ShapeableImageView type, so shape settings from that
     * library apply to it.
     */
    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final ConstraintLayout footerLayout;
    /**
     * Two action layouts held as plain LinearLayouts; which actions they show is not decided here.
     */
    @NonNull
    public final LinearLayout actionLayout1;
    @NonNull
    public final LinearLayout actionLayout2;
    @NonNull
    public final ProgressBar loadingIndicator;
    @NonNull
    public final RecyclerView commentList;
    /**
     * The scroll container and the refresh layout are separate fields; the refresh listener and
     * the spinner state are managed outside this class.
     */
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Seven text fields of one type follow, and their constructor parameters are also seven
     * FontedTextViews in a row, so swapping two of them compiles silently.
     */
    @NonNull
    public final FontedTextView titleText;
    @NonNull
    public final FontedTextView dateText;
    @NonNull
    public final FontedTextView statusText;
    @NonNull
    public final FontedTextView amountText;
    @NonNull
    public final FontedTextView descriptionText;
    @NonNull
    public final FontedTextView requesterText;
    @NonNull
    public final FontedTextView referenceText;
    @Bindable
    protected com.belretec.floor.activities.requestDetails.RequestDetailsView requestDetailsViewModel;

    /**
     * After the binding component, the root and the field count, the constructor takes 24 views in
     * the order their fields are declared; _localFieldCount is handed to ViewDataBinding
     * unchanged.
     */
    protected RequestDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FontedActionbar actionBar, ConstraintLayout assigneeLayout, ConstraintLayout bodyLayout,
        FontedEditText commentField, ImageButton sendButton, ImageView attachmentIcon1,
        ImageView attachmentIcon2, ImageView attachmentIcon3, ShapeableImageView avatarImage,
        ImageView statusIcon, ConstraintLayout footerLayout, LinearLayout actionLayout1,
        LinearLayout actionLayout2, ProgressBar loadingIndicator, RecyclerView commentList,
        NestedScrollView scrollContainer, SwipeRefreshLayout swipeRefresh,
        FontedTextView titleText, FontedTextView dateText, FontedTextView statusText,
        FontedTextView amountText, FontedTextView descriptionText, FontedTextView requesterText,
        FontedTextView referenceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.assigneeLayout = assigneeLayout;
        this.bodyLayout = bodyLayout;
        this.commentField = commentField;
        this.sendButton = sendButton;
        this.attachmentIcon1 = attachmentIcon1;
        this.attachmentIcon2 = attachmentIcon2;
        this.attachmentIcon3 = attachmentIcon3;
        this.avatarImage = avatarImage;
        this.statusIcon = statusIcon;
        this.footerLayout = footerLayout;
        this.actionLayout1 = actionLayout1;
        this.actionLayout2 = actionLayout2;
        this.loadingIndicator = loadingIndicator;
        this.commentList = commentList;
        this.scrollContainer = scrollContainer;
        this.swipeRefresh = swipeRefresh;
        this.titleText = titleText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.amountText = amountText;
        this.descriptionText = descriptionText;
        this.requesterText = requesterText;
        this.referenceText = referenceText;
    }
    /**
     * Accepts null per its annotation; the implementing subclass decides how the bound views use
     * the model.
     */
    public abstract void setRequestDetailsViewModel(@Nullable com.belretec.floor.activities.requestDetails.RequestDetailsView requestDetailsViewModel);

}
