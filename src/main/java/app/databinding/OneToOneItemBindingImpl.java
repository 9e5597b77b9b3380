package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.BindingClickListener;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.belretec.floor.activities.conference.onetoone.list.OneToOneItemListener;
import com.belretec.floor.activities.conference.onetoone.list.StyledButtonBindingAdapter;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;
import com.bumptech.glide.BitmapRequestBuilder;
import items.MaterialItem;

/**
 * Binds one MaterialItem to a row with four clickable areas. Clicks come back through onClick with
 * the id given to each BindingClickListener.
 */
public class OneToOneItemBindingImpl extends OneToOneItemBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only views without expressions are listed here. Slots 1 to 13 are the expression views,
        // which mapBindings finds by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.attendeesBarrier, 14);
        sViewsWithIds.put(R.id.half_page_separator, 15);
        sViewsWithIds.put(R.id.separator, 16);
    }

    @NonNull
    private final FrameLayout rootLayout;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Dirty bits are 0x1 for item, 0x2 for listener and 0x4 for a full rebind.
     */
    private long mDirtyFlags = -1L;

    public OneToOneItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root, 13 expression views and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private OneToOneItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Barrier) bindings[14], (CircularImageView) bindings[7], (FontedTextView) bindings[5], (Guideline) bindings[15], (FontedButton) bindings[12], (FontedTextView) bindings[8], (FontedTextView) bindings[9], (FontedButton) bindings[11], (ImageView) bindings[1], (FontedButton) bindings[13], (ImageView) bindings[4], (FontedTextView) bindings[10], (FontedTextView) bindings[3], (FontedTextView) bindings[2], (View) bindings[16], (View) bindings[6]);
        // Tags are cleared after mapping so the views carry no leftover binding tags.
        this.avatar.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.acceptButton.setTag(null);
        this.statusText.setTag(null);
        this.timeText.setTag(null);
        this.declineButton.setTag(null);
        this.statusIcon.setTag(null);
        this.joinButton.setTag(null);
        this.photo.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        this.footer.setTag(null);
        setRootTag(root);
        // The number is the sourceId seen in onClick: 1 attendee, 2 cancel, 3 accept, 4 reject.
        mCallback3 = new BindingClickListener(this, 3);
        mCallback4 = new BindingClickListener(this, 4);
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setItem((MaterialItem) variable);
        }
        else if (18 == variableId) {
            setListener((OneToOneItemListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks 0x1 so that the next pass rebinds every item-driven view.
     */
    public void setItem(@Nullable MaterialItem item) {
        this.material = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Sets 0x2, but executeBindings never tests that bit. Clicks read viewModel when they happen,
     * so a new listener works without a rebind.
     */
    public void setListener(@Nullable OneToOneItemListener listener) {
        this.viewModel = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Fields are copied to locals first, so one click sees a single item and listener. A null
     * listener drops the click, and a null item is passed on as is.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                MaterialItem item = this.material;
                OneToOneItemListener viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onAttendeeClicked(item);
                }
                break;
            }
            case 2: {
                MaterialItem item = this.material;
                OneToOneItemListener viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onCancelClicked(item);
                }
                break;
            }
            case 3: {
                MaterialItem item = this.material;
                OneToOneItemListener viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onAcceptClicked(item);
                }
                break;
            }
            case 4: {
                MaterialItem item = this.material;
                OneToOneItemListener viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onRejectClicked(item);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are read and cleared under the lock. A setter that runs during the pass sets
            // its bit again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MaterialItem item = this.material;
        // 0x1: item changed, 0x4: full rebind
        long itemDirtyFlags = dirtyFlags & 0x5L;
        BitmapRequestBuilder itemAvatar = null;
        String itemDeclineText = null;
        int itemTintColor = 0;
        int itemTextColor = 0;
        String itemTime = null;
        String itemAcceptText = null;
        String itemTitle = null;
        String itemSubtitle = null;
        int joinVisibility = 0;
        int itemSubtitleColor = 0;
        String itemJoinText = null;
        int declineVisibility = 0;
        String itemStatus = null;
        int nameVisibility = 0;
        String itemName = null;
        String itemDescription = null;
        int acceptVisibility = 0;

        // With a null item every text is null, every colour is 0 (fully transparent) and the four
        // optional views are GONE.
        if (itemDirtyFlags != 0) {
            boolean itemDeclineVisible = false;
            boolean itemAcceptVisible = false;
            boolean itemNameVisible = false;
            boolean itemJoinVisible = false;
            if (item != null) {
                itemAvatar = item.avatar;
                itemTextColor = item.primaryForeground;
                itemSubtitle = item.position;
                itemDescription = item.createdText;
                itemJoinVisible = item.rejectVisible;
                itemSubtitleColor = item.inactiveForeground;
                itemDeclineText = item.cancelText;
                itemNameVisible = item.placeVisible;
                itemAcceptText = item.acceptText;
                itemTime = item.timeText;
                itemTitle = item.attendeeName;
                itemName = item.placeName;
                itemTintColor = item.brandColor;
                itemJoinText = item.rejectText;
                itemDeclineVisible = item.cancelVisible;
                itemStatus = item.statusText;
                itemAcceptVisible = item.acceptVisible;
            }
            if (itemDirtyFlags != 0) {
                dirtyFlags |= itemJoinVisible ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= itemNameVisible ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= itemDeclineVisible ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= itemAcceptVisible ? 0x100L : 0x80L;
            }
            // GONE rather than INVISIBLE, so hidden buttons take no space.
            joinVisibility = itemJoinVisible ? View.VISIBLE : View.GONE;
            declineVisibility = itemDeclineVisible ? View.VISIBLE : View.GONE;
            nameVisibility = itemNameVisible ? View.VISIBLE : View.GONE;
            acceptVisibility = itemAcceptVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            MaterialItem.loadAvatar(this.avatar, itemAvatar);
            TextViewBindingAdapter.setText(this.nameText, itemName);
            this.nameText.setTextColor(itemTextColor);
            this.nameText.setVisibility(nameVisibility);
            // Receives the item itself, which can be null.
            StyledButtonBindingAdapter.setBorderedButtonStyle(this.acceptButton, item);
            TextViewBindingAdapter.setText(this.acceptButton, itemAcceptText);
            this.acceptButton.setVisibility(acceptVisibility);
            TextViewBindingAdapter.setText(this.statusText, itemStatus);
            this.statusText.setTextColor(itemTextColor);
            TextViewBindingAdapter.setText(this.timeText, itemTime);
            this.timeText.setTextColor(itemTextColor);
            TextViewBindingAdapter.setText(this.declineButton, itemDeclineText);
            this.declineButton.setTextColor(itemTextColor);
            this.declineButton.setVisibility(declineVisibility);
            TextViewBindingAdapter.setText(this.joinButton, itemJoinText);
            this.joinButton.setTextColor(itemTextColor);
            this.joinButton.setVisibility(joinVisibility);
            // The photo follows nameVisible, not a flag of its own.
            this.photo.setVisibility(nameVisibility);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
            this.titleText.setTextColor(itemTextColor);
            TextViewBindingAdapter.setText(this.subtitleText, itemSubtitle);
            this.subtitleText.setTextColor(itemSubtitleColor);
            TextViewBindingAdapter.setText(this.descriptionText, itemDescription);
            this.descriptionText.setTextColor(itemTextColor);
            // Tint lists need API 21, so older devices skip tinting.
            if (getBuildSdkInt() >= 21) {
                this.declineButton.setBackgroundTintList(Converters.convertColorToColorStateList(itemTintColor));
                this.statusIcon.setImageTintList(Converters.convertColorToColorStateList(itemTintColor));
                this.joinButton.setBackgroundTintList(Converters.convertColorToColorStateList(itemTintColor));
                this.photo.setImageTintList(Converters.convertColorToColorStateList(itemTintColor));
            }
        }
        // Listeners are set only on a full rebind. The callbacks are final, so a new item needs no
        // reassignment.
        if ((dirtyFlags & 0x4L) != 0) {
            this.acceptButton.setOnClickListener(mCallback3);
            this.declineButton.setOnClickListener(mCallback2);
            // The join button gets callback 4, which calls onRejectClicked.
            this.joinButton.setOnClickListener(mCallback4);
            this.footer.setOnClickListener(mCallback1);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing. Every step guarded by 0x1 also runs for 0x4, and 0x2
            // guards none, so no pending work is lost.
            mDirtyFlags = 4;
        }
        requestRebind();
    }
}
