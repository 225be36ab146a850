/*
 * Builds a debug text for an item's feedback report from values captured at construction. get
 * starts an empty StringBuilder and passes it, with every stored field, to appendUrlDebugText.
 * That method writes the article values, then two values taken from the optional source analytics
 * proto, then the name of the item's view layout resource. Nothing is cached, so each get call
 * rebuilds the text from the same final fields.
 */
package com.google.apps.dots.android.modules.feedback.dogfood;

import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.util.Provider;
import com.google.android.libraries.bind.util.Util;
import com.google.apps.dots.android.modules.debug.CollectionDebugUtil;
import com.google.apps.dots.proto.DotsConstants$GenomeDataSourceId;
import com.google.protobuf.GeneratedMessageLite;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics$FCSAnalytics;

final class DogfoodFeedbackDebugTextProvider implements Provider<String> {
  private final String title;
  private final String decoratorText;
  private final String publisher;
  private final String url;
  private final String ampUrl;
  private final String postId;
  private final String date;
  private final PlayNewsstand$SourceAnalytics sourceAnalytics;
  private final Data data;

  DogfoodFeedbackDebugTextProvider(String title, String url, String ampUrl, String postId,
      String decoratorText, String publisher, String formattedDate,
      PlayNewsstand$SourceAnalytics sourceAnalytics, Data data) {
    this.title = title;
    this.url = url;
    this.ampUrl = ampUrl;
    this.postId = postId;
    this.decoratorText = decoratorText;
    this.publisher = publisher;
    this.date = formattedDate;
    this.sourceAnalytics = sourceAnalytics;
    this.data = data;
  }

  @Override
  public String get() {
    StringBuilder debugText = new StringBuilder();
    appendUrlDebugText(debugText, title, url, ampUrl, postId, decoratorText, publisher, date,
        sourceAnalytics, data);
    return debugText.toString();
  }

  /**
   * The first five values go through the line-break variant of the CSV helper and the next four
   * through appendCsvValue; the order of these calls fixes the order of values in the text.
   */
  private void appendUrlDebugText(StringBuilder builder, String title, String url, String ampUrl,
      String postId, String decoratorText, String publisher, String formattedDate,
      PlayNewsstand$SourceAnalytics sourceAnalytics, Data data) {
    CollectionDebugUtil.appendCsvValueWithLineBreak(builder, title);
    CollectionDebugUtil.appendCsvValueWithLineBreak(builder, url);
    CollectionDebugUtil.appendCsvValueWithLineBreak(builder, ampUrl);
    CollectionDebugUtil.appendCsvValueWithLineBreak(builder, postId);
    CollectionDebugUtil.appendCsvValueWithLineBreak(builder, decoratorText);
    CollectionDebugUtil.appendCsvValue(builder, publisher);
    CollectionDebugUtil.appendCsvValue(builder, formattedDate);

    // Both derived values start empty and are appended even when sourceAnalytics is null or a
    // field is unset, so the number of values written is the same in every case.
    String genomeDataSource = "";
    String fcsInfo = "";
    if (sourceAnalytics != null) {
      // Each analytics field is read only when its bit in bitField0_ is set, so an unset field
      // leaves its value empty.
      if ((sourceAnalytics.bitField0_ & 1) != 0) {
        int genomeDataSourceId = DotsConstants$GenomeDataSourceId.forNumber$ar$edu$c21e1ada_0(
            sourceAnalytics.genomeDataSourceId_);
        // Unrecognized ids fall back to the first enum value.
        genomeDataSource = DotsConstants$GenomeDataSourceId.toString$ar$edu$6ab0e68a_0(
            genomeDataSourceId != 0 ? genomeDataSourceId : 1);
      }
      if ((sourceAnalytics.bitField0_ & 8192) != 0) {
        // A null message falls back to the FCSAnalytics default instance, and newlines in its text
        // form become spaces, so the value stays on one line.
        GeneratedMessageLite fcsAnalyticsInfo = sourceAnalytics.fcsAnalyticsInfo_;
        fcsInfo = "FCS: " + (fcsAnalyticsInfo == null
            ? PlayNewsstand$SourceAnalytics$FCSAnalytics.DEFAULT_INSTANCE
            : fcsAnalyticsInfo).toString().replace('\n', ' ');
      }
    }
    CollectionDebugUtil.appendCsvValue(builder, genomeDataSource);
    CollectionDebugUtil.appendCsvValue(builder, fcsInfo);

    // Data must hold an Integer under BindAdapter.DK_VIEW_RES_ID; that resource's name ends the
    // text, followed by a newline.
    builder.append(Util.getResourceName(data.getAsInteger(BindAdapter.DK_VIEW_RES_ID).intValue()))
        .append("\n");
  }
}
