/*
 * Declares the operations the interest picker needs from the rest of the app. These include A2
 * paths for browsing and searching, the browse, related and search-suggestion lists, a
 * feed-section list, and a mapping from a client link to an edition. The interface holds no
 * behaviour; implementations supply all of it.
 */
package com.google.apps.dots.android.modules.interestpicker;

import android.content.Context;

import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.search.SearchSuggestList;
import com.google.apps.dots.proto.DotsShared$ClientLink;

import java.util.List;

public interface InterestPickerBridge {
  A2Path getBrowseA2Path();

  InterestPickerBrowseList getBrowseList(Context context);

  /**
   * Turns a client link into an Edition.
   */
  Edition getEditionFromClientLink(DotsShared$ClientLink clientLink);

  DataList getFeedSectionList$ar$ds(List list);

  /** The live list of the topic-like card of the app id (the first entity's related topics). */
  DataList getLiveDataListForTopicLikeCard(String appId, Context context);

  InterestPickerBrowseList getRelatedList(Context context, String str);

  A2Path getSearchA2Path();

  SearchSuggestList getSearchSuggestList(Context context);
}
