/*
 * Splices the section lists fetched for picked topics into a bound card list, right after the
 * interest picker card. onPreFilter asks the bridge for one DataList for firstAppId and one for
 * additionalAppIds. When the bridge returns a different list, it moves the shared observer to the
 * new list, and any change to either list invalidates this filter so transform runs again.
 * transform runs on the main thread, finds the picker, and sends a single dismiss event for the
 * refresh chip after the first data change. It then merges insertedDataLists, the additional
 * sections and the first section at the same position, so the list merged last sits nearest the
 * picker.
 */
package com.google.apps.dots.android.modules.interestpicker;

import android.support.v4.app.Fragment;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.DataObserver;
import com.google.android.libraries.bind.data.InvalidatingFilter;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.eventsender.EventSender;
import com.google.apps.dots.android.modules.experimental.adaptivefeed.ui.AdaptiveSectionUtils;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.common.base.Platform;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Inserts the feed sections of the picked topics right after the interest picker card. */
public final class InterestPickerFeedSectionFilter extends InvalidatingFilter {
  /**
   * Merges newSectionList into transformed at transformedStartPosition, changing both lists in
   * place; callers pass a cloned snapshot as newSectionList. Duplicates are caught twice: first by
   * equals through removeAll, then by matching primary key. Walking the new items in reverse while
   * inserting at one fixed index keeps their order. For example, new items A, B, C inserted at 3
   * go in as C at 3, then B at 3 pushing C to 4, then A at 3, giving A, B, C.
   */
  private static void addSectionsToTransformedList(
      List<Data> transformed, List<Data> newSectionList, int transformedStartPosition) {
    // New headers are gathered first so each existing header is checked against headers only, not
    // every new item.
    List<Data> newSectionHeaders = new ArrayList<>();
    for (Data newData : newSectionList) {
      if (AdaptiveSectionUtils.isSectionHeader(newData)) {
        newSectionHeaders.add(newData);
      }
    }
    // Section headers already in the feed are replaced by the new ones.
    List<Data> transformedSectionHeadersMask = new ArrayList<>();
    for (Data transformedHeader : transformed) {
      if (AdaptiveSectionUtils.isSectionHeader(transformedHeader)
          && Iterables.any(
              newSectionHeaders,
              new Predicate<Data>() {
                @Override
                public boolean apply(Data candidateHeader) {
                  // Headers match by DEFAULT_PRIMARY_KEY, not by equals, so a header with the same
                  // key but different content is still replaced.
                  return candidateHeader != null
                      && Objects.equals(
                          candidateHeader.get(BaseCardListVisitor.DEFAULT_PRIMARY_KEY),
                          transformedHeader.get(BaseCardListVisitor.DEFAULT_PRIMARY_KEY));
                }
              })) {
        transformedSectionHeadersMask.add(transformedHeader);
      }
    }
    transformed.removeAll(transformedSectionHeadersMask);

    // Drops new items that are already in the transformed list.
    newSectionList.removeAll(transformed);

    final List<Data> reversed = Lists.reverse(newSectionList);
    for (final Data data : reversed) {
      // This catches items whose primary key is already in the feed even when they are not equal
      // as whole Data objects; such items are skipped, not updated.
      boolean itemFoundInList =
          Iterables.any(
              transformed,
              new Predicate<Data>() {
                @Override
                public boolean apply(Data candidate) {
                  return candidate != null
                      && Objects.equals(
                          candidate.get(BaseCardListVisitor.DEFAULT_PRIMARY_KEY),
                          data.get(BaseCardListVisitor.DEFAULT_PRIMARY_KEY));
                }
              });
      if (!itemFoundInList) {
        // Adds item directly to start transformedStartPosition.
        transformed.add(transformedStartPosition, data);
      }
    }
  }

  /**
   * Shared by both section lists. The first change after construction sets
   * shouldDismissRefreshChip so the next transform dismisses the chip once; after that, changes
   * only invalidate.
   */
  private final DataObserver invalidatingObserver =
      new DataObserver() {
        @Override
        public void onDataChanged(DataChange d) {
          if (!isSectionRequestComplete) {
            shouldDismissRefreshChip = true;
          }
          isSectionRequestComplete = true;
          invalidate();
        }
      };

