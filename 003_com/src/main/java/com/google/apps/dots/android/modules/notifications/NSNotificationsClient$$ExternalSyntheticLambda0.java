/*
 * Maps a MutationResponse to the NotificationPreferences on the first root node of its simulated
 * root, or throws if that node lacks them.
 */
package com.google.apps.dots.android.modules.notifications;

import com.google.apps.dots.android.modules.store.MutationResponse;
import com.google.apps.dots.proto.DotsShared$NotificationPreferences;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsSyncV3$Root;
import com.google.common.base.Function;

public final class NSNotificationsClient$$ExternalSyntheticLambda0 implements Function {
    @Override
    public final Object apply(Object obj) {
        MutationResponse mutationResponse = (MutationResponse) obj;
        int noOp = NSNotificationsClient.NSNotificationsClient$ar$NoOp;
        DotsSyncV3$Root simulatedRoot = mutationResponse.simulatedRoot;
        // The tested bit in bitField2_ decides whether the preferences are read; get(0) on an
        // empty rootNode_ list throws before this test.
        if ((simulatedRoot.rootNode_.get(0).bitField2_ & 524288) != 0) {
            DotsShared$NotificationPreferences notificationPreferences = simulatedRoot.rootNode_.get(0).notificationPreferences_;
            // A set bit with a null field still returns the default instance, never null.
            return notificationPreferences == null ? DotsShared$NotificationPreferences.DEFAULT_INSTANCE : notificationPreferences;
        }
        String valueOf = String.valueOf(mutationResponse);
        // The exception message includes the whole response's string form.
        throw new NullPointerException("Missing notificationPreferences in ".concat(valueOf));
    }
}
