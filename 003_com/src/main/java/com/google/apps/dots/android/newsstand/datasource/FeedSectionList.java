/*
 * Card list for one feed section: the given data list is wrapped in a FeedSectionEdition and
 * handed, with context and account, to EditionCardListImpl.
 */
package com.google.apps.dots.android.newsstand.datasource;

import android.accounts.Account;
import android.content.Context;

import com.google.apps.dots.android.newsstand.edition.FeedSectionEdition;

import java.util.List;

/**
 * CardList for displaying a feed section.
 */
public final class FeedSectionList extends EditionCardListImpl {

  public FeedSectionList(Context context, Account account, List dataList) {
    super(context, account, new FeedSectionEdition(dataList));
  }
}
