/*
 * Lists what the notification details presenter reads from its screen, such as the flow flag, ids,
 * company key, email, category, language, url, tags and reply text, and what it changes there:
 * title, home icon, reply controls and the empty-reply warning style.
 */
package com.belretec.floor.activities.notificationDetails;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.belretec.floor.activities.base.BaseActivityView;
import com.belretec.floor.models.Tag;

import java.util.List;

public interface NotificationDetailsView extends BaseActivityView {
	boolean hasNotificationId();

	String getLanguage();
	void setButtonsVisible(boolean setVisible);

	int getEntityId();
	String getAuthorName();

	void applyEmptyEditTextStyleToYourMessage();

	void setTitle(String title);

	String getCompanyKey();
	int getId();

	List<Tag> getSelectedTags();

	String getText();
	String getUrl();
	String getUserEmail();
	String getSettingCategory();
	void onClickReplyNotification(View view);
	void setHomeIndicator(Drawable drawable);

	String getReplyText();

	CharSequence getRelativeDate();
}
