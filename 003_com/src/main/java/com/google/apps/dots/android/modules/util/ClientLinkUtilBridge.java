/*
 * Declares one call that takes an activity, a view and a client link to navigate to.
 */
package com.google.apps.dots.android.modules.util;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.proto.DotsShared$ClientLink;

public interface ClientLinkUtilBridge {
  void navigateToClientLink$ar$ds(Activity activity, View view, DotsShared$ClientLink clientLink);
}
