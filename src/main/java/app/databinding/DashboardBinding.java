/*
 * Holds typed references to the views of the dashboard layout, plus a bindable slot for the
 * DashboardView model, so calling code can reach each view without looking it up by id. The
 * constructor receives every view in one fixed parameter order and copies each into a final field,
 * and nothing in this class changes those fields afterward. The abstract setView is left to a
 * concrete subclass, which under the ViewDataBinding contract stores the model and refreshes the
 * layout's bound expressions.
 */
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
 * Abstract, so an instance only ever comes from a subclass that supplies the root view and every
 * view found in it; this class inflates nothing itself.
 */
public abstract class DashboardBinding extends ViewDataBinding {
    
    @NonNull
    public final FontedActionbar brandedHeader;
    @NonNull
    public final FontedButton editProfileButton;
    /**
     * Typed only as View, so any view class can fill this slot, and code that needs a particular
     * subclass must cast it.
     */
    @NonNull
    public final View officeSelectorBar;
    @NonNull
    public final FontedButton headerTitle;
    @NonNull
    public final CardView officeImageLayout;
    @NonNull
    public final ConstraintLayout statusAvatarButton;
    /**
     * Nine containers named first to ninth are declared out of numeric order, and their
     * constructor parameters follow that same order, so match them by name, never by position.
     */
    @NonNull
    public final LinearLayout eighthButtonContainer;
    @NonNull
    public final LinearLayout fifthButtonContainer;
    @NonNull
    public final LinearLayout fourthButtonContainer;
    @NonNull
    public final LinearLayout ninthButtonContainer;
    @NonNull
    public final LinearLayout firstButtonContainer;
    @NonNull
    public final LinearLayout seventhButtonContainer;
    @NonNull
    public final LinearLayout sixthButtonContainer;
    @NonNull
    public final LinearLayout thirdButtonContainer;
    @NonNull
    public final LinearLayout secondButtonContainer;
    @NonNull
    public final DrawerLayout drawerLayout;
    /**
     * Two separate arrow images; nothing in this class ties their visibility together, so showing
     * one and hiding the other is left to the code that uses the binding.
     */
    @NonNull
    public final ImageView officeArrowDown;
    @NonNull
    public final ImageView officeArrowUp;
    @NonNull
    public final ImageView menuButton;
    @NonNull
    public final ImageView officeImage;
    @NonNull
    public final ImageView overlayIcon;
    @NonNull
    public final CircularImageView avatarImage;
    @NonNull
    public final ImageView overlayView;
    @NonNull
    public final LinearLayout dashboardLayout;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final ImageView menuBar;
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * Unlike the other fields, this holds a nested binding rather than a view, so the drawer's own
     * views are reached through that binding's fields.
     */
    @NonNull
    public final NavDrawerLayoutBinding navigationView;
    @NonNull
    public final ProgressBar loadingIndicator;
    @NonNull
    public final RelativeLayout loadingView;
    /**
     * Nine rows in the same shuffled order as the containers above; each row and each container is
     * its own field, and this class does not link a row to any container.
     */
    @NonNull
    public final LinearLayout eighthButtonRow;
    @NonNull
    public final LinearLayout fifthButtonRow;
    @NonNull
    public final LinearLayout fourthButtonRow;
    @NonNull
    public final LinearLayout ninthButtonRow;
    @NonNull
    public final LinearLayout firstButtonRow;
    @NonNull
    public final LinearLayout seventhButtonRow;
    @NonNull
    public final LinearLayout sixthButtonRow;
    @NonNull
    public final LinearLayout thirdButtonRow;
    @NonNull
    public final LinearLayout secondButtonRow;
    /**
     * Only the list view is held here; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView officeList;
    @NonNull
    public final FontedTextView officeName;
    /**
     * Another slot typed only as View, so its concrete class is not fixed by this binding.
     */
    @NonNull
    public final View headerBackground;
    @NonNull
    public final FontedButton openDoorButton;
    @Bindable
    protected com.belretec.floor.activities.dashboard.DashboardView dashboardViewModel;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, which uses it to size its table of
     * observed fields. The other parameters must arrive in this exact order: many share one type,
     * such as the eighteen LinearLayout container and row slots, so a swapped argument still
     * compiles but binds the wrong view.
     */
    protected DashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FontedActionbar brandedHeader, FontedButton editProfileButton, View officeSelectorBar,
        FontedButton headerTitle, CardView officeImageLayout, ConstraintLayout statusAvatarButton,
        LinearLayout eighthButtonContainer, LinearLayout fifthButtonContainer, LinearLayout fourthButtonContainer,
        LinearLayout ninthButtonContainer, LinearLayout firstButtonContainer, LinearLayout seventhButtonContainer,
        LinearLayout sixthButtonContainer, LinearLayout thirdButtonContainer, LinearLayout secondButtonContainer,
        DrawerLayout drawerLayout, ImageView officeArrowDown, ImageView officeArrowUp, ImageView menuButton,
        ImageView officeImage, ImageView overlayIcon, CircularImageView avatarImage, ImageView overlayView,
        LinearLayout dashboardLayout, LinearLayout headerLayout, ImageView menuBar,
        ConstraintLayout contentLayout, NavDrawerLayoutBinding navigationView, ProgressBar loadingIndicator,
        RelativeLayout loadingView, LinearLayout eighthButtonRow, LinearLayout fifthButtonRow,
        LinearLayout fourthButtonRow, LinearLayout ninthButtonRow, LinearLayout firstButtonRow,
        LinearLayout seventhButtonRow, LinearLayout sixthButtonRow, LinearLayout thirdButtonRow,
        LinearLayout secondButtonRow, RecyclerView officeList, FontedTextView officeName,
        View headerBackground, FontedButton openDoorButton) {
        // Java requires the superclass call to come first; the field assignments after it do not
        // depend on each other.
        super(_bindingComponent, _root, _localFieldCount);
        this.brandedHeader = brandedHeader;
        this.editProfileButton = editProfileButton;
        this.officeSelectorBar = officeSelectorBar;
        this.headerTitle = headerTitle;
        this.officeImageLayout = officeImageLayout;
        this.statusAvatarButton = statusAvatarButton;
        this.eighthButtonContainer = eighthButtonContainer;
        this.fifthButtonContainer = fifthButtonContainer;
        this.fourthButtonContainer = fourthButtonContainer;
        this.ninthButtonContainer = ninthButtonContainer;
        this.firstButtonContainer = firstButtonContainer;
        this.seventhButtonContainer = seventhButtonContainer;
        this.sixthButtonContainer = sixthButtonContainer;
        this.thirdButtonContainer = thirdButtonContainer;
        this.secondButtonContainer = secondButtonContainer;
        this.drawerLayout = drawerLayout;
        this.officeArrowDown = officeArrowDown;
        this.officeArrowUp = officeArrowUp;
        this.menuButton = menuButton;
        this.officeImage = officeImage;
        this.overlayIcon = overlayIcon;
        this.avatarImage = avatarImage;
        this.overlayView = overlayView;
        this.dashboardLayout = dashboardLayout;
        this.headerLayout = headerLayout;
        this.menuBar = menuBar;
        this.contentLayout = contentLayout;
        this.navigationView = navigationView;
        this.loadingIndicator = loadingIndicator;
        this.loadingView = loadingView;
        this.eighthButtonRow = eighthButtonRow;
        this.fifthButtonRow = fifthButtonRow;
        this.fourthButtonRow = fourthButtonRow;
        this.ninthButtonRow = ninthButtonRow;
        this.firstButtonRow = firstButtonRow;
        this.seventhButtonRow = seventhButtonRow;
        this.sixthButtonRow = sixthButtonRow;
        this.thirdButtonRow = thirdButtonRow;
        this.secondButtonRow = secondButtonRow;
        this.officeList = officeList;
        this.officeName = officeName;
        this.headerBackground = headerBackground;
        this.openDoorButton = openDoorButton;
    }
    public abstract void setView(@Nullable com.belretec.floor.activities.dashboard.DashboardView dashboardViewModel);

}
