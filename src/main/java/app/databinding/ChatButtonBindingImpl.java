/*
 * Binds one view model to a row made of a layout, an image and a text view, and sends clicks on
 * the whole row to the model's onChatClick. Setting the model, or invalidating, marks a dirty bit
 * and requests a rebind. executeBindings later takes and clears those bits under the lock, then
 * attaches or removes the click listener. One listener object is kept and re-pointed at each new
 * model, so later rebinds reuse it instead of allocating a new one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

import viewmodels.CompanyUserViewModel;

public class ChatButtonBindingImpl extends ItemIconTextBinding {

    @Nullable
    private static final IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slots 1 and 2 of the mapped view array are found by these ids; slot 0 is the root
        // layout.
        viewsWithIds.put(R.id.ivSendMessage, 1);
        viewsWithIds.put(R.id.tvSendMessage, 2);
    }

    /**
     * Bit 0x1 means the view model changed and bit 0x2 means everything was invalidated. The
     * starting -1 is replaced by 0x2 as soon as the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    private ChatClickListener clickListener;

    public ChatButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 3 slots, matching the three views handed to the superclass below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private ChatButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (AppCompatImageView) bindings[1], (FontedTextView) bindings[2]);

        // Clears the tag that was used to find the root during mapping.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Makes the first executeBindings set the click state even if no model is ever set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 37 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false, so the caller knows this binding did not take the variable.
        if (37 == variableId) {
            setViewModel((CompanyUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CompanyUserViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CompanyUserViewModel ViewModel = this.viewModel;
        ChatClickListener viewModelOnChatClickAndroidAndroidViewViewnullAndroidViewView = null;

        // Either bit triggers the update. For example, after setViewModel alone the flags are 0x1,
        // and 0x1 & 0x3 is nonzero.
        long dirtyFlagsAndBl = dirtyFlags & 0x3L;
        // With a null model the listener local stays null, so the row's click listener is removed
        // below.
        if (dirtyFlagsAndBl != 0 && ViewModel != null) {

                    ChatClickListener viewModelOnChatClickAndroidAndroidViewViewnull = this.clickListener;
                    if (viewModelOnChatClickAndroidAndroidViewViewnull == null) {
                        viewModelOnChatClickAndroidAndroidViewViewnull = new ChatClickListener();
                        this.clickListener = viewModelOnChatClickAndroidAndroidViewViewnull;
                    }
                    viewModelOnChatClickAndroidAndroidViewViewnullAndroidViewView = viewModelOnChatClickAndroidAndroidViewViewnull.withHandler(ViewModel);
        }

        if (dirtyFlagsAndBl != 0) {
            this.rootLayout.setOnClickListener(viewModelOnChatClickAndroidAndroidViewViewnullAndroidViewView);
        }
    }

    public static class ChatClickListener implements android.view.View.OnClickListener{
        private CompanyUserViewModel value;
        /**
         * Returns null for a null model, so the row gets no listener rather than one whose onClick
         * would call through a null value.
         */
        public ChatClickListener withHandler(CompanyUserViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onChatClick(arg0); 
        }
    }
}
