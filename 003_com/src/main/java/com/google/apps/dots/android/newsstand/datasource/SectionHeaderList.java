/*
 * Builds the list of section-header rows for one edition. onCreateApiUri forms the fetch URI from
 * the account's server URIs and the edition's app id. The visitor turns each section-header node
 * into a card row that SectionHeaderUtil fills, stamped with the last response's write time. Rows
 * are keyed by section id and compared on the fields in equalityFields.
 */
package com.google.apps.dots.android.newsstand.datasource;

import android.accounts.Account;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.traversal.NodeTraversal;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.modules.server.ServerUris$BasePaths;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.sectionheader.SectionHeaderUtil;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.data.CollectionDataList;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.proto.DotsShared$SectionHeader;

public final class SectionHeaderList extends CollectionDataList {
  public static final Logd LOGD = Logd.get(SectionHeaderList.class);

  public final Edition edition;
  /** The rows' section header and its write time (the keys SectionHeaderUtil fills each row under). */
  public static final Data$Key<DotsShared$SectionHeader> DK_SECTION_HEADER =
      SectionHeaderUtil.DK_SECTION_HEADER;
  public static final Data$Key<Long> DK_SECTION_HEADER_WRITE_TIME =
      SectionHeaderUtil.DK_SECTION_HEADER_WRITE_TIME;
  /**
   * Only the section id and the header are listed, so the write-time key is not among the compared
   * fields.
   */
  private static final int[] DEFAULT_EQUALITY_FIELDS =
      new int[] {SectionHeaderUtil.DK_SECTION_ID.key, SectionHeaderUtil.DK_SECTION_HEADER.key};

  public SectionHeaderList(Account account, Edition edition) {
    // The section id key is the primary key, so each row is identified by its section's id.
    super(SectionHeaderUtil.DK_SECTION_ID.key, account);
    this.edition = edition;
  }

  /**
   * Marked final; it returns the base class's URI unchanged.
   */
  @Override
  public final String getApiUri() {
    return super.getApiUri();
  }

  @Override
  protected String onCreateApiUri(Account account) {
    // The app id and the literal segment are appended as already-encoded path parts after the
    // editions base, so for app id abc the path ends in abc/section-headers.
    return ServerUris$BasePaths.EDITIONS.builder(NSDepend.serverUris().getUris(account))
        .appendEncodedPath(edition.getAppId())
        .appendEncodedPath("section-headers")
        .toString();
  }

  /** Converts section headers into cards */
  @Override
  protected BaseCardListVisitor visitor(
      RefreshTask refreshTask, AsyncToken token, LibrarySnapshot snapshot) {
    return new BaseCardListVisitor(primaryKey) {
      @Override
      protected void visit(
          NodeTraversal traversal, String nodeId, DotsShared$SectionHeader sectionHeader) {
        LOGD.d("SectionHeaderList visit is called %s", nodeId);
        // The row starts from the common card data, and SectionHeaderUtil then adds the header
        // fields under primaryKey and nodeId.
        Data headerData = makeCommonCardData();
        SectionHeaderUtil.fillInSectionHeaderData(
            headerData,
            primaryKey,
            nodeId,
            sectionHeader,
            edition,
            lastResponseWriteTime);
        addToResults(headerData);
      }
    };
  }

  @Override
  protected int[] equalityFields() {
    return DEFAULT_EQUALITY_FIELDS;
  }
}
