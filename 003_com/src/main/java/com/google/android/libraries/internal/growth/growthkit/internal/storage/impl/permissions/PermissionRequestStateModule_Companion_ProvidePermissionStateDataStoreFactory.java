/*
 * Builds the proto data store that keeps permission request state. It takes the application
 * context and a ProtoDataStoreFactory from its two providers and describes a file URI under a
 * fixed module and relative path. It then sets PermissionRequestsState's default instance as the
 * schema and the multi-process variant, and asks the factory to get or create the store for that
 * config.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.storage.impl.permissions;

import android.content.Context;

import com.google.android.libraries.storage.file.backends.AndroidUri$Builder;
import com.google.android.libraries.storage.protostore.AutoValue_ProtoDataStoreConfig$Builder;
import com.google.android.libraries.storage.protostore.MultiProcConfig;
import com.google.android.libraries.storage.protostore.ProtoDataStoreConfig;
import com.google.android.libraries.storage.protostore.ProtoDataStoreConfig$Builder;
import com.google.android.libraries.storage.protostore.ProtoDataStoreFactory;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PermissionRequestStateModule_Companion_ProvidePermissionStateDataStoreFactory implements Factory {
    private final Provider contextProvider;
    private final Provider factoryProvider;

    public PermissionRequestStateModule_Companion_ProvidePermissionStateDataStoreFactory(Provider contextProvider, Provider factoryProvider) {
        this.contextProvider = contextProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public final Object get() {
        // The context provider is cast to the concrete Hilt context factory, so wiring any other
        // Provider type here throws ClassCastException.
        ApplicationContextModule_ProvideContextFactory applicationContextModule_ProvideContextFactory = (ApplicationContextModule_ProvideContextFactory) this.contextProvider;
        Context context = applicationContextModule_ProvideContextFactory.get();
        ProtoDataStoreFactory protoDataStoreFactory = (ProtoDataStoreFactory) this.factoryProvider.get();
        ProtoDataStoreConfig$Builder builder = ProtoDataStoreConfig.builder();
        AndroidUri$Builder androidUri$Builder = new AndroidUri$Builder(context);
        // The module and relative path together fix the file's location; changing either points
        // the store at a different file and leaves counts written under the old path unread.
        androidUri$Builder.setModule$ar$ds("permissionrequestsstatedatastore");
        androidUri$Builder.setRelativePath$ar$ds("PermissionRequestsState.pb");
        builder.setUri$ar$ds$cf5d3404_0(androidUri$Builder.build());
        builder.setSchema$ar$ds(PermissionRequestsState.DEFAULT_INSTANCE);
        ((AutoValue_ProtoDataStoreConfig$Builder) builder).variantConfig = MultiProcConfig.INSTANCE;
        return protoDataStoreFactory.getOrCreateInternal(builder.build());
    }
}
