/*
 * Hooks a layout with a FontedActionbar, a RecyclerView, a ConstraintLayout holding an image and
 * text, and a ProgressBar into ReservationRoomListBinding, and keeps the action bar title in step
 * with a ReservationPoiListView. setViewModel stores the view model, marks bit 0x1 and schedules a
 * rebind; invalidateAll marks 0x2. executeBindings then reads the title resource and passes it to
 * FontedActionbar.bindTitleRes; the list, image, text and progress views are never touched here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belretec.floor.activities.reservationRoomList.ReservationPoiListView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public class RoomListBinding extends ReservationRoomListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rvRoomsList, 2);
        sViewsWithIds.put(R.id.noResultsReceivedLayout, 3);
        sViewsWithIds.put(R.id.ivNoRooms, 4);
        sViewsWithIds.put(R.id.tvNoDataMessage, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }

    public RoomListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root layoutContent and slot 1 the actionBar, both matched by layout tag,
        // which is why their tags are cleared below. Slots 2 to 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RoomListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FontedActionbar) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (ProgressBar) bindings[6]
            , (RecyclerView) bindings[2]
            , (FontedTextView) bindings[5]
            );
        // Clearing these tags removes the markers mapBindings matched; setRootTag then ties root
        // to this binding.
        this.actionBar.setTag(null);
        this.layoutContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1, but 0x2 passes the same 0x3 mask, so the title
                // is still refreshed.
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
        // Id 37 is the only variable taken; any other id returns false and changes nothing.
        if (37 == variableId) {
            setViewModel((ReservationPoiListView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReservationPoiListView ViewModel) {
        this.viewModel = ViewModel;
        // ORing keeps any pending 0x2 bit rather than replacing it.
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
        int viewModelTitleResource = 0;
        ReservationPoiListView viewModel = this.viewModel;

        // The mask 0x3 matches a view model change or a full rebind; a null view model leaves the
        // resource at 0, which is still passed on.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelTitleResource = viewModel.getTitleResource();
            }
        }
        // Reading and applying are split by the same test; bindTitleRes runs on every pass this
        // mask allows, even if the resource is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            FontedActionbar.bindTitleRes(this.actionBar, viewModelTitleResource);
        }
    }
    // -1 marks every binding as dirty until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
