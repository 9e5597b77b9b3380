/*
 * Binds a CompanyUserViewModel to an email row: the title shows the user's email, and clicks on
 * closeButton go to the view model's onEmailUserClick. setModel, or setVariable with id 37, stores
 * the model, marks bit 0x1 and schedules a rebind; executeBindings reads the model, its
 * CompanyUser and that user's email, and applies the listener and the text together. A single
 * EmailClickListener is created on first use and retargeted on each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;

import com.belretec.officeapp.belretec.R;

public class PeopleDetailEmailBindingImpl extends PeopleDetailEmailBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivEmail, 3);
  }
  /**
   * Created lazily in executeBindings and reused, so each rebind swaps its target instead of
   * allocating a new listener.
   */
  private EmailClickListener mEmailClickListener;

  public PeopleDetailEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private PeopleDetailEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 3, the email icon, comes from sViewsWithIds and has no expression, so its tag is left
      // alone; slots 0 to 2 have their tags cleared below.
      super(bindingComponent, root, 0
      , (AppCompatImageButton) bindings[1]
      , (com.belretec.floor.views.FontedTextView) bindings[2]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.RelativeLayout) bindings[0]
      );
    this.closeButton.setTag(null);
    this.titleText.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 37 is the only variable accepted; other ids return false.
    if (37 == variableId) {
      setModel((viewmodels.CompanyUserViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable viewmodels.CompanyUserViewModel Model) {
    this.model = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelUserEmail = null;
    EmailClickListener modelOnEmailUserClickAndroidViewView = null;
    com.belretec.floor.models.room.CompanyUser modelUser = null;
    viewmodels.CompanyUserViewModel model = this.model;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the listener, user and email null, which clears both the
                // click listener and the title text.
                if (model != null) {
                    modelUser = model.getCompanyUser();
                    modelOnEmailUserClickAndroidViewView = (((mEmailClickListener) == null) ? (mEmailClickListener = new EmailClickListener()) : mEmailClickListener).setItem(model);
                }


                // If the model has no CompanyUser, the listener is still set but the text becomes
                // null.
                if (modelUser != null) {
                    modelUserEmail = modelUser.getEmail();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        this.closeButton.setOnClickListener(modelOnEmailUserClickAndroidViewView);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelUserEmail);
    }
  }
  public static class EmailClickListener implements android.view.View.OnClickListener{
      private viewmodels.CompanyUserViewModel item;
      public EmailClickListener setItem(viewmodels.CompanyUserViewModel item) {
                this.item = item;
                // Returning null for a null item lets the binding clear the view's listener rather
                // than install one with no target.
                return item == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
          // setItem is only called here with a non-null model, so item is set whenever this
          // listener is installed.
          item.onEmailUserClick(arg0);
      }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
