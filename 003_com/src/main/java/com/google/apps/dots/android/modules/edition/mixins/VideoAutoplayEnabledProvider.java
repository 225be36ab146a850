package com.google.apps.dots.android.modules.edition.mixins;

import com.google.android.libraries.bind.util.Provider;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.system.ImpairmentMitigationHelper;

/**
 * Provider that returns whether videos may autoplay.
 */
public final class VideoAutoplayEnabledProvider implements Provider {

  /**
   * This is a stateless singleton. The setting is read on every get(), so a change applies without
   * a new instance. The result is a boxed Boolean.
   */
  public static final VideoAutoplayEnabledProvider INSTANCE = new VideoAutoplayEnabledProvider();

  private VideoAutoplayEnabledProvider() {
  }

  @Override
  public Object get() {
    // Autoplay is enabled unless impairment mitigation disables it
    return !NSInject.get(ImpairmentMitigationHelper.class).isVideoAutoplayDisabled();
  }

}
