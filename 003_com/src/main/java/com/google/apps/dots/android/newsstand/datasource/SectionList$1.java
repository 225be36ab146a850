package com.google.apps.dots.android.newsstand.datasource;

import com.google.apps.dots.android.modules.preferences.PreferenceListener;

/**
 * The section list's listener on the language and pinned-account preferences: a change makes the
 * list compute its API uri again for the new settings.
 */
final class SectionList$1 implements PreferenceListener {
  final SectionList this$0;

  SectionList$1(SectionList sectionList) {
    this.this$0 = sectionList;
  }

  @Override
  public final void onPreferenceChanged(String key) {
    this$0.invalidateApiUri(this$0.account);
  }
}
