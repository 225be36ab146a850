/*
 * Single hook that receives a list of actions and returns a list.
 */
package com.google.android.libraries.notifications.proxy;

import java.util.List;

public interface NotificationCustomizer {
  List customizeActions$ar$ds(List actions);
}
