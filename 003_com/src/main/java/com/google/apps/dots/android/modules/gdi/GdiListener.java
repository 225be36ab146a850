package com.google.apps.dots.android.modules.gdi;

/** Hears how the account linking (GDI) flow ended. */
public interface GdiListener {
  /** The flow's result code (0 when it succeeded). */
  void onComplete$ar$edu(int resultCode);
}
