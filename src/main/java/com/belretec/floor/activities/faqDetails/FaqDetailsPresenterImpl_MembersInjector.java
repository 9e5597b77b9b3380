/*
 * Fills the two injected fields of FaqDetailsPresenterImpl. injectMembers gets an AvatarLoader and
 * a CompanyDataRepository from their providers and writes them through the static helpers. It
 * works on a presenter that is already constructed, so those fields are null between construction
 * and this call.
 */
package com.belretec.floor.activities.faqDetails;

import com.belretec.floor.api.CompanyDataRepository;

import javax.inject.Provider;

import app.images.AvatarLoader;
import dagger.MembersInjector;

public final class FaqDetailsPresenterImpl_MembersInjector implements MembersInjector<FaqDetailsPresenterImpl> {
	@Override
	public void injectMembers(FaqDetailsPresenterImpl instance) {
		// The AvatarLoader goes into the field named permissionService, which the presenter hands
		// to SimpleAttendeeAdapter.
		injectPermissionService(instance, permissionServiceProvider.get());
		injectContactsApi(instance, contactsApiProvider.get());
	}

	private Provider<AvatarLoader> permissionServiceProvider;
	private Provider<CompanyDataRepository> contactsApiProvider;

	public FaqDetailsPresenterImpl_MembersInjector(Provider<AvatarLoader> permissionServiceProvider, Provider<CompanyDataRepository> contactsApiProvider) {
		this.permissionServiceProvider = permissionServiceProvider;
		this.contactsApiProvider = contactsApiProvider;
	}

	public static void injectPermissionService(FaqDetailsPresenterImpl instance, AvatarLoader permissionService) {
		instance.permissionService = permissionService;
	}

	public static void injectContactsApi(FaqDetailsPresenterImpl instance, CompanyDataRepository contactsApi) {
		instance.contactsApi = contactsApi;
	}
}
