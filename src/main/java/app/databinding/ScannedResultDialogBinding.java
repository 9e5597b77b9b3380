/*
 * Binds a dialog layout to a dialog fragment used as the view model and to a scanned event info
 * response. It shows the response's full name and formatted expiry date, hides that date when the
 * response reports it expired, and makes an image and a done button dismiss the fragment. Setters
 * store a value, set a dirty bit and request a rebind. executeBindings later reads and clears the
 * bits under the lock and updates only the views those bits cover. Click listeners are fixed in
 * the constructor and routed through onClick by source id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belretec.floor.activities.testResultsQrCodeScanner.ScannedTestResultDialogFragment;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;
import callback.BindingClickListener;
import response.EventInfoResponse;

/**
 * Binds the scanned-scanResult dialog. Bit 1 marks a new view model, bit 2 a new scan scanResult and bit 4
 * a full invalidate.
 */
public class ScannedResultDialogBinding extends ScannedResultBinding implements BindingClickListener.ClickCallback {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   @Nullable
   private final View.OnClickListener onDismissClickListener;
   @Nullable
   private final View.OnClickListener onCloseClickListener;
   // dirty flag
   private long dirtyFlags = -1L;

   static {
      // Ids 5 to 8 fill slots for views that are only looked up. Slots 0 to 4 hold the tagged
      // views that get bindings.
      sViewsWithIds.put(R.id.mainLayout, 5);
      sViewsWithIds.put(R.id.actionBarLayout, 6);
      sViewsWithIds.put(R.id.scanned_result_dialog_title, 7);
      sViewsWithIds.put(R.id.result, 8);
   }

   private ScannedResultDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (ConstraintLayout) bindings[6], (ImageView) bindings[1], (CoordinatorLayout) bindings[0], (FontedButton) bindings[4], (ConstraintLayout) bindings[5], (FontedTextView) bindings[8], (FontedTextView) bindings[3], (FontedTextView) bindings[7], (FontedTextView) bindings[2]);
      // Clears the layout tags that mapBindings used to find these five views.
      image.setTag((Object) null);
      coordinator.setTag((Object) null);
      doneButton.setTag((Object) null);
      dateText.setTag((Object) null);
      detailText.setTag((Object) null);
      setRootTag(root);
      // These listeners never change and call back into onClickListener with source ids 1 and 2.
      // They read viewModel only at click time, so a new view model needs no rebinding.
      onDismissClickListener = new BindingClickListener(this, 1);
      onCloseClickListener = new BindingClickListener(this, 2);
      invalidateAll();
   }

   public ScannedResultDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 9 slots: five tagged views plus four looked-up ids.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // 13 is the view model id and 4 is the scan scanResult id.
      if (13 == variableId) {
         this.setViewModel((ScannedTestResultDialogFragment) variable);
      } else if (4 == variableId) {
         this.setScanResult((EventInfoResponse) variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public void setScanResult(@Nullable EventInfoResponse ScanResult) {
      // The field is written before the dirty bit under the lock, so any pass that sees bit 2
      // reads the new value.
      this.scanResult = ScanResult;
      synchronized (this) {
         dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(4);
      super.requestRebind();
   }

   @Override
   public void setViewModel(@Nullable ScannedTestResultDialogFragment ViewModel) {
      this.viewModel = ViewModel;
      synchronized (this) {
         // Bit 1 is set so that hasPendingBindings reports the change, yet no mask in
         // executeBindings includes it.
         dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(13);
      super.requestRebind();
   }

   @Override
   public final void onClick(int sourceId, View callbackArg_0) {
      // Both source ids dismiss the same fragment. With no view model set, a click does nothing.
      switch(sourceId) {
      case 1:
         ScannedTestResultDialogFragment viewModelDismiss = this.viewModel;
         if (viewModelDismiss != null) {
            viewModelDismiss.dismiss();
         }
         break;
      case 2:
         ScannedTestResultDialogFragment viewModelClose = this.viewModel;
         if (viewModelClose != null) {
            viewModelClose.dismiss();
         }
      }

   }

   @Override
   protected void executeBindings() {
      long dirtyFlagsLocal;
      synchronized (this) {
         // Copying and clearing under the lock means a setter that runs during this pass sets
         // fresh bits and triggers another pass, so its change is not lost.
         dirtyFlagsLocal = dirtyFlags;
         dirtyFlags = 0L;
      }
      boolean scanResultIsExpired = false;
      String scanResultFullName = null;
      String scanResultFormatExpirationDate = null;
      EventInfoResponse scanResult = this.scanResult;
      // Mask 6 means a new scan scanResult or a full invalidate.
      long dirtyFlagsLocalTwo = dirtyFlagsLocal & 6L;
      int visibility;
      // For an expired response set through setScanResult, the bits are 2 and the mask gives 2, so
      // visibility becomes 8 and the date text is hidden. A later response that is not expired
      // gives 0 and shows the date again.
      if (dirtyFlagsLocalTwo != 0L) {
         // A null scanResult leaves both texts null and the date visible.
         if (scanResult != null) {
            scanResultIsExpired = scanResult.isExpired();
            scanResultFullName = scanResult.getFullName();
            scanResultFormatExpirationDate = scanResult.formatExpirationDate();
         }

         if (dirtyFlagsLocalTwo != 0L) {
            if (scanResultIsExpired) {
               // Bit 16 records an expired scanResult and bit 8 one that is not expired; nothing below
               // tests these bits.
               dirtyFlagsLocal |= 16L;
            } else {
               dirtyFlagsLocal |= 8L;
            }
         }

         // 8 is View.GONE and 0 is View.VISIBLE, so an expired scanResult hides the expiry date.
         visibility = scanResultIsExpired ? 8 : 0;
      } else {
         // This value goes unused, since the view update below needs the same mask.
         visibility = 0;
      }

      // Only invalidateAll sets bit 4, so the listeners are attached on the first pass after
      // construction and again after any later invalidate.
      if ((dirtyFlagsLocal & 4L) != 0L) {
         this.image.setOnClickListener(onDismissClickListener);
         this.doneButton.setOnClickListener(onCloseClickListener);
      }

      if ((dirtyFlagsLocal & 6L) != 0L) {
         TextViewBindingAdapter.setText(this.dateText, scanResultFormatExpirationDate);
         this.dateText.setVisibility(visibility);
         TextViewBindingAdapter.setText(this.detailText, scanResultFullName);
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
         // Assigns rather than ORs, which drops bits 1 and 2 and the initial -1. Bit 4 alone still
         // reaches every view, since mask 6 includes it.
         dirtyFlags = 4L;
      }

      this.requestRebind();
   }
}
