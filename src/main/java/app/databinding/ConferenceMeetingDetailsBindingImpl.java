/*
 * Connects a meeting-details screen to its MeetingDetailsView model through Android data binding.
 * The public constructor has the library collect 35 views from the inflated tree, using viewIdMap
 * for slots 10–34, and hands them to the base class. The private constructor then clears view tags
 * and schedules a first bind. setViewModel or invalidateAll raises a bit in dirtyFlags and
 * requests a rebind. executeBindings later reads the model's reservation, title and localization
 * service, then pushes text, visibility and a click listener onto the views. dirtyFlags is shared
 * by these paths and is only read or written under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belretec.floor.activities.conference.meetingDetails.MeetingDetailsView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

public class ConferenceMeetingDetailsBindingImpl extends ConferenceMeetingDetailsBinding {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps layout ids to slots in the bindings array. The constructor casts each slot to a fixed
     * type, so an id's number here must match the index read below; for example, R.id.progress at
     * 34 becomes the ProgressBar argument.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.meetingImage, 10);
        viewIdMap.put(R.id.meetingItem, 11);
        viewIdMap.put(R.id.clockIcon, 12);
        viewIdMap.put(R.id.locationIndicator, 13);
        viewIdMap.put(R.id.locationIcon, 14);
        viewIdMap.put(R.id.trackIndicator, 15);
        viewIdMap.put(R.id.trackIcon, 16);
        viewIdMap.put(R.id.btn_show_on_map, 17);
        viewIdMap.put(R.id.show_on_map, 18);
        viewIdMap.put(R.id.llDescription, 19);
        viewIdMap.put(R.id.conferenceDetailsDescTopSeparator, 20);
        viewIdMap.put(R.id.descriptionTitleLabel, 21);
        viewIdMap.put(R.id.conferenceDetailsDescSeparator, 22);
        viewIdMap.put(R.id.wv_description_html, 23);
        viewIdMap.put(R.id.layout_speakers, 24);
        viewIdMap.put(R.id.conferenceDetailsSpeakersSeparator, 25);
        viewIdMap.put(R.id.attendeesTitleLabel, 26);
        viewIdMap.put(R.id.conferenceDetailsAttendeesSeparator, 27);
        viewIdMap.put(R.id.speakersList, 28);
        viewIdMap.put(R.id.layout_moderators, 29);
        viewIdMap.put(R.id.conferenceDetailsModeratorsSeparator, 30);
        viewIdMap.put(R.id.moderatorsTitleLabel, 31);
        viewIdMap.put(R.id.conferenceDetailsSeparator, 32);
        viewIdMap.put(R.id.moderatorsList, 33);
        viewIdMap.put(R.id.progress, 34);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout3;
    /**
     * Created on the first bind that has a model and reused afterwards; only the model it forwards
     * to changes.
     */
    private AddToAgendaClickListener addToAgendaListener;
    // runtime flags
    private long dirtyFlags = -1;

    /**
     * Slots 0–9 are not listed in viewIdMap. Slot 0 is the root RelativeLayout, which is not
     * passed to the base class and is kept here as rootLayout3. Many arguments share a type (View,
     * FontedTextView, LinearLayout), so a wrong slot index still compiles but binds the wrong
     * view.
     */
    private ConferenceMeetingDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (FontedActionbar) bindings[1]
            , (FontedButton) bindings[9]
            , (FontedTextView) bindings[26]
            , (LinearLayout) bindings[17]
            , (ImageView) bindings[12]
            , (View) bindings[27]
            , (View) bindings[22]
            , (View) bindings[20]
            , (View) bindings[30]
            , (View) bindings[32]
            , (View) bindings[25]
            , (FontedTextView) bindings[21]
            , (FontedTextView) bindings[6]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[19]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[13]
            , (ImageView) bindings[10]
            , (ConstraintLayout) bindings[11]
            , (RecyclerView) bindings[33]
            , (FontedTextView) bindings[31]
            , (ProgressBar) bindings[34]
            , (FontedTextView) bindings[3]
            , (FontedButton) bindings[18]
            , (RecyclerView) bindings[28]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[15]
            , (FontedTextView) bindings[2]
            , (FontedTextView) bindings[4]
            , (FontedTextView) bindings[7]
            , (FontedTextView) bindings[8]
            , (WebView) bindings[23]
            );
        // Clears the tags of exactly the views that executeBindings writes to, plus the root
        // below.
        this.actionbar.setTag(null);
        this.joinButton.setTag(null);
        this.mapIcon.setTag(null);
        this.emptyText.setTag(null);
        this.rootLayout3 = (RelativeLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.noteText.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.locationText.setTag(null);
        this.capacityText.setTag(null);
        // Ties the root view to this binding before the first rebind is scheduled.
        setRootTag(view);
        // Replaces the initial -1 with 0x2, so the first executeBindings still passes the 0x3
        // check and fills every view.
        invalidateAll();
    }

    public ConferenceMeetingDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the slot count, indices 0 through 34, matching the highest value in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, includes, viewIdMap));
    }
    @Override
    public boolean hasPendingBindings() {
        // dirtyFlags starts at -1, so a new binding reports pending work until executeBindings
        // first resets it to zero.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: earlier bits are dropped, which does not matter
                // because 0x2 alone already triggers a full pass.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given 0 observed fields, so no change callback is expected and none
        // is acted on; a change inside the model only shows after setViewModel or invalidateAll.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 37 is the variable id used here and in notifyPropertyChanged; any other id stores
            // nothing and returns false.
            if (37 == variableId) {
                setViewModel((MeetingDetailsView) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MeetingDetailsView ViewModel) {
        // The model is stored before the flag is raised, so the pass requested below reads it. Bit
        // 0x1 marks a model change; executeBindings tests it through the 0x3 mask together with
        // the invalidateAll bit.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock: flags raised by another thread during this pass stay
        // set and cause a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelActionbarTitle = null;
        int addTo2Vacancy = 0;
        java.lang.String reservationTimeFrame = null;
        java.lang.String reservationFormattedDate = null;
        com.belretec.floor.models.Reservation viewModelReservation = null;
        java.lang.String reservationLocation = null;
        java.lang.String reservationDuration = null;
        java.lang.String reservationEventTrack = null;
        // Read once into a local, so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        MeetingDetailsView viewModel = this.viewModel;
        java.lang.Integer reservationNumberOfVacancies = null;
        AddToAgendaClickListener viewModelOnAddToMyAgendaClickedAndroidViewViewAddToAgendaListener = null;
        com.belretec.floor.services.TranslationService viewModelWebLocalizationService = null;

        // The field only ever holds -1, 0x1, 0x2 or their union, so every pending pass enters
        // here; for example 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default: texts become null, the vacancy
                // views go GONE and the join button's click listener is cleared.
                if (viewModel != null) {
                    // read viewModel.reservation
                    viewModelReservation = viewModel.getReservation();
                    // read viewModel::onAddToMyAgendaClicked
                    if (this.addToAgendaListener == null) {
                        this.addToAgendaListener = new AddToAgendaClickListener();
                    }
                    // Points the shared listener at the current model; it returns itself because
                    // the model is non-null here.
                    viewModelOnAddToMyAgendaClickedAndroidViewViewAddToAgendaListener = this.addToAgendaListener.setViewModel(viewModel);
                    // read viewModel.actionbarTitle
                    viewModelActionbarTitle = viewModel.getActionbarTitle();
                    // read viewModel.webLocalizationService
                    viewModelWebLocalizationService = viewModel.getWebLocalizationService();
                }


                // A null reservation leaves all reservation texts null and numberOfVacancies null,
                // which hides the vacancy views below.
                if (viewModelReservation != null) {
                    // read viewModel.reservation.reservationLocation
                    reservationLocation = viewModelReservation.getReservationLocation();
                    // read viewModel.reservation.duration
                    reservationDuration = viewModelReservation.getDuration();
                    // read viewModel.reservation.eventTrack
                    reservationEventTrack = viewModelReservation.getEventTrack();
                    // read viewModel.reservation.numberOfVacancies
                    reservationNumberOfVacancies = viewModelReservation.getNumberOfVacancies();
                    // read viewModel.reservation.getFormattedDate(viewModelWebLocalizationService, false)
                    reservationFormattedDate = viewModelReservation.getFormattedDate(viewModelWebLocalizationService, false);
                    // read viewModel.reservation.getTimeFrame(viewModelWebLocalizationService, false)
                    reservationTimeFrame = viewModelReservation.getTimeFrame(viewModelWebLocalizationService, false);
                }


                // read viewModel.reservation.numberOfVacancies == null
                boolean noVacancies = reservationNumberOfVacancies == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(noVacancies) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // vacancy views are hidden when the count is unknown
                addTo2Vacancy = ((noVacancies) ? (View.GONE) : (View.VISIBLE));
        }
        // There is no per-view check, so any model change or invalidate rewrites every text,
        // visibility and listener together.
        if ((dirtyFlags & 0x3L) != 0) {
            com.belretec.floor.views.FontedActionbar.bindTitle(this.actionbar, viewModelActionbarTitle);
            this.joinButton.setOnClickListener(viewModelOnAddToMyAgendaClickedAndroidViewViewAddToAgendaListener);
            // mapIcon and emptyText share one visibility: GONE when numberOfVacancies is null,
            // VISIBLE for any count including 0.
            this.mapIcon.setVisibility(addTo2Vacancy);
            this.emptyText.setVisibility(addTo2Vacancy);
            // noteText shows the time frame, dateText the formatted date, timeText the duration,
            // locationText the location and capacityText the event track.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, reservationTimeFrame);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, reservationFormattedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, reservationDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, reservationLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.capacityText, reservationEventTrack);
        }
    }
    // Listener Stub Implementations
            public static class AddToAgendaClickListener implements View.OnClickListener{
                /**
                 * The model that clicks are forwarded to, replaced on every bind that has a model.
                 */
                private MeetingDetailsView viewModel;
                /**
                 * Returns null for a null model, so setOnClickListener removes the handler rather
                 * than installing this one.
                 */
                public AddToAgendaClickListener setViewModel(MeetingDetailsView viewModel) {
                    this.viewModel = viewModel;
                    return viewModel == null ? null : this;
                }
                @Override
                public void onClick(android.view.View view) {
                    // Forwards the clicked view to the model's onAddToMyAgendaClicked.
                    this.viewModel.onAddToMyAgendaClicked(view);
                }
            }
}
