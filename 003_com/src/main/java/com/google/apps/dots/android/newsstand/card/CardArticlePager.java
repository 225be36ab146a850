/*
 * Card that shows a list of child cards in a horizontal pager and advances one page every 8
 * seconds. onFinishInflate builds an adapter that inflates each child from its layout id and binds
 * its data, links the paging indicator, and turns auto-advance on. updateBoundData swaps in the
 * card list from the bound data, or clears everything when the data is null. Auto-advance is a
 * self-rescheduling runnable posted through animationScope. The scope is stopped on detach or when
 * the window is hidden, and restarted on attach or when the window becomes visible again. A
 * touch-down cancels the pending advance.
 */
package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import androidx.viewpager.widget.NSViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.BindingViewGroup;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.DataPagerAdapter;
import com.google.android.libraries.view.pagingindicator.PagingIndicator;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.async.AsyncScope;
import com.google.apps.dots.android.newsstand.card.viewgroup.CardFrameLayout;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.AndroidUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * A card view that displays a horizontally paging, auto-advancing view pager of cards.
 */
public class CardArticlePager extends CardFrameLayout {

  private static final Logd LOGD = Logd.get(CardArticlePager.class);
  /**
   * 8 seconds, i.e. 8000 ms, between automatic page changes.
   */
  private static final long PAGE_ADVANCE_INTERVAL =
      TimeUnit.SECONDS.toMillis(8);

  public static final int DK_CHILD_EQUALITY_VALUES =
      R.id.CardArticlePager_childEqualityValues;
  public static final int DK_CARD_LIST =
      R.id.CardArticlePager_cardList;
  public static final int DK_PRIMARY_KEY =
      R.id.CardArticlePager_primaryKey;
  public static final int DK_SHOW_PROGRESS_INDICATOR =
      R.id.CardArticlePager_showProgressIndicator;

  public static final int LAYOUT = R.layout.card_article_pager;

  /**
   * Only the child equality values are compared, so a rebind with equal values is treated as the
   * same card.
   */
  public static final int[] EQUALITY_FIELDS = {
      DK_CHILD_EQUALITY_VALUES,
  };

  private NSViewPager pager;
  private PagingIndicator pagingIndicator;
  /**
   * Holds the pending auto-advance post; stopping it cancels the post, and restart gives a fresh
   * token for new posts.
   */
  private AsyncScope animationScope = AsyncScope.user();
  /**
   * Starts false so the first setAutoAdvance(true) in onFinishInflate passes the change check and
   * schedules.
   */
  private boolean autoAdvance = false;
  private DataPagerAdapter adapter;

