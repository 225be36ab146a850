/*
 * Reads the system's currently active notifications through NotificationManager and matches them
 * to a notification target and to thread ids. The single-thread lookup scans the active array
 * itself. The set and map lookups both go through getThreadIdToActiveNotificationMapping, which
 * filters the array once and keys the remaining notifications by thread id. Results become
 * TrayIdentifier values only at the end, and nothing is cached, so each call reflects the tray at
 * that moment.
 */
package com.google.android.libraries.notifications.internal.systemtray.management.impl;

import android.app.NotificationManager;
import android.content.Context;
import android.service.notification.StatusBarNotification;

import com.google.android.libraries.notifications.internal.receiver.NotificationTarget;
import com.google.android.libraries.notifications.internal.systemtray.NotificationManagerExtKt;
import com.google.android.libraries.notifications.internal.systemtray.management.TrayIdentifier;
import com.google.android.libraries.notifications.internal.systemtray.management.TrayIdentifiersUtil;
import com.google.android.libraries.notifications.internal.systemtray.management.TrayNotificationFinder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;

public final class TrayNotificationFinderImpl implements TrayNotificationFinder {
    private final Context context;

    public TrayNotificationFinderImpl(Context context) {
        this.context = context;
    }

    /** Returns the tray identifier of the single active notification of the thread, or null if none or several match. */
    @Override
    public final TrayIdentifier findTrayIdentifierForThread(NotificationTarget target, String threadId) {
        Object systemService = this.context.getSystemService(NotificationManager.class);
        // getClass() serves as a null check: it throws NullPointerException right here if the
        // service is unavailable.
        systemService.getClass();
        StatusBarNotification[] safeActiveNotifications = NotificationManagerExtKt.getSafeActiveNotifications((NotificationManager) systemService);
        int length = safeActiveNotifications.length;
        // match holds the first matching notification and found records whether one has been seen.
        // A second match returns null at once, so with two active notifications of thread "a" the
        // result is null even if more notifications follow.
        Object match = null;
        int i = 0;
        boolean found = false;
        while (true) {
            if (i >= length) {
                if (!found) {
                    match = null;
                }
                // Only after the whole array has been scanned is the single match, if any, turned
                // into its TrayIdentifier.
                StatusBarNotification statusBarNotification = (StatusBarNotification) match;
                if (statusBarNotification == null) {
                    return null;
                }
                TrayIdentifiersUtil trayIdentifiersUtil = TrayIdentifiersUtil.INSTANCE;
                return TrayIdentifiersUtil.getTrayIdentifier$ar$ds(statusBarNotification);
            }
            StatusBarNotification candidate = safeActiveNotifications[i];
            TrayIdentifiersUtil trayIdentifiersUtil2 = TrayIdentifiersUtil.INSTANCE;
            if (!TrayIdentifiersUtil.isOfThread$ar$ds(candidate, target, threadId)) {
                i++;
            } else if (!found) {
                found = true;
                match = candidate;
                i++;
            } else {
                return null;
            }
        }
    }

    @Override
    public final Set areThreadsInSystemTray(NotificationTarget target, Collection threadIds) {
        // Only thread ids that have a matching active notification appear. The set is the key view
        // of a newly built LinkedHashMap, so it follows the order of the active notification
        // array.
        return getThreadIdToActiveNotificationMapping(target, threadIds).keySet();
    }

    @Override
    public final Map findTrayIdentifierForThreads(NotificationTarget target, Collection threadIds) {
        Map threadIdToActiveNotificationMapping = getThreadIdToActiveNotificationMapping(target, threadIds);
        // The map is sized from threadIds but never below 16 buckets. Duplicate requested ids
        // collapse into one key.
        int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(threadIds, 10));
        Map linkedHashMap = new LinkedHashMap(RangesKt.coerceAtLeast(mapCapacity, 16));
        Iterator it = threadIds.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            StatusBarNotification statusBarNotification = (StatusBarNotification) threadIdToActiveNotificationMapping.get((String) next);
            TrayIdentifier trayIdentifier = null;
            if (statusBarNotification != null) {
                TrayIdentifiersUtil trayIdentifiersUtil = TrayIdentifiersUtil.INSTANCE;
                trayIdentifier = TrayIdentifiersUtil.getTrayIdentifier$ar$ds(statusBarNotification);
            }
            // Every requested id gets an entry, mapped to null when no matching notification is
            // active, so callers must handle null values.
            linkedHashMap.put(next, trayIdentifier);
        }
        return linkedHashMap;
    }

    public final Map<String, StatusBarNotification> getThreadIdToActiveNotificationMapping(NotificationTarget target, Collection threadIds) {
        Context context = this.context;
        // Converting to a set drops duplicate ids and gives a set-based membership test for each
        // notification.
        Set with = CollectionsKt.toSet(threadIds);
        Object systemService = context.getSystemService(NotificationManager.class);
        systemService.getClass();
        StatusBarNotification[] safeActiveNotifications = NotificationManagerExtKt.getSafeActiveNotifications((NotificationManager) systemService);
        ArrayList arrayList = new ArrayList();
        for (StatusBarNotification statusBarNotification : safeActiveNotifications) {
            // A notification is kept only if its thread id was requested and it belongs to the
            // target.
            if (CollectionsKt.contains(with, TrayIdentifiersUtil.getThreadId(statusBarNotification))) {
                if (TrayIdentifiersUtil.isOfTarget$ar$ds(statusBarNotification, target)) {
                    arrayList.add(statusBarNotification);
                }
            }
        }
        int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Map<String, StatusBarNotification> linkedHashMap = new LinkedHashMap<>(RangesKt.coerceAtLeast(mapCapacity, 16));
        // When several kept notifications share a thread id, put overwrites the earlier one, so
        // the notification later in the active array wins. A kept notification can have a null
        // thread id only if threadIds contains null, and in that case this raises
        // IllegalArgumentException.
        for (Object obj : arrayList) {
            StatusBarNotification statusBarNotification2 = (StatusBarNotification) obj;
            String threadId = TrayIdentifiersUtil.getThreadId(statusBarNotification2);
            if (threadId != null) {
                linkedHashMap.put(threadId, statusBarNotification2);
            } else {
                throw new IllegalArgumentException("Required value was null.");
            }
        }
        return linkedHashMap;
    }
}
