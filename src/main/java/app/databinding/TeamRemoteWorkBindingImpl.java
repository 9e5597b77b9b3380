package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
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
import callback.BindingClickListener;

/**
* DataBinding Implementation of TeamRemoteWorkBinding.
*/
public class TeamRemoteWorkBindingImpl extends TeamRemoteWorkBinding implements BindingClickListener.ClickCallback {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   @Nullable
   private final View.OnClickListener acceptClickListener;
   @Nullable
   private final View.OnClickListener rejectClickListener;
   // views
   @NonNull
   private final ConstraintLayout rootLayout;
   // dirty flag
   private long dirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.desk_slots_spinner, 3);
      sViewsWithIds.put(R.id.auto_complete_text_view, 4);
      sViewsWithIds.put(R.id.limits_group, 5);
      sViewsWithIds.put(R.id.searchbar, 6);
      sViewsWithIds.put(R.id.limit_term_title, 7);
      sViewsWithIds.put(R.id.limit_term_value, 8);
      sViewsWithIds.put(R.id.team_requests_rv, 9);
      sViewsWithIds.put(R.id.limits_rv, 10);
      sViewsWithIds.put(R.id.btn_group, 11);
   }

   /**
    * Slot 0 is the root and slots 1 and 2 are the buttons. Slots 3 to 11 are views with ids only,
    * passed to the superclass.
    */
   private TeamRemoteWorkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (AppCompatAutoCompleteTextView) bindings[4], (FontedButton) bindings[1], (FontedButton) bindings[2], (Group) bindings[11], (TextInputLayout) bindings[3], (FontedTextView) bindings[7], (FontedTextView) bindings[8], (Group) bindings[5], (RecyclerView) bindings[10], (ZoniferoSearchbarAlt) bindings[6], (RecyclerView) bindings[9]);
      primaryButton.setTag((Object) null);
      secondaryButton.setTag((Object) null);
      this.rootLayout = (ConstraintLayout) bindings[0];
      this.rootLayout.setTag((Object) null);
      setRootTag(root);
      // Source 2 (acceptClickListener, attached to primaryButton) calls onAcceptClicked. Source 1
      // (rejectClickListener, attached to secondaryButton) calls onRejectClicked.
      acceptClickListener = new BindingClickListener(this, 2);
      rejectClickListener = new BindingClickListener(this, 1);
      invalidateAll();
   }

   public TeamRemoteWorkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // 13 is the fragment id, 37 the view model id and 35 the profile id.
      if (13 == variableId) {
         this.setFragment((TeamRemoteWorkFragment) variable);
      } else if (37 == variableId) {
         this.setViewModel((TeamRemoteWorkViewModel) variable);
      } else if (35 == variableId) {
         this.setProfile((UserCompanyProfile) variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public void setFragment(@Nullable TeamRemoteWorkFragment Fragment) {
      // Only the fragment sets bit 1 and requests a rebind. executeBindings never tests bit 1,
      // because the click listeners look the fragment up when clicked.
      this.fragment = Fragment;
      synchronized (this) {
         dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(13);
      super.requestRebind();
   }

   @Override
   public void setProfile(@Nullable UserCompanyProfile Profile) {
      // The profile and view model are stored without setting a dirty bit or requesting a rebind;
      // no expression here reads them.
      this.profile = Profile;
   }

   @Override
   public void setViewModel(@Nullable TeamRemoteWorkViewModel ViewModel) {
      this.viewModel = ViewModel;
   }

   @Override
   public final void onClick(int sourceId, View callbackArg_0) {
      // A click that arrives before a fragment is set does nothing.
      switch(sourceId) {
      case 1:
         TeamRemoteWorkFragment fragmentOnRejectClicked = this.fragment;
         if (fragmentOnRejectClicked != null) {
            fragmentOnRejectClicked.onRejectClicked();
         }
         break;
      case 2:
         TeamRemoteWorkFragment fragmentOnAcceptClicked = this.fragment;
         if (fragmentOnAcceptClicked != null) {
            fragmentOnAcceptClicked.onAcceptClicked();
         }
      }

   }

   @Override
   protected void executeBindings() {
      long dirtyFlagsLocal;
      synchronized (this) {
         dirtyFlagsLocal = dirtyFlags;
         dirtyFlags = 0L;
      }

      // Bit 8 is set only by invalidateAll, so the listeners are attached once after construction.
      if ((dirtyFlagsLocal & 8L) != 0L) {
         this.primaryButton.setOnClickListener(acceptClickListener);
         this.secondaryButton.setOnClickListener(rejectClickListener);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (dirtyFlags != 0L) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         dirtyFlags = 8L;
      }

      this.requestRebind();
   }
}
