/*
 * Shows a card holding a horizontal row of briefing chips with a page indicator. onFinishInflate
 * builds everything once: the horizontal layout, the shared view pool, margin decoration, a
 * FlowDataAdapter fed by an auto-refreshing BriefingHeaderChipsDataList, and a crossfading item
 * animator. onAttachedToWindow restores the adapter if needed, hooks up video autoplay and view
 * tracking, starts the attached scope and fetches sports scores under its token.
 * onDetachedFromWindow undoes those steps. Attach relies on onFinishInflate having run first,
 * since it uses recyclerView and briefingHeaderChipsDataList without null checks.
 */
package com.google.apps.dots.android.modules.experimental.briefingheader;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.FlowDataAdapter;
import com.google.android.libraries.bind.data.ViewProvider;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.experimental.briefingheader.briefingchip.BriefingChipsRecyclerView;
import com.google.apps.dots.android.modules.util.datasaver.DataSaverUtil;
import com.google.apps.dots.android.modules.video.common.AutoplayPlaybackManager;
import com.google.apps.dots.android.modules.widgets.card.CardLinearLayout;
import com.google.apps.dots.android.modules.widgets.loading.PlaceholderLoadingView;
import com.google.apps.dots.android.modules.widgets.pageindicator.PageIndicator;
import com.google.apps.dots.android.modules.widgets.pageindicator.PageIndicatorAdapter;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSDefaultItemAnimator;
import com.google.apps.dots.android.modules.widgets.recyclerview.RecyclerViewUtil;

import android.support.v7.widget.RecyclerView$AdapterDataObserver;
import android.support.v7.widget.RecyclerView$OnScrollListener;
/** Briefing Header card. */
public final class CardBriefingHeaderChips extends CardLinearLayout {

  private BriefingChipsRecyclerView recyclerView;
  private PageIndicator pagingIndicator;

  private FlowDataAdapter adapter;

  private BriefingHeaderChipsDataList briefingHeaderChipsDataList;

  /**
   * Started in onAttachedToWindow and stopped in onDetachedFromWindow, so the tokens it hands out
   * are tied to the time the card is attached.
   */
  private final AsyncScope attachedScope = NSAsyncScope.currentUserScope().inherit();
  private final AutoplayPlaybackManager autoplayPlaybackManager = new AutoplayPlaybackManager();

  private PageIndicatorAdapter indicatorAdapter;

  public CardBriefingHeaderChips(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public CardBriefingHeaderChips(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CardBriefingHeaderChips(Context context) {
    super(context);
  }

  @Override
  public void onAttachedToWindow() {
    // In the layout editor only the base attach runs, skipping the activity lookup, playback setup
    // and async fetch below.
    if (isInEditMode()) {
      super.onAttachedToWindow();
      return;
    }

    // If the adapter has been taken off the recycler view, the one built in onFinishInflate is put
    // back before the base attach runs; passing false keeps the views already laid out.
    if (recyclerView.getAdapter() == null && adapter != null) {
      recyclerView.swapAdapter(adapter, false);
    }

    super.onAttachedToWindow();

    autoplayPlaybackManager.attach(NSActivity.getNSActivityFromView(CardBriefingHeaderChips.this),
        recyclerView, true);
    // Whether videos may autoplay is decided by the data saver setting each time the manager asks.
    autoplayPlaybackManager.playbackAllowedProvider = DataSaverUtil::allowAutoPlayVideos;
    // Starts playback tracking in the state "not on screen but in the hot zone".
    autoplayPlaybackManager.onVisibilityChanged(false /* onScreen */, true /* inHotZone */);
    recyclerView.getActiveViewsTrackers().updateRecyclerViewActiveStatus(true /* active */);
    recyclerView.addOnScrollListener(pageChangeScrollListener);

    attachedScope.start();

    // Fetch the sports scores for the chips while attached.
    BriefingHeaderChipsDataList dataList = briefingHeaderChipsDataList;
    // The same token scopes both the fetch and its callback, so stopping attachedScope on detach
    // ends both together.
    AsyncToken token = attachedScope.token();
    Async.addCallback(dataList.dataSource.fetchSportsScores(token),
        new BriefingHeaderChipsDataList.SportsScoresCallback(dataList, token), token);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    recyclerView = (BriefingChipsRecyclerView) findViewById(R.id.chips_recycler_view);
    pagingIndicator = (PageIndicator) findViewById(R.id.paging_indicator);

    recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
        HORIZONTAL, false));
    // Reuses the activity-wide view pool, so chip views can be recycled across recycler views in
    // the same activity.
    recyclerView.setRecycledViewPool(NSActivity.getNSActivityFromView(this).viewPool());

    Resources resources = getContext().getResources();
    // The start indent is the full-bleed padding minus the card's own inset. For example, 16px
    // padding and a 4px inset give a 12px indent, so the chips line up with full-bleed content.
    int indent =
        resources.getDimensionPixelSize(R.dimen.card_inner_padding_fullbleed)
                - resources.getDimensionPixelSize(R.dimen.card_default_inset);
    int spacingBetweenCards = resources.getDimensionPixelSize(R.dimen.card_inner_content_half_padding);
    recyclerView.addItemDecoration(RecyclerViewUtil.getMarginDecoration(
        indent, spacingBetweenCards, 0 /* verticalOffset */));
    recyclerView.setFocusableInTouchMode(false);

    adapter = new FlowDataAdapter();
    adapter.loadingViewProvider = new ViewProvider() {
      @Override
      public int getViewResourceId() {
        return R.layout.briefingheader__loading_view;
      }
    };
    adapter.supportsEmptyView = false;
    briefingHeaderChipsDataList = new BriefingHeaderChipsDataList(getContext());
    // The data list starts refreshing itself before it is given to the adapter.
    briefingHeaderChipsDataList.startAutoRefresh();
    adapter.setDataList(briefingHeaderChipsDataList);
    adapter.registerAdapterDataObserver(new RecyclerView$AdapterDataObserver() {
      @Override
      public void onChanged() {
        super.onChanged();
      }
    });

    recyclerView.setAdapter(adapter);
    NSDefaultItemAnimator itemAnimator = new NSDefaultItemAnimator();
    // Only placeholder loading views crossfade, so the change from the loading placeholder to the
    // real chips fades rather than moving. A null holder never crossfades.
    itemAnimator.crossfadePredicate = holder ->
        holder != null && holder.itemView instanceof PlaceholderLoadingView;
    recyclerView.setItemAnimator(itemAnimator);

    indicatorAdapter = new PageIndicatorAdapter();
    pagingIndicator.setAdapter(indicatorAdapter);
  }

  @Override
  protected void onDetachedFromWindow() {
    // Detach runs in roughly the reverse order of attach: cancel scoped work, stop and release
    // playback, then mark the tracked views inactive.
    attachedScope.stop();
    autoplayPlaybackManager.pauseAllPlayback();
    autoplayPlaybackManager.detach(recyclerView);
    recyclerView.removeOnScrollListener(pageChangeScrollListener);
    recyclerView.getActiveViewsTrackers().updateRecyclerViewActiveStatus(false /* active */);

    super.onDetachedFromWindow();
  }

  private final RecyclerView$OnScrollListener pageChangeScrollListener = new RecyclerView$OnScrollListener() {
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

    }
  };
}
