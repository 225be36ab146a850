/*
 * Builds an Android RemoteViews from a package name and a layout resource id, and rejects a null
 * package name before the view is constructed.
 */
package com.google.android.libraries.notifications.plugins.notificationtemplate.enlargedimage.impl;

import static com.google.common.base.Preconditions.checkNotNull;

import android.widget.RemoteViews;

/** RemoteViews factory implementation. */
public final class RemoteViewsFactoryImpl {

  /** Creates RemoteViews with packageName and layoutId. */
  public static final RemoteViews createRemoteViews$ar$ds(String packageName, int layoutId) {
    return new RemoteViews(checkNotNull(packageName), layoutId);
  }
}
