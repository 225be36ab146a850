/*
 * Keeps one shared reply-action feature factory, created when this holder class is first used.
 */
package com.google.android.libraries.notifications.internal.systemtray.impl;

public final class SystemTrayModule_ProvideReplyActionFeatureFactory$InstanceHolder {
  public static final SystemTrayModule_ProvideReplyActionFeatureFactory INSTANCE = new SystemTrayModule_ProvideReplyActionFeatureFactory();
}
