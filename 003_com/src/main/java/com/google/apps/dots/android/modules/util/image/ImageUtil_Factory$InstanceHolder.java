package com.google.apps.dots.android.modules.util.image;

/** The one shared ImageUtil_Factory the singleton component binds. */
public final class ImageUtil_Factory$InstanceHolder {
  public static final ImageUtil_Factory INSTANCE = new ImageUtil_Factory();
}
