/*
 * Binds a delegation place form whose views are a city input, a country text and two labels.
 * setVariable sends id 26 to setPlace, which only stores the place. executeBindings just clears
 * the dirty flags, so no view is written from the place here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belretec.floor.models.DelegationPlace;
import com.belretec.floor.views.FontedEditText;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public class PlaceFormBindingImpl extends DelegationPlaceBinding {

    @Nullable
    private static final IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // These ids fill slots 1 to 4 of a 5-slot array; slot 0 is the root layout.
        viewsWithIds.put(R.id.tv_city_label, 1);
        viewsWithIds.put(R.id.selectCity, 2);
        viewsWithIds.put(R.id.tv_country_label, 3);
        viewsWithIds.put(R.id.selectCountry, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1;

    public PlaceFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private PlaceFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the slot numbers. Slot 2 (selectCity)
        // goes first as the input, then slot 4 (selectCountry), slot 1 and slot 3 (the labels).
        super(bindingComponent, root, 0, (FontedEditText) bindings[2], (FontedTextView) bindings[4], (FontedTextView) bindings[1], (FontedTextView) bindings[3]);

        // The root layout is kept in this class's own field, not passed to the superclass.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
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
        // Any other id returns false, so the caller knows the variable was not taken.
        if (26 == variableId) {
            setPlace((com.belretec.floor.models.DelegationPlace) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPlace(@Nullable DelegationPlace Place) {
        // Only stores the value; it sets no dirty bit and requests no rebind.
        this.place = Place;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false after the first pass.
            dirtyFlags = 0;
        }
    }
}
