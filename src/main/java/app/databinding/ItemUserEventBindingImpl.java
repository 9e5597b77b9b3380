/*
 * Binds a UserEvent to an event row: it shows or hides the agenda button and the registration-name
 * texts, and fills one text with that name. setUserEvent, or setVariable with id 34, stores the
 * event, marks bit 0x1 dirty and schedules a rebind; invalidateAll marks bit 0x2 instead.
 * executeBindings then snapshots and clears the flags under the lock and, when either bit is set,
 * recomputes every value from the current event and pushes it to the views.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belretec.floor.models.room.UserEvent;
import com.belretec.officeapp.belretec.R;

public class ItemUserEventBindingImpl extends ItemUserEventBindingBase  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views with ids but no expressions get slots 4 to 7; slots 0 to 3 hold the root and the bound
    // views whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivIconCircle, 4);
    sViewsWithIds.put(R.id.ivIcon, 5);
    sViewsWithIds.put(R.id.tvDate, 6);
    sViewsWithIds.put(R.id.tvStatus, 7);
  }

  public ItemUserEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemUserEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // A local field count of 0 means the event is a plain variable, not an observed field, so
      // onFieldChange returns false.
      super(bindingComponent, root, 0
      , (com.belretec.floor.views.FontedButton) bindings[3]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.ImageView) bindings[4]
      , (com.belretec.floor.views.FontedTextView) bindings[6]
      , (com.belretec.floor.views.FontedTextView) bindings[1]
      , (com.belretec.floor.views.FontedTextView) bindings[2]
      , (com.belretec.floor.views.FontedTextView) bindings[7]
      );
    this.agendaButton.setTag(null);
    this.itemLayout.setTag(null);
    this.subtitleText.setTag(null);
    this.timeText.setTag(null);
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
    // Id 34 is the only variable handled; any other id returns false to tell the caller it was not
    // applied.
    if (34 == variableId) {
      setUserEvent((com.belretec.floor.models.room.UserEvent) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUserEvent(@Nullable com.belretec.floor.models.room.UserEvent UserEvent) {
    this.userEvent = UserEvent;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifying with 34 tells observers of this binding that the event changed, and requestRebind
    // schedules executeBindings rather than running it at once.
    notifyPropertyChanged(34);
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
      // Copying and clearing under the lock means a change that arrives during binding sets fresh
      // bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UserEvent userEvent = this.userEvent;
    int agendaButtonVisibility = 0;
    int registrationNameVisibility = 0;
    String registrationName = null;

    if ((dirtyFlags & 0x3L) != 0) {
        boolean resultReadyToFetch = false;
        // A null event leaves the name null and resultReadyToFetch false, so the button and both
        // name views end up GONE.
        if (userEvent != null) {
            registrationName = userEvent.getRegistrationName();
            resultReadyToFetch = userEvent.getResultReadyToFetch();
        }
        if (resultReadyToFetch) {
            // These branch bits go only into the local copy and fall outside the 0x3 mask tested
            // below, so they do not change which views update.
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
        boolean registrationNameEmpty = TextUtils.isEmpty(registrationName);
        if (registrationNameEmpty) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
        agendaButtonVisibility = resultReadyToFetch ? View.VISIBLE : View.GONE;
        // the registration name views are hidden when there is no name
        registrationNameVisibility = registrationNameEmpty ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.agendaButton.setVisibility(agendaButtonVisibility);
        this.subtitleText.setVisibility(registrationNameVisibility);
        // timeText shows the registration name; for example an empty name gives GONE for both
        // subtitleText and timeText.
        TextViewBindingAdapter.setText(this.timeText, registrationName);
        this.timeText.setVisibility(registrationNameVisibility);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
