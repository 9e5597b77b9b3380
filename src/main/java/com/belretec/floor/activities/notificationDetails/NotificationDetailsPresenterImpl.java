/*
 * Drives the notification details screen. onActivityCreated branches on whether the screen came
 * from a push: that path sets the title and close icon, shows reply controls for message
 * categories, passes looking-for-you categories to LocationNotifier, reloads translations and
 * tracks push opens; otherwise reply controls are hidden and a list open is tracked. sendReply
 * checks the text, builds a notification for the sender tag and posts it, closing the screen on
 * success. The translation, navigation, API, location and data services used here are inherited.
 */
package com.belretec.floor.activities.notificationDetails;

import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.api.ApiException;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.helpers.DateFormats;
import com.belretec.floor.helpers.LocationNotifier;
import com.belretec.floor.models.ConsentDeniedException;
import com.belretec.floor.models.NotificationEventType;
import com.belretec.floor.models.Tag;
import com.belretec.floor.models.room.Notification;
import com.belretec.floor.models.room.NotificationEventModel;
import com.belretec.floor.utils.AppUtils;
import com.belretec.floor.utils.azureNotifications.NotificationEventSender;
import com.belretec.officeapp.belretec.R;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class NotificationDetailsPresenterImpl extends BasePresenter<NotificationDetailsView> implements NotificationDetailsPresenter {
	@Inject
	public NotificationDetailsPresenterImpl(NotificationDetailsView view) {
		super(view);
	}

	@Override
	public void onActivityCreated() {
		super.onActivityCreated();
		// NOTIFICATION_ID in the extras marks the push path.
		if (getView().hasNotificationId()) {
			getView().setTitle(webLocalizationService.getText(R.string.view_36_text_1));
			String type = getView().getSettingCategory();
			// An empty category keeps the equals checks below from throwing.
			if (type == null) {
				type = "";
			}
			setButtonsVisibleForType(type);
			sendLocationIfNeeded(type);
			getView().setHomeIndicator(getDrawable(R.drawable.ic_close_white));

			NotificationDetailsPresenterImpl presenter = this;
			// The title is set again once the company's translations finish loading.
			webLocalizationService.loadTranslations(getView().getCompanyKey(), () -> presenter.updateTitle());

			trackOpenPush(type);
		} else {
			getView().setButtonsVisible(false);
			trackOpenList();
		}
	}

	private void sendLocationIfNeeded(String type) {
		if (LocationNotifier.isLookingForYouType(type)) {
			// NotificationDetailsActivity returns exactly one tag, so index 0 is its sender tag.
			String groupTag = getView().getSelectedTags().get(0).getGroupTag();
			LocationNotifier.sendLocationWhenReady(getView().getActivity(), this,
					getView().getLanguage(), groupTag, geoManager, daoRepository, apiRepository);
		}
	}

	private void trackOpenPush(String type) {
		// Only NotificationScheduler pushes are tracked, keyed by the ID extra instead of the
		// notification id.
		if (type.equals("NotificationScheduler")) {
			NotificationEventModel event =
					new NotificationEventModel(getView().getEntityId(), NotificationEventType.open_push);
			NotificationEventSender.INSTANCE.addNotificationEvent(getView().getCompanyKey(), event);
		}
	}

	private void trackOpenList() {
		NotificationEventModel event =
				new NotificationEventModel(getView().getId(), NotificationEventType.open_list);
		NotificationEventSender.INSTANCE.addNotificationEvent(getView().getCompanyKey(), event);
	}

	private void updateTitle() {
		getView().setTitle(webLocalizationService.getText(R.string.view_36_text_1));
	}

	@Override
	public void openUrl() {
		navigationService.openUrl(getView().getUrl());
	}

	@Override
	public void sendReply() {
		sendReplyMessage(getView().getReplyText());
	}

	private void sendReplyMessage(String text) {
		Notification notification = new Notification();
		notification.setEmail(getView().getUserEmail());
		List<Tag> tags = getView().getSelectedTags();
		// Blank text only marks the field red and shows a failure dialog; no request is sent.
		if (AppUtils.isBlank(text)) {
			getView().applyEmptyEditTextStyleToYourMessage();
			showStatementDialog(StatementDialog.KindOfStatement.FAILURE, webLocalizationService.getText(R.string.view_15_text_5));
		} else {
			// Escaped with AppUtils.escapeJava and addressed to the sender tag read above.
			notification.setMessage(AppUtils.escapeJava(text));
			notification.setDateLife(getDateLife());
			notification.setTags(tags);

			showLoading(false);

			// On success loading ends and the screen closes.
			getBackgroundDisposables().add(apiRepository.sendNotification(getView().getCompanyKey(), notification,
					new ApiRepository.ApiCallback<ResponseBody>() {
						@Override
						public void onSuccess(ResponseBody object) {
							hideLoading();
							finish();
						}

						@Override
						public void onError(ApiException exception) {
							hideLoading();
							// Consent denials end quietly; other errors show their message in a
							// failure dialog.
							if (exception.getThrowable() instanceof ConsentDeniedException) {
								return;
							}
							showStatementDialog(StatementDialog.KindOfStatement.FAILURE, exception.getMessage());
						}
					}));
		}
	}

	private void setButtonsVisibleForType(String type) {
		// Other categories leave the reply controls as they were.
		if(type.equals("NotificationMessage") || type.equals("LookingForYou_PushNotification")){
			getView().setButtonsVisible(true);
		}
	}

	// Reply stays valid for 24 hours from now
	private String getDateLife() {
		DateFormat sdf = DateFormats.getIsoDateTimeFormat();
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(new Date());
		// Adding 24 to HOUR_OF_DAY rolls into the next day, so 10:30 now gives 10:30 tomorrow,
		// formatted with getIsoDateTimeFormat.
		calendar.add(Calendar.HOUR_OF_DAY, 24);
		return sdf.format(calendar.getTime());
	}
}
