package com.google.apps.dots.android.newsstand.util;

/** The one shared ReadStateRecorderImpl_Factory the singleton component binds. */
public final class ReadStateRecorderImpl_Factory$InstanceHolder {
  public static final ReadStateRecorderImpl_Factory INSTANCE = new ReadStateRecorderImpl_Factory();
}
