/*
 * Adapts four static ClientLinkUtil methods to the ClientLinkUtilBridge interface. The class holds
 * no fields, passes every argument through unchanged and returns ClientLinkUtil's result as it is,
 * so what happens on a null link or a failure is up to ClientLinkUtil.
 */
package com.google.apps.dots.android.newsstand;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.navigation.NavigationIntentBuilder;
import com.google.apps.dots.android.modules.util.clientlink.ClientLinkUtilBridge;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.newsstand.util.ClientLinkUtil;
import com.google.apps.dots.proto.DotsShared$ClientLink;

/** The modules' view of the app's client link handling: each call hands on to ClientLinkUtil. */
final class MainGNewsModule$1 implements ClientLinkUtilBridge {
  @Override
  public final SafeOnClickListener createOnClickListener(DotsShared$ClientLink clientLink) {
    return ClientLinkUtil.createOnClickListener(clientLink);
  }

  @Override
  public final void navigateToClientLink(Activity activity, View view,
      DotsShared$ClientLink clientLink, String articleOverrideChannelId, int tokenSelectionIndex,
      boolean isPreview) {
    // All six arguments go through in the same order; tokenSelectionIndex and isPreview are not
    // checked here.
    ClientLinkUtil.navigateToClientLink(activity, view, clientLink, articleOverrideChannelId,
        tokenSelectionIndex, isPreview);
  }

  @Override
  public final NavigationIntentBuilder createNavigationIntentBuilder(Activity activity,
      DotsShared$ClientLink clientLink) {
    return ClientLinkUtil.createNavigationIntentBuilder(activity, clientLink);
  }

  @Override
  public final Edition getEditionFromClientLink(DotsShared$ClientLink clientLink) {
    // Gives whatever Edition ClientLinkUtil resolves for the link, with no caching here.
    return ClientLinkUtil.getEditionFromClientLink(clientLink);
  }
}
