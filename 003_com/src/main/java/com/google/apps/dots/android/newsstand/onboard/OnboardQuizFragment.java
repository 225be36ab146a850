/*
 * Base for onboarding quiz pages that show a subclass's DataList as a grid of cards. onViewCreated
 * finds the RecyclerView, and setUpAdapter wraps the list in a grid group with an optional title
 * header, builds an auto-refreshing card list and attaches it with a linear layout manager.
 * Subclasses supply the title, the list and the checked-item set. The column count depends on
 * device category and orientation.
 */
package com.google.apps.dots.android.newsstand.onboard;

import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.newsstand.NSDepend;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import com.google.android.libraries.bind.card.CardGroup;
import com.google.android.libraries.bind.card.CardListBuilder;
import com.google.android.libraries.bind.card.GridGroup;
import com.google.apps.dots.android.newsstand.data.CollectionDataAdapter;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.fragment.StatefulFragment;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.widgets.bound.JankBustinOnScrollListener;
import com.google.apps.dots.shared.DeviceCategory;
import com.google.apps.dots.shared.Orientation;

import java.util.Set;

/**
 * Base class for fragments presenting quiz-like questions to the user for onboarding.
 */
public abstract class OnboardQuizFragment extends StatefulFragment<OnboardQuizFragmentState>
    implements OnboardInteractiveFragment {

  private static final Logd LOGD = Logd.get(OnboardQuizFragmentState.class);

  public static final String EXTRA_STATE = "OnboardTopicQuizFragment_state";

  protected RecyclerView cardListView;
  protected CollectionDataAdapter adapter;

  /**
   * Returning 0 means no header is added.
   */
  protected abstract int getTitleStringResId();

  public OnboardQuizFragment() {
    super(null, EXTRA_STATE, R.layout.onboard_quiz_fragment);
  }

  @Override
  protected Logd logd() {
    return LOGD;
  }

  @Override
  protected boolean getHasOptionsMenu() {
    return false;
  }

  @Override
  public void onViewCreated(View rootView) {
    // The layout must contain a RecyclerView with id card_list.
    cardListView = (RecyclerView) rootView.findViewById(R.id.card_list);
    setUpAdapter();
  }

  protected void setUpAdapter() {
    CardListBuilder builder = new CardListBuilder(getActivity());
    // getDataList is first called here, after the view exists, so subclasses can build their list
    // lazily.
    CardGroup group = new GridGroup(getDataList(), getActivity()).setFixedNumColumns(getNumColumns());
    if (getTitleStringResId() != 0) {
      group.addHeader(builder.makeShelfHeader(getTitleStringResId()));
    }
    builder.append(builder.makeCardGroup(group));
    // finishUpdate builds the card list, which starts refreshing itself before it reaches the
    // adapter.
    DataList dataList = builder.finishUpdate().cardList().startAutoRefresh();

    adapter = (CollectionDataAdapter) new CollectionDataAdapter().setDataList(dataList);
    cardListView.setLayoutManager(new LinearLayoutManager(getActivity()));
    cardListView.setAdapter(adapter);

    cardListView.addOnScrollListener(new JankBustinOnScrollListener());
  }

  protected int getNumColumns() {
    int numColumns = 3;

    boolean layoutIsPortrait = AndroidUtil.getOrientation(getActivity()) == Orientation.PORTRAIT;

    final DeviceCategory deviceCategory = NSDepend.util().getDeviceCategory();
    // Normal tablets get 3 columns in portrait and 5 in landscape, small tablets 3 and 4, and all
    // other devices 2 and 3; a phone in landscape thus gets 3.
    switch (deviceCategory) {
      case NORMAL_TABLET:
        numColumns = layoutIsPortrait ? 3 : 5;
        break;
      case SMALL_TABLET:
        numColumns = layoutIsPortrait ? 3 : 4;
        break;
      default:
        numColumns = layoutIsPortrait ? 2 : 3;
        break;
    }

    return numColumns;
  }

  @Override
  public void updateViews(OnboardQuizFragmentState newState, OnboardQuizFragmentState oldState) {}

  @Override
  public abstract DataList getDataList();

  @Override
  public abstract Set<String> getCheckedItems();

  @Override
  public abstract void setInitialCheckedItems(Set<String> checked);

  /**
   * Does nothing by default; subclasses may override it.
   */
  @Override
  public void onFinishOnboard() {}
}
