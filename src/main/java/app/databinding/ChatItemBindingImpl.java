package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.belretec.floor.models.room.ChatItem;
import com.belretec.floor.utils.AppUtils;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

/**
 * Binds one chat row: author name, date and alert text from a single ChatItem variable, which is
 * not observed.
 */
public class ChatItemBindingImpl extends ChatItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mRootLayout;
    // Dirty flag bits: 1 chat item, 2 all.
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageContainer, 4);
        sViewsWithIds.put(R.id.iv_photo, 5);
        sViewsWithIds.put(R.id.ivLogo, 6);
        sViewsWithIds.put(R.id.circle_container, 7);
        sViewsWithIds.put(R.id.iv_circle_bkg, 8);
        sViewsWithIds.put(R.id.iv_circle, 9);
    }

    public ChatItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 10 slots: the root, three bound text views and six views looked up by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private ChatItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // No observed fields, so onFieldChange always returns false and only setChatItem triggers
        // a rebind.
        super(bindingComponent, view, 0, (FontedTextView) bindings[1], (RelativeLayout) bindings[7], (RelativeLayout) bindings[4], (ImageView) bindings[9], (ImageView) bindings[8], (ImageView) bindings[6], (CircularImageView) bindings[5], (FontedTextView) bindings[3], (FontedTextView) bindings[2]);
        this.authorText.setTag((Object) null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag((Object) null);
        this.dateText.setTag((Object) null);
        this.messageText.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 37 is accepted here. Other ids return false.
        if (37 == variableId) {
            setItem((ChatItem) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable ChatItem chatItem) {
        this.chatItem = chatItem;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String name;
        long mask;
        // Resets the flags under the lock so a setChatItem call during binding is not lost.
        synchronized (this) {
            mask = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ChatItem item = this.chatItem;
        String displayTime = null;
        String displayMessage = null;
        boolean isNameBlank = false;
        // 3 is 2 + 1: a full invalidation or a new chat item.
        if ((mask & 3) != 0) {
            // A null item leaves the date, alert and author null, and their text views are
            // cleared.
            if (item != null) {
                displayTime = item.getDisplayDate();
                name = item.getAuthor();
                displayMessage = item.getAlert();
            } else {
                name = null;
            }
            // The blank check runs on the author even when it is null, because name is set on both
            // branches above.
            isNameBlank = AppUtils.isBlank(name);
            if ((mask & 3) != 0) {
                if (isNameBlank) {
                    mask = mask | 8;
                } else {
                    mask |= 4;
                }
            }
        } else {
            name = null;
        }
        long displayName = mask & 3;
        if (displayName != 0) {
            // A blank author is shown as an empty string rather than the raw author value.
            if (isNameBlank) {
                name = "";
            }
        } else {
            name = null;
        }
        if (displayName != 0) {
            TextViewBindingAdapter.setText(this.authorText, name);
            TextViewBindingAdapter.setText(this.dateText, displayTime);
            TextViewBindingAdapter.setText(this.messageText, displayMessage);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the "all" bit. It passes the mask & 3 test, so every text view is
            // refreshed.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
