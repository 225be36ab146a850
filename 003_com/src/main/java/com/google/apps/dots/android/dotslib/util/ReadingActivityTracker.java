package com.google.apps.dots.android.dotslib.util;

import java.util.HashSet;
import java.util.Set;

/** Counts the pages read: each page of the current post counts once. */
public class ReadingActivityTracker {
  private final Set<Integer> currentPages = new HashSet<>();
  private int pagesRead;

  public synchronized void onViewPage(int page) {
    if (currentPages.add(page)) {
      pagesRead++;
    }
  }

  /** A new post: its pages count again. */
  public synchronized void resetCurrentPages() {
    currentPages.clear();
  }

  public synchronized void resetPagesRead() {
    pagesRead = 0;
    currentPages.clear();
  }

  public synchronized int getPagesRead() {
    return pagesRead;
  }
}
