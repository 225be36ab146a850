/*
 * Single callback through which the PSV linking flow reports its integer completion code.
 */
package com.google.apps.dots.android.newsstand.psv;

public interface SwgPsvClient$Listener {
  void onSwgPsvComplete$ar$edu(int code);
}
