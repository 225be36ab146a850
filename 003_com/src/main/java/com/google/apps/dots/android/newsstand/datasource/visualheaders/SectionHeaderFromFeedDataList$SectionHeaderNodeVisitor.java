package com.google.apps.dots.android.newsstand.datasource.visualheaders;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.traversal.NodeTraversal;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.modules.widgets.sectionheader.SectionHeaderUtil;
import com.google.apps.dots.proto.DotsShared$SectionHeader;

/**
 * Turns the section header found in the current section's feed into a header card of that section
 * (as SectionHeaderList does for the edition's saved headers), stamped with the list's last
 * response write time.
 */
final class SectionHeaderFromFeedDataList$SectionHeaderNodeVisitor extends BaseCardListVisitor {
  private final SectionHeaderFromFeedDataList list;
  private final Edition edition;

  SectionHeaderFromFeedDataList$SectionHeaderNodeVisitor(
      SectionHeaderFromFeedDataList list, int primaryKey, Edition edition) {
    super(primaryKey);
    this.list = list;
    this.edition = edition;
  }

  @Override
  protected void visit(
      NodeTraversal traversal, String nodeId, DotsShared$SectionHeader sectionHeader) {
    SectionHeaderFromFeedDataList.LOGD.d("Section header %s found in the feed of section %s",
        nodeId, list.currentSectionId);
    Data headerData = makeCommonCardData();
    SectionHeaderUtil.fillInSectionHeaderData(
        headerData, primaryKey, list.currentSectionId, sectionHeader, edition,
        list.lastResponseWriteTime);
    addToResults(headerData);
  }
}
