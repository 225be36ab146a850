package com.google.apps.dots.android.modules.util.clientlink;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.navigation.NavigationIntentBuilder;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsShared$ClientLink;

/** Provides onClick listeners based on a client link */
public interface ClientLinkOnClickListenerProvider {

  /** Provides an on click listener for a clientLink. */
  View.OnClickListener createOnClickListener$ar$ds$d3243fb7_0(DotsShared$ClientLink clientLink,
      Edition edition, DotsConstants$ElementType linkText, boolean isHome);

  /** Provides an on click listener for a clientLink. */
  View.OnClickListener createOnClickListener(DotsShared$ClientLink clientLink,
      Edition edition, DotsConstants$ElementType linkText, boolean isHome);

  /**
   * Provides an on click listener for a clientLink used as a navigation element.
   */
  View.OnClickListener createOnClickListenerForNavigationElement$ar$ds(
      DotsShared$ClientLink clientLink, Edition edition);

  /** The builder that opens a client link's target from the activity (null for a link it cannot open). */
  NavigationIntentBuilder createNavigationIntentBuilder(Activity activity, DotsShared$ClientLink clientLink);
}
