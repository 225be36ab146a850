package com.google.apps.dots.android.newsstand.datasource.visualheaders;

import android.accounts.Account;

import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.datasource.interfaces.DataSource;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.sectionheader.SectionHeaderUtil;
import com.google.apps.dots.android.newsstand.data.CollectionDataList;

/**
 * A list that fetches the current section's collection and generates
 * the section's header from it.
 */
public final class SectionHeaderFromFeedDataList extends CollectionDataList implements DataSource {

  /**
   * Logger tagged with this class.
   */
  public static final Logd LOGD = Logd.get(SectionHeaderFromFeedDataList.class);

  private final Edition edition;
  /**
   * Read each time the API URI is built, so it must be set before a refresh starts. While it is
   * null no URI is built, and a refresh fetches nothing.
   */
  public String currentSectionId;

  public SectionHeaderFromFeedDataList(Edition edition, Account account) {
    // Rows are keyed by the section id data key, the same key the merge filter matches rows on.
    super(SectionHeaderUtil.DK_SECTION_ID.key, account);
    this.edition = edition;
  }

  @Override
  protected RefreshTask makeRefreshTask(int refreshToken) {
    return new SectionHeaderFromFeedDataList$1(this, account, refreshToken);
  }

  @Override
  protected String onCreateApiUri(Account account) {
    // Rebuilt for every refresh, so changing currentSectionId and refreshing fetches the new
    // section's collection.
    return currentSectionId == null ? null
        : NSInject.get(ServerUris.class).getSectionCollection$ar$ds(account, currentSectionId);
  }

  @Override
  protected BaseCardListVisitor visitor(RefreshTask refreshTask, AsyncToken token,
      LibrarySnapshot snapshot) {
    // Every visitor gets the edition fixed at construction, whatever section is current.
    return new SectionHeaderFromFeedDataList$SectionHeaderNodeVisitor(this, primaryKey, edition);
  }


}
