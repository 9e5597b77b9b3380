package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.belretec.floor.activities.meetingDetails.MeetingDetailsView;
import com.belretec.floor.models.Reservation;
import com.belretec.floor.services.TranslationService;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;
import com.belretec.officeapp.belretec.R;

import callback.BindingClickListener;

	/**
	 * Binds the meeting details layout to a MeetingDetailsView presenter and sends clicks from
	 * three buttons back to it through BindingClickListener ids 1 to 3.
	 */
	public class MeetingDetailsBindingImpl extends MeetingDetailsBinding implements BindingClickListener.ClickCallback {
		@Nullable
		private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
		@Nullable
		private static final SparseIntArray sViewsWithIds = new SparseIntArray();
		@Nullable
		private final View.OnClickListener mCallback3;
		@Nullable
		private final View.OnClickListener mCallback1;
		@Nullable
		private final View.OnClickListener mCallback2;
		private EditClickHandler mEditHandler;
		private DeleteClickHandler mDeleteHandler;
		
		// each bit record the state of an variable, a viewDataBinding or a bindingComponent,
		// which are data/expressions to be used
		private long mDirtyFlags = -1L;
		
		
		static {
			// These views are found by id only and go into slots 12 to 43 of the bindings array.
			// Slots 0 to 11 hold the views the layout marks for binding.
			sViewsWithIds.put(R.id.actionBarLayout, 12);
			sViewsWithIds.put(com.karumi.dexter.R.id.scrollView, 13);
			sViewsWithIds.put(R.id.divider, 14);
			sViewsWithIds.put(R.id.ivCalendarIcon, 15);
			sViewsWithIds.put(R.id.ivClockIcon, 16);
			sViewsWithIds.put(R.id.locationContainer, 17);
			sViewsWithIds.put(R.id.roomLevelContainer, 18);
			sViewsWithIds.put(R.id.roomLevelLabel, 19);
			sViewsWithIds.put(R.id.roomLevel, 20);
			sViewsWithIds.put(R.id.tvOfficeName, 21);
			sViewsWithIds.put(R.id.ivMarkerPin, 22);
			sViewsWithIds.put(R.id.btFindOnMap, 23);
			sViewsWithIds.put(R.id.ivFindIcon, 24);
			sViewsWithIds.put(R.id.tvFindText, 25);
			sViewsWithIds.put(R.id.btShowOnMap, 26);
			sViewsWithIds.put(R.id.barrierButtons, 27);
			sViewsWithIds.put(com.google.android.material.R.id.barrier, 28);
			sViewsWithIds.put(R.id.tvAttendeesTitle, 29);
			sViewsWithIds.put(R.id.attendeesList, 30);
			sViewsWithIds.put(R.id.bt_send_invites, 31);
			sViewsWithIds.put(R.id.car_charger_group, 32);
			sViewsWithIds.put(R.id.ivCircleCharger, 33);
			sViewsWithIds.put(R.id.ivBatteryIcon, 34);
			sViewsWithIds.put(R.id.tv_charger_state_label, 35);
			sViewsWithIds.put(R.id.tv_charger_state, 36);
			sViewsWithIds.put(R.id.tv_charger_error, 37);
			sViewsWithIds.put(R.id.buttonsBarrier, 38);
			sViewsWithIds.put(R.id.ivEditIcon, 39);
			sViewsWithIds.put(R.id.tvEditText, 40);
			sViewsWithIds.put(R.id.ivDeleteIcon, 41);
			sViewsWithIds.put(R.id.tvDeleteText, 42);
			sViewsWithIds.put(R.id.progress, 43);
		}
		
		private MeetingDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
				Object[] bindings) {
			// Each cast reads a fixed slot of the bindings array, so every slot number here must
			// match the one in sViewsWithIds or in the layout's binding tags.
			super(bindingComponent, root, 0
					, (FontedActionbar) bindings[12]
					, (RecyclerView) bindings[30]
					, (Barrier) bindings[28]
					, (Barrier) bindings[27]
					, (FrameLayout) bindings[11]
					, (FrameLayout) bindings[10]
					, (FrameLayout) bindings[23]
					, (FontedButton) bindings[31]
					, (FontedButton) bindings[26]
					, (FontedButton) bindings[9]
					, (FontedButton) bindings[7]
					, (FontedButton) bindings[8]
					, (Barrier) bindings[38]
					, (Group) bindings[32]
					, (ConstraintLayout) bindings[0]
					, (View) bindings[14]
					, (ImageView) bindings[34]
					, (ImageView) bindings[15]
					, (ImageView) bindings[33]
					, (ImageView) bindings[16]
					, (ImageView) bindings[41]
					, (ImageView) bindings[39]
					, (ImageView) bindings[24]
					, (ImageView) bindings[22]
					, (LinearLayout) bindings[17]
					, (FontedTextView) bindings[2]
					, (ProgressBar) bindings[43]
					, (FontedTextView) bindings[20]
					, (LinearLayout) bindings[18]
					, (FontedTextView) bindings[19]
					, (ScrollView) bindings[13]
					, (FontedTextView) bindings[6]
					, (FontedTextView) bindings[29]
					, (FontedTextView) bindings[37]
					, (FontedTextView) bindings[36]
					, (FontedTextView) bindings[35]
					, (FontedTextView) bindings[42]
					, (FontedTextView) bindings[5]
					, (FontedTextView) bindings[40]
					, (FontedTextView) bindings[25]
					, (FontedTextView) bindings[3]
					, (FontedTextView) bindings[21]
					, (FontedTextView) bindings[1]
					, (FontedTextView) bindings[4]
			);
			// The tags were needed only to find these views during mapping.
			this.frameOne.setTag(null);
			this.frameTwo.setTag(null);
			this.buttonThree.setTag(null);
			this.buttonFour.setTag(null);
			this.buttonFive.setTag(null);
			this.rootLayout.setTag(null);
			this.titleText.setTag(null);
			this.summaryText.setTag(null);
			this.priorityText.setTag(null);
			this.commentText.setTag(null);
			this.actionText.setTag(null);
			this.footerText.setTag(null);
			setRootTag(root);
			// listeners
			mCallback3 = new BindingClickListener(this, 3);
			mCallback1 = new BindingClickListener(this, 1);
			mCallback2 = new BindingClickListener(this, 2);
			// Replaces the initial all-ones flags with 0x2 and schedules the first bind.
			invalidateAll();
		}
		
		@Override
		protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
			// No observable fields are tracked, so a field change never triggers a rebind.
			return false;
		}
		
		@Override
		public boolean setVariable(int variableId, @Nullable Object variable) {
			boolean variableSet = true;
			// 37 is the presenter variable id, the same id setPresenter notifies. Any other id
			// returns false, so the caller can tell the variable was not handled.
			if(37 == variableId) {
				setPresenter((MeetingDetailsView) variable);
			} else {
				variableSet = false;
				
			}
			return variableSet;
		}
		
		@Override
		public void setPresenter(@Nullable MeetingDetailsView Presenter) {
			this.presenter = Presenter;
			synchronized(this) {
				// Bit 0x1 marks the presenter as changed, and executeBindings then rereads every
				// value derived from it.
				mDirtyFlags |= 0x1L;
			}
			notifyPropertyChanged(37);
			super.requestRebind();
		}
		
		// callback ids match the listeners created in the constructor
		@Override
		public final void onClick(int callbackId, android.view.View callbackArg_0) {
			switch(callbackId) {
				case 1: {
					// Copied to a local so the null check and the call use the same reference,
					// even if setPresenter runs in between.
					final MeetingDetailsView presenter = this.presenter;
					
					if(presenter != null) {
						presenter.onRefreshRequested();
					}
					break;
				}
				case 2: {
					final MeetingDetailsView presenter = this.presenter;
					
					if(presenter != null) {
						presenter.onPrimaryAction();
					}
					break;
				}
				case 3: {
					final MeetingDetailsView presenter = this.presenter;
					
					if(presenter != null) {
						presenter.onLoadingFinished();
					}
					break;
				}
			}
		}
		
		@Override
		protected void executeBindings() {
			// Flags are taken and cleared under the same lock that setPresenter and invalidateAll
			// use. A change that arrives during the pass stays set for the next one.
			long dirtyFlags = 0;
			synchronized(this) {
				dirtyFlags = mDirtyFlags;
				mDirtyFlags = 0;
			}
			final MeetingDetailsView presenter = this.presenter;
			java.lang.String daysString = null;
			Reservation reservation = null;
			java.lang.String hourString = null;
			java.lang.String dateString1 = null;
			View.OnClickListener androidViewViewOnClickListenerDeleteHandler = null;
			View.OnClickListener androidViewViewOnClickListenerEditHandler = null;
			java.lang.String meetingTitle2 = null;
			boolean presence = false;
			int _attr_android_visibility = 0;
			java.lang.String meetingTitle = null;
			TranslationService webLocalizationService = null;
			// Mask 0x3 covers both a presenter change (0x1) and a full invalidation (0x2).
			if((dirtyFlags & 0x3L) != 0) {
				// With a null presenter every value stays null or false. The texts are cleared,
				// the edit and delete listeners are removed, and buttonFour becomes GONE.
				if(presenter != null) {
					// read presenter.getReservationTitle()
					meetingTitle2 = presenter.getReservationTitle();
					// read presenter.getReservation()
					reservation = presenter.getReservation();
					// read android.view.View.OnClickListener androidViewViewOnClickListenerEditHandler = (new EditClickHandler()).setMeetingDetails(presenter)
					if(mEditHandler == null) {
						// Handlers are created once and reused. Only the presenter they hold
						// changes between binds.
						androidViewViewOnClickListenerEditHandler = (mEditHandler = new EditClickHandler()).setMeetingDetails(presenter);
					} else {
						androidViewViewOnClickListenerEditHandler = mEditHandler.setMeetingDetails(presenter);
					}
					// read android.view.View.OnClickListener androidViewViewOnClickListenerDeleteHandler = (new DeleteClickHandler()).setMeetingDetails(presenter)
					if(mDeleteHandler == null) {
						androidViewViewOnClickListenerDeleteHandler = (mDeleteHandler = new DeleteClickHandler()).setMeetingDetails(presenter);
					} else {
						androidViewViewOnClickListenerDeleteHandler = mDeleteHandler.setMeetingDetails(
								presenter);
					}
					// read presenter.canConfirmOrCancel()
					presence = presenter.canConfirmOrCancel();
					// read presenter.getWebLocalizationService()
					webLocalizationService = presenter.getWebLocalizationService();
				}
				if((dirtyFlags & 0x3L) != 0) {
					if(presence) {
						dirtyFlags |= 0x8L;
					} else {
						dirtyFlags |= 0x4L;
					}
				}
				// read presence ? View.VISIBLE : View.GONE
				_attr_android_visibility = ((presence) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
				// read reservation.getPoiName()
				meetingTitle = ((reservation != null) ? (reservation.getPoiName()) : (null));
				// Without a reservation, the duration, time and date texts are all set to null.
				if(reservation != null) {
					// read reservation.getDuration()
					daysString = reservation.getDuration();
					// read reservation.getTimeFrame(webLocalizationService, true)
					hourString = reservation.getTimeFrame(webLocalizationService, true);
					// read reservation.getFormattedDate(webLocalizationService, true)
					dateString1 = reservation.getFormattedDate(
							webLocalizationService, true);
				}
			}
			if((dirtyFlags & 0x3L) != 0) {
				this.frameOne.setOnClickListener(androidViewViewOnClickListenerDeleteHandler);
				this.frameTwo.setOnClickListener(androidViewViewOnClickListenerEditHandler);
				this.buttonFour.setVisibility(_attr_android_visibility);
				TextViewBindingAdapter.setText(this.titleText, meetingTitle2);
				// summaryText and actionText both show the reservation's POI name.
				TextViewBindingAdapter.setText(this.summaryText, meetingTitle);
				TextViewBindingAdapter.setText(this.priorityText, daysString);
				TextViewBindingAdapter.setText(this.commentText, dateString1);
				TextViewBindingAdapter.setText(this.actionText, meetingTitle);
				TextViewBindingAdapter.setText(this.footerText, hourString);
			}
			// The three click callbacks never change, so they are attached only on a full
			// invalidation (0x2), not on a presenter change alone.
			if((dirtyFlags & 0x2L) != 0) {
				// buttonThree gets id 3, buttonFour id 1 and buttonFive id 2, matching the cases
				// in onClick.
				this.buttonThree.setOnClickListener(mCallback3);
				this.buttonFour.setOnClickListener(mCallback1);
				this.buttonFive.setOnClickListener(mCallback2);
			}
		}
		
		@Override
		public boolean hasPendingBindings() {
			synchronized(this) {
				// True while any dirty bit is set, that is, between a change and the next
				// executeBindings.
				if(mDirtyFlags != 0) {
					return true;
				}
			}
			return false;
		}
		
		@Override
		public void invalidateAll() {
			synchronized(this) {
				// 0x2 alone passes every 0x3 mask check, so a full invalidation rebinds all values
				// as well as the click callbacks.
				mDirtyFlags = 0x2L;
			}
			requestRebind();
		}
		
		public MeetingDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
				@NonNull View root) {
			// 44 slots, because the highest index in sViewsWithIds is 43, plus one.
			this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, INCLUDES,
					sViewsWithIds));
		}
		
		public static class EditClickHandler implements View.OnClickListener {
			private MeetingDetailsView meetingDetails;
			
			public EditClickHandler setMeetingDetails(MeetingDetailsView
							meetingDetails) {
				this.meetingDetails = meetingDetails;
				// Returning null for a null presenter makes the caller clear the view's listener
				// instead of attaching one that would dereference null in onClick.
				return (meetingDetails == null) ? null : this;
			}
			
			@Override
			public void onClick(android.view.View arg0) {
				// There is no null check because the setter hands this handler out only when the
				// presenter is non-null.
				this.meetingDetails.onEditClick(arg0);
			}
		}
		
		public static class DeleteClickHandler implements View.OnClickListener {
			private MeetingDetailsView meetingDetails;
			
			public DeleteClickHandler setMeetingDetails(MeetingDetailsView
							meetingDetails) {
				this.meetingDetails = meetingDetails;
				// Null for a null presenter, so onClick is never reachable with a null
				// meetingDetails.
				return (meetingDetails == null) ? null : this;
			}
			
			@Override
			public void onClick(android.view.View arg0) {
				this.meetingDetails.onDeleteClick(arg0);
			}
		}
	}
