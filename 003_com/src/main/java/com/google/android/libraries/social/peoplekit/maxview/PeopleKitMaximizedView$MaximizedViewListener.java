package com.google.android.libraries.social.peoplekit.maxview;

/** Told when the user closes the maximized picker without proceeding. */
public interface PeopleKitMaximizedView$MaximizedViewListener {
  void onCancelled();
}
