package com.google.apps.dots.android.dotslib.edition;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;

import com.google.apps.dots.android.dotslib.widget.PagedWidgetList;
import com.google.protos.dots.DotsShared;

/** The entries of one section of an edition, each shown as a page. */
public interface EntryAdapter {

  /** What an entry is. */
  enum EntryType {
    /** The edition's table of contents. */
    TOC,
    /** A section's table of contents. */
    SECTION_TOC,
    /** A post of the section. */
    SECTION_ENTRY,
    /** Stands in while the entries load. */
    PLACEHOLDER
  }

  int getCount();

  /** Whether the entries are still being loaded (a placeholder entry stands in). */
  boolean isDataPending();

  View getEntryView(int position, Context context, DotsShared.Application application,
      PagedWidgetList.LayoutContext layoutContext);

  String getEntryId(int position);

  /** Changes when the entry's content does, so a shown page can tell it is stale. */
  int getEntryVersion(int position);

  EntryType getEntryType(int position);

  int getEntryCount(EntryType type);

  int getEntryTypeAdjacentCount(int position);

  DotsShared.PostSummary getPostSummary(int position);

  /** Whether the entry at the position is shown in several pages. */
  boolean hasPages(int position);

  /** Takes a newer version of the section, when there is one. */
  void checkForUpdate();

  void registerDataSetObserver(DataSetObserver observer);

  void unregisterDataSetObserver(DataSetObserver observer);

  void close();
}
