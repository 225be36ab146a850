/*
 * Builds a ThreadStateUpdate that sets count behavior 2 and read state READ, and adds system tray
 * behavior 2 only when none of the given threads has disableRemoveOnClick set.
 */
package com.google.android.libraries.notifications.internal.systemtray.impl;

import com.google.android.libraries.notifications.platform.internal.entity.ChimeSystemTrayThread;
import com.google.notifications.frontend.data.common.AndroidSdkMessage$NotificationBehavior;
import com.google.notifications.frontend.data.common.ReadState;
import com.google.notifications.frontend.data.common.ThreadStateUpdate;
import com.google.notifications.frontend.data.common.ThreadStateUpdate$Builder;

import java.util.Iterator;
import java.util.List;

public final class ThreadStateUpdateHelper {
    public static final ThreadStateUpdate getSystemTrayClickedThreadStateUpdate$ar$ds(List threads) {
        boolean any;
        // copyOnWrite() must come before every direct write to builder.instance. Each field write
        // also ORs in that field's presence bit in bitField0_, here 4 for countBehavior_.
        ThreadStateUpdate$Builder builder = (ThreadStateUpdate$Builder) ThreadStateUpdate.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        ThreadStateUpdate threadStateUpdate = (ThreadStateUpdate) builder.instance;
        int bitField = threadStateUpdate.bitField0_;
        threadStateUpdate.countBehavior_ = 2;
        threadStateUpdate.bitField0_ = bitField | 4;
        int readState = ReadState.READ$ar$edu;
        builder.copyOnWrite();
        ThreadStateUpdate threadStateUpdate2 = (ThreadStateUpdate) builder.instance;
        // The stored read state is the $ar$edu constant minus one, and presence bit 1 marks it as
        // set. A constant of 0 would skip this branch and reach throw null, which raises
        // NullPointerException.
        int readStateValue = readState - 1;
        if (readState != 0) {
            threadStateUpdate2.readState_ = readStateValue;
            threadStateUpdate2.bitField0_ |= 1;
            // The loop stops at the first thread whose behavior has disableRemoveOnClick_ set. An
            // empty list leaves any false, so the tray behavior is still written.
            Iterator it = threads.iterator();
            while (true) {
                if (!it.hasNext()) {
                    any = false;
                    break;
                }
                AndroidSdkMessage$NotificationBehavior notificationBehavior = ((ChimeSystemTrayThread) it.next()).androidSdkMessage.notificationBehavior_;
                // A thread message without notificationBehavior_ is read through the default
                // instance, so null is never dereferenced.
                if (notificationBehavior == null) {
                    notificationBehavior = AndroidSdkMessage$NotificationBehavior.DEFAULT_INSTANCE;
                }
                if (notificationBehavior.disableRemoveOnClick_) {
                    any = true;
                    break;
                }
            }
            // Only ask for removal from the tray when no thread disables remove-on-click.
            if (!any) {
                builder.copyOnWrite();
                ThreadStateUpdate threadStateUpdate3 = (ThreadStateUpdate) builder.instance;
                threadStateUpdate3.systemTrayBehavior_ = 2;
                threadStateUpdate3.bitField0_ |= 8;
            }
            return (ThreadStateUpdate) builder.build();
        }
        throw null;
    }
}
