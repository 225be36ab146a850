/*
 * Gathers the context, logger and parent path an avatar needs, with config and colours set as
 * fields before build, which fills in default colours and hands itself to the controller's
 * constructor to read.
 */
package com.google.android.libraries.social.peoplekit.avatars.viewcontrollers;

import android.content.Context;

import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitLogger;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitVisualElementPath;
import com.google.android.libraries.social.peoplekit.configs.ColorConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;

/** Builder for the {@link AvatarViewController}; config and colours are optional. */
public final class AvatarViewController$Builder {
  final Context context;
  final PeopleKitLogger peopleKitLogger;
  final PeopleKitVisualElementPath parentVisualElementPath;
  public PeopleKitConfig config;
  public ColorConfig colorConfig;

  public AvatarViewController$Builder(Context context, PeopleKitLogger peopleKitLogger,
      PeopleKitVisualElementPath parentVisualElementPath) {
    this.context = context;
    this.peopleKitLogger = peopleKitLogger;
    this.parentVisualElementPath = parentVisualElementPath;
  }

  public final AvatarViewController build() {
    // Colours left unset are filled with the default config before the controller copies them; the
    // default is stored on this builder, so a later build reuses it.
    if (colorConfig == null) {
      colorConfig = ColorConfig.getDefaultColorConfig();
    }
    return new AvatarViewController(this);
  }
}
