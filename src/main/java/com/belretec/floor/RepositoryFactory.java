/*
 * Builds a ConsentRepository through AppModule.provideUserSettingsRepository from a
 * UserSettingsDao and a CompanyUserDao, each pulled from its provider when get() is called. The
 * field names do not match the types: localDaoProvider holds the UserSettingsDao provider and
 * settingsDaoProvider holds the CompanyUserDao provider.
 */
package com.belretec.floor;

import com.belretec.floor.dao.CompanyUserDao;
import com.belretec.floor.dao.UserSettingsDao;

import usersettings.ConsentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<ConsentRepository> {
    private final AppModule module;

    private final Provider<UserSettingsDao> localDaoProvider;

    private final Provider<CompanyUserDao> settingsDaoProvider;

    public RepositoryFactory(AppModule module, Provider<UserSettingsDao> localDaoProvider, Provider<CompanyUserDao> settingsDaoProvider) {
        this.module = module;
        this.localDaoProvider = localDaoProvider;
        this.settingsDaoProvider = settingsDaoProvider;
    }

    @Override
    public ConsentRepository get() {
        // Arguments go in that fixed order, and a null result throws NullPointerException.
        return Preconditions.checkNotNull(
                module.provideUserSettingsRepository(localDaoProvider.get(), settingsDaoProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ConsentRepository> create(AppModule module, Provider<UserSettingsDao> localDaoProvider, Provider<CompanyUserDao> settingsDaoProvider) {
        return new RepositoryFactory(module, localDaoProvider, settingsDaoProvider);
    }
}
