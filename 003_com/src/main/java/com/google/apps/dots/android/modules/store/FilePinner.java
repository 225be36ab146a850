package com.google.apps.dots.android.modules.store;

import java.io.IOException;

/** Pins stored files; the edition pinner builds on it. */
public interface FilePinner {
  /**
   * Drops every pin, of all accounts. {@code wasJustPurge} tells that the stored files were just
   * purged.
   */
  void globalUnpin(boolean wasJustPurge) throws IOException;
}
