package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;

/**
 * Holds direct references to the views of the dashboard layout, plus its bindable view model.
 */
public abstract class DashboardBinding extends ViewDataBinding {
    
    /**
     * Every view field is marked non-null and final: it is set once in the constructor and never
     * reassigned.
     */
    @NonNull
    public final FontedActionbar actionBar;
    @NonNull
    public final FontedButton primaryButton;
    @NonNull
    public final View divider;
    @NonNull
    public final FontedButton secondaryButton;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final LinearLayout optionLayout1;
    @NonNull
    public final LinearLayout optionLayout2;
    @NonNull
    public final LinearLayout optionLayout3;
    @NonNull
    public final LinearLayout optionLayout4;
    @NonNull
    public final LinearLayout optionLayout5;
    @NonNull
    public final LinearLayout optionLayout6;
    @NonNull
    public final LinearLayout optionLayout7;
    @NonNull
    public final LinearLayout optionLayout8;
    @NonNull
    public final LinearLayout optionLayout9;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final ImageView iconView1;
    @NonNull
    public final ImageView iconView2;
    @NonNull
    public final ImageView iconView3;
    @NonNull
    public final ImageView iconView4;
    @NonNull
    public final ImageView iconView5;
    @NonNull
    public final CircularImageView avatarImage;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final LinearLayout rowLayout1;
    @NonNull
    public final LinearLayout rowLayout2;
    @NonNull
    public final ImageView menuIcon;
    @NonNull
    public final ConstraintLayout bottomLayout;
    /**
     * This field holds a binding object, not a View.
     */
    @NonNull
    public final DashboardBinding2 toolbarBinding;
    @NonNull
    public final ProgressBar loadingIndicator;
    @NonNull
    public final RelativeLayout emptyStateLayout;
    @NonNull
    public final LinearLayout listItemLayout1;
    @NonNull
    public final LinearLayout listItemLayout2;
    @NonNull
    public final LinearLayout listItemLayout3;
    @NonNull
    public final LinearLayout listItemLayout4;
    @NonNull
    public final LinearLayout listItemLayout5;
    @NonNull
    public final LinearLayout listItemLayout6;
    @NonNull
    public final LinearLayout listItemLayout7;
    @NonNull
    public final LinearLayout listItemLayout8;
    @NonNull
    public final LinearLayout listItemLayout9;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FontedTextView titleText;
    @NonNull
    public final View footerDivider;
    /**
     * The setter writes this field and must notify observers so that bound expressions are
     * refreshed.
     */
    @Bindable
    protected com.belretec.floor.activities.dashboard.DashboardView dashboardViewModel;

    /**
     * Subclasses must pass views in exactly this order. Many parameters are long runs of the same
     * type, such as nine LinearLayouts or five ImageViews, so swapping two of them still compiles
     * and silently binds the wrong view.
     */
    protected DashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FontedActionbar actionBar, FontedButton primaryButton, View divider,
        FontedButton secondaryButton, CardView cardView, ConstraintLayout contentLayout,
        LinearLayout optionLayout1, LinearLayout optionLayout2, LinearLayout optionLayout3,
        LinearLayout optionLayout4, LinearLayout optionLayout5, LinearLayout optionLayout6,
        LinearLayout optionLayout7, LinearLayout optionLayout8, LinearLayout optionLayout9,
        DrawerLayout drawerLayout, ImageView iconView1, ImageView iconView2, ImageView iconView3,
        ImageView iconView4, ImageView iconView5, CircularImageView avatarImage, ImageView badgeImage,
        LinearLayout rowLayout1, LinearLayout rowLayout2, ImageView menuIcon,
        ConstraintLayout bottomLayout, DashboardBinding2 toolbarBinding, ProgressBar loadingIndicator,
        RelativeLayout emptyStateLayout, LinearLayout listItemLayout1, LinearLayout listItemLayout2,
        LinearLayout listItemLayout3, LinearLayout listItemLayout4, LinearLayout listItemLayout5,
        LinearLayout listItemLayout6, LinearLayout listItemLayout7, LinearLayout listItemLayout8,
        LinearLayout listItemLayout9, RecyclerView recyclerView, FontedTextView titleText,
        View footerDivider) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track; it must be
        // passed unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.primaryButton = primaryButton;
        this.divider = divider;
        this.secondaryButton = secondaryButton;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.optionLayout1 = optionLayout1;
        this.optionLayout2 = optionLayout2;
        this.optionLayout3 = optionLayout3;
        this.optionLayout4 = optionLayout4;
        this.optionLayout5 = optionLayout5;
        this.optionLayout6 = optionLayout6;
        this.optionLayout7 = optionLayout7;
        this.optionLayout8 = optionLayout8;
        this.optionLayout9 = optionLayout9;
        this.drawerLayout = drawerLayout;
        this.iconView1 = iconView1;
        this.iconView2 = iconView2;
        this.iconView3 = iconView3;
        this.iconView4 = iconView4;
        this.iconView5 = iconView5;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.rowLayout1 = rowLayout1;
        this.rowLayout2 = rowLayout2;
        this.menuIcon = menuIcon;
        this.bottomLayout = bottomLayout;
        this.toolbarBinding = toolbarBinding;
        this.loadingIndicator = loadingIndicator;
        this.emptyStateLayout = emptyStateLayout;
        this.listItemLayout1 = listItemLayout1;
        this.listItemLayout2 = listItemLayout2;
        this.listItemLayout3 = listItemLayout3;
        this.listItemLayout4 = listItemLayout4;
        this.listItemLayout5 = listItemLayout5;
        this.listItemLayout6 = listItemLayout6;
        this.listItemLayout7 = listItemLayout7;
        this.listItemLayout8 = listItemLayout8;
        this.listItemLayout9 = listItemLayout9;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.footerDivider = footerDivider;
    }
    /**
     * null is accepted and clears the view model from the bound expressions.
     */
    public abstract void setDashboardViewModel(@Nullable com.belretec.floor.activities.dashboard.DashboardView dashboardViewModel);

}
