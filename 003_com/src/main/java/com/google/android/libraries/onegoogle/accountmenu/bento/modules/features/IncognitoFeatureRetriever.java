package com.google.android.libraries.onegoogle.accountmenu.bento.modules.features;

import com.google.onegoogle.mobile.multiplatform.strings.PlatformResourceString;

/** The strings of the incognito feature, given by an app that offers incognito mode. */
public interface IncognitoFeatureRetriever {
  PlatformResourceString turnOffIncognitoText();

  PlatformResourceString turnOnIncognitoText();

  PlatformResourceString incognitoA11yLabel();
}
