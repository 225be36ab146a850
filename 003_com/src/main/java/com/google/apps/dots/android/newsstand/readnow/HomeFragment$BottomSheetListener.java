package com.google.apps.dots.android.newsstand.readnow;

/** Told when the home screen's bottom sheet (the edition picker card) is dismissed. */
public interface HomeFragment$BottomSheetListener {
  void onBottomSheetDismissed(boolean dismissed);
}
