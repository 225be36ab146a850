/*
 * Shows the user's default subscription list as a grid of selectable quiz items and passes the
 * user's choices to the host fragment. Selection comes from the base class's State: until the user
 * has changed anything, items flagged default-on are preselected, and after that only ids in the
 * stored set are. When the view is created, the next button stays hidden until the free magazine
 * offers list first refreshes. That result decides whether the button leads to the magazine offers
 * stage or reads Done and jumps to a fixed stage.
 */
package com.google.apps.dots.android.newsstand.onboard;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BaseReadWriteFilter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.android.play.utils.collections.Lists;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.analytics.trackable.OnboardQuizCurationsScreen;
import com.google.apps.dots.android.newsstand.async.AsyncScope;
import com.google.apps.dots.android.newsstand.async.NullingCallback;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.model.ApplicationList;
import com.google.apps.dots.android.newsstand.datasource.DataSources;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.async.DataListUtil;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.shared.Orientation;

import java.util.List;
import java.util.Set;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;

public class OnboardQuizCurationsFragment extends NSOnboardQuizFragment {

  /**
   * Started in onViewCreated and stopped in onDestroyView, so the offers callback registered on
   * its token belongs to one view's lifetime.
   */
  private final AsyncScope lifetimeScope = AsyncScope.user();
  /**
   * Set only by the offers callback, and only when at least one free offer exists. onClickNext
   * reads it to choose the next stage.
   */
  private boolean showMagazineOffersNext = false;

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The scope has to be running before its token is used to register the callback below.
    lifetimeScope.start();
    final TextView nextButton = (TextView) view.findViewById(R.id.next_button);
    // Hidden so the user cannot press it before the destination and the button text are known.
    nextButton.setVisibility(View.INVISIBLE);
    final DataList freeMagazineOffers = DataSources.rawOffersList().freeMagazineOffersList();
    // Runs once, after the offers list's first refresh, to decide how the next button behaves.
    lifetimeScope.token().addCallback(DataListUtil.whenDataListFirstRefreshed(freeMagazineOffers),
        new NullingCallback<Object>() {
          @Override
          public void onSuccess(Object result) {
            // Go on to magazine offers only when there are some; otherwise the button reads [Done].
            if (freeMagazineOffers.getCount() > 0) {
              showMagazineOffersNext = true;
            } else {
              nextButton.setText(R.string.onboard_button_done);
            }
            // The button is revealed in both branches, once the decision is made.
            nextButton.setVisibility(View.VISIBLE);
          }
        });
  }

  @Override
  public void onDestroyView() {
    // Ends the scope started in onViewCreated before the view goes away.
    lifetimeScope.stop();
    super.onDestroyView();
  }

  /**
   * Built on first use and then reused, so every caller sees the same filtered list.
   */
  private DataList quizItemDataList;

  @Override
  protected DataList getQuizItemDataList() {
    if (quizItemDataList == null) {
      // Wraps the default subscriptions in a filter keyed by item id, whose load runs on the CPU
      // queue and adds quiz fields to each row.
      quizItemDataList = DataSources.defaultSubscriptionsList()
          .filter(OnboardQuizItem.EQUALITY_FIELDS, OnboardQuizItem.DK_ITEM_ID,
              new BaseReadWriteFilter(Queues.cpu()) {
            private Set<String> selectedItemIds;
            private boolean modifiedByUser;

            @Override
            public void onPreFilter() {
              // Copies the fragment state once per filter pass, and load reads these copies for
              // every row.
              State state = getState();
              modifiedByUser = state != null && state.modifiedByUser;
              selectedItemIds = state == null ? null : state.selectedItemIds;
            }

            @Override
            public boolean load(Data data, RefreshTask refreshTask) {
              String itemId = data.getAsString(OnboardQuizItem.DK_ITEM_ID);
              String sourceName = data.getAsString(OnboardQuizItem.DK_TITLE);
              boolean defaultOn = data.getAsBoolean(OnboardQuizItem.DK_DEFAULT_ON, false);

              // When the user returns to this fragment, populate selected items using the Set stored
              // in Fragment State. If the user hasn't made any changes to the selections before,
              // populate selected items using OnboardQuizItem.DK_DEFAULT_ON, which marks
              // the default items.
              boolean isSelected = false;
              // With a null set, every item is unselected. With no user changes, a default-on item
              // is added to the set and selected, so the set ends up holding every default item.
              // After user changes, selection is plain membership in the set. An item that is
              // neither changed nor default-on stays unselected.
              if (selectedItemIds != null) {
                if (!modifiedByUser && defaultOn) {
                  selectedItemIds.add(itemId);
                  isSelected = true;
                } else if (modifiedByUser) {
                  isSelected = selectedItemIds.contains(itemId);
                }
              }
              data.put(OnboardQuizItem.DK_SELECTED, isSelected);
              // The listener is bound to this item's id.
              data.put(OnboardQuizItem.DK_CLICK_LISTENER, getItemClickListener(itemId));
              data.put(OnboardQuizItem.DK_CONTENT_DESCRIPTION,
                  getItemContentDescription(sourceName, isSelected));
              return true;
            }
          });
    }
    return quizItemDataList;
  }

  @Override
  protected int getNumColumns() {
    // Example: a normal tablet gets 4 columns in portrait and 5 in landscape, and any other device
    // gets 3 and 4.
    boolean portrait = AndroidUtil.getOrientation(getActivity()) == Orientation.PORTRAIT;
    switch (NSDepend.util().getDeviceCategory()) {
      case NORMAL_TABLET:
        return (portrait) ? 4 : 5;
      default:
        return (portrait) ? 3 : 4;
    }
  }

  @Override
  protected int getHeaderTextResId() {
    return R.string.onboard_quiz_curations_title;
  }

  @Override
  protected View.OnClickListener getButtonClickListener() {
    return new SafeOnClickListener() {
      @Override
      public void onClickSafely(View v, Activity activity) {
        onClickNext();
      }
    };
  }

  void onClickNext() {
    // Saves the selection first, so the host holds it whichever stage comes next.
    saveSelectionToHostFragment();
    if (showMagazineOffersNext) {
      getHostFragment().nextStage();
    } else {
      // With no free offers to show, jumps straight to stage 260 instead of the next stage.
      getHostFragment().changeStage(260);
    }
  }

  @Override
  protected void saveSelectionToHostFragment() {
    getHostFragment().changeCurationSubscriptions(getCurationSubscriptions());
  }

  /**
   * @returns list of {@link EditionSubscriptionInfo} for all items, with their default_on and
   * selected fields.
   */
  protected List<EditionSubscriptionInfo> getCurationSubscriptions() {
    // Reads the DK_SELECTED value stored in each row of the current snapshot of the filtered list.
    List<Data> dataList = getQuizItemDataList().getSnapshot().list;
    // Sized to the row count, because every row yields one entry, selected or not.
    List<EditionSubscriptionInfo> subscriptions = Lists.newArrayList(dataList.size());
    for (Data data : dataList) {
      Edition edition = (Edition) data.get(ApplicationList.DK_EDITION);
      DotsShared$ApplicationSummary appSummary = (DotsShared$ApplicationSummary) data.get(ApplicationList.DK_APP_SUMMARY);
      DotsShared$AppFamilySummary appFamilySummary =
          (DotsShared$AppFamilySummary) data.get(ApplicationList.DK_APP_FAMILY_SUMMARY);
      // Rebuilds the edition summary from the edition and the app and family protos stored in the
      // row.
      EditionSummary editionSummary = new EditionSummary(edition, appSummary, appFamilySummary);
      EditionSubscriptionInfo subscription = new EditionSubscriptionInfo(
          editionSummary, data.getAsBoolean(OnboardQuizItem.DK_DEFAULT_ON, false),
          data.getAsBoolean(OnboardQuizItem.DK_SELECTED, false));
      subscriptions.add(subscription);
    }
    return subscriptions;
  }

  @Override
  protected void sendAnalyticsEvent() {
    (new OnboardQuizCurationsScreen()).track(false);
  }
}
