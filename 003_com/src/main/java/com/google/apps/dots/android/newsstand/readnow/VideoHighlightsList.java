package com.google.apps.dots.android.newsstand.readnow;

import android.accounts.Account;
import android.content.Context;

import com.google.apps.dots.android.newsstand.datasource.EditionCardListImpl;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;

/**
 * The video highlights edition's card list for an account (DataSourcesCacheImpl caches one per
 * account; VideoHighlightsEdition hands it out).
 */
public final class VideoHighlightsList extends EditionCardListImpl {
  public VideoHighlightsList(Context context, Account account) {
    super(context, account, EditionUtil.VIDEO_HIGHLIGHTS_EDITION);
  }
}
