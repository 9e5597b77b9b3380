/*
 * Gives typed access to the person details screen: an action bar, five action buttons, the content
 * container and a nested ProfileItemBinding for the embedded profile section. The nested binding
 * is its own ViewDataBinding, so profile data is set through it rather than through this class.
 * The screen's view object is kept in a bindable field that a subclass sets through
 * setPeopleDetailsView.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.activities.peopleDetails.PeopleDetailsView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;

public abstract class PeopleDetailsBinding extends ViewDataBinding {

    @NonNull
    public final FontedActionbar actionBar;
    @NonNull
    public final FontedButton callButton;
    @NonNull
    public final FontedButton emailButton;
    @NonNull
    public final FontedButton chatButton;
    @NonNull
    public final FontedButton shareButton;
    @NonNull
    public final FontedButton blockButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ProfileItemBinding profileBinding;
    @Bindable
    protected PeopleDetailsView peopleDetailsView;

    /**
     * profileBinding arrives already built and is stored as is; this constructor binds no data
     * into it.
     */
    protected PeopleDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FontedActionbar actionBar, FontedButton callButton, FontedButton emailButton
            , FontedButton chatButton, FontedButton shareButton, FontedButton blockButton
            , ConstraintLayout contentLayout, ProfileItemBinding profileBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.callButton = callButton;
        this.emailButton = emailButton;
        this.chatButton = chatButton;
        this.shareButton = shareButton;
        this.blockButton = blockButton;
        this.contentLayout = contentLayout;
        this.profileBinding = profileBinding;
    }

    /**
     * Null is allowed and leaves the bindable field empty for any expression that reads it.
     */
    public abstract void setPeopleDetailsView(@Nullable PeopleDetailsView peopleDetailsView);


}
