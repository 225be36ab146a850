/*
 * Picks the handler for a Chime thread from its payloadType string, which is resolved as a
 * ProtoEnum$MessageType constant name and switched on by ordinal. Handlers are held as dagger Lazy
 * values, so only the chosen one is obtained, through its get(). A null type, a name that matches
 * no constant, or an ordinal other than 5, 7, 8 or 9 each fall back to the no-op handler.
 */
package com.google.apps.dots.android.modules.notifications.chime.handlers;

import com.google.android.libraries.notifications.data.ChimeThread;
import com.google.apps.dots.android.modules.model.ProtoEnum$MessageType;

import dagger.Lazy;

public final class ChimeNotificationHandlerSelector {
    final Lazy articleNotificationHandler;
    final Lazy libraryRefreshHandler;
    final Lazy preferencesRefreshHandler;
    final Lazy reconnectedNotificationHandler;
    final Lazy noOpNotificationHandler;

    public ChimeNotificationHandlerSelector(Lazy articleNotificationHandler, Lazy libraryRefreshHandler, Lazy preferencesRefreshHandler, Lazy reconnectedNotificationHandler, Lazy noOpNotificationHandler) {
        this.articleNotificationHandler = articleNotificationHandler;
        this.libraryRefreshHandler = libraryRefreshHandler;
        this.preferencesRefreshHandler = preferencesRefreshHandler;
        this.reconnectedNotificationHandler = reconnectedNotificationHandler;
        this.noOpNotificationHandler = noOpNotificationHandler;
    }

    public final ChimeNotificationHandler getHandlerForThread(ChimeThread thread) {
        String payloadType = thread.payloadType;

        // Enum valueOf throws NullPointerException, not IllegalArgumentException, on a null name,
        // so null needs this separate check.
        if (payloadType == null) {
            return (ChimeNotificationHandler) this.noOpNotificationHandler.get();
        }
        try {
            // valueOf needs an exact, case-sensitive constant name, and any other string throws
            // IllegalArgumentException, which is caught below. Because the cases match ordinals,
            // reordering the enum's constants changes which handler is picked.
            switch (ProtoEnum$MessageType.valueOf(payloadType).ordinal()) {
                
                case 5:
                    return (ChimeNotificationHandler) this.articleNotificationHandler.get();
                case 7:
                    return (ChimeNotificationHandler) this.preferencesRefreshHandler.get();
                case 8:
                    return (ChimeNotificationHandler) this.libraryRefreshHandler.get();
                case 9:
                    return (ChimeNotificationHandler) this.reconnectedNotificationHandler.get();
                default:
                    return (ChimeNotificationHandler) this.noOpNotificationHandler.get();
            }
        } catch (IllegalArgumentException unused) {
            return (ChimeNotificationHandler) this.noOpNotificationHandler.get();
        }
    }
}
