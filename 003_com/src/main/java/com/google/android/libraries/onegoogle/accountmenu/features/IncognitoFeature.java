package com.google.android.libraries.onegoogle.accountmenu.features;

import android.graphics.drawable.Drawable;

/** Incognito mode offered by the account menu: the icon and label of its "turn on" row. */
public interface IncognitoFeature {
  Drawable getLegacyIconForMenuAction$ar$ds();

  int getTurnOnStringId();
}
