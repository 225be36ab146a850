/*
 * Declares one no-argument hook, watchForLeak$ar$ds, for implementations to supply.
 */
package com.google.apps.dots.android.modules.debug.systemhealth;

public interface SystemHealthUtil {
  void watchForLeak$ar$ds();
}