  public CardArticlePager(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public CardArticlePager(Context context) {
    this(context, null, 0);
  }

  public CardArticlePager(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    pager = (NSViewPager) findViewById(R.id.pager);
    // Each page is inflated from the child's DK_VIEW_RES_ID layout and bound immediately; the root
    // of that layout must be a BindingViewGroup or the cast throws.
    adapter = new DataPagerAdapter(AndroidUtil.getNSActivityFromView(this).viewHeap()) {

      @Override
      public View getView(ViewGroup viewGroup, int i, Data data) {
        BindingViewGroup card = (BindingViewGroup) LayoutInflater.from(getContext()).inflate(
            data.getAsInteger(BindAdapter.DK_VIEW_RES_ID), viewGroup, false);
        card.onDataUpdated(data);
        return (View) card;
      }
    };
    pager.setAdapter(adapter);

    pagingIndicator = (PagingIndicator) findViewById(R.id.paging_indicator);
    pagingIndicator.setViewPager(pager);

    // Overrides any id set in the layout with play_header_spacer.
    setId(R.id.play_header_spacer);
    setAutoAdvance(true);
  }

  /**
   * Called when the metadata for this card changes. It consumes DK_CARD_LIST to create the
   * cards for this pager.
   *
   * @param metadata containing information about this card.
   */
  @Override
  public void updateBoundData(Data metadata) {
    super.updateBoundData(metadata);
    // Null metadata detaches the adapter, stops auto-advance and hides the indicator; the saved
    // adapter is kept so later data can reattach it.
    if (metadata == null) {
      pager.setAdapter(null);
      setAutoAdvance(false);
      pagingIndicator.setVisibility(View.INVISIBLE);
      return;
    }

    // The adapter is reattached, and auto-advance turned back on, only after a null-data clear.
    if (pager.getAdapter() == null) {
      // Make sure the pager has the right adapter before swapping in the list.
      pager.setAdapter(adapter);
      setAutoAdvance(true);
    }
    List<Data> cardList = (List<Data>) metadata.get(CardArticlePager.DK_CARD_LIST);
    DataList dataList = new DataList(metadata.getAsInteger(DK_PRIMARY_KEY), cardList);
    // swapList reports whether the old pages were discarded. Only then does the pager jump back to
    // the first page, so a list that keeps its pages stays on the current page.
    boolean garbagePages = adapter.swapList(dataList);
    if (garbagePages) {
      // Reset the pager to the beginning if the pages in the pager have changed.
      pager.setCurrentLogicalItem(0);
    }
    // The indicator is hidden for zero or one cards and shown for two or more.
    pagingIndicator.setVisibility(cardList.size() <= 1 ? View.INVISIBLE : View.VISIBLE);
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    switch (event.getAction()) {
      // A touch-down removes the pending advance. setAutoAdvance(true) does nothing while the flag
      // is already true, so advancing resumes only when the window becomes visible again or the
      // view is reattached.
      case MotionEvent.ACTION_DOWN:
        animationScope.token().removeCallbacks(autoAdvanceRunnable);
        break;
      default:
        // ignore
    }
    return super.dispatchTouchEvent(event);
  }

  /**
   * Hidden windows stop the scope and so cancel the pending advance. Becoming visible restarts the
   * scope and schedules again, but only when auto-advance is on.
   */
  @Override
  protected void onWindowVisibilityChanged(int visibility) {
    super.onWindowVisibilityChanged(visibility);
    if (visibility != View.VISIBLE) {
      animationScope.stop();
    } else if (autoAdvance) {
      animationScope.restart();
      schedulePageAdvance();
    }
  }

  /**
   * The scope is restarted on every attach, because a detach stops it; scheduling also depends on
   * the flag.
   */
  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    animationScope.restart();
    if (autoAdvance) {
      schedulePageAdvance();
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    animationScope.stop();
  }

  /**
   * Acts only when the value changes. Turning it on schedules the first advance; turning it off
   * removes a pending one.
   */
  private void setAutoAdvance(boolean autoAdvance) {
    if (this.autoAdvance != autoAdvance) {
      this.autoAdvance = autoAdvance;
      if (autoAdvance) {
        schedulePageAdvance();
      } else {
        animationScope.token().removeCallbacks(autoAdvanceRunnable);
      }
    }
  }

  private Runnable autoAdvanceRunnable = new Runnable() {
    @Override
    public void run() {
      if (pager != null && adapter.getCount() > 0) {
        // Wraps around past the last page; for example, with 3 pages and current page 2 the next
        // page is (2 + 1) % 3 = 0.
        int nextItem = (pager.getCurrentLogicalItem() + 1) % adapter.getCount();
        pager.setCurrentLogicalItem(nextItem, true);
      }
      // Reschedules itself after every run, even with an empty adapter, so advancing continues
      // until auto-advance is turned off or the scope is stopped.
      schedulePageAdvance();
    }
  };

  /**
   * Checks the flag again so that a run after auto-advance is turned off does not post another
   * advance.
   */
  private void schedulePageAdvance() {
    if (autoAdvance) {
      animationScope.token().postDelayed(autoAdvanceRunnable, PAGE_ADVANCE_INTERVAL);
    }
  }
}
