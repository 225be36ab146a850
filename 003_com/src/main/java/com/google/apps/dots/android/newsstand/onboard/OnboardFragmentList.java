/*
 * Supplies the onboarding pages as Data rows keyed by page id. There are four info pages for
 * OnboardInfoFragment that share background and text colors, then a topic quiz page that holds
 * only its id and provider. The constructor sets these rows at once, and a refresh rebuilds the
 * same list on the CPU queue.
 */
package com.google.apps.dots.android.newsstand.onboard;

import android.support.v4.app.Fragment;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.newsstand.data.BaseArrayRefreshTask;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.newsstand.data.DataRefreshException;
import com.google.apps.dots.android.newsstand.fragment.FragmentProvider;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * A DataList of OnboardInfoFragments.
 */
public class OnboardFragmentList extends DataList {

  /**
   * Primary key of the list; each row's id is its position, from 0 to 4.
   */
  public static final int DK_PAGE_ID = R.id.OnboardFragmentList_pageId;

  /**
   * One shared provider serves all four info pages and makes a new OnboardInfoFragment on each
   * call.
   */
  private static final FragmentProvider onBoardInfoFragmentProvider = new FragmentProvider() {
    @Override
    public Fragment get() {
      return new OnboardInfoFragment();
    }
  };


  public OnboardFragmentList() {
    super(DK_PAGE_ID);

    // Items are set at construction, so the pager has its pages without waiting for a refresh.
    List<Data> infoData = buildFragmentList();
    setItems(infoData);
  }

  @Override
  protected RefreshTask makeRefreshTask(int refreshPriority) {
    return new BaseArrayRefreshTask(this, Queues.cpu()) {
      @Override
      protected List<Data> makeList() throws DataRefreshException {
        return buildFragmentList();
      }
    };
  }

  List<Data> buildFragmentList() {
    List<Data> data = Lists.newArrayList();

    // The first page has only an image; its title and detail text are null.
    data.add(getNewsstandData(0,
        R.drawable.onboarding_ic_newsstand,
        null,
        null));

    data.add(getNewsstandData(1,
        R.drawable.onboarding_ic_mountains,
        "News and Magazines",
        "News and articles from your\nfavorite online sources and\nmagazines"));

    data.add(getNewsstandData(2,
        R.drawable.onboarding_ic_any_device,
        "Read on any device",
        "Take your news and magazines\nwith you anywhere on Android,\niOS, and web"));

    data.add(getNewsstandData(3,
        R.drawable.ic_wwc_explore,
        "Customize your reading",
        "Choose which topics and news\nsources matter to you"));

    // The last page gets no info keys, only an id and the quiz fragment's provider, so no
    // OnboardInfoFragment fields are set for it.
    data.add(getFilledInData(4, OnboardQuizCategoriesFragment.getFragmentProvider()));

    return data;
  }

  /**
   * Fills an info page with the onboarding background and text colors, taking title and detail as
   * literal strings.
   */
  public Data getNewsstandData(int pageId, int drawableId, String titleText, String detailText) {
    return getFilledInData(pageId,
        onBoardInfoFragmentProvider,
        R.color.onboard_background_color,
        drawableId,
        titleText,
        detailText,
        R.color.onboard_text_color);
  }

  public final Data getFilledInData(int pageId, FragmentProvider fragmentProvider,
      int background, int drawableId, int titleTextId, int detailTextId,
      int textColor) {
    // Resolves both string resources, then hands off to the String overload.
    final String titleText = NSDepend.getStringResource(titleTextId);
    final String detailText = NSDepend.getStringResource(detailTextId);

    return getFilledInData(pageId, fragmentProvider, background, drawableId, titleText, detailText,
        textColor);
  }

  public final Data getFilledInData(int pageId, FragmentProvider fragmentProvider,
      int background, int drawableId, String titleText, String detailText, int textColor) {
    Data data = new Data();

    // Every row gets a page id and a provider, the two keys OnboardFragment reads; the rest are
    // stored under OnboardInfoFragment's keys.
    data.put(DK_PAGE_ID, pageId);
    data.put(OnboardFragment.DK_FRAGMENT_PROVIDER, fragmentProvider);
    data.put(OnboardInfoFragment.DK_BACKGROUND, background);
    data.put(OnboardInfoFragment.DK_DRAWABLE, drawableId);
    data.put(OnboardInfoFragment.DK_TITLE_TEXT, titleText);
    data.put(OnboardInfoFragment.DK_DETAIL_TEXT, detailText);
    data.put(OnboardInfoFragment.DK_TEXT_COLOR, textColor);

    return data;
  }

  public final Data getFilledInData(int pageId, FragmentProvider fragmentProvider) {
    Data data = new Data();

    data.put(DK_PAGE_ID, pageId);
    data.put(OnboardFragment.DK_FRAGMENT_PROVIDER, fragmentProvider);

    return data;
  }

}
