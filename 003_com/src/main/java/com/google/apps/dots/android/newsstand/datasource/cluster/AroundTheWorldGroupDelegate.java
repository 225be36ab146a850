/*
 * Builds a cluster only when the cards come in at least two languages; otherwise it returns no
 * cluster. buildCluster reads one language code from each raw card and collects the distinct,
 * non-empty codes in a set. When there are enough, it passes all of its arguments unchanged to the
 * default group delegate's buildCluster.
 */
package com.google.apps.dots.android.newsstand.datasource.cluster;

import android.content.Context;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.cluster.ClusterContextDataProvider;
import com.google.apps.dots.android.modules.cluster.ClusterDataProvider;
import com.google.apps.dots.android.modules.cluster.DefaultClusterGroupDelegate;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.reading.ArticleFragmentKeys;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.common.base.Platform;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** A cluster group delegate that only builds its cluster when the cards span at least two languages. */
public final class AroundTheWorldGroupDelegate extends DefaultClusterGroupDelegate {

  public AroundTheWorldGroupDelegate(DotsSharedGroup$PostGroupSummary groupSummary,
                              ClusterDataProvider clusterDataProvider, ClusterContextDataProvider clusterContextDataProvider) {
    super(groupSummary, clusterDataProvider, clusterContextDataProvider);
  }

  @Override
  public final boolean allow$ar$ds$7ef3f321_0() {
    return true;
  }

  @Override
  public final List buildCluster$ar$ds(
      Context context, DotsSharedGroup$PostGroupSummary currentGroupSummary,
      Data localCurrentGroupSummaryCardData, Data localGroupSummaryCardData,
      Data currentGroupSummaryCardData, List rawCards, LibrarySnapshot snapshot) {
    // Check that at least two items have different language codes
    Set languageCodes = new HashSet<String>();
    // Each raw card adds at most one code. A web page summary is checked before a post summary, so
    // a card that holds both uses the web page's language.
    for (Data rawCard : (List<Data>) rawCards) {
      String languageCode;
      if (rawCard.containsKey(ArticleFragmentKeys.DK_WEB_PAGE_SUMMARY)) {
        DotsShared$WebPageSummary webPageSummary =
            (DotsShared$WebPageSummary) rawCard.get(ArticleFragmentKeys.DK_WEB_PAGE_SUMMARY);
        languageCode = webPageSummary.language_;
      } else if (rawCard.containsKey(ArticleFragmentKeys.DK_POST_SUMMARY)) {
        DotsShared$PostSummary postSummary =
            (DotsShared$PostSummary) rawCard.get(ArticleFragmentKeys.DK_POST_SUMMARY);
        languageCode = postSummary.languageCode_;
      } else {
        // A card with neither summary has no language and is not counted.
        languageCode = null;
      }
      // Null and empty codes are skipped, so cards without a language cannot make a group look
      // mixed.
      if (!Platform.stringIsNullOrEmpty(languageCode)) {
        languageCodes.add(languageCode);
      }
    }
    // The set removes duplicates. Codes "en", "en", "" give a size of 1, so the result is an empty
    // list. Codes "en", "fr" give a size of 2, so the cluster is built. An empty rawCards list
    // also returns an empty list.
    if (languageCodes.size() < 2) {
      return ImmutableList.of();
    }
    // At least two items have different language codes, build the cluster
    return super.buildCluster$ar$ds(
        context, currentGroupSummary, localCurrentGroupSummaryCardData, localGroupSummaryCardData,
        currentGroupSummaryCardData, rawCards, snapshot);
  }
}
