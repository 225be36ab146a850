/*
 * Comparator that orders ChimeSystemTrayThread items by the priority in their androidSdkMessage,
 * ranking them by the converted value returned from convertToAndroidNotificationPriority$ar$edu.
 */
package com.google.android.libraries.notifications.internal.systemtray.impl;

import com.google.android.libraries.notifications.platform.internal.entity.ChimeSystemTrayThread;
import com.google.common.flogger.android.AndroidFluentLogger;
import com.google.notifications.frontend.data.common.AndroidSdkMessage$AndroidNotificationPriority;

import java.util.Comparator;

public final class NotificationBuilderHelper$$ExternalSyntheticLambda0 implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        AndroidFluentLogger logger = NotificationBuilderHelper.logger;
        int priority = AndroidSdkMessage$AndroidNotificationPriority.forNumber$ar$edu$4f72ff16_0(((ChimeSystemTrayThread) obj).androidSdkMessage.priority_);
        // A looked-up value of 0 is replaced with 1 before conversion, and the same rule applies
        // to the second argument.
        if (priority == 0) {
            priority = 1;
        }
        int priority2 = AndroidSdkMessage$AndroidNotificationPriority.forNumber$ar$edu$4f72ff16_0(((ChimeSystemTrayThread) obj2).androidSdkMessage.priority_);
        if (priority2 == 0) {
            priority2 = 1;
        }
        // A negative result puts obj first, so the order is ascending by converted priority.
        return NotificationBuilderHelper.convertToAndroidNotificationPriority$ar$edu(priority) - NotificationBuilderHelper.convertToAndroidNotificationPriority$ar$edu(priority2);
    }
}
