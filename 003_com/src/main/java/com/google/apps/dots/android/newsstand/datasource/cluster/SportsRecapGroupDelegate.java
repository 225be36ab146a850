/*
 * Collapses a sports recap group into a single card laid out with card_sports_recap instead of one
 * card per child. The children are reversed in place, and only those using the compact sports
 * score layout become games. Each game is forced to show its status, switched with switchLayout,
 * stripped of its show-stats flag and given an empty label. Video and secondary status and score
 * flags are gathered across games, each game's description gains its position, and the games'
 * equality values are flattened onto the recap card. The remaining hooks opt out: the allow checks
 * answer false, no layout selector is given and post-create handling does nothing.
 */
package com.google.apps.dots.android.newsstand.datasource.cluster;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.card.article.layoutinfo.ArticleLayoutSelector;
import com.google.apps.dots.android.modules.card.article.layoutinfo.CollectionInfo;
import com.google.apps.dots.android.modules.cluster.BaseClusterVisitorDelegate;
import com.google.apps.dots.android.modules.cluster.ClusterContextDataProvider;
import com.google.apps.dots.android.modules.cluster.ClusterDataProvider;
import com.google.apps.dots.android.modules.cluster.ClusterDataProviderImpl;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.sports.CardSportsRecap;
import com.google.apps.dots.android.modules.sports.CardSportsRecapEndEventProvider;
import com.google.apps.dots.android.modules.sports.CardSportsScore;
import com.google.apps.dots.android.modules.util.StringUtil;
import com.google.apps.dots.android.modules.video.common.AutoplayPlaybackManager;
import com.google.apps.dots.android.modules.widgets.activeviewstracker.CardsOnScreenLogger;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Custom cluster delegate for sports recap feed groups.
 */
public final class SportsRecapGroupDelegate extends BaseClusterVisitorDelegate {
  public SportsRecapGroupDelegate(DotsSharedGroup$PostGroupSummary postGroupSummary, ClusterDataProvider clusterDataProvider, ClusterContextDataProvider clusterContextDataProvider) {
    super(postGroupSummary, clusterDataProvider, clusterContextDataProvider);
  }

  /**
   * Each allow hook in this class returns false unconditionally.
   */
  @Override
  public final boolean allow$ar$ds$7ef3f321_0() {
    return false;
  }

  @Override
  public final boolean allow$ar$ds$b1ef9f52_0() {
    return false;
  }

  @Override
  public final boolean allow$ar$ds$e6ebff95_0() {
    return false;
  }

  @Override
  public final ArticleLayoutSelector getLayoutSelector() {
    return null;
  }

  @Override
  public final void onPostCreateCardData(Context context, Data cardData, List childrenCardData, DotsSyncV3$Node node, CollectionInfo collectionInfo) {
  }

  @Override
  public final List buildCluster$ar$ds(Context context, DotsSharedGroup$PostGroupSummary postGroupSummary, Data clusterContextData, Data fakeLeadData, Data fakeFooterData, List children, LibrarySnapshot librarySnapshot) {
    // One card stands for the whole cluster, identified by the cluster id.
    Data data = clusterDataProvider.createCard();
    ClusterDataProviderImpl clusterDataProviderImpl = (ClusterDataProviderImpl) clusterDataProvider;
    data.put(clusterDataProviderImpl.primaryKey, clusterDataProviderImpl.clusterId);
    data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.card_sports_recap);
    // Reverses the caller's list in place, so games appear and are numbered opposite to the given
    // order: children A, B, C, all compact scores, become games C, B, A, with C as game 1 of 3.
    Collections.reverse(children);
    List games = new ArrayList();
    List labels = new ArrayList();
    boolean playbackBehaviorSet = false;
    boolean hasVideo = false;
    boolean hasSecondaryStatus = false;
    boolean hasSecondaryScore = false;
    Iterator it = children.iterator();
    while (it.hasNext()) {
      Data data2 = (Data) it.next();
      // Children with any other layout are left out of the recap card entirely.
      if ((Integer) data2.get(BindAdapter.DK_VIEW_RES_ID) == R.layout.card_sports_score_compact) {
        data2.put(CardSportsScore.DK_STATUS_VISIBLE, true);
        games.add(data2);
        CardSportsScore.switchLayout(data2, false);
        // One empty label per game keeps labels the same length and order as games.
        labels.add("");
        // The first game carrying a playback behavior sets the recap card's behavior to 2; later
        // games leave it unchanged.
        if (!playbackBehaviorSet && data2.containsKey(AutoplayPlaybackManager.DK_PLAYBACK_BEHAVIOR)) {
          data.put(AutoplayPlaybackManager.DK_PLAYBACK_BEHAVIOR, 2);
          playbackBehaviorSet = true;
        }
        boolean videoPresent = data2.getAsBoolean(CardSportsScore.DK_HAS_VIDEO, false);
        hasVideo = videoPresent | hasVideo;
        // Secondary status and score are counted only from games with video: a game with a
        // secondary status but no video leaves hasSecondaryStatus false.
        if (videoPresent) {
          hasSecondaryStatus |= data2.containsKey(CardSportsScore.DK_SECONDARY_STATUS);
          hasSecondaryScore |= data2.containsKey(CardSportsScore.DK_FIRST_TEAM_SECONDARY_SCORE) || data2.containsKey(CardSportsScore.DK_SECOND_TEAM_SECONDARY_SCORE);
        }
        data2.remove(CardSportsScore.DK_SHOW_STATS);
      }
    }

    // Append the game's position in the recap to each game's accessibility description.
    for (int i = 0; i < games.size(); i++) {
      Data game = (Data) games.get(i);
      String gameAccessibilityString = (String) game.get(CardSportsScore.DK_CONTENT_DESCRIPTION);
      // With three games, the second game's description is joined by a comma to the string
      // formatted with 2 and 3.
      game.put(CardSportsScore.DK_CONTENT_DESCRIPTION, StringUtil.join(",", gameAccessibilityString, context.getString(R.string.game_in_list_content_description, Integer.valueOf(i + 1), Integer.valueOf(games.size()))));
    }

    data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, CardSportsRecap.EQUALITY_FIELDS);
    Data$Key childEqualityValuesKey = CardSportsRecap.DK_CHILD_EQUALITY_VALUES;
    List newArrayList = new ArrayList();
    // Each game's own equality field ids pick the values copied, in game order, into one flat list
    // stored on the recap card next to the recap's own equality fields.
    for (Data card : (List<Data>) games) {
      for (int i : (int[]) card.get(BindAdapter.DK_VIEW_EQUALITY_FIELDS)) {
        newArrayList.add(card.get(i));
      }
    }

    data.put(childEqualityValuesKey, newArrayList);
    data.put(CardSportsRecap.DK_GAMES, games);
    data.put(CardSportsRecap.DK_LABELS, labels);
    data.put(CardSportsRecap.DK_HAS_VIDEO, hasVideo);
    data.put(CardSportsRecap.DK_HAS_SECONDARY_SCORE, hasSecondaryScore);
    data.put(CardSportsRecap.DK_HAS_SECONDARY_STATUS, hasSecondaryStatus);
    CardSportsRecapEndEventProvider endEventProvider = new CardSportsRecapEndEventProvider();
    data.put(CardsOnScreenLogger.DK_ANALYTICS_END_EVENT_PROVIDER, endEventProvider);
    List arrayList = new ArrayList();
    arrayList.add(data);
    // Returns a one-element immutable list holding the recap card.
    return ImmutableList.copyOf(arrayList);
  }
}
