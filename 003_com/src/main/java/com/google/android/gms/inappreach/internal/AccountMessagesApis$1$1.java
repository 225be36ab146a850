/*
 * Turns a serialized account-messages proto into the map that an account-messages listener
 * receives. The byte array captured at construction is parsed again on every notifyListener call,
 * and the listener gets a read-only view of the parsed accountsMessages_ field.
 */
package com.google.android.gms.inappreach.internal;

import com.google.android.gms.common.api.internal.ListenerHolder$Notifier;
import com.google.android.gms.inappreach.AccountMessagesStore;
import com.google.android.gms.inappreach.OnAccountMessagesListener;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import j$.util.DesugarCollections;

/**
 * Notifier implementation to notify an {@link OnAccountMessagesListener} with {@link
 * AccountMessagesStore} proto.
 */
final class AccountMessagesApis$1$1 implements ListenerHolder$Notifier {
    /**
     * Serialized AccountMessagesStore bytes. They are parsed anew for each listener notified, so
     * each call builds its own map.
     */
    final byte[] accountMessagesMap;

    public AccountMessagesApis$1$1(byte[] accountMessagesMap) {
        this.accountMessagesMap = accountMessagesMap;
    }

    @Override
    public final void notifyListener(Object listener) {
        try {
            ((OnAccountMessagesListener) listener)
                    .onAccountsMessages(
                            DesugarCollections.unmodifiableMap(
                                    GeneratedMessageLite.parseFrom(AccountMessagesStore.DEFAULT_INSTANCE,
                                            accountMessagesMap, ExtensionRegistryLite.getGeneratedRegistry())
                                            .accountsMessages_));
        } catch (InvalidProtocolBufferException e) {
            // Malformed bytes never reach the listener; the parse failure becomes an unchecked
            // exception that keeps the original cause.
            throw new IllegalStateException("Failed parsing account alerts proto", e);
        }
    }
}
