/*
 * Turns client links into click listeners and navigation intent builders by calling
 * ClientLinkUtil; both listener paths always pass true for its two boolean flags.
 */
package com.google.apps.dots.android.newsstand;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.navigation.NavigationIntentBuilder;
import com.google.apps.dots.android.modules.util.clientlink.ClientLinkOnClickListenerProvider;
import com.google.apps.dots.android.newsstand.util.ClientLinkUtil;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsShared$ClientLink;

/**
 * The client link click listeners that modules cards ask for: each click navigates to the link
 * (ClientLinkUtil), from the given edition.
 */
final class DependenciesImpl$InstanceModule$1 implements ClientLinkOnClickListenerProvider {
  DependenciesImpl$InstanceModule$1() {}

  @Override
  public final View.OnClickListener createOnClickListener$ar$ds$d3243fb7_0(
      DotsShared$ClientLink clientLink, Edition edition, DotsConstants$ElementType linkText,
      boolean isHome) {
    // Forwards all four arguments to createOnClickListener below, so both methods behave alike.
    return createOnClickListener(clientLink, edition, linkText, isHome);
  }

  @Override
  public final View.OnClickListener createOnClickListener(DotsShared$ClientLink clientLink,
      Edition edition, DotsConstants$ElementType linkText, boolean isHome) {
    // Only clientLink, edition and linkText reach ClientLinkUtil, so the result is the same for
    // either isHome value.
    return ClientLinkUtil.createOnClickListenerWithAnalytics$ar$ds(
        clientLink, edition, linkText, true, true);
  }

  @Override
  public final View.OnClickListener createOnClickListenerForNavigationElement$ar$ds(
      DotsShared$ClientLink clientLink, Edition edition) {
    // Same call as above, but with null in place of an element type, since this method takes none.
    return ClientLinkUtil.createOnClickListenerWithAnalytics$ar$ds(
        clientLink, edition, null, true, true);
  }

  @Override
  public final NavigationIntentBuilder createNavigationIntentBuilder(
      Activity activity, DotsShared$ClientLink clientLink) {
    // Delegates directly, passing the activity along with the link.
    return ClientLinkUtil.createNavigationIntentBuilder(activity, clientLink);
  }
}
