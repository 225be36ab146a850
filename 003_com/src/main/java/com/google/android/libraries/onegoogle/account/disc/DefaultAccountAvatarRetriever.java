/*
 * Holds one shared, mutable anonymous avatar drawable in a static field, which is null until
 * something assigns it.
 */
package com.google.android.libraries.onegoogle.account.disc;

import android.graphics.drawable.Drawable;

public final class DefaultAccountAvatarRetriever {
    public static Drawable anonymousAvatar;
}
