package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.models.Passage;
import com.belretec.floor.views.FontedEditText;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

/**
 * Binds the passage form for departure and arrival. Views are only looked up by id and no values
 * are bound into them, so executeBindings has nothing to apply.
 */
public class PassageFormBindingImpl extends PassageFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Each id maps to a slot in the bindings array. Slot 0 is the root ConstraintLayout, so
        // the slots run from 1 to 18 and mapBindings is sized 19.
        viewsWithIds.put(R.id.departureTitle, 1);
        viewsWithIds.put(R.id.city, 2);
        viewsWithIds.put(R.id.etDepartureCity, 3);
        viewsWithIds.put(R.id.country, 4);
        viewsWithIds.put(R.id.etDepartureCountry, 5);
        viewsWithIds.put(R.id.departureDateLabel, 6);
        viewsWithIds.put(R.id.etDateOfDeparture, 7);
        viewsWithIds.put(R.id.departureTimeLabel, 8);
        viewsWithIds.put(R.id.etHourOfDeparture, 9);
        viewsWithIds.put(R.id.arrivalTitle, 10);
        viewsWithIds.put(R.id.arrivalCityLabel, 11);
        viewsWithIds.put(R.id.etArriveCity, 12);
        viewsWithIds.put(R.id.arrivalCountryLabel, 13);
        viewsWithIds.put(R.id.etArriveCountry, 14);
        viewsWithIds.put(R.id.arrivalDateLabel, 15);
        viewsWithIds.put(R.id.etDateOfArrive, 16);
        viewsWithIds.put(R.id.arrivalTimeLabel, 17);
        viewsWithIds.put(R.id.etHourOfArrive, 18);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public PassageFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }
    private PassageFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not in slot order. Each cast
        // picks the matching slot, so changing either list alone breaks the mapping.
        super(bindingComponent, root, 0
            , (FontedTextView) bindings[11]
            , (FontedTextView) bindings[13]
            , (FontedTextView) bindings[15]
            , (FontedTextView) bindings[17]
            , (FontedTextView) bindings[10]
            , (FontedTextView) bindings[2]
            , (FontedTextView) bindings[4]
            , (FontedTextView) bindings[6]
            , (FontedTextView) bindings[8]
            , (FontedTextView) bindings[1]
            , (FontedEditText) bindings[12]
            , (FontedTextView) bindings[14]
            , (FontedTextView) bindings[16]
            , (FontedTextView) bindings[7]
            , (FontedEditText) bindings[3]
            , (FontedTextView) bindings[5]
            , (FontedTextView) bindings[18]
            , (FontedTextView) bindings[9]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // This clears the tag read during mapping. setRootTag then attaches this binding to the
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 is accepted. Any other id returns false, so the caller can tell it
        // was not taken.
        if (24 == variableId) {
            setPassage((Passage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPassage(@Nullable Passage Passage) {
        // The passage is only stored. No view reads it here, so no dirty bit is set and no rebind
        // is requested.
        this.passage = Passage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all that is needed for hasPendingBindings to report false
            // afterwards.
            this.dirtyFlags = 0;
        }
    }
}
