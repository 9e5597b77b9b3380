package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.imageview.ShapeableImageView;
import com.belretec.floor.activities.requestCreate.RequestCreateView;
import com.belretec.floor.models.Report;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;
import com.belretec.floor.views.FontedTitledEditText;
import com.belretec.floor.views.TitledEditTextBindingAdapters;
import com.belretec.officeapp.belretec.R;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Binds the request-creation layout to a RequestCreateView. The dirtyFlags bits are: 1 and 2 for
 * changes reported by the two included topic bindings, 4 for a new view model and 8 for a full
 * invalidate. Bits 16, 32, 64 and 128 are derived inside executeBindings from whether the report
 * has an image.
 */
public class RequestCreateBindingImpl extends RequestCreateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // writes the edited text back into the report's description
    private InverseBindingListener descriptionWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String input = titleInput.getText();

            // An edit is dropped without effect when there is no view model or it has no report
            // yet.
            RequestCreateView requestCreate = viewModel;
            if (requestCreate != null) {
                Report report = requestCreate.getReport();
                if (report != null) {
                    report.setDescription(input);
                }
            }
        }
    };
    private RequestCreateBindingImpl.AddClickListener addClickListener;
    private RequestCreateBindingImpl.AddLocationClickListener addLocationClickListener;
    private RequestCreateBindingImpl.AddPhotoClickListener addPhotoClickListener;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // dirty flag
    private long dirtyFlags = -1L;

    static {
        // There are 21 slots, one per bound view. Slot 1 (rootLayout) hosts two
        // layout_select_topic includes, placed in slots 9 and 10, which the constructor casts to
        // startInclude and endInclude.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, new String[]{"layout_select_topic", "layout_select_topic"}, new int[]{9, 10}, new int[]{R.layout.layout_select_topic, R.layout.layout_select_topic});
        sViewsWithIds = new SparseIntArray();
        // Slots 11 to 20 are views that have ids but no expressions. They are listed so
        // mapBindings still hands them to the superclass.
        sViewsWithIds.put(R.id.actionBarLayout, 11);
        sViewsWithIds.put(R.id.layoutAddedPhoto, 12);
        sViewsWithIds.put(R.id.ivAddedPhoto, 13);
        sViewsWithIds.put(R.id.image_curtain, 14);
        sViewsWithIds.put(R.id.layoutAddPhoto, 15);
        sViewsWithIds.put(R.id.tvOfficeLabel, 16);
        sViewsWithIds.put(R.id.clRoomContainer, 17);
        sViewsWithIds.put(R.id.location_group, 18);
        sViewsWithIds.put(R.id.tvLocationLabel, 19);
        sViewsWithIds.put(R.id.tvSelectedLocation, 20);
    }

    private RequestCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor, and each cast depends on the
        // slot numbers set up in the static block.
        super(bindingComponent, root, 2, (FontedActionbar) bindings[11], (FontedButton) bindings[8], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[17], (FontedTitledEditText) bindings[6], (ShapeableImageView) bindings[14], (ShapeableImageView) bindings[13], (ConstraintLayout) bindings[15], (FrameLayout) bindings[12], (Group) bindings[18], (SearchBinding) bindings[9], (ImageView) bindings[3], (SearchBinding) bindings[10], (TextView) bindings[4], (FontedTextView) bindings[19], (FontedTextView) bindings[16], (FontedTextView) bindings[20], (FontedTextView) bindings[5]);
        submitButton.setTag((Object) null);
        container.setTag((Object) null);
        headerLayout.setTag((Object) null);
        descriptionLayout.setTag((Object) null);
        titleInput.setTag((Object) null);
        rootLayout = (ConstraintLayout) bindings[1];
        rootLayout.setTag((Object) null);
        // Registers the include as a child, so its bindings run with this one and its pending
        // state counts here.
        setContainedBinding(startInclude);
        overlayView.setTag((Object) null);
        setContainedBinding(endInclude);
        photoLabelTextView.setTag((Object) null);
        locationLabelTextView.setTag((Object) null);
        setRootTag(root);
        // Leaves only bit 8 set, which passes every branch test in executeBindings, so the first
        // pass binds everything.
        invalidateAll();
    }

    public RequestCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private boolean onChangeTopicBinding(SearchBinding ViewModel, int fieldId) {
        // Only fieldId 0 marks this binding dirty. Any other id is ignored and reported as no
        // change.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeTopicBinding2(SearchBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 sets bit 1 and field 1 sets bit 2. No branch of executeBindings reads
        // those bits; the includes are brought up to date by executeBindingsOf at its end.
        switch (localFieldId) {
            case 0:
                return this.onChangeTopicBinding2((SearchBinding) object, fieldId);
            case 1:
                return this.onChangeTopicBinding((SearchBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included bindings share this binding's lifecycle owner.
        this.startInclude.setLifecycleOwner(lifecycleOwner);
        this.endInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 37 is the view model id; any other id is rejected with false.
        if (37 == variableId) {
            this.setViewModel((RequestCreateView) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RequestCreateView ViewModel) {
        // The model is assigned before the bit is set, so the rebind that follows reads the new
        // model.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change arriving during this pass
            // sets its bit again and causes another pass, so it is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RequestCreateView requestCreate = this.viewModel;
        // Bit 4 or 8 means the view model was replaced or everything was invalidated.
        long dirtyFlagsLocal = dirtyFlags & 12L;
        boolean localImageExists = false;
        RequestCreateBindingImpl.AddClickListener viewModelOnClickAddViewOne;
        RequestCreateBindingImpl.AddLocationClickListener viewModelOnClickAddLocationViewTwo;
        RequestCreateBindingImpl.AddPhotoClickListener viewModelOnClickAddPhotoViewThree;
        String hintValue;
        String descriptionText;
        Drawable imageDrawableIcon;
        if (dirtyFlagsLocal != 0L) {
            Report report;
            if (requestCreate != null) {
                // Each listener object is created once and rebound to the current model, so the
                // same instances stay attached across passes.
                AddClickListener addClickListenerVar2 = this.addClickListener;
                if (addClickListenerVar2 == null) {
                    addClickListenerVar2 = new RequestCreateBindingImpl.AddClickListener();
                    this.addClickListener = addClickListenerVar2;
                }

                viewModelOnClickAddViewOne = addClickListenerVar2.bind(requestCreate);
                report = requestCreate.getReport();
                AddLocationClickListener addLocationClickListenerVar2 = this.addLocationClickListener;
                if (addLocationClickListenerVar2 == null) {
                    addLocationClickListenerVar2 = new AddLocationClickListener();
                    this.addLocationClickListener = addLocationClickListenerVar2;
                }

                viewModelOnClickAddLocationViewTwo = addLocationClickListenerVar2.bind(requestCreate);
                AddPhotoClickListener addPhotoClickListenerVar2 = this.addPhotoClickListener;
                if (addPhotoClickListenerVar2 == null) {
                    addPhotoClickListenerVar2 = new AddPhotoClickListener();
                    this.addPhotoClickListener = addPhotoClickListenerVar2;
                }

                viewModelOnClickAddPhotoViewThree = addPhotoClickListenerVar2.bind(requestCreate);
                hintValue = requestCreate.getSubject();
            } else {
                viewModelOnClickAddViewOne = null;
                report = null;
                viewModelOnClickAddLocationViewTwo = null;
                viewModelOnClickAddPhotoViewThree = null;
                hintValue = null;
            }

            String imagePath;
            if (report != null) {
                imagePath = report.getImagePath();
                descriptionText = report.getDescription();
            } else {
                descriptionText = null;
                imagePath = null;
            }

            // A non-null image path selects the ic_remove icon and sets bits 128|32, so the label
            // shows the model's location. A null path selects upload_cloud and sets bits 64|16, so
            // the label shows the model's description.
            localImageExists = imagePath != null;
            if (dirtyFlagsLocal != 0L) {
                if (localImageExists) {
                    dirtyFlags |= 160L;
                } else {
                    dirtyFlags |= 80L;
                }
            }

            imageDrawableIcon = AppCompatResources.getDrawable(overlayView.getContext(), localImageExists ? R.drawable.ic_remove : R.drawable.upload_cloud);
        } else {
            imageDrawableIcon = null;
            viewModelOnClickAddViewOne = null;
            descriptionText = null;
            viewModelOnClickAddLocationViewTwo = null;
            viewModelOnClickAddPhotoViewThree = null;
            hintValue = null;
        }

        String locationText = null;
        if ((dirtyFlags & 32L) != 0L && requestCreate != null) {
            locationText = requestCreate.getLocation();
        }

        String requestDescription = null;
        if ((dirtyFlags & 16L) != 0L && requestCreate != null) {
            requestDescription = requestCreate.getDescription();
        }

        String locationLabel = null;
        if ((dirtyFlags & 12L) != 0L) {
            if (localImageExists) {
                locationLabel = locationText;
            } else {
                locationLabel = requestDescription;
            }
        }

        if ((dirtyFlags & 12L) != 0L) {
            // Null listeners (no view model) clear any earlier handler. submitButton calls
            // onClickAdd, container calls onClickAddPhoto and footer calls onClickAddLocation.
            this.submitButton.setOnClickListener(viewModelOnClickAddViewOne);
            this.container.setOnClickListener(viewModelOnClickAddPhotoViewThree);
            this.descriptionLayout.setOnClickListener(viewModelOnClickAddLocationViewTwo);
            TitledEditTextBindingAdapters.bindText(this.titleInput, descriptionText);
            ImageViewBindingAdapter.setImageDrawable(this.overlayView, imageDrawableIcon);
            TextViewBindingAdapter.setText(this.photoLabelTextView, locationLabel);
            TextViewBindingAdapter.setText(this.locationLabelTextView, hintValue);
        }

        // This runs only on a full invalidate, because the text watcher and the include texts are
        // fixed and need setting once.
        if ((dirtyFlags & 8L) != 0L) {
            TitledEditTextBindingAdapters.bindTextChangedListener(this.titleInput, descriptionWatcher);
            this.startInclude.setSearchText("view_4_text_17");
            this.endInclude.setSearchText("view_4_text_13");
        }

        // The includes run their own pending bindings after this layout's, whatever bits were set.
        ViewDataBinding.executeBindingsOn(this.startInclude);
        ViewDataBinding.executeBindingsOn(this.endInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        // This also reports pending when either include is, so callers waiting on this binding
        // wait for them too.
        if (startInclude.hasPendingBindings()) {
            return true;
        } else if (endInclude.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }

        this.startInclude.invalidateAll();
        this.endInclude.invalidateAll();
        this.requestRebind();
    }

    /**
     * bind returns null for a null model, so onClick is reachable only while requestCreate is set.
     */
    public static class AddClickListener implements View.OnClickListener {
        private RequestCreateView requestCreate;

        public AddClickListener bind(RequestCreateView requestCreate) {
            this.requestCreate = requestCreate;
            return requestCreate == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.requestCreate.onClickAdd(arg0);
        }
    }

    public static class AddLocationClickListener implements View.OnClickListener {
        private RequestCreateView requestCreate;

        public AddLocationClickListener bind(RequestCreateView requestCreate) {
            this.requestCreate = requestCreate;
            return requestCreate == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.requestCreate.onClickAddLocation(arg0);
        }
    }

    public static class AddPhotoClickListener implements View.OnClickListener {
        private RequestCreateView requestCreate;

        public AddPhotoClickListener bind(RequestCreateView requestCreate) {
            this.requestCreate = requestCreate;
            return requestCreate == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.requestCreate.onClickAddPhoto(arg0);
        }
    }
}
