/*
 * Keeps an ordered, immutable list of sections for one app id and hands them out by position to
 * list widgets. Setting the app id or changing the post-format filter calls updateSections. That
 * method either empties the list, supplies the single saved-post section, or fetches the
 * application design from the cache in the background and orders its sections, filtered or not. A
 * change to the registered application URI runs the same refresh. Every result goes through
 * replaceSections, which swaps the list and notifies observers. getItem and getView throw
 * UnsupportedOperationException here, so rows are read through getSection and views come from an
 * overriding class.
 */
package com.google.apps.dots.android.app.content;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.google.apps.dots.android.dotslib.async.AsyncHelper;
import com.google.apps.dots.android.dotslib.async.AsyncHelperCallback;
import com.google.apps.dots.android.dotslib.content.ApplicationDesignCache;
import com.google.apps.dots.android.dotslib.content.SavedPostCache;
import com.google.apps.dots.android.dotslib.provider.DatabaseConstants;
import com.google.apps.dots.android.dotslib.util.ApplicationDesignUtil;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.protos.dots.DotsShared;

import java.util.List;

/**
 * Adapter over the list of Sections in a ApplicationDesign.
 */
public class SectionAdapter extends BaseContentAdapter {

  /**
   * Null or empty means no app is shown; setAppId is the only writer.
   */
  private String appId;
  private boolean filterPostFormat = false;
  private DotsShared.Item.Value.AltFormat.PostFormat filteredPostFormat;
  /**
   * Replaced as a whole, never mutated, so a reader holding the old list sees a consistent
   * snapshot.
   */
  protected ImmutableList<DotsShared.Section> orderedSections = ImmutableList.of();

  private final AsyncHelper asyncHelper = new AsyncHelper();

  public SectionAdapter(Context context) {
    super(context);
  }

  /**
   * Does nothing when the id is equal to the current one, null-safely. Otherwise it drops the old
   * URI registrations first, so changes to the previous app stop triggering refreshes. A null or
   * empty id clears the list and registers nothing.
   */
  public void setAppId(String appId) {
    if (!Objects.equal(this.appId, appId)) {
      unregisterContentUris();
      this.appId = appId;
      if (!Strings.isNullOrEmpty(appId)) {
        updateSections();
        registerContentUri(DatabaseConstants.Editions.getApplicationUri(appId), false);
      } else {
        replaceSections(ImmutableList.<DotsShared.Section>of());
      }
    }
  }

  @Override
  protected void onContentChange(Uri contentUri, boolean isSyncOperation) {
    updateSections();
  }

  /**
   * Filter the sections using the given {@code PostFormat}.
   */
  public void setFilter(DotsShared.Item.Value.AltFormat.PostFormat postFormat) {
    // Refreshes only when filtering was off or the format differs, so repeating the same filter
    // does not fetch the design again.
    if (!filterPostFormat || filteredPostFormat != postFormat) {
      filteredPostFormat = postFormat;
      filterPostFormat = true;
      updateSections();
    }
  }

  /**
   * Always refreshes, even if no filter was set. The stored format is kept but ignored while the
   * flag is false.
   */
  public void unsetFilter() {
    filterPostFormat = false;
    updateSections();
  }

  private void updateSections() {
    if (appId == null) {
      replaceSections(ImmutableList.<DotsShared.Section>of());
    } else if (SavedPostCache.isSavedPostEdition(appId)) {
      replaceSections(ImmutableList.of(SavedPostCache.getSavedPostEditionSection(appContext)));
    } else {
      // The result arrives through a callback tied to asyncHelper. The filter flag and format are
      // read when the result is posted, not when it was requested.
      ApplicationDesignCache.getSingleton().get(appId, asyncHelper,
          new AsyncHelperCallback<DotsShared.ApplicationDesign>(asyncHelper) {
            @Override
            public void onResultPosted(DotsShared.ApplicationDesign result) {
              if (result == null) {
                // A missing design is shown as an empty list rather than keeping stale sections.
                replaceSections(ImmutableList.<DotsShared.Section>of());
              } else {
                List<DotsShared.Section> sections;
                if (filterPostFormat) {
                  sections = ApplicationDesignUtil.getOrderedSections(result, filteredPostFormat);
                } else {
                  sections = ApplicationDesignUtil.getOrderedSections(result);
                }
                // copyOf takes an immutable snapshot, so later changes to the utility's returned
                // list cannot reach the adapter.
                replaceSections(ImmutableList.copyOf(sections));
              }
            }
         });
    }
  }

  private void replaceSections(ImmutableList<DotsShared.Section> newSections) {
    // Skips the notification only when both the old and new lists are empty. Any other replacement
    // notifies, even if the contents are equal.
    if (!orderedSections.isEmpty() || !newSections.isEmpty()) {
      orderedSections = newSections;
      notifyDataSetChanged();
    }
  }


  /**
   * Checks if at least one section has a corresponding image section.
   */
  public boolean hasTextSection() {
    for (DotsShared.Section section : orderedSections) {
      if (section.hasCorrespondingImageSectionId()) {
        return true;
      }
    }
    return false;
  }

  public String getAppId() {
    return appId;
  }

  /**
   * Out-of-range positions give null instead of throwing.
   */
  public DotsShared.Section getSection(int position) {
    if (position < 0 || position >= orderedSections.size()) {
      return null;
    }
    return orderedSections.get(position);
  }

  @Override
  public int getCount() {
    return orderedSections.size();
  }

  @Override
  public Object getItem(int position) {
    throw new UnsupportedOperationException();
  }

  @Override
  public long getItemId(int position) {
    // Out-of-range positions give -1. Otherwise the id is the hash of the section id, so a row
    // keeps its id when sections are reordered.
    if (position < 0 || position >= orderedSections.size()) {
      return -1;
    }
    DotsShared.Section section = orderedSections.get(position);
    return section.getSectionId().hashCode();
  }

  @Override
  public boolean hasStableIds() {
    // Valid only because getItemId depends on the section id alone, not on the position.
    return true;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    throw new UnsupportedOperationException();
  }
}
