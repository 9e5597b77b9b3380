package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.activities.profileCarsCreate.ProfileCarsCreateView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;
import com.belretec.floor.views.FontedTitledEditText;
import com.belretec.floor.views.ReusableSegmentedButton;

/**
 * Abstract binding for ProfileCarsCreateView. The concrete subclass implements setView. All view
 * fields are final and set only in the constructor.
 */
public abstract class ProfileCarsCreateBinding extends ViewDataBinding {

    /**
     * Last value passed to setView; it may be null.
     */
    @Bindable
    protected ProfileCarsCreateView mView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FontedButton btnSave;

    @NonNull
    public final FontedButton btnCancel;

    @NonNull
    public final ConstraintLayout vInfo;

    @NonNull
    public final ConstraintLayout layoutDetails;

    @NonNull
    public final FontedTitledEditText etName;

    @NonNull
    public final FontedTitledEditText etPlate;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final View vDivider;

    @NonNull
    public final ReusableSegmentedButton btnIsLiked;

    @NonNull
    public final Spinner spFuel;

    @NonNull
    public final FontedActionbar actionbar;

    @NonNull
    public final FontedTextView tvMainTitle;

    @NonNull
    public final FontedTextView tvDetailsTitle;

    /**
     * Several parameters share a type: btnSave/btnCancel, vInfo/layoutDetails, etName/etPlate and
     * tvMainTitle/tvDetailsTitle. Swapping two of them still compiles but points a field at the
     * wrong view, so keep the positional order.
     */
    protected ProfileCarsCreateBinding(
            Object _bindingComponent
            , View _root
            , int _localFieldCount
            , ProgressBar progressBar
            , FontedButton btnSave
            , FontedButton btnCancel
            , ConstraintLayout vInfo
            , ConstraintLayout layoutDetails
            , FontedTitledEditText etName
            , FontedTitledEditText etPlate
            , ImageView ivIcon
            , View vDivider
            , ReusableSegmentedButton btnIsLiked
            , Spinner spFuel
            , FontedActionbar actionbar
            , FontedTextView tvMainTitle
            , FontedTextView tvDetailsTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.btnSave = btnSave;
        this.btnCancel = btnCancel;
        this.vInfo = vInfo;
        this.layoutDetails = layoutDetails;
        this.etName = etName;
        this.etPlate = etPlate;
        this.ivIcon = ivIcon;
        this.vDivider = vDivider;
        this.btnIsLiked = btnIsLiked;
        this.spFuel = spFuel;
        this.actionbar = actionbar;
        this.tvMainTitle = tvMainTitle;
        this.tvDetailsTitle = tvDetailsTitle;
    }

    public abstract void setView(@Nullable ProfileCarsCreateView view);

}
