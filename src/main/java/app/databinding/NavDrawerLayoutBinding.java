/*
 * Holds typed references to the navigation drawer's views and two bindable values, a DashboardView
 * and a UserCompanyProfile. The views are an avatar, a logo, a company RecyclerView, several text
 * views, three separator views and an empty-state text. The constructor stores each view a
 * subclass passes after mapping the layout. The subclass must also implement
 * setUserCompanyProfile, the only setter declared.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.belretec.floor.activities.dashboard.DashboardView;
import com.belretec.floor.models.room.UserCompanyProfile;
import com.belretec.floor.views.FontedTextView;

public abstract class NavDrawerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CircularImageView avatar;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final FontedTextView tvYourCompanies;
    @Bindable
    protected DashboardView dashboardViewModel;
    @Bindable
    protected UserCompanyProfile userProfile;
    @NonNull
    public final FontedTextView detailText;
    @NonNull
    public final FontedTextView nameText;
    @NonNull
    public final View separatorOne;
    @NonNull
    public final View separatorThree;
    @NonNull
    public final View separatorTwo;
    @NonNull
    public final FontedTextView statusText;
    @NonNull
    public final FontedTextView summaryText;
    @NonNull
    public final FontedTextView titleText;

    @NonNull
    public final ImageView logo;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RecyclerView rvCompanies;
    @NonNull
    public final FontedTextView tvDevice;


    /**
     * The parameter order differs from the field declaration order, and each argument is assigned
     * to the field of the same name. A subclass must therefore pass views in exactly this order.
     * Since many arguments are FontedTextView, a mixed-up call would still compile but wire the
     * wrong views, for example statusText showing what belongs in titleText.
     */
    protected NavDrawerLayoutBinding(Object bindingComponent, View view, int localFieldCount, CircularImageView avatar, ImageView logo, ConstraintLayout contentLayout, RecyclerView rvCompanies, FontedTextView nameText, FontedTextView tvDevice, FontedTextView statusText, FontedTextView titleText, FontedTextView detailText, FontedTextView summaryText, FontedTextView tvYourCompanies, View separatorOne, View separatorTwo, View separatorThree, TextView emptyText) {
        super(bindingComponent, view, localFieldCount);
        this.avatar = avatar;
        this.logo = logo;
        this.contentLayout = contentLayout;
        this.rvCompanies = rvCompanies;
        this.nameText = nameText;
        this.tvDevice = tvDevice;
        this.statusText = statusText;
        this.titleText = titleText;
        this.detailText = detailText;
        this.summaryText = summaryText;
        this.tvYourCompanies = tvYourCompanies;
        this.separatorOne = separatorOne;
        this.separatorTwo = separatorTwo;
        this.separatorThree = separatorThree;
        this.emptyText = emptyText;
    }

    /**
     * The only abstract member here; no setter for dashboardViewModel is declared in this class.
     */
    public abstract void setUserCompanyProfile(@Nullable UserCompanyProfile userProfile);
}
