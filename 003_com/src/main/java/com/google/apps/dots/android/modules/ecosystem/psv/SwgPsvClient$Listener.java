/*
 * Receives the integer result of a PSV flow; GdiResultCompletion reports 2, 3 or 4.
 */
package com.google.apps.dots.android.modules.ecosystem.psv;

public interface SwgPsvClient$Listener {
  void onSwgPsvComplete(int result);
}
