/*
 * Creates DashboardViewModel instances for Dagger. create only stores the providers. get resolves
 * one Repository and one Storage and hands them to newInstance, which calls the constructor with
 * the repository first.
 */
package com.beltenix.paditraining.ui.dashboard;

import com.beltenix.paditraining.repository.Repository;
import com.beltenix.paditraining.repository.Storage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
    public final Provider<Repository> repositoryProvider;

    public final Provider<Storage> storageProvider;

    public DashboardViewModel_Factory(Provider<Repository> repositoryProvider,
            Provider<Storage> storageProvider) {
        this.repositoryProvider = repositoryProvider;
        this.storageProvider = storageProvider;
    }

    @Override
    public DashboardViewModel get() {
        // Each call builds a new view model and looks up both providers again; no instance is kept
        // here.
        return newInstance(repositoryProvider.get(), storageProvider.get());
    }

    public static DashboardViewModel_Factory create(Provider<Repository> repositoryProvider,
            Provider<Storage> storageProvider) {
        return new DashboardViewModel_Factory(repositoryProvider, storageProvider);
    }

    /**
     * Builds the view model from dependencies already in hand, without going through the
     * providers.
     */
    public static DashboardViewModel newInstance(Repository repository, Storage storage) {
        return new DashboardViewModel(repository, storage);
    }
}
