/*
 * Opens proto data stores kept as files in the app's "protostorelocal" module. The file name joins
 * the schema message's lowercased simple class name and an id as "<class>_<id>.pb". Each store is
 * got or created through the factory from that uri and the schema. The three-argument form can
 * place the file under an account's part of the uri.
 */
package com.google.apps.dots.android.modules.store.protostore;

import android.accounts.Account;
import android.content.Context;

import com.google.android.libraries.storage.file.backends.AndroidUri;
import com.google.android.libraries.storage.file.backends.AndroidUri$Builder;
import com.google.android.libraries.storage.protostore.ProtoDataStore;
import com.google.android.libraries.storage.protostore.ProtoDataStoreConfig;
import com.google.android.libraries.storage.protostore.ProtoDataStoreConfig$Builder;
import com.google.android.libraries.storage.protostore.ProtoDataStoreFactory;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.common.base.Ascii;
import com.google.protobuf.MessageLite;

import java.util.Locale;

public final class ProtoStore {
    public final ProtoDataStoreFactory protoDataStoreFactory;
    public final Context context;

    /**
     * The schema instance gives the class name and the store's schema. For example, a message
     * class FooSettings with id "main" maps to foosettings_main.pb, so equal arguments always lead
     * to the same file uri.
     */
    public final ProtoDataStore getLocalStore(MessageLite messageLite, String id) {
        ProtoDataStoreFactory protoDataStoreFactory = this.protoDataStoreFactory;
        ProtoDataStoreConfig$Builder builder = ProtoDataStoreConfig.builder();
        Context context = this.context;
        Preconditions.checkNotNull(context);
        // Locale.ENGLISH and Ascii.toLowerCase keep the file name independent of the device
        // locale; for example, no dotless i appears under a Turkish locale.
        String format = String.format(Locale.ENGLISH, "%s_%s.pb", new Object[]{Ascii.toLowerCase(messageLite.getClass().getSimpleName()), id});
        AndroidUri$Builder builder2 = AndroidUri.builder(context);
        builder2.setModule("protostorelocal");
        builder2.setRelativePath(format);
        builder.setUri$ar$ds$cf5d3404_0(builder2.build());
        builder.setSchema$ar$ds(messageLite);
        return protoDataStoreFactory.getOrCreateInternal(builder.build());
    }

    /**
     * The same store kept under the account's part of the module (the storage library's account
     * segment of the uri); a null account keeps the shared part, as the two-argument form does.
     * The store's type is the schema's.
     */
    public final <T extends MessageLite> ProtoDataStore<T> getLocalStore(Account account, T messageLite, String id) {
        ProtoDataStoreConfig$Builder builder = ProtoDataStoreConfig.builder();
        Preconditions.checkNotNull(context);
        // Same format as the two-argument form, so with a null account both forms reach the same
        // file.
        String format = String.format(Locale.ENGLISH, "%s_%s.pb", new Object[]{Ascii.toLowerCase(messageLite.getClass().getSimpleName()), id});
        AndroidUri$Builder builder2 = AndroidUri.builder(context);
        builder2.setModule("protostorelocal");
        if (account != null) {
            builder2.setAccount(account);
        }
        builder2.setRelativePath(format);
        builder.setUri$ar$ds$cf5d3404_0(builder2.build());
        builder.setSchema$ar$ds(messageLite);
        return protoDataStoreFactory.getOrCreateInternal(builder.build());
    }

    public ProtoStore(Context context, ProtoDataStoreFactory protoDataStoreFactory) {
        this.context = context;
        this.protoDataStoreFactory = protoDataStoreFactory;
    }
}
