/*
 * Dagger members injector that sets the chat presenter's own two package-visible fields: the
 * company data repository and the photo service held as chatService. create captures one provider
 * for each. injectMembers takes a value from each provider and assigns it through the static
 * inject methods. The presenter factory also calls those methods directly after construction. Base
 * presenter fields are set through BasePresenterMembersInjector instead.
 */
package com.belretec.floor.activities.conference.chatDetails;

import com.belretec.floor.api.CompanyDataRepository;
import com.belretec.floor.services.PhotoService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatDetailsPresenterMembersInjector implements MembersInjector<ChatDetailsPresenter> {
    @Override
    public void injectMembers(ChatDetailsPresenter instance) {
        injectCompanyDataRepository(instance, companyDataRepositoryProvider.get());
        injectChatService(instance, chatServiceProvider.get());
    }

    public static MembersInjector<ChatDetailsPresenter> create(Provider<CompanyDataRepository> companyDataRepositoryProvider, Provider<PhotoService> chatServiceProvider) {
        return new ChatDetailsPresenterMembersInjector(companyDataRepositoryProvider, chatServiceProvider);
    }

    private ChatDetailsPresenterMembersInjector(Provider<CompanyDataRepository> companyDataRepositoryProvider, Provider<PhotoService> chatServiceProvider) {
        this.companyDataRepositoryProvider = companyDataRepositoryProvider;
        this.chatServiceProvider = chatServiceProvider;
    }

    private final Provider<CompanyDataRepository> companyDataRepositoryProvider;
    private final Provider<PhotoService> chatServiceProvider;

    public static void injectChatService(ChatDetailsPresenter instance, PhotoService chatService) {
        instance.chatService = chatService;
    }

    public static void injectCompanyDataRepository(ChatDetailsPresenter instance, CompanyDataRepository companyDataRepository) {
        instance.companyDataRepository = companyDataRepository;
    }
}
