/*
 * Builds, per account, a proto data store that persists a StoredNotificationsCount message in a
 * file named after the account id. The constructor keeps a shared store factory and an Android
 * context. create builds a file Uri under a fixed module, pairs it with the message's default
 * instance as schema and a multi-process variant, and hands that config to the shared factory,
 * which returns the store.
 */
package com.google.android.libraries.notifications.internal.notificationscount.impl;

import android.content.Context;
import android.net.Uri;

import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.storage.file.backends.AndroidUri;
import com.google.android.libraries.storage.file.backends.AndroidUri$Builder;
import com.google.android.libraries.storage.protostore.AutoValue_ProtoDataStoreConfig$Builder;
import com.google.android.libraries.storage.protostore.MultiProcConfig;
import com.google.android.libraries.storage.protostore.ProtoDataStore;
import com.google.android.libraries.storage.protostore.ProtoDataStoreConfig;
import com.google.android.libraries.storage.protostore.ProtoDataStoreConfig$Builder;
import com.google.android.libraries.storage.protostore.ProtoDataStoreFactory;

import java.util.regex.Pattern;

/**
 * A factory to create the notifications count data store for a specific account.
 */
public final class NotificationsCountDataStoreFactory {
    private final ProtoDataStoreFactory gnpProtoDataStoreFactory;
    private final Context context;

    public NotificationsCountDataStoreFactory(ProtoDataStoreFactory gnpProtoDataStoreFactory, Context context) {
        // Calling getClass throws NullPointerException here if the store factory is null, so the
        // fault shows at construction rather than later in create.
        gnpProtoDataStoreFactory.getClass();
        this.gnpProtoDataStoreFactory = gnpProtoDataStoreFactory;
        this.context = context;
    }

    /**
     * The same account id always yields the same Uri and config values, while accounts with
     * different ids get different files; a null account fails at once through getClass.
     */
    public final ProtoDataStore<StoredNotificationsCount> create(GnpAccount account) {
        account.getClass();
        Pattern pattern = AndroidUri.MODULE_PATTERN;
        AndroidUri$Builder builder = new AndroidUri$Builder(context);
        builder.setModule$ar$ds("notifications_counts_data_store");
        // For an account id "abc", the relative path becomes "abc_StoredNotificationsCounts.pb"
        // inside the notifications_counts_data_store module directory.
        builder.setRelativePath$ar$ds(account.getId() + "_StoredNotificationsCounts.pb");
        Uri build = builder.build();
        ProtoDataStoreConfig$Builder builder2 = ProtoDataStoreConfig.builder();
        builder2.setUri$ar$ds$cf5d3404_0(build);
        // The default instance acts as the schema, so the store reads and writes
        // StoredNotificationsCount messages.
        builder2.setSchema$ar$ds(StoredNotificationsCount.DEFAULT_INSTANCE);
        // The multi-process variant is written straight into the builder's variantConfig field
        // before build.
        MultiProcConfig multiProcConfig = MultiProcConfig.INSTANCE;
        ((AutoValue_ProtoDataStoreConfig$Builder) builder2).variantConfig = multiProcConfig;
        ProtoDataStoreConfig build2 = builder2.build();
        // The store comes from the shared factory; create keeps no per-account cache, so any reuse
        // across calls rests on that factory.
        return gnpProtoDataStoreFactory.getOrCreateInternal(build2);
    }
}