  private final Fragment fragment;
  /**
   * When non-empty, onPreFilter fetches this app's sections as a list of its own, merged last and
   * so placed first.
   */
  public String firstAppId;
  /**
   * Passed as a whole to the bridge for a single combined section list; null or empty means no
   * fetch.
   */
  public List additionalAppIds;
  /** Section lists inserted after the interest picker. */
  public final List<DataList> insertedDataLists = new ArrayList<>();
  public final List<String> insertedAppIds = new ArrayList<>();
  /**
   * The list currently observed for firstAppId; it is kept until the bridge returns one that is
   * not equal to it.
   */
  public DataList firstSectionList;
  public DataList additionalSectionsList;
  /**
   * Set true by the first data change of either section list; this class does not reset it.
   */
  public boolean isSectionRequestComplete = false;
  /**
   * One-shot flag, consumed by the next transform that finds the picker.
   */
  public boolean shouldDismissRefreshChip = false;
  private final InterestPickerBridge interestPickerBridge;

  public InterestPickerFeedSectionFilter(Fragment fragment) {
    // The bridge is resolved through NSInject once, here, and reused for every refresh.
    super(Queues.BIND_IMMEDIATE, 0);
    this.fragment = fragment;
    this.interestPickerBridge = NSInject.get(InterestPickerBridge.class);
  }

  /**
   * Runs before transform on each refresh, so the lists transform reads are already swapped.
   * Replacing a list removes every observer on the old one, not only this filter's.
   */
  @Override
  public final void onPreFilter(RefreshTask task) {
    // Fetch the first section DataList from the bridge.
    if (!Platform.stringIsNullOrEmpty(firstAppId)) {
      DataList list =
          interestPickerBridge.getFeedSectionList$ar$ds(
              Collections.singletonList(firstAppId));
      // When the bridge hands back an equal list, the existing registration stays, so the observer
      // is not registered twice.
      if (!Objects.equals(firstSectionList, list)) {
        if (firstSectionList != null) {
          firstSectionList.unregisterAllDataObservers();
        }
        firstSectionList = list;
        firstSectionList.registerDataObserver(invalidatingObserver);
      }
    }
    if (additionalAppIds != null && !additionalAppIds.isEmpty()) {
      DataList list = interestPickerBridge.getFeedSectionList$ar$ds(additionalAppIds);
      if (!Objects.equals(additionalSectionsList, list)) {
        if (additionalSectionsList != null) {
          additionalSectionsList.unregisterAllDataObservers();
        }
        additionalSectionsList = list;
        additionalSectionsList.registerDataObserver(invalidatingObserver);
      }
    }
  }

  @Override
  public final List transform(List list, RefreshTask refreshTask) {
    AsyncUtil.checkMainThread();
    // Find the interest picker data, if present.
    int transformedInsertPosition = -1;
    for (int i = 0; i < list.size(); i++) {
      Data d = (Data) list.get(i);
      if (InterestPickerUtil.isDataInterestPicker(d)) {
        transformedInsertPosition = i;
        break;
      }
    }
    // Without a picker card the list is returned unchanged and a pending chip dismissal waits
    // until a picker appears.
    if (transformedInsertPosition < 0) {
      // The interest picker isn't present, so don't add things.
      return list;
    }
    if (shouldDismissRefreshChip) {
      EventSender.sendEvent(new InterestPickerDismissRefreshChipTreeEvent(), fragment);
      shouldDismissRefreshChip = false;
    }

    // Every merge inserts at this same index, so a later merge pushes an earlier one down.
    int startPos = transformedInsertPosition + 1;
    // Inserts new sections data to the feed.
    for (DataList insertSectionList : insertedDataLists) {
      addSectionsToTransformedList(list, insertSectionList.getSnapshot().cloneList(), startPos);
    }
    if (additionalSectionsList != null) {
      addSectionsToTransformedList(
          list, additionalSectionsList.getSnapshot().cloneList(), startPos);
    }
    if (firstSectionList != null) {
      addSectionsToTransformedList(list, firstSectionList.getSnapshot().cloneList(), startPos);
    }
    return list;
  }
}
