/*
 * Delivers a serialized account health alerts snapshot to one listener. The byte array captured at
 * construction is parsed as an AccountHealthAlertsStore proto using the generated extension
 * registry, and the listener receives the message's accountsHealthAlerts_ map wrapped as an
 * unmodifiable map.
 */
package com.google.android.gms.inappreach.internal;

import com.google.android.gms.common.api.internal.ListenerHolder$Notifier;
import com.google.android.gms.inappreach.AccountHealthAlertsStore;
import com.google.android.gms.inappreach.OnAccountHealthAlertsListener;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import j$.util.DesugarCollections;

final class AccountHealthAlertsApis$1$1 implements ListenerHolder$Notifier {
    /**
     * Raw proto bytes; they are kept undecoded and parsed only when a listener is notified.
     */
    final byte[] val$accountHealthAlertsMap;

    public AccountHealthAlertsApis$1$1(byte[] accountHealthAlertsMap) {
        this.val$accountHealthAlertsMap = accountHealthAlertsMap;
    }

    @Override
    public final void notifyListener(Object listener) {
        OnAccountHealthAlertsListener onAccountHealthAlertsListener = (OnAccountHealthAlertsListener) listener;
        try {
            byte[] alertsBytes = this.val$accountHealthAlertsMap;
            ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getGeneratedRegistry();
            // Parsing happens inside each notifyListener call, so the same bytes are decoded again
            // for every notification, and a listener cannot write through the unmodifiable
            // wrapper.
            onAccountHealthAlertsListener.onAccountHealthAlerts(DesugarCollections.unmodifiableMap(GeneratedMessageLite.parseFrom(AccountHealthAlertsStore.DEFAULT_INSTANCE, alertsBytes, generatedRegistry).accountsHealthAlerts_));
        } catch (InvalidProtocolBufferException e) {
            // A malformed payload is rethrown as an unchecked IllegalStateException, because this
            // override declares no checked exceptions.
            throw new IllegalStateException("Failed parsing account alerts proto", e);
        }
    }

}
