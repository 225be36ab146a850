/*
 * Presents an edition's sections as the groups of a tree and each section's entries as their
 * children. setAppId fetches the application design asynchronously. When the design arrives for
 * the current id, rebuildGroups closes the old per-section entry adapters, keeps the sections of
 * the format the filter does not exclude, and makes one EntryAdapter per section through the
 * provider. Each adapter gets an observer that forwards its changes with its group index. The
 * sections, entryAdapters and entryObservers lists stay parallel by index, and out-of-range
 * positions return null, 0 or false instead of throwing.
 */
package com.google.apps.dots.android.dotslib.edition;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.activity.EditionActivity;
import com.google.apps.dots.android.dotslib.async.AsyncHelper;
import com.google.apps.dots.android.dotslib.async.DotsSimpleCallback;
import com.google.apps.dots.android.dotslib.util.ApplicationDesignUtil;
import com.google.apps.dots.android.dotslib.widget.PagedWidgetList;
import com.google.common.base.Objects;
import com.google.common.base.Supplier;
import com.google.common.collect.Lists;
import com.google.protos.dots.DotsShared;
import com.google.protos.dots.DotsShared.Item.Value.AltFormat.PostFormat;

import java.util.List;

/**
 * An edition as a tree: its shown sections are the groups, each section's entries (posts) the
 * children. The filter leaves out the sections of one format, where a section exists both as page
 * images (REPLICA) and as TEXT. Observers hear of groups changing and of entries loading.
 */
public class EditionTreeAdapter implements TreeAdapter {
  private final SectionEntryAdapterProvider entryAdapterProvider;
  private final AsyncHelper asyncHelper = new AsyncHelper();
  private final List<TreeDataSetObserver> observers = Lists.newArrayList();
  /**
   * Parallel with entryAdapters and entryObservers: index i in each list belongs to the same
   * group.
   */
  private final List<DotsShared.Section> sections = Lists.newArrayList();
  private final List<EntryAdapter> entryAdapters = Lists.newArrayList();
  /**
   * Holds the exact observer registered on each adapter so closeEntryAdapters can unregister it.
   */
  private final List<DataSetObserver> entryObservers = Lists.newArrayList();
  private String appId;
  private DotsShared.ApplicationDesign appDesign;
  /**
   * The format left out. With the default REPLICA, rebuildGroups shows TEXT sections.
   */
  private PostFormat filter = PostFormat.REPLICA;
  /**
   * Set by each setAppId that starts a fetch, and cleared only when a design for the current id is
   * applied.
   */
  private boolean loading;

  public EditionTreeAdapter(EditionActivity activity) {
    this(activity, new SectionEntryAdapterProvider(activity, false));
  }

  public EditionTreeAdapter(EditionActivity activity,
      SectionEntryAdapterProvider entryAdapterProvider) {
    this.entryAdapterProvider = entryAdapterProvider;
  }

  /** Shows the edition: its design is read, and the groups follow. */
  public void setAppId(final String appId) {
    // Same edition with its design already loaded: nothing is fetched, and each section adapter is
    // only asked to take a newer section. A different id, or a design not yet loaded, fetches the
    // design again.
    if (Objects.equal(this.appId, appId) && appDesign != null) {
      for (EntryAdapter adapter : entryAdapters) {
        adapter.checkForUpdate();
      }
      return;
    }
    this.appId = appId;
    loading = true;
    DotsDepend.appDesignCache().get(appId, asyncHelper,
        new DotsSimpleCallback<DotsShared.ApplicationDesign>() {
          @Override
          public void onResult(final DotsShared.ApplicationDesign design) {
            asyncHelper.post(new Runnable() {
              @Override
              public void run() {
                // A later setAppId may have changed the id while this design loaded. Only the
                // design for the current id is applied, so a slow answer for an old edition cannot
                // replace the new edition's groups or clear loading.
                if (Objects.equal(EditionTreeAdapter.this.appId, appId)) {
                  loading = false;
                  appDesign = design;
                  rebuildGroups();
                }
              }
            });
          }
        });
  }

  /** Leaves out the sections of this format. */
  public void setFilter(PostFormat filter) {
    // Setting the same filter again does nothing. Before a design arrives, only the field changes,
    // and the design handler's rebuild uses the new value.
    if (this.filter != filter) {
      this.filter = filter;
      if (appDesign != null) {
        rebuildGroups();
      }
    }
  }

  /** Whether the design is still being read. */
  public boolean isLoading() {
    return loading;
  }

  /** Whether the edition has sections in text. */
  public boolean hasTextSection() {
    if (appDesign != null) {
      for (DotsShared.Section section : appDesign.getSectionList()) {
        // A section counts as text when it names a corresponding image section, and the first such
        // section answers true. No design, or no such section, gives false.
        if (section.hasCorrespondingImageSectionId()) {
          return true;
        }
      }
    }
    return false;
  }

