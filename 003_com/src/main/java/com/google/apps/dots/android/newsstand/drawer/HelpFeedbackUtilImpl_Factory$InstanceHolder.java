package com.google.apps.dots.android.newsstand.drawer;

/** The one shared HelpFeedbackUtilImpl_Factory the singleton component binds. */
public final class HelpFeedbackUtilImpl_Factory$InstanceHolder {
  public static final HelpFeedbackUtilImpl_Factory INSTANCE = new HelpFeedbackUtilImpl_Factory();
}
