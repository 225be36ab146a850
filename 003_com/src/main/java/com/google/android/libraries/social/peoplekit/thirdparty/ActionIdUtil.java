/*
 * Joins a sendable string and a package name with one space into an action id, and reads the
 * package back out of such an id.
 */
package com.google.android.libraries.social.peoplekit.thirdparty;

import com.google.common.base.Absent;
import com.google.common.base.Optional;

public final class ActionIdUtil {
    public static String getActionId(String packageName, String sendableString) {
        return sendableString + " " + packageName;
    }

    public static Optional getPackageName(String actionId) {
        String[] parts = actionId.split(" ", -1);
        // An id without a space yields Absent.
        if (parts.length > 1) {
            return Optional.of(parts[1]);
        }
        return Absent.INSTANCE;
    }
}
