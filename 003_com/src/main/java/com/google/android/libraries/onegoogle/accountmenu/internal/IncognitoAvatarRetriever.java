/*
 * Holds one shared incognito avatar drawable in a static field.
 */
package com.google.android.libraries.onegoogle.accountmenu.internal;

import android.graphics.drawable.Drawable;

public final class IncognitoAvatarRetriever {
  public static Drawable incognitoAvatar;

}
