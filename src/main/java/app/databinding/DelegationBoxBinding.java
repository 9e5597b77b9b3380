/*
 * Binds a delegation box whose root LinearLayout contains a nested input layout, and keeps that
 * nested binding in step with its own. The constructor resolves seven view slots from the root,
 * registers the nested binding as observed field 0, then forces a first bind. Invalidation,
 * pending checks, lifecycle owner and execution all pass through to the nested binding, while
 * mDirtyFlags tracks only whether this binding itself needs a pass; it binds no variables of its
 * own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belretec.officeapp.belretec.R;

public class DelegationBoxBinding extends DelegationBoxBindingBase  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots match the mapBindings count; slot 1, the button container, hosts the nested
    // input layout, whose binding lands in slot 2.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1
            , new String[] {"view_delegation_box_input"}
            , new int[] {2}
            , new int[] {R.layout.view_delegation_box_input});
    // The remaining ids take fixed slots 3 to 6, the same indexes the private constructor casts to
    // the title, the add/remove row and the two buttons.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.belretec.officeapp.belretec.R.id.title, 3);
    sViewsWithIds.put(R.id.llAddRemove, 4);
    sViewsWithIds.put(R.id.btn_remove, 5);
    sViewsWithIds.put(R.id.btn_add, 6);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DelegationBoxBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DelegationBoxBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // A local field count of 1 reserves id 0 for the nested binding, which onFieldChange
      // dispatches on.
      super(bindingComponent, root, 1
      , (com.belretec.floor.views.FontedButton) bindings[6]
      , (com.belretec.floor.views.FontedButton) bindings[5]
      , (android.widget.LinearLayout) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
      , (com.belretec.floor.views.FontedTextView) bindings[3]
      , (TextEntryBinding) bindings[2]
      );
    this.buttonContainer.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registering the nested binding routes its change notifications to onFieldChange with local
    // id 0.
    setContainedBinding(includedLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full rebind, and the nested binding is invalidated too so both refresh
        // together.
        mDirtyFlags = 0x2L;
    }
    includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includedLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeIncludedLayout((TextEntryBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludedLayout(TextEntryBinding IncludedLayout, int fieldId) {
    // field id 0 signals that every property changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Only the nested binding has expressions to run, so clearing the flags and executing it is
    // the whole pass.
    androidx.databinding.ViewDataBinding.executeBindingsOn(includedLayout);
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
