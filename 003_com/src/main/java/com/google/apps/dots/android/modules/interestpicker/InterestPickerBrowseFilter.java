/*
 * Reorders and expands interest picker topic suggestions. transform puts topics subscribed from
 * search first, then the entry point topic taken out of the incoming list, then the rest.
 * applyLayoutAndAddRelatedEntities gives each suggestion the topic tile layout and inserts copies
 * of its related entities, found by id in relatedEntitiesMap, right after it. A last pass drops
 * any item whose id was already emitted.
 */
package com.google.apps.dots.android.modules.interestpicker;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.InvalidatingFilter;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.search.SuggestListItemDataKeys;
import com.google.common.base.Platform;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class InterestPickerBrowseFilter extends InvalidatingFilter {
   /**
    * Maps a suggestion id to the related entity items shown after that suggestion. It may be null,
    * in which case no related entities are added.
    */
   private final HashMap relatedEntitiesMap;
   private final List subscribedFromSearchList;
   public final String entryPointAppId;

   public InterestPickerBrowseFilter(HashMap relatedEntitiesMap, List subscribedFromSearchList, String entryPointAppId) {
      super(Queues.cpu(), 2);
      this.relatedEntitiesMap = relatedEntitiesMap;
      this.subscribedFromSearchList = subscribedFromSearchList;
      this.entryPointAppId = entryPointAppId;
   }

   /**
    * Returns a new list. Only items carrying DK_SUGGEST_LIST_ITEM_ID get the tile layout and
    * related entities; other items pass through unchanged. Related items go through this method
    * recursively, so their own map entries expand too. A related item is skipped if its id is
    * already in the output built so far or in subscribedSuggestions.
    */
   private List applyLayoutAndAddRelatedEntities(List dataList, List subscribedSuggestions) {
      List dataListWithRelatedEntities = new ArrayList();
      Iterator dataIterator = dataList.iterator();

      while(dataIterator.hasNext()) {
         Data data = (Data)dataIterator.next();
         if (data.containsKey(InterestPickerUtil.DK_SUGGEST_LIST_ITEM_ID)) {
            // A frozen item is swapped for a copy before the layout key is written, so the input
            // item is not modified.
            if (data.frozen) {
               data = data.copy();
            }
            data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.interest_picker_topic_tile);
            dataListWithRelatedEntities.add(data);
            if (this.relatedEntitiesMap != null && this.relatedEntitiesMap.containsKey(data.get(SuggestListItemDataKeys.DK_ID))) {
               List relatedEntities = (List)this.relatedEntitiesMap.get(data.get(SuggestListItemDataKeys.DK_ID));
               List relatedDataList = new ArrayList();
               Iterator relatedIterator = relatedEntities.iterator();

               while(relatedIterator.hasNext()) {
                  Data relatedEntity = (Data)relatedIterator.next();
                  // Copies keep the animation and position keys off the shared map entries. The
                  // position is whatever indexOf returns for the copy just appended to
                  // relatedDataList.
                  Data relatedData = relatedEntity.copy();
                  relatedDataList.add(relatedData);
                  relatedData.put(InterestPickerUtil.DK_USE_SCALE_ANIMATION_ENTRANCE, true);
                  relatedData.put(InterestPickerUtil.DK_RELATED_ENTITIES_POSITION, relatedDataList.indexOf(relatedData));
               }

               relatedIterator = this.applyLayoutAndAddRelatedEntities(relatedDataList, subscribedSuggestions).iterator();

               while(relatedIterator.hasNext()) {
                  Data relatedItem = (Data)relatedIterator.next();
                  if (!isDuplicateId(dataListWithRelatedEntities, relatedItem) && !isDuplicateId(subscribedSuggestions, relatedItem)) {
                     dataListWithRelatedEntities.add(relatedItem);
                  }
               }
            }
         } else {
            dataListWithRelatedEntities.add(data);
         }
      }

      return dataListWithRelatedEntities;
   }

   /**
    * True when any item in list has the same DK_ID as data. Objects.equals is used, so two null
    * ids also count as a match.
    */
   private static boolean isDuplicateId(final List list, final Data data) {
      final Object id = data.get(SuggestListItemDataKeys.DK_ID);
      return Iterables.any(list, new Predicate() {
         public final boolean apply(Object input) {
            Data otherData = (Data)input;
            return Objects.equals(otherData.get(SuggestListItemDataKeys.DK_ID), id);
         }
      });
   }

   public final List transform(List dataList, RefreshTask task) {
      List filtered = new ArrayList();
      List entryPointSuggestions = new ArrayList();
      // With no entry point id, entryPointSuggestions stays empty. On a match, the item is removed
      // from the incoming dataList, which keeps it out of the main section, and it is expanded
      // alone with nothing to exclude against.
      if (!Platform.stringIsNullOrEmpty(this.entryPointAppId)) {
         final String id = this.entryPointAppId;
         final int entryPointIndex = Iterables.indexOf(dataList, new Predicate() {
            public final boolean apply(Object input) {
               Data data = (Data)input;
               return id.equals(data.get(SuggestListItemDataKeys.DK_ID));
            }
         });
         if (entryPointIndex >= 0) {
            Data entryPointData = (Data)dataList.remove(entryPointIndex);
            entryPointData.put(InterestPickerUtil.DK_USE_SCALE_ANIMATION_ENTRANCE, true);
            entryPointSuggestions = this.applyLayoutAndAddRelatedEntities(ImmutableList.of(entryPointData), new ArrayList());
         }
      }

      Iterator subscribedIterator = this.subscribedFromSearchList.iterator();

      while(subscribedIterator.hasNext()) {
         Data suggestion = (Data)subscribedIterator.next();
         suggestion.put(InterestPickerUtil.DK_USE_SCALE_ANIMATION_ENTRANCE, true);
      }

      List subscribedSuggestions = this.subscribedFromSearchList;
      // Subscriptions are expanded first so that their result can serve as the exclusion list for
      // the main suggestions' related items.
      List subscribedDataListWithRelatedEntities = this.applyLayoutAndAddRelatedEntities(subscribedSuggestions, ImmutableList.of());
      List dataListWithRelatedEntities = this.applyLayoutAndAddRelatedEntities(dataList, subscribedDataListWithRelatedEntities);

      // Example: subscribed S with related R, entry point E, remaining [A, R]. The combined order
      // is S, R, E, A, R, and the loop below keeps S, R, E, A, because only the first item with
      // each id survives.
      List orderedSuggestions = new ArrayList();
      orderedSuggestions.addAll(subscribedDataListWithRelatedEntities);
      orderedSuggestions.addAll(entryPointSuggestions);
      orderedSuggestions.addAll(dataListWithRelatedEntities);
      Iterator orderedIterator = orderedSuggestions.iterator();

      while(orderedIterator.hasNext()) {
         Data data = (Data)orderedIterator.next();
         if (!isDuplicateId(filtered, data)) {
            filtered.add(data);
         }
      }

      return filtered;
   }
}
