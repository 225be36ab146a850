/*
 * Holds one factory object in a static field, created when this holder class first loads, so every
 * reader of INSTANCE gets that same object.
 */
package com.google.android.libraries.notifications.plugins.notificationtemplate.enlargedimage;

/** The one shared EnlargedImagePluginModule_ProvideEnlargedImageFeatureFactory the singleton component binds. */
public final class EnlargedImagePluginModule_ProvideEnlargedImageFeatureFactory$InstanceHolder {
  public static final EnlargedImagePluginModule_ProvideEnlargedImageFeatureFactory INSTANCE = new EnlargedImagePluginModule_ProvideEnlargedImageFeatureFactory();
}
