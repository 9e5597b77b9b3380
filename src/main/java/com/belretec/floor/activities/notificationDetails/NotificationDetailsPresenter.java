/*
 * Declares the two actions the details screen triggers: opening the link and sending a reply.
 */
package com.belretec.floor.activities.notificationDetails;

import com.belretec.floor.activities.base.BaseView;

public interface NotificationDetailsPresenter extends BaseView {
	void openUrl();

	void sendReply();
}
