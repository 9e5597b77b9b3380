/*
 * Loads one FAQ entry by kind and fills the view. onActivityCreated sets the title, renders the
 * passed-in entry, then fetches the full one; on success it shows contacts, image, tap handling
 * and the map button, and on failure it hides the spinner and shows an error dialog. Tapping the
 * image opens a gallery dialog, tapping a contact fetches the company user and opens a details
 * screen, and the map button looks up the point of interest and opens the office map. Work runs
 * through the disposable sets and repositories from BasePresenter.
 */
package com.belretec.floor.activities.faqDetails;

import android.os.Bundle;
import android.view.View;

import androidx.core.util.Pair;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.activities.conference.peopleConferenceDetails.PeopleDetailsConferenceActivity;
import com.belretec.floor.activities.officeMap.OfficeMapActivity;
import com.belretec.floor.activities.peopleDetails.PeopleDetailsActivity;
import com.belretec.floor.adapters.SimpleAttendeeAdapter;
import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.api.CompanyDataRepository;
import com.belretec.floor.dao.ValueHolder;
import com.belretec.floor.dialogs.GalleryDialog;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.helpers.FloorDataHelper;
import com.belretec.floor.models.Faq;
import com.belretec.floor.models.ReservationAttendee;
import com.belretec.floor.models.SponsorContact;
import com.belretec.floor.models.UserProfileEmailCompanyPermission;
import com.belretec.floor.models.room.CompanyFeature;
import com.belretec.floor.models.room.CompanyPoi;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.CompanyUser;
import com.belretec.floor.models.room.Levels;
import com.belretec.floor.models.room.Offices;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.floor.utils.AppUtils;
import com.belretec.officeapp.belretec.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import app.images.AvatarLoader;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FaqDetailsPresenterImpl extends BasePresenter<FaqDetailsView> implements FaqDetailsPresenter {

	/**
	 * One gallery dialog is reused for every tap; its listener is replaced on each tap.
	 */
	private final GalleryDialog imageViewer = new GalleryDialog();

	/**
	 * Passed to each SimpleAttendeeAdapter built for the contacts list.
	 */
	@Inject
	AvatarLoader permissionService;

	@Inject
	CompanyDataRepository contactsApi;

	@Inject
	public FaqDetailsPresenterImpl(FaqDetailsView view) {
		super(view);
	}

	@Override
	public void onActivityCreated() {
		super.onActivityCreated();
		final FaqDetailsView view = getView();
		// The title comes from the kind's string resource, so getKind must be non-null here.
		view.setTitle(webLocalizationService.getString(view.getKind().getStringRes()));
		// hasCompanyUsers is subscribed to, but ignoreResult drops its value.
		refreshStatus();
		// Renders the entry from the intent before the request; the spinner stays visible until
		// the fetch ends.
		view.refreshBinding();
		view.setLoadingVisibility(View.VISIBLE);
		imageViewer.setBranding(branding);

		// Requires getFaq to be non-null, since its id keys the request; the call is added to the
		// foreground disposables.
		this.getForegroundDisposables().add(apiRepository.getFaqDetailsByKind(view.getCompanyKey(), view.getFaq().getId(), view.getKind(), new ApiRepository.ApiCallback<Faq>() {
			@Override
			public void onSuccess(Faq result) {
				// showFaq runs before refreshBinding and loadImage so that both use the fetched
				// entry rather than the passed-in one.
				getView().showFaq(result);
				// Contacts load only for a non-null, non-empty list; otherwise the contacts area
				// keeps its layout state.
				if (result.getContacts() != null && !result.getContacts().isEmpty()) {
					loadContacts(result);
				}
				getView().refreshBinding();
				getView().loadImage(glideService);
				getView().setLoadingVisibility(View.GONE);
				setupImageClick(result);
				// Button visibility is settled after the fetched FAQ, with its poi id, is known.
				loadPermissions(result);
			}

			@Override
			public void onError(final ApiException exception) {
				getView().setLoadingVisibility(View.GONE);
				showApiErrorDialog(StatementDialog.KindOfStatement.FAILURE, exception, null);
			}
		}));
	}

	@Override
	public void openFaqLocation(Faq faq) {
		// An entry without a poi id does nothing here.
		Integer poiId = faq.getPoiId();
		if (null == poiId) {
			return;
		}
		daoRepository.getCompanyPoi(getView().getCompanyKey(), poiId, this::onPoiLoaded);
	}

	private void onPoiLoaded(ValueHolder<CompanyPoi> holder) throws Exception {
		// A point of interest missing from the database is ignored.
		if (holder.getValue() == null) {
			return;
		}
		showPoi(holder.getValue());
	}

	private void refreshStatus() {
		getBackgroundDisposables().add(contactsApi.hasCompanyUsers(getView().getCompanyKey())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribeOn(Schedulers.io())
			.subscribe(FaqDetailsPresenterImpl::ignoreResult));
	}

	private static void ignoreResult(Boolean result) throws Exception {
		// result is intentionally not used
	}

	private void setupImageClick(Faq faq) {
		getView().setActionClickListener(view -> onImageClicked(faq, view));
	}

	/**
	 * Does nothing when there is no image, and shows a failure dialog instead of the gallery when
	 * offline. Otherwise the dialog calls the listener with its image view, which loadImageInto
	 * fills.
	 */
	private void onImageClicked(Faq faq, View view) {
		if (AppUtils.isBlank(faq.getImage())) {
			return;
		}
		if (!AppUtils.isNetworkConnected(getView().getActivity())) {
			showStatementDialog(StatementDialog.KindOfStatement.FAILURE, webLocalizationService.getString(R.string.view_0_text_1));
			return;
		}
		imageViewer.setListener(imageView -> loadImageInto(faq, imageView));
		imageViewer.show(this);
	}

	private void loadImageInto(Faq faq, SubsamplingScaleImageView imageView) {
		String imageUrl = glideService.buildUrl(faq.getImage());
		glideService.loadImage(imageUrl).into(new ImageLoadCallback(this, imageView));
	}

	private void showPoi(CompanyPoi poi) {

		// Loads credentials, settings, levels and offices in one database call. openOfficeMap
		// reads them back by position 0 to 3, so the order of adds must match its casts.
		daoRepository.executeOnDatabase((database -> {
			UserCredentials credentials = database.userCredentialsDao().getUserCredentials();
			String email = credentials.getUserEmail();
			String companyKey = credentials.getCompanyKey();
			CompanySettings companySettings = database.companySettingsDao().getCompanySettings(companyKey, email);
			List<Object> out = new ArrayList<>();
			out.add(credentials);
			out.add(companySettings);
			out.add(database.levelsDao().getLevels(companyKey));
			out.add(database.officesDao().getOffices(companyKey));
			return out;
		}), holder -> openOfficeMap(poi, holder));
	}

	private void openOfficeMap(CompanyPoi poi, ValueHolder<List<Object>> holder) throws Exception {

		final UserCredentials credentials = (UserCredentials) holder.getValue().get(0);
		final CompanySettings companySettings = (CompanySettings) holder.getValue().get(1);
		final Levels levels = (Levels) holder.getValue().get(2);
		final Offices offices = (Offices) holder.getValue().get(3);
		final boolean showPoi = true;

		// findOfficeForPoi picks the office for this poi from the offices and levels, and the map
		// opens with the poi shown.
		Bundle bundle = OfficeMapActivity.createPoiArgs(credentials, companySettings,
			FloorDataHelper.findOfficeForPoi(offices.getCompanyOffices(), levels.getLevels(), poi), poi, showPoi, null);
		navigationService.startActivityWithBundle(OfficeMapActivity.class, bundle);
	}

	private void loadContacts(Faq faq) {
		final List<SponsorContact> contacts = faq.getContacts();
		// Sponsor contacts are fetched on the io scheduler and delivered on the main thread;
		// errors are only logged.
		getBackgroundDisposables().add(contactsApi.getSponsorContacts(contacts, getView().getCompanyKey()).
			observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
			.subscribe(loadedContacts -> onContactsLoaded(faq, contacts, loadedContacts), timber.log.Timber::e));
	}

	private void onContactsLoaded(Faq faq, List contacts, List loadedContacts) throws Exception {
		// Replaces the FAQ's contacts with the loaded ones before they are shown.
		faq.setContacts(loadedContacts);
		showContacts(loadedContacts);
	}

	private void showContacts(List<SponsorContact> contacts) {
		SimpleAttendeeAdapter adapter = new SimpleAttendeeAdapter(permissionService, webLocalizationService, this::openAttendee);

		adapter.setBranding(branding);
		adapter.setItems(toAttendees(contacts));
		getView().setContactsAdapter(adapter);
	}

	@NotNull
	private List<ReservationAttendee> toAttendees(List<SponsorContact> contacts) {
		final List<ReservationAttendee> attendees = new ArrayList<>();
		for (SponsorContact contact : contacts) {
			final ReservationAttendee attendee = new ReservationAttendee();
			attendee.setUserEmailId(contact.getUserEmailId());
			attendee.setUserId(contact.getUserId());
			attendee.setEmail(contact.getEmail());
			attendee.setFullName(contact.getFullName());
			attendee.setPhotoUrl(contact.getPhotoUrl());
			attendee.setName(contact.getName());
			attendee.setLastName(contact.getLastName());
			attendees.add(attendee);
		}
		return attendees;
	}

	private void openAttendee(ReservationAttendee attendee, View v) {
		// The bundle carries the credentials and settings from the intent, which are null when the
		// screen was opened through createArguments.
		Bundle bundle = PeopleDetailsActivity.getInstanceBundle(getView().getUserCredentials(), getView().getCompanySettings());
		final int userId = attendee.getUserId();

		getBackgroundDisposables().add(contactsApi.getCompanyUser(userId, getView().getCompanyKey(), attendee.getEmail())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribeOn(Schedulers.io())
			.subscribe((holder, throwable) -> onUserFetched(userId, bundle, v, holder, throwable)));
	}

	/**
	 * An error is logged and a null user is ignored. Otherwise the user is added under "user", and
	 * the tapped view shares an "avatar" transition with PeopleDetailsConferenceActivity.
	 */
	private void onUserFetched(int userId, Bundle bundle, View v, ValueHolder<CompanyUser> holder, Throwable throwable) throws Exception {
		if (throwable != null) {
			timber.log.Timber.e(throwable, "Failed to fetch user with id: %s", userId);
			return;
		}
		if (holder.getValue() == null) {
			return;
		}

		bundle.putSerializable("user", holder.getValue());
		final Pair[] transitions = {
			new Pair<>(v, "avatar")};
		navigationService.startActivityInOther(PeopleDetailsConferenceActivity.class, getView().getActivity(), bundle, transitions);
	}

	private void loadPermissions(Faq faq) {
		daoRepository.subscribeCompanySettings(getView().getCompanyKey(), getView().getEmail(), holder -> onPermissionsLoaded(faq, holder));
	}

	/**
	 * Shows the map button only when the entry has a poi id, the permissions grant the office map,
	 * and the maps feature is enabled. A null holder or null settings leave the button as it was.
	 */
	private void onPermissionsLoaded(Faq faq, ValueHolder<CompanySettings> holder) throws Exception {
		if (holder != null && holder.getValue() != null) {
			final List<UserProfileEmailCompanyPermission> permissions = holder.getValue().getPermissions();
			boolean hasPermission = userPermissionService.hasPermission("Permission.Mobile.OfficeMap", permissions);
			boolean enabled = FloorDataHelper.isFeatureEnabled(CompanyFeature.FeaturesEnum.EnableMaps, holder.getValue().getCompanyFeatures());
			boolean visible = faq.getPoiId() != null && hasPermission && enabled;
			getView().setPoiButtonVisible(visible);
		}
	}

}
