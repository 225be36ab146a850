/*
 * Turns values into log strings. Unless the Logcat flag enables PII logging, each non-empty scalar
 * is replaced by its string hash code. Iterables and object arrays are walked element by element,
 * and each element is run back through piiLoggableString.
 */
package com.google.android.libraries.notifications.platform.internal.util.logcat;

import googledata.experiments.mobile.gnp_android.features.Logcat;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class LogUtil {
    public static final String iterablePiiLoggableString$java_com_google_android_libraries_notifications_platform_internal_util_logcat_logcat$ar$ds(Iterable iterable) {
        iterable.getClass();
        // A limit of -1 means no truncation, so every element is printed. Nested collections
        // recurse into nested brackets. For example, ["a", null] with PII logging off gives "[97,
        // null]".
        return CollectionsKt.joinToString(iterable, ", ", "[", "]", -1, "...", LogUtil::piiLoggableString);
    }

    public static final String piiLoggableString(Object value) {
        if (value instanceof Iterable) {
            return iterablePiiLoggableString$java_com_google_android_libraries_notifications_platform_internal_util_logcat_logcat$ar$ds((Iterable) value);
        } else
        if (value instanceof Object[]) {
            Object[] values = (Object[]) value;
            // An empty array becomes EmptyList and prints as "[]".
            return iterablePiiLoggableString$java_com_google_android_libraries_notifications_platform_internal_util_logcat_logcat$ar$ds(values.length
                    == 0 ? EmptyList.INSTANCE : ArraysKt.asIterable(values));
        } else {
            String str = String.valueOf(value);
            // Unless PII logging is enabled, non-empty values are replaced by their hash code
            if (value != null && str.length() != 0 && !Logcat.INSTANCE.get().enableLoggingPii()) {
                return String.valueOf(str.hashCode());
            }
            return str;
        }
    }
}
