package com.google.android.libraries.social.sendkit.ui;

/**
 * The contacts list's sections (the fast-scroll index): one title and entry count per section, in
 * list order. Section 0 holds the top suggestions shown above the contacts.
 */
public final class AllContactsIndexer {
  public final Object[] indexes;
  private final int[] counts;

  public AllContactsIndexer(String[] titles, int[] counts) {
    this.indexes = titles;
    this.counts = counts.clone();
  }

  /** The top suggestions fill section 0, so every later section starts that much further down. */
  public final void setNumTopSuggestions(int numTopSuggestions) {
    if (counts.length > 0) {
      counts[0] = numTopSuggestions;
    }
  }

  /** The list position where the section starts (the list's end for a section past the last). */
  public final int getPositionForSection(int section) {
    int position = 0;
    for (int i = 0; i < section && i < counts.length; i++) {
      position += counts[i];
    }
    return position;
  }

  /** The section holding the list position; positions past the end belong to the last section. */
  public final int getSectionForPosition(int position) {
    int start = 0;
    for (int i = 0; i < counts.length; i++) {
      if (position < start + counts[i]) {
        return i;
      }
      start += counts[i];
    }
    return Math.max(0, counts.length - 1);
  }
}
