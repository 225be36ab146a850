package com.google.android.libraries.social.socialanalytics.impl;

import android.content.Context;
import android.os.Bundle;
import com.google.android.libraries.social.analytics.AnalyticsEvent;
import com.google.android.libraries.social.analytics.impl.EventHandler;
import com.google.apps.people.logs.proto.nano.SocialClient;
import com.google.apps.people.logs.proto.nano.SocialExtension;
import java.util.HashMap;
import java.util.Map;

/**
 * The SocialExtension event handler: each event whose class has a populator in
 * {@link CommonSocialExtensionPopulators} is written into a new social log extension. There is no
 * analytics back end in this program, so the extension is built and goes no further.
 */
final class SocialExtensionEventHandler implements EventHandler {
  private final Map<Class<?>, SocialExtensionPopulator<Object>> populators = new HashMap<>();

  SocialExtensionEventHandler(Context context) {
    for (Class<?> nested : CommonSocialExtensionPopulators.class.getDeclaredClasses()) {
      if (SocialExtensionPopulator.class.isAssignableFrom(nested)) {
        try {
          @SuppressWarnings("unchecked")
          SocialExtensionPopulator<Object> populator =
              (SocialExtensionPopulator<Object>) nested.getDeclaredConstructor().newInstance();
          populators.put(populator.getAnalyticsEventClass(), populator);
        } catch (ReflectiveOperationException e) {
          throw new IllegalStateException(e);
        }
      }
    }
  }

  /** The event's social log extension, or null when no populator takes its class. */
  SocialExtension populate(AnalyticsEvent event, Bundle extras) {
    SocialExtensionPopulator<Object> populator = populators.get(event.getClass());
    if (populator == null) {
      return null;
    }
    SocialExtension socialExtension = new SocialExtension();
    socialExtension.socialClient = new SocialClient();
    populator.populateSocialExtension(event, socialExtension, extras);
    return socialExtension;
  }

  @Override
  public void handleEvent$ar$ds(AnalyticsEvent event) {
    populate(event, new Bundle());
  }

  @Override
  public void populateBundle$ar$ds() {}
}
