package com.google.android.libraries.directboot;

import android.content.Context;
import android.os.Build;
import android.os.UserManager;

/** Whether the user's credential-encrypted storage can be read (direct boot ends at the first unlock). */
public final class DirectBootUtils {
    private DirectBootUtils() {}

    public static boolean isUserUnlocked(Context context) {
        if (Build.VERSION.SDK_INT < 24) {
            return true;
        }
        UserManager userManager = context.getSystemService(UserManager.class);
        return userManager == null || userManager.isUserUnlocked();
    }
}
