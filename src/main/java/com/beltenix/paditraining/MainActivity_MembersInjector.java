/*
 * Dagger members injector that fills MainActivity's sharedPreferences, fileHelper and storage
 * fields. It keeps one provider per field; injectMembers draws a value from each provider in the
 * order shared preferences, file helper, storage and passes it to the matching static setter,
 * which writes the field directly. create and the static setters let generated component code
 * inject without first building an instance.
 */
package com.beltenix.paditraining;

import android.content.SharedPreferences;

import com.beltenix.paditraining.repository.Storage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<FileHelper> fileHelperProvider;

  public final Provider<Storage> storageProvider;

  public MainActivity_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FileHelper> fileHelperProvider, Provider<Storage> storageProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.fileHelperProvider = fileHelperProvider;
    this.storageProvider = storageProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FileHelper> fileHelperProvider, Provider<Storage> storageProvider) {
    return new MainActivity_MembersInjector(sharedPreferencesProvider, fileHelperProvider, storageProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Providers are asked for values only here, at injection time, not when the injector is
    // constructed.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectFileHelper(instance, fileHelperProvider.get());
    injectStorage(instance, storageProvider.get());
  }

  @InjectedFieldSignature("com.beltenix.paditraining.MainActivity.sharedPreferences")
  public static void injectSharedPreferences(MainActivity instance,
      SharedPreferences sharedPreferences) {
    // A direct write, so the target field must not be private in MainActivity; the same holds for
    // fileHelper and storage.
    instance.sharedPreferences = sharedPreferences;
  }

  @InjectedFieldSignature("com.beltenix.paditraining.MainActivity.fileHelper")
  public static void injectFileHelper(MainActivity instance, FileHelper fileHelper) {
    instance.fileHelper = fileHelper;
  }

  @InjectedFieldSignature("com.beltenix.paditraining.MainActivity.storage")
  public static void injectStorage(MainActivity instance, Storage storage) {
    instance.storage = storage;
  }
}
