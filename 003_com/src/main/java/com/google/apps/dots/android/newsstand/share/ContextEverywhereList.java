/*
 * Supplies the context-everywhere list with its card visitor. The constructor hands every setting
 * to BaseContextEverywhereList unchanged, and the one override builds an InContextVisitor whenever
 * the base class asks for one.
 */
package com.google.apps.dots.android.newsstand.share;

import android.accounts.Account;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.experimental.contexteverywhere.BaseContextEverywhereList;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.datasource.InContextVisitor;
import com.google.common.base.Predicate;

public final class ContextEverywhereList extends BaseContextEverywhereList {

  ContextEverywhereList(Account account, int groupingType, String version, String documentId, String url, boolean sendSectionEdition, Predicate<Edition> visibleEditionFilter, Predicate<Edition> protoEditionFilter, Predicate<String> sectionFilter) {
    super(account, groupingType, version, documentId, url, sendSectionEdition, visibleEditionFilter, protoEditionFilter, sectionFilter);
  }

  @Override
  protected final BaseCardListVisitor getVisitor(AsyncToken liveToken, boolean shouldFetchNetwork, Predicate<Edition> editionFilter, Predicate<Edition> protoEditionFilter, Predicate<String> sectionFilter) {
    // Each call creates a fresh visitor bound to the app context and the caller's token, using the
    // default primary key, and passes the network flag and all three filters through as given.
    return new InContextVisitor(NSDepend.appContext(), liveToken, BaseCardListVisitor.DEFAULT_PRIMARY_KEY, shouldFetchNetwork, editionFilter, protoEditionFilter, sectionFilter);
  }
}
