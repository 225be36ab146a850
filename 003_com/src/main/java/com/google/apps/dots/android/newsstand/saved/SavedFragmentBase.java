package com.google.apps.dots.android.newsstand.saved;

import com.google.apps.dots.android.newsstand.fragment.NSPrimaryFragment;

/** The saved tab's fragment base, which its Hilt fragment extends: a primary fragment of the saved state. */
public abstract class SavedFragmentBase extends NSPrimaryFragment<SavedFragmentState> {
  protected SavedFragmentBase(SavedFragmentState state, String key, int layoutResId) {
    super(state, key, layoutResId);
  }

  /** Hook for a change of the saved tab's state (SavedFragment overrides it with nothing). No file calls it yet. */
  public void updateState(Object now, Object then) {
  }
}
