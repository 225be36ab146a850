/*
 * Collapses long adaptive-feed sections. A section is the run of items from a header with a
 * positive max-articles value up to the next header. If it holds more items than that limit plus
 * its non-article items, only a short preview follows the header, then an expand button item.
 * Expansion state is kept per header title in expandedSectionsMap, which outlives each transform.
 * The button's click listener sets the title's entry to true, briefly shortens the recycler view's
 * item animations and invalidates the filter, so transform reruns and emits the whole section.
 * After a collapsed header, articles and footers not in the preview are dropped, while other items
 * pass.
 */
package com.google.apps.dots.android.modules.experimental.adaptivefeed.ui;

import android.content.Context;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.async.DelayedRunnable;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.InvalidatingFilter;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncUtil$$ExternalSyntheticLambda5;
import com.google.apps.dots.android.modules.async.DataListUtil;
import com.google.apps.dots.android.modules.async.NullingCallback;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.inlinefeedback.InlineFeedbackFilter;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSDefaultItemAnimator;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.apps.dots.android.modules.widgets.shelfheader.ShelfHeader;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ExpandableSectionsFilter extends InvalidatingFilter {
  private final Context context;
  private final int primaryKey;
  /**
   * Keyed by header title and written for every header in each pass; the non-header branch reads
   * the entry of the latest header, so sections that share a title also share one state.
   */
  public final HashMap expandedSectionsMap = new HashMap<String, Boolean>();
  public final NSRecyclerView recyclerView;

  public ExpandableSectionsFilter(final Context context, final NSRecyclerView recyclerView,
      final int primaryKey) {
    super(Queues.BIND_IMMEDIATE, 0);
    this.context = context;
    this.primaryKey = primaryKey;
    this.recyclerView = recyclerView;
  }

  /**
   * Preconditions.checkArgument rejects a missing or non-positive value; callers only reach this
   * for headers already checked to have a positive one.
   */
  private static int getMaxNumArticlesAboveExpandButton(final Data sectionHeader) {
    final Data$Key<Integer> key = AdaptiveSectionUtils.DK_MAX_ARTICLES_ABOVE_EXPAND_BUTTON;
    Preconditions.checkArgument(sectionHeader.containsKey(key) && sectionHeader.get(key) > 0);
    return sectionHeader.get(key);
  }

  @Override
  public final List transform(final List input, final RefreshTask task) {
    final List filteredInput = new ArrayList<>();
    // Null before the first header, and items seen then are always kept.
    Data currentSectionHeader = null;
    for (Data data : (List<Data>) input) {
      final boolean isArticleOrFooter = AdaptiveSectionUtils.isArticle(data)
          || AdaptiveSectionUtils.isFooter(data);
      if (AdaptiveSectionUtils.isSectionHeader(data)) {
        final String title = data.getAsString(ShelfHeader.DK_TITLE);
        boolean shouldExpandSection;
        // Headers without a positive limit are always shown fully expanded.
        if (data.containsKey(AdaptiveSectionUtils.DK_MAX_ARTICLES_ABOVE_EXPAND_BUTTON) &&
            data.get(AdaptiveSectionUtils.DK_MAX_ARTICLES_ABOVE_EXPAND_BUTTON) > 0) {
          // Any section with a large enough number of articles will start out unexpanded.
          shouldExpandSection = true;
          // Finds where the section ends: at the next header, or at the end of the input if none
          // follows.
          final int startIndex = input.indexOf(data) + 1;
          int endIndex = input.size();
          for (int i = startIndex; i < input.size(); i++) {
            final Data sectionData = (Data) input.get(i);
            if (AdaptiveSectionUtils.isSectionHeader(sectionData)) {
              endIndex = i;
              break;
            }
          }
          // The range starts at the header itself, so the header counts as one of the non-article
          // items below.
          final List sectionItems = input.subList(startIndex - 1, endIndex);
          int followOrFeedbackCards = 0;
          for (Data item : (List<Data>) sectionItems) {
            if (!AdaptiveSectionUtils.isArticle(item)) {
              followOrFeedbackCards++;
            }
          }
          // Example: with limit 3, a header followed by four articles and one feedback card gives
          // 6 items, 2 of them non-articles; 6 > 3 + 2, so the section collapses unless the map
          // already marks its title expanded. With three articles, 5 > 5 fails and the section
          // stays expanded.
          if (sectionItems.size() > getMaxNumArticlesAboveExpandButton(data) + followOrFeedbackCards) {
            shouldExpandSection = expandedSectionsMap.containsKey(data.getAsString(ShelfHeader.DK_TITLE)) ?
                (boolean) expandedSectionsMap.get(data.getAsString(ShelfHeader.DK_TITLE)) : false;
          }
        } else {
          shouldExpandSection = true;
        }
        // Recorded even for short sections, so the non-header branch always finds an entry for the
        // current header.
        expandedSectionsMap.put(title, shouldExpandSection);
        filteredInput.add(data);
        if (!shouldExpandSection) {
          // Builds the preview from at most the limit's number of items directly after the header.
          // Articles, footers and items whose inline-feedback denylist action is non-null are
          // kept; any other item, or a null denylist action, ends the preview early.
          for (int expandNumArticles = 1; expandNumArticles <= getMaxNumArticlesAboveExpandButton(data);
              expandNumArticles++) {
            if (input.indexOf(data) + expandNumArticles < input.size()) {
              if (AdaptiveSectionUtils.isArticle((Data) input.get(
                  input.indexOf(data) + expandNumArticles)) ||
                  AdaptiveSectionUtils.isFooter((Data) input.get(
                      input.indexOf(data) + expandNumArticles))) {
                filteredInput.add((Data) input.get(input.indexOf(data) + expandNumArticles));
              } else if (((Data) input.get(input.indexOf(data) + expandNumArticles)).containsKey(
                  InlineFeedbackFilter.DK_DENYLIST_ACTION)) {
                if (((Data) input.get(input.indexOf(data) + expandNumArticles)).get(
                    InlineFeedbackFilter.DK_DENYLIST_ACTION) != null) {
                  filteredInput.add((Data) input.get(input.indexOf(data) + expandNumArticles));
                } else {
                  break;
                }
              } else {
                break;
              }
            }
          }
          // The header's position keeps the button keys of two same-titled sections apart; for
          // example, title "Sports" at index 12 yields "Sports12_expandButton".
          final int headerPosition = input.indexOf(data);
          final Data expandData = new Data();
          expandData.putInternal(primaryKey, title + Integer.toString(headerPosition) + "_expandButton");
          final A2Path sectionFooterButtonPath =
              A2Elements.create(DotsConstants$ElementType.ADAPTIVE_CLUSTER_SHELF_FOOTER_BUTTON);
          expandData.put(A2TaggingUtil.DK_A2_PATH, sectionFooterButtonPath);
          // The button carries the header's sync node path alongside its own footer-button element
          // path.
          expandData.put(
              A2TaggingUtil.DK_A2_SYNC_NODE_PATH,
              data.<A2Path> get(A2TaggingUtil.DK_A2_SYNC_NODE_PATH));
          final View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
              // Shortens all four animation durations to 80 ms for the expansion; the refresh
              // callback below restores them to 160 ms.
              if (recyclerView.getItemAnimator() instanceof NSDefaultItemAnimator) {
                final NSDefaultItemAnimator animator = (NSDefaultItemAnimator) recyclerView.getItemAnimator();
                animator.setMoveDuration(80);
                animator.setChangeDuration(80);
                animator.setAddDuration(80);
                animator.setRemoveDuration(80);
              }
              expandedSectionsMap.put(title, true);
              // Requested before invalidate is called, so the future waits for the refresh that
              // this click starts.
              final ListenableFuture dataListRefreshedFuture = DataListUtil.whenDataListNextRefreshed(recyclerView.getAdapter().dataList, false);
              Async.addCallback$ar$ds$fbb7fcaf_0(dataListRefreshedFuture, new NullingCallback() {
                @Override
                public final void onSuccess(Object result) {
                  if (recyclerView.getItemAnimator() instanceof NSDefaultItemAnimator) {
                    // After that refresh, waits 240 ms before restoring the 160 ms durations,
                    // checking the animator type again at that point.
                    new DelayedRunnable(new AsyncUtil$$ExternalSyntheticLambda5(), new Runnable() {
                      @Override
                      public final void run() {
                        if (recyclerView.getItemAnimator() instanceof NSDefaultItemAnimator) {
                          ((NSDefaultItemAnimator) recyclerView.getItemAnimator()).setMoveDuration(160);
                          ((NSDefaultItemAnimator) recyclerView.getItemAnimator()).setChangeDuration(160);
                          ((NSDefaultItemAnimator) recyclerView.getItemAnimator()).setAddDuration(160);
                          ((NSDefaultItemAnimator) recyclerView.getItemAnimator()).setRemoveDuration(160);
                        }
                      }
                    }).postDelayed$ar$ds(240L, 0);
                  }
                }
              });
              // Reruns transform, which now reads true for this title and emits every item of the
              // section.
              invalidate();
            }
          };
          final String bodyString = context.getResources().getString(R.string.section_expand_button_title, title);
          expandData.put(SectionExpandButton.DK_ON_CLICK_LISTENER, onClickListener);
          expandData.put(SectionExpandButton.DK_TITLE, bodyString);
          expandData.put(BindAdapter.DK_VIEW_RES_ID, R.layout.adaptivefeed__feed_expand_section);
          if (!filteredInput.contains(expandData)) {
            filteredInput.add(expandData);
          }
        }
        // Set after the button is added, so the items that follow are judged by this header's
        // state.
        currentSectionHeader = data;
      } else if (!filteredInput.contains(data) &&
          (!isArticleOrFooter || currentSectionHeader == null ||
          (boolean) expandedSectionsMap.get(currentSectionHeader.getAsString(ShelfHeader.DK_TITLE)))) {
        // Only items not already in the output get here. Non-article, non-footer items always
        // pass, and so does everything before the first header or inside an expanded section. The
        // contains check keeps the preview items of a collapsed section from being added twice.
        filteredInput.add(data);
      }
    }

    return filteredInput;
  }
}
