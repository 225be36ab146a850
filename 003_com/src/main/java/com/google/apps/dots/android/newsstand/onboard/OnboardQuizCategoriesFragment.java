/*
 * Lets the user pick topics during onboarding. getDataList lazily wraps an ExploreTopicsList in a
 * filter that gives each row the quiz card layout, its checked state and a click listener. Clicks
 * and setInitialCheckedItems change checkedItemIds and invalidate the list so the checked flags
 * are recomputed, and getCheckedItems returns a copy.
 */
package com.google.apps.dots.android.newsstand.onboard;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Toast;

import com.google.android.apps.magazines.R;
import android.app.Activity;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.android.libraries.bind.card.CardListBuilder;
import com.google.apps.dots.android.newsstand.card.CardListView;
import com.google.apps.dots.android.newsstand.card.ExploreTopicsListItem;
import com.google.android.libraries.bind.data.BaseReadWriteFilter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.newsstand.fragment.FragmentProvider;
import com.google.apps.dots.android.newsstand.home.explore.ExploreTopicsList;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.common.collect.Sets;

import java.util.Set;

/**
 * A fragment representing the topic selection for NewsStand on-boarding.
 */
public class OnboardQuizCategoriesFragment extends OnboardQuizFragment {

  /**
   * Created on the first getFragmentProvider call and reused after that; each get call makes a new
   * fragment.
   */
  private static FragmentProvider fragmentProvider;
  /**
   * Row ids of the checked topics; the filter reads this set, and clicks and
   * setInitialCheckedItems change it.
   */
  protected final Set<String> checkedItemIds = Sets.newHashSet();
  protected DataList dataList;

  public static FragmentProvider getFragmentProvider() {
    if (fragmentProvider == null) {
      fragmentProvider = new FragmentProvider() {
        @Override
        public Fragment get() {
          return new OnboardQuizCategoriesFragment();
        }
      };
    }

    return fragmentProvider;
  }

  @Override
  protected int getTitleStringResId() {
    return R.string.onboard_quiz_categories_title;
  }

  @Override
  public DataList getDataList() {
    if (dataList == null) {
      dataList = new ExploreTopicsList()
          .filter(OnboardQuizCategoriesListItem.EQUALITY_FIELDS,
              new BaseReadWriteFilter(Queues.cpu()) {
            @Override
            public boolean load$ar$ds(final Data row) {
              final String rowId = (String) row.get(CardListBuilder.DK_ROW_ID);
              final String topicName = (String) row.get(ExploreTopicsListItem.DK_TOPIC_NAME);

              row.put(CardListView.DK_CARD_RES_ID, OnboardQuizCategoriesListItem.LAYOUT);
              row.put(OnboardQuizCategoriesListItem.DK_SELECTED, checkedItemIds.contains(rowId));
              row.put(ExploreTopicsListItem.DK_ON_CLICK_LISTENER, new SafeOnClickListener() {
                @Override
                public void onClickSafely(View view, Activity activity) {
                  // remove returns true when the id was checked, so selected is its negation: a
                  // checked topic becomes unchecked, and an unchecked one is added.
                  boolean selected = !checkedItemIds.remove(rowId);
                  if (selected) {
                    checkedItemIds.add(rowId);
                  }
                  dataList.invalidateData();

                  Toast.makeText(activity,
                      String.format("%s %s.", selected ? "Selected" : "Unselected", topicName),
                      Toast.LENGTH_SHORT).show();
                }
              });

              // Every row is kept; the filter only adds fields.
              return true;
            }
          });
    }

    return dataList;
  }

  /**
   * Sets the initially checked items.
   */
  @Override
  public void setInitialCheckedItems(Set<String> checkedItems) {
    // Clearing before copying makes the result exactly the given set, not a union with earlier
    // picks.
    checkedItemIds.clear();
    checkedItemIds.addAll(checkedItems);
    // With no list yet there is nothing to refresh; the filter reads the set when the list is
    // first built.
    if (dataList != null) {
      dataList.invalidateData();
    }
  }

  @Override
  public Set<String> getCheckedItems() {
    // Returns a copy, so callers can't change the fragment's selection.
    return Sets.newHashSet(checkedItemIds);
  }
}
