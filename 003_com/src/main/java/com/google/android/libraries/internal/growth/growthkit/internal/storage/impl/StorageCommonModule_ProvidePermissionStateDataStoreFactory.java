/*
 * Dagger factory that describes a proto data store for PermissionRequestsState and obtains it from
 * the injected ProtoDataStoreFactory. get() builds an app-scoped file URI, wraps it with the
 * schema and the multi-process variant in a config, then asks the factory for the store.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.storage.impl;

import android.content.Context;
import android.net.Uri;

import com.google.android.libraries.internal.growth.growthkit.internal.storage.impl.permissions.PermissionRequestsState;
import com.google.android.libraries.storage.file.backends.AndroidUri;
import com.google.android.libraries.storage.file.backends.AndroidUri$Builder;
import com.google.android.libraries.storage.protostore.AutoValue_ProtoDataStoreConfig$Builder;
import com.google.android.libraries.storage.protostore.MultiProcConfig;
import com.google.android.libraries.storage.protostore.ProtoDataStoreConfig;
import com.google.android.libraries.storage.protostore.ProtoDataStoreConfig$Builder;
import com.google.android.libraries.storage.protostore.ProtoDataStoreFactory;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageCommonModule_ProvidePermissionStateDataStoreFactory implements Factory {
  private final Provider contextProvider;

  private final Provider factoryProvider;

  public StorageCommonModule_ProvidePermissionStateDataStoreFactory(
      Provider contextProvider, Provider factoryProvider) {
    this.contextProvider = contextProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public Object get() {
    // The provider is cast to the concrete Hilt context factory, so a different Provider type
    // fails here with ClassCastException.
    Context context = ((ApplicationContextModule_ProvideContextFactory) contextProvider).get();
    ProtoDataStoreFactory factory = (ProtoDataStoreFactory) factoryProvider.get();
    AndroidUri$Builder uriBuilder = AndroidUri.builder(context);
    // Module and relative path together fix the file location: file PermissionRequestsState.pb
    // under module permissionrequestsstatedatastore.
    uriBuilder.setModule$ar$ds("permissionrequestsstatedatastore");
    uriBuilder.setRelativePath$ar$ds("PermissionRequestsState.pb");
    Uri uri = uriBuilder.build();
    ProtoDataStoreConfig$Builder configBuilder = ProtoDataStoreConfig.builder();
    configBuilder.setUri$ar$ds$cf5d3404_0(uri);
    // The default instance tells the store which proto type to parse.
    configBuilder.setSchema$ar$ds(PermissionRequestsState.DEFAULT_INSTANCE);
    MultiProcConfig config = MultiProcConfig.INSTANCE;
    ((AutoValue_ProtoDataStoreConfig$Builder) configBuilder).variantConfig = config;
    return factory.getOrCreateInternal(configBuilder.build());
  }
}
