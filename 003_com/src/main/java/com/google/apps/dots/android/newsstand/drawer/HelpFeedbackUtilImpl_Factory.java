package com.google.apps.dots.android.newsstand.drawer;

import dagger.internal.Factory;

/** Makes a new HelpFeedbackUtilImpl on each get(); the class takes nothing to build. */
public final class HelpFeedbackUtilImpl_Factory implements Factory<HelpFeedbackUtilImpl> {
  @Override
  public HelpFeedbackUtilImpl get() {
    return new HelpFeedbackUtilImpl();
  }
}