  private void rebuildGroups() {
    // Old adapters are unregistered and closed before new ones are made, so they cannot report
    // changes under indexes that may now belong to other sections.
    closeEntryAdapters();
    sections.clear();
    if (appDesign != null) {
      // The filter names the hidden format, and the other is shown. For example, filter REPLICA
      // shows TEXT sections, and any other filter value, TEXT included, shows REPLICA sections.
      PostFormat shown = filter == PostFormat.REPLICA ? PostFormat.TEXT : PostFormat.REPLICA;
      sections.addAll(ApplicationDesignUtil.getOrderedSections(appDesign, shown));
    }
    for (int i = 0; i < sections.size(); i++) {
      final String sectionId = sections.get(i).getSectionId();
      // Each observer captures its own index and reports changes under that group number.
      final int group = i;
      EntryAdapter adapter = entryAdapterProvider.makeEntryAdapter(
          new Supplier<DotsShared.Section>() {
            @Override
            public DotsShared.Section get() {
              // On each get, the section is read from the design cache using the appId field's
              // value at that moment, not a section object held from this design.
              return DotsDepend.appDesignCache().getSection(appId, sectionId);
            }
          });
      DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
          // Iterates over a copy so an observer may unregister itself during the callback without
          // a ConcurrentModificationException.
          for (TreeDataSetObserver o : Lists.newArrayList(observers)) {
            o.onGroupChanged(group);
          }
        }

        @Override
        public void onInvalidated() {
          for (TreeDataSetObserver o : Lists.newArrayList(observers)) {
            o.onGroupInvalidated(group);
          }
        }
      };
      adapter.registerDataSetObserver(observer);
      entryAdapters.add(adapter);
      entryObservers.add(observer);
    }
    // Observers hear of the new group count once, after every adapter and its observer are in
    // place.
    for (TreeDataSetObserver o : Lists.newArrayList(observers)) {
      o.onGroupCountChange();
    }
  }

  private void closeEntryAdapters() {
    for (int i = 0; i < entryAdapters.size(); i++) {
      entryAdapters.get(i).unregisterDataSetObserver(entryObservers.get(i));
      entryAdapters.get(i).close();
    }
    entryAdapters.clear();
    entryObservers.clear();
  }

  /** Stops loading and drops the entry adapters. */
  public void close() {
    asyncHelper.cancelAll();
    closeEntryAdapters();
  }

  private boolean isValidGroup(int group) {
    return group >= 0 && group < sections.size();
  }

  private boolean isValidChild(int group, int child) {
    // The child bound is the adapter's current count, which can change as entries load.
    return isValidGroup(group) && child >= 0 && child < entryAdapters.get(group).getCount();
  }

  @Override
  public int getGroupCount() {
    return sections.size();
  }

  @Override
  public int getChildCount(int group) {
    return isValidGroup(group) ? entryAdapters.get(group).getCount() : 0;
  }

  @Override
  public String getGroupId(int group) {
    return isValidGroup(group) ? sections.get(group).getSectionId() : null;
  }

  public String getGroupDisplayName(int group) {
    return isValidGroup(group) ? sections.get(group).getName() : null;
  }

  public DotsShared.Section getSection(int group) {
    return isValidGroup(group) ? sections.get(group) : null;
  }

  /** Whether the group's entries are still loading. */
  public boolean isDataPending(int group) {
    // Unlike the other accessors, which answer empty, an invalid group counts as still pending.
    return !isValidGroup(group) || entryAdapters.get(group).isDataPending();
  }

  @Override
  public String getChildId(int group, int child) {
    return isValidChild(group, child) ? entryAdapters.get(group).getEntryId(child) : null;
  }

  public EntryAdapter.EntryType getChildEntryType(int group, int child) {
    return isValidChild(group, child) ? entryAdapters.get(group).getEntryType(child) : null;
  }

  public int getChildEntryVersion(int group, int child) {
    // 0 stands for an invalid position.
    return isValidChild(group, child) ? entryAdapters.get(group).getEntryVersion(child) : 0;
  }

  public DotsShared.PostSummary getChildEntryPostSummary(int group, int child) {
    return isValidChild(group, child) ? entryAdapters.get(group).getPostSummary(child) : null;
  }

  public boolean hasPages(int group, int child) {
    return isValidChild(group, child) && entryAdapters.get(group).hasPages(child);
  }

  /** The page of the entry, for the pager. */
  public View getEntryView(int group, int child, Context context,
      PagedWidgetList.LayoutContext layoutContext) {
    if (!isValidChild(group, child)) {
      return null;
    }
    // The application passed on is null while no design is loaded.
    return entryAdapters.get(group).getEntryView(child, context,
        appDesign == null ? null : appDesign.getApplication(), layoutContext);
  }

  @Override
  public void registerDataSetObserver(TreeDataSetObserver observer) {
    // Registering the same observer twice keeps one entry, so it is told of each change once.
    if (!observers.contains(observer)) {
      observers.add(observer);
    }
  }

  @Override
  public void unregisterDataSetObserver(TreeDataSetObserver observer) {
    observers.remove(observer);
  }
}
