package com.google.apps.dots.android.newsstand.onboard;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.libraries.bind.async.Queues;
import com.google.android.libraries.bind.data.BaseReadWriteFilter;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.android.play.onboard.OnboardHostControl;
import com.google.android.play.onboard.OnboardNavFooterButtonInfo;
import com.google.android.play.onboard.OnboardPage;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.card.CardSpacer;
import com.google.apps.dots.android.newsstand.data.CollectionDataAdapter;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A page of the onboarding host that asks which items of a list the user wants: a header over a
 * grid of quiz items, each toggled by a tap. Leaving the page saves the answers in the host's
 * onboard bundle, where the host reads them when the flow finishes.
 */
public abstract class NSOnboardQuizPage extends LinearLayout implements OnboardPage {

  /** The quizzes, as the analytics name them. */
  public enum OnboardingQuizType { NEWS, CURATIONS, MAGAZINE_OFFERS }

  private final Set<String> selectedItemIds = new HashSet<>();
  // Set once the user toggled an item: item defaults no longer select anything after that.
  private boolean modifiedByUser;
  private TextView header;
  private RecyclerView list;

  public NSOnboardQuizPage(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    setOrientation(VERTICAL);
  }

  /** Adds the quiz pages in their order: the curations quiz, then the magazine offers quiz. */
  public static void addQuizPages(List<Data> pageData) {
    pageData.add(makePageData("curationsQuiz", R.layout.onboard_quiz_curations_page));
    pageData.add(makePageData("magazineOffersQuiz", R.layout.onboard_quiz_magazine_offers_page));
  }

  private static Data makePageData(String pageId, int layoutResId) {
    Data page = new Data();
    page.put(OnboardPage.DK_PAGE_ID, pageId);
    page.put(BindAdapter.DK_VIEW_RES_ID, layoutResId);
    return page;
  }

  @Override
  public void bindPage(Data pageData, OnboardHostControl hostControl) {
    if (list == null) {
      header = new TextView(getContext());
      header.setTextSize(20);
      addView(header);
      list = new RecyclerView(getContext());
      list.setId(R.id.onboard_quiz_list);
      addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }
    header.setText(getHeaderText());
    list.setLayoutManager(new GridLayoutManager(getContext(), getNumColumns()));
    CollectionDataAdapter adapter = new CollectionDataAdapter(CardSpacer.SpacerType.DEFAULT);
    adapter.setDataList(getQuizItemDataList());
    list.setAdapter(adapter);
    setTag(R.id.tagA2Context, a2Context());
  }

  @Override
  public void onEnterPage(OnboardHostControl hostControl) {
    sendAnalyticsEvent();
  }

  @Override
  public void onExitPage(OnboardHostControl hostControl) {
    saveQuizResults(hostControl.getOnboardBundle());
  }

  @Override
  public OnboardNavFooterButtonInfo getStartButtonInfo(OnboardHostControl hostControl) {
    return null;
  }

  /** Next on every quiz page but the last shown, which has the done button. */
  @Override
  public OnboardNavFooterButtonInfo getEndButtonInfo(final OnboardHostControl hostControl) {
    if (hostControl.getCurrentPageIndex() >= hostControl.getPageCount() - 1) {
      return getDoneButtonInfo(hostControl);
    }
    return new OnboardNavFooterButtonInfo()
        .setLabel(getContext().getString(R.string.onboard_button_next))
        .setClickRunnable(new Runnable() {
          @Override
          public void run() {
            hostControl.goToNextPage();
          }
        });
  }

  protected OnboardNavFooterButtonInfo getDoneButtonInfo(final OnboardHostControl hostControl) {
    return new OnboardNavFooterButtonInfo()
        .setLabel(getContext().getString(R.string.onboard_button_done))
        .setClickRunnable(new Runnable() {
          @Override
          public void run() {
            hostControl.finishOnboardFlow();
          }
        });
  }

  @Override
  public boolean shouldAdjustPagePaddingToFitNavFooter(OnboardHostControl hostControl) {
    return false;
  }

  /**
   * Whether an item shows selected: the user's choice once they made one, else its default (which
   * joins the selection).
   */
  protected boolean initializeSelectedStateForItem(String itemId, boolean defaultOn) {
    if (!modifiedByUser && defaultOn) {
      selectedItemIds.add(itemId);
    }
    return selectedItemIds.contains(itemId);
  }

  protected View.OnClickListener getItemClickListener(final String itemId) {
    return new SafeOnClickListener() {
      @Override
      public void onClickSafely(View v, Activity activity) {
        if (!selectedItemIds.remove(itemId)) {
          selectedItemIds.add(itemId);
        }
        modifiedByUser = true;
        // The rows are made again with the new selection.
        getQuizItemDataList().invalidateData();
      }
    };
  }

  protected static String getItemContentDescription(String itemTitle, boolean selected) {
    int stringId = selected ? R.string.onboard_quiz_selected_description
        : R.string.onboard_quiz_not_selected_description;
    return NSDepend.appContext().getString(stringId, itemTitle);
  }

  protected abstract DataList getQuizItemDataList();

  protected abstract int getNumColumns();

  protected abstract String getHeaderText();

  protected abstract void saveQuizResults(Bundle results);

  protected abstract void sendAnalyticsEvent();

  protected abstract String getAnalyticsScreen();

  protected abstract A2Context a2Context();

  public abstract int getQuizPageIndex();

  /**
   * The filter a quiz page's item list is made through: each row of the source list is loaded, on a
   * copy, into a quiz item (rows that load nothing are left out).
   */
  protected abstract static class QuizFilter extends BaseReadWriteFilter {
    protected final NSOnboardQuizPage page;

    protected QuizFilter(NSOnboardQuizPage page) {
      super(Queues.BIND_MAIN);
      this.page = page;
    }

    /** Fills the row; false leaves it out. */
    public abstract boolean load(Data data, RefreshTask task);

    /** Runs before each pass over the source rows. */
    public void onPreFilter() {}

    @Override
    public void onPreFilter(RefreshTask refreshTask) {
      onPreFilter();
    }

    @Override
    public Data transform$ar$ds(Data data) {
      return load(data, null) ? data : null;
    }
  }
}
