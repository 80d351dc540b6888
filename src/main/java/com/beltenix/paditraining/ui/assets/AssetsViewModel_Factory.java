/*
 * Builds AssetsViewModel instances for Dagger from three providers. create only stores the
 * providers and resolves nothing. get pulls one Storage, one FileHelper and one Repository, in
 * that order, and passes them to newInstance, which calls the constructor.
 */
package com.beltenix.paditraining.ui.assets;

import com.beltenix.paditraining.FileHelper;
import com.beltenix.paditraining.repository.Repository;
import com.beltenix.paditraining.repository.Storage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings("unchecked")
public final class AssetsViewModel_Factory implements Factory<AssetsViewModel> {
    public final Provider<Storage> storageProvider;

    public final Provider<FileHelper> fileHelperProvider;

    public final Provider<Repository> repositoryProvider;

    public AssetsViewModel_Factory(Provider<Storage> storageProvider,
            Provider<FileHelper> fileHelperProvider, Provider<Repository> repositoryProvider) {
        this.storageProvider = storageProvider;
        this.fileHelperProvider = fileHelperProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public AssetsViewModel get() {
        // Nothing is cached: each call builds a new view model and resolves all three dependencies
        // again, so any sharing comes from the providers' own scopes.
        return newInstance(storageProvider.get(), fileHelperProvider.get(), repositoryProvider.get());
    }

    public static AssetsViewModel_Factory create(Provider<Storage> storageProvider,
            Provider<FileHelper> fileHelperProvider, Provider<Repository> repositoryProvider) {
        return new AssetsViewModel_Factory(storageProvider, fileHelperProvider, repositoryProvider);
    }

    /**
     * Builds the view model straight from dependencies already in hand, skipping the providers.
     */
    public static AssetsViewModel newInstance(Storage storage, FileHelper fileHelper,
            Repository repository) {
        return new AssetsViewModel(storage, fileHelper, repository);
    }
}
