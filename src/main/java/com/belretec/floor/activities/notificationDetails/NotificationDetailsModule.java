/*
 * Supplies the notification details bindings: the view is the one given to the constructor, and
 * NotificationDetailsPresenter resolves to the NotificationDetailsPresenterImpl it is handed.
 */
package com.belretec.floor.activities.notificationDetails;

import dagger.Module;
import dagger.Provides;

@Module
public class NotificationDetailsModule {
	private final NotificationDetailsView view;

	public NotificationDetailsModule(NotificationDetailsView view) {
		this.view = view;
	}

	@Provides
	public NotificationDetailsPresenter providePresenter(NotificationDetailsPresenterImpl presenter) {
		return presenter;
	}

	@Provides
	public NotificationDetailsView provideView() {
		return view;
	}
}
