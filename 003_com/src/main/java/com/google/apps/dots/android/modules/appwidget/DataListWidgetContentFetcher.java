package com.google.apps.dots.android.modules.appwidget;

import android.content.Context;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.Snapshot;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.card.article.ContextualHeaderItemDataKeys;
import com.google.apps.dots.android.modules.model.EditionUtilShim;
import com.google.apps.dots.android.modules.reading.ArticleFragmentKeys;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * The widget content fetcher the app component hands out when the personalized widget flag is off
 * (DataListWidgetContentFetcher_Factory). It reads the Read Now edition's card list, freshened by
 * the edition util when it is old, as the older widget helper did: the contextual header's title is
 * the greeting, and the first five article cards are the items.
 */
final class DataListWidgetContentFetcher implements WidgetContentFetcher {
  /** The widget shows five articles. */
  private static final int NUM_ITEMS = 5;

  private final Context context;
  private final WidgetContentItemCreator contentItemCreator;
  private final EditionUtilShim editionUtil;
  private final ClientStreamz clientStreamz;

  public DataListWidgetContentFetcher(
      Context context,
      WidgetContentItemCreator contentItemCreator,
      EditionUtilShim editionUtil,
      ClientStreamz clientStreamz) {
    this.context = context;
    this.contentItemCreator = contentItemCreator;
    this.editionUtil = editionUtil;
    this.clientStreamz = clientStreamz;
  }

  @Override
  public ImmutableList retrieveCachedArticleItems(AsyncToken token) {
    Snapshot snapshot = readNowSnapshot();
    List<WidgetContentItem> items = new ArrayList<>();
    if (snapshot != null) {
      for (int i = 0; i < snapshot.getCount() && items.size() < NUM_ITEMS; i++) {
        Data row = snapshot.getData(i);
        if (isArticle(row)) {
          items.add(contentItemCreator.createWidgetContentItem(row, token));
        }
      }
    }
    return ImmutableList.copyOf(items);
  }

  @Override
  public WidgetContextualData retrieveCachedWidgetContextualData(AsyncToken token) {
    Snapshot snapshot = readNowSnapshot();
    String greeting = null;
    if (snapshot != null) {
      for (int i = 0; i < snapshot.getCount() && greeting == null; i++) {
        greeting = snapshot.getData(i).getAsString(ContextualHeaderItemDataKeys.DK_TITLE);
      }
    }
    return WidgetContextualData.builder()
        .setGreeting(WidgetContentFetcher.getValidGreeting(context, greeting))
        .build();
  }

  /** The Read Now list is freshened when it is read, so the fresh data is the same read. */
  @Override
  public WidgetContextualData retrieveWidgetContextualData(AsyncToken token) {
    return retrieveCachedWidgetContextualData(token);
  }

  /** The Read Now list's rows, read on the main thread (where the list lives); null on failure. */
  private Snapshot readNowSnapshot() {
    return AsyncUtil.nullingGet(
        AsyncUtil.callOnMainThread(
            () -> {
              DataList list =
                  editionUtil.getReadNowEditionDataListAndFreshenIfNeeded(context, clientStreamz);
              return list.getSnapshot();
            }));
  }

  /** A row is an article card when it carries a post, web page or video summary. */
  private static boolean isArticle(Data row) {
    return row.containsKey(ArticleFragmentKeys.DK_POST_SUMMARY)
        || row.containsKey(ArticleFragmentKeys.DK_WEB_PAGE_SUMMARY)
        || row.containsKey(ArticleFragmentKeys.DK_VIDEO_SUMMARY);
  }
}
