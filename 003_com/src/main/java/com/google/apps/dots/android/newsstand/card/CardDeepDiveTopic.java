/*
 * A card that shows one deep-dive topic section as a short, non-scrolling list inside a
 * RecyclerView. Bound data supplies the section; its list is filtered down to at most three
 * compact article cards, which feed a CollectionDataAdapter built once in the constructor. The
 * RecyclerView is wired to that adapter after inflation and reattached when the view joins a
 * window. The hosting context must be an NSActivity, because the shared view pool comes from it.
 */
package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BaseReadWriteFilter;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.newsstand.card.viewgroup.CardLinearLayout;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.apps.dots.android.newsstand.data.CollectionDataAdapter;
import com.google.apps.dots.android.newsstand.data.NSLoadingViewProvider2;
import com.google.apps.dots.android.newsstand.datasource.deepdive.DeepDiveProviderFilter$DeepDiveTopicSectionData;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;
import com.google.android.libraries.bind.data.Data$Key;

public class CardDeepDiveTopic extends CardLinearLayout {
  public static final Data$Key<CharSequence> DK_TITLE = Data.key(R.id.CardDeepDiveTopic_sectionTitle);
  private static final Data$Key<DeepDiveProviderFilter$DeepDiveTopicSectionData> DK_DEEP_DIVE_TOPIC_SECTION
      = Data.key(R.id.CardDeepDiveTopic_topicSectionData);

  /**
   * These are the two data keys used to judge whether two bindings of this card hold the same
   * content.
   */
  private static final int[] EQUALITY_FIELDS = {
    DK_TITLE.key, DK_DEEP_DIVE_TOPIC_SECTION.key
  };

  private NSRecyclerView recyclerView;
  private DeepDiveProviderFilter$DeepDiveTopicSectionData sectionData;
  private final CollectionDataAdapter adapter;

  public CardDeepDiveTopic(Context context) {
    this(context, null);
  }

  public CardDeepDiveTopic(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CardDeepDiveTopic(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Fails fast with IllegalArgumentException, since onFinishInflate later casts the context to
    // NSActivity to get the shared view pool.
    Preconditions.checkArgument(context instanceof NSActivity);
    adapter = new CollectionDataAdapter(CardSpacer.SpacerType.NONE);
    // Error and empty views are turned off, so a failed or empty section shows no rows; only the
    // placeholder loading view can appear while data loads.
    adapter.setSupportsErrorView(false);
    adapter.supportsEmptyView = false;
    adapter.supportsLoadingView = true;
    NSLoadingViewProvider2 loadingViewProvider = new NSLoadingViewProvider2(CardSpacer.SpacerType.NONE);
    loadingViewProvider.setViewResId(R.layout.loading_view_collection_placeholder);
    adapter.loadingViewProvider = loadingViewProvider;
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    recyclerView = (NSRecyclerView) findViewById(R.id.recycler_view);
    // Sharing the activity's view pool lets article card views be reused between this nested list
    // and other lists in the same activity.
    recyclerView.setRecycledViewPool(((NSActivity) getContext()).viewPool());
    recyclerView.setLayoutManager(new CardDeepDiveTopic$1(getContext()));
    recyclerView.setPreRenderingEnabled(false);
    recyclerView.setAdapter(adapter);
  }

  @Override
  public void onAttachedToWindow() {
    // The adapter may have been detached while the view was off screen; swapAdapter with false
    // restores it without recycling existing item views.
    if (recyclerView.getAdapter() == null) {
      recyclerView.swapAdapter(adapter, false);
    }
    super.onAttachedToWindow();
  }

  @Override
  public void updateBoundData(Data data) {
    super.updateBoundData(data);
    // A null binding counts as a null section. If the section becomes null, the adapter keeps its
    // previous list, because only a non-null section installs a new one.
    DeepDiveProviderFilter$DeepDiveTopicSectionData newSectionData =
        data == null ? null : data.get(DK_DEEP_DIVE_TOPIC_SECTION);
    // Rebuilding only when the section changes avoids refiltering and restarting auto-refresh each
    // time the same data is bound again.
    if (!Objects.equal(sectionData, newSectionData)) {
      sectionData = newSectionData;
      if (sectionData != null) {
        DataList dataList =
            sectionData.sectionList.filter(null, new CompactOnlyFilter(3));
        adapter.setDataList(dataList);
        // Auto-refresh starts after setDataList so that later changes in the section list flow
        // through the filter into the adapter.
        dataList.startAutoRefresh();
      }
    }
  }

  /**
   * Turns an arbitrary section list into a compact cluster: items whose layout maps to a compact
   * article layout are kept, rewritten and capped in number, and all other items are dropped.
   */
  static final class CompactOnlyFilter extends BaseReadWriteFilter {

    private final int maxSize;

    CompactOnlyFilter(int maxSize) {
      // The immediate queue runs the filter's callbacks in place instead of posting them to a
      // background queue.
      super(Queues.immediate());
      this.maxSize = 3;
    }

    @Override
    public final List<Data> transform(List<Data> source, RefreshTask task) {
      List<Data> transformed = new ArrayList<>(source.size());
      for (Data item : source) {
        // Items with no view resource id cannot be classified and are dropped.
        Integer layout = item.get(BindAdapter.DK_VIEW_RES_ID);
        if (layout != null) {
          int compactLayout = CardUtil.toCompactLayout(layout);
          if (compactLayout == CardArticleItem.LAYOUT_COMPACT
              || compactLayout == CardArticleItem.LAYOUT_COMPACT_CLUSTER) {
            // Edits go to a copy, so the source list's Data objects keep their original layout and
            // title settings for other users of that list.
            Data copy = item.copy();
            copy.put(BindAdapter.DK_VIEW_RES_ID, CardArticleItem.LAYOUT_COMPACT_CLUSTER);
            copy.put(CardArticleItem.DK_TITLE_MAX_LINES, 3);
            // Only the first maxSize matching items are kept. For example, with five matching
            // items, the first three are added and the last two are skipped.
            if (transformed.size() < maxSize) {
              transformed.add(copy);
            }
          }
        }
      }
      return transformed;
    }
  }
}
