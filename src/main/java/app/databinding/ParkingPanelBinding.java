/*
 * Binds a parking reservation panel: book, release and delete buttons, a parking spinner, icon and
 * status images, a container, and text views for plate, location, start, end, zone, price, free
 * parkings, note and status. It carries two bindable values, a ParkingReservation and a
 * ParkingReservationView. Instances come from the static inflate, which loads the
 * view_parking_panel layout through ViewDataBinding.inflateInternal and casts the result. Callers
 * then pass a reservation through setReservation, which a concrete subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.activities.parkingReservation.ParkingReservationView;
import com.belretec.floor.models.ParkingReservation;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public abstract class ParkingPanelBinding extends ViewDataBinding {

    @Bindable
    protected ParkingReservation reservation;

    @Bindable
    protected ParkingReservationView viewModel;

    @NonNull
    public final FontedButton btnBook;

    @NonNull
    public final FontedButton btnRelease;

    @NonNull
    public final FontedButton deleteButton;

    /**
     * A Spinner shows no entries until an adapter is set on it; the current selection is read
     * through this field.
     */
    @NonNull
    public final Spinner parkingSpinner;

    @NonNull
    public final FontedTextView titleText;

    @NonNull
    public final FontedTextView priceText;

    @NonNull
    public final FontedTextView freeParkingsLabel;

    @NonNull
    public final FontedTextView freeParkings;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView statusImage;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final FontedTextView plateText;

    @NonNull
    public final FontedTextView locationText;

    @NonNull
    public final FontedTextView startText;

    @NonNull
    public final FontedTextView endText;

    @NonNull
    public final FontedTextView zoneText;

    @NonNull
    public final FontedTextView parkingText;

    @NonNull
    public final FontedTextView tvParkingReleasedByAdmin;

    @NonNull
    public final FontedTextView noteText;

    @NonNull
    public final FontedTextView statusText;

    /**
     * Thirteen of the view arguments are FontedTextViews, so only their position in this signature
     * ties each one to its field; a swapped pair still compiles and shows text in the wrong place.
     */
    protected ParkingPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FontedButton btnBook, FontedButton btnRelease, FontedButton deleteButton,
        Spinner parkingSpinner, FontedTextView titleText, FontedTextView priceText,
        FontedTextView freeParkingsLabel, FontedTextView freeParkings, ImageView iconImage,
        ImageView statusImage, LinearLayout container, FontedTextView plateText,
        FontedTextView locationText, FontedTextView startText, FontedTextView endText,
        FontedTextView zoneText, FontedTextView parkingText, FontedTextView tvParkingReleasedByAdmin,
        FontedTextView noteText, FontedTextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBook = btnBook;
        this.btnRelease = btnRelease;
        this.deleteButton = deleteButton;
        this.parkingSpinner = parkingSpinner;
        this.titleText = titleText;
        this.priceText = priceText;
        this.freeParkingsLabel = freeParkingsLabel;
        this.freeParkings = freeParkings;
        this.iconImage = iconImage;
        this.statusImage = statusImage;
        this.container = container;
        this.plateText = plateText;
        this.locationText = locationText;
        this.startText = startText;
        this.endText = endText;
        this.zoneText = zoneText;
        this.parkingText = parkingText;
        this.tvParkingReleasedByAdmin = tvParkingReleasedByAdmin;
        this.noteText = noteText;
        this.statusText = statusText;
    }

    /**
     * Abstract; null is accepted, as the annotation states, and the concrete subclass decides how
     * the reservation reaches the views.
     */
    public abstract void setReservation(@Nullable ParkingReservation reservation);

    /**
     * Fills in DataBindingUtil's default component. With attachToRoot true the panel is added to
     * root; otherwise root only supplies layout parameters and may be null.
     */
    @NonNull
    public static ParkingPanelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ParkingPanelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while view_parking_panel is bound to this class; the method is
        // marked deprecated in favour of the three-argument form.
        return (ParkingPanelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_parking_panel, root, attachToRoot, component);
    }
}
