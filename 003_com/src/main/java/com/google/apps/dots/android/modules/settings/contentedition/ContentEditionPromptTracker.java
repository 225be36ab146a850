package com.google.apps.dots.android.modules.settings.contentedition;

/** Counts how often the content edition picker prompt was shown in this session. */
public final class ContentEditionPromptTracker {
  public int shownCount;

  public void onPromptShown() {
    shownCount++;
  }
}
