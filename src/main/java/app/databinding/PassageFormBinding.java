/*
 * Abstract data-binding base for a form bound to a Passage model, made of labels and value texts
 * for personal, address and stage details plus two editable inputs. The generated subclass passes
 * all eighteen views to the constructor, which assigns each to the final field of the same name.
 * The Passage is kept in a protected bindable field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.belretec.floor.models.Passage;
import com.belretec.floor.views.FontedEditText;
import com.belretec.floor.views.FontedTextView;

/**
 * Base binding for a passage form with sixteen text views, two edit texts and a bindable Passage.
 * streetInput sits between stageTitle and countryField, and cityInput sits between departureDate
 * and countryLabel.
 */
public abstract class PassageFormBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final FontedTextView nameLabel;
    @NonNull
    public final FontedTextView surnameLabel;
    @NonNull
    public final FontedTextView birthLabel;
    @NonNull
    public final FontedTextView documentLabel;
    @NonNull
    public final FontedTextView detailTitle;
    @NonNull
    public final FontedTextView phoneLabel;
    @NonNull
    public final FontedTextView addressLabel;
    @NonNull
    public final FontedTextView cityLabel;
    @NonNull
    public final FontedTextView nationalityLabel;
    @NonNull
    public final FontedTextView stageTitle;
    @NonNull
    public final FontedEditText streetInput;
    @NonNull
    public final FontedTextView countryField;
    @NonNull
    public final FontedTextView arrivalDate;
    @NonNull
    public final FontedTextView departureDate;
    @NonNull
    public final FontedEditText cityInput;
    @NonNull
    public final FontedTextView countryLabel;
    @NonNull
    public final FontedTextView arrivalTime;
    @NonNull
    public final FontedTextView departureTime;
    @Bindable
    protected Passage passage;
    /**
     * Sixteen of the eighteen view parameters have the same FontedTextView type. The compiler
     * checks only the two FontedEditText positions, the 11th and the 15th, so any other reordering
     * in a subclass call compiles and binds the wrong views.
     */
    protected PassageFormBinding(Object bindingComponent, View root, int localFieldId
        , FontedTextView nameLabel
        , FontedTextView surnameLabel
        , FontedTextView birthLabel
        , FontedTextView documentLabel
        , FontedTextView detailTitle
        , FontedTextView phoneLabel
        , FontedTextView addressLabel
        , FontedTextView cityLabel
        , FontedTextView nationalityLabel
        , FontedTextView stageTitle
        , FontedEditText streetInput
        , FontedTextView countryField
        , FontedTextView arrivalDate
        , FontedTextView departureDate
        , FontedEditText cityInput
        , FontedTextView countryLabel
        , FontedTextView arrivalTime
        , FontedTextView departureTime
    ) {
        // bindingComponent, root and localFieldId go unchanged to ViewDataBinding before any field
        // below is assigned.
        super(bindingComponent, root, localFieldId);
        this.nameLabel = nameLabel;
        this.surnameLabel = surnameLabel;
        this.birthLabel = birthLabel;
        this.documentLabel = documentLabel;
        this.detailTitle = detailTitle;
        this.phoneLabel = phoneLabel;
        this.addressLabel = addressLabel;
        this.cityLabel = cityLabel;
        this.nationalityLabel = nationalityLabel;
        this.stageTitle = stageTitle;
        // Each field is final, so these assignments are its only writes, and the set of views
        // cannot change after construction.
        this.streetInput = streetInput;
        this.countryField = countryField;
        this.arrivalDate = arrivalDate;
        this.departureDate = departureDate;
        this.cityInput = cityInput;
        this.countryLabel = countryLabel;
        this.arrivalTime = arrivalTime;
        this.departureTime = departureTime;
    }

}
