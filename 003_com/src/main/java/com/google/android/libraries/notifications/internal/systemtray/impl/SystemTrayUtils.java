/*
 * Derives stable identifiers for system-tray notifications from strings. It builds a delimited key
 * and either hashes the whole key or hashes only the first part.
 */
package com.google.android.libraries.notifications.internal.systemtray.impl;

public final class SystemTrayUtils {
    /**
     * For example, ("a", "b", 5) hashes the string "a:e:5:a:b". The same inputs always give the
     * same code, but different inputs can collide.
     */
    public static int getRequestCode(String str, String str2, int i) {
        StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 14 + String.valueOf(str2).length());
        sb.append(str);
        sb.append(":e:");
        sb.append(i);
        sb.append(":a:");
        sb.append(str2);
        return sb.toString().hashCode();
    }

    public static String getTag(String str, String str2) {
        if (str == null) {
            // A null first argument is replaced by "Anonymous", so it yields the same tag as the
            // literal "Anonymous".
            str = "Anonymous";
        }
        StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 2 + String.valueOf(str2).length());
        // Only the first part is hashed; the second is appended as text, so ("x", "id") gives the
        // hash of "x" followed by "::id".
        sb.append(str.hashCode());
        sb.append("::");
        sb.append(str2);
        return sb.toString();
    }

    public static String getTagForSummary(String str, String str2) {
        if (str == null) {
            str = "Anonymous";
        }
        StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 11 + String.valueOf(str2).length());
        sb.append(str.hashCode());
        // The "::SUMMARY::" separator keeps a summary tag textually different from the plain tag
        // built from the same two arguments.
        sb.append("::SUMMARY::");
        sb.append(str2);
        return sb.toString();
    }
}
