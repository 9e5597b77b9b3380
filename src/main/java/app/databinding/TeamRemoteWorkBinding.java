/*
 * Binds the team remote work fragment layout: an auto-complete input inside a TextInputLayout, two
 * buttons, two constraint Groups, title and subtitle text, a search bar and two RecyclerViews. It
 * also has three bindable properties: a TeamRemoteWorkViewModel, the TeamRemoteWorkFragment and a
 * UserCompanyProfile. inflate loads R.layout.fragment_team_remote_work with no parent, and a
 * concrete subclass implements the three setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.belretec.floor.activities.remoteWork.teamRemoteWork.TeamRemoteWorkFragment;
import com.belretec.floor.activities.remoteWork.teamRemoteWork.TeamRemoteWorkViewModel;
import com.belretec.floor.models.room.UserCompanyProfile;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;
import com.belretec.floor.views.ZoniferoSearchbarAlt;
import com.belretec.officeapp.belretec.R;

public abstract class TeamRemoteWorkBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatAutoCompleteTextView inputField;

  @NonNull
  public final FontedButton primaryButton;

  @NonNull
  public final FontedButton secondaryButton;

  /**
   * btnGroup and limitsGroup are ConstraintLayout Groups: setting a Group's visibility applies it
   * to every view that Group references.
   */
  @NonNull
  public final Group btnGroup;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final FontedTextView titleText;

  @NonNull
  public final FontedTextView subtitleText;

  @NonNull
  public final Group limitsGroup;

  /**
   * teamList and teamRequestsRv are both RecyclerView and take the ninth and eleventh constructor
   * arguments. Exchanging them compiles but swaps the two lists.
   */
  @NonNull
  public final RecyclerView teamList;

  @NonNull
  public final ZoniferoSearchbarAlt searchBar;

  @NonNull
  public final RecyclerView teamRequestsRv;

  @Bindable
  protected TeamRemoteWorkViewModel viewModel;

  @Bindable
  protected TeamRemoteWorkFragment fragment;

  @Bindable
  protected UserCompanyProfile profile;

  protected TeamRemoteWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatAutoCompleteTextView inputField, FontedButton primaryButton,
      FontedButton secondaryButton, Group btnGroup, TextInputLayout inputLayout,
      FontedTextView titleText, FontedTextView subtitleText, Group limitsGroup,
      RecyclerView teamList, ZoniferoSearchbarAlt searchBar, RecyclerView teamRequestsRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.btnGroup = btnGroup;
    this.inputLayout = inputLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.limitsGroup = limitsGroup;
    this.teamList = teamList;
    this.searchBar = searchBar;
    this.teamRequestsRv = teamRequestsRv;
  }

  public abstract void setViewModel(@Nullable TeamRemoteWorkViewModel viewModel);

  public abstract void setFragment(@Nullable TeamRemoteWorkFragment fragment);

  public abstract void setProfile(@Nullable UserCompanyProfile profile);

  @NonNull
  public static TeamRemoteWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeamRemoteWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back unattached. The cast
    // succeeds only if the layout is bound to this type or a subclass.
    return (TeamRemoteWorkBinding) inflateInternal(inflater, R.layout.fragment_team_remote_work, null, false, component);
  }
}
