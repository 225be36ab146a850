/*
 * Declares how a GnpAccount is turned into a Target, an inbox Target, its TargetMetadata and a
 * TargetMetadataLog record.
 */
package com.google.android.libraries.notifications.platform.internal.rpc;

import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.notifications.backend.logging.TargetMetadataLog;
import com.google.notifications.frontend.data.Target;
import com.google.notifications.frontend.data.TargetMetadata;

import kotlin.coroutines.Continuation;

public interface TargetCreatorHelper {
    Target createInboxTarget(GnpAccount gnpAccount);

    Target createTarget(GnpAccount gnpAccount);

    /**
     * Suspend-style signature: the metadata arrives through the Continuation, and the returned
     * Object may be the coroutine suspension marker instead of the metadata.
     */
    Object createTargetMetadata(GnpAccount gnpAccount, Continuation<? super TargetMetadata> continuation);

    TargetMetadataLog createTargetMetadataLog(GnpAccount gnpAccount);
}
