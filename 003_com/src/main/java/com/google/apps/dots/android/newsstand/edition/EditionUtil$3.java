package com.google.apps.dots.android.newsstand.edition;

import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.common.base.Function;

import java.util.List;

/**
 * Makes the edition of an app family from its two summaries (the list [family summary,
 * application summary]) with the extra data the start flow passes: the source notification id,
 * the originating client and its metadata, in the order fromSummariesWithExtraData takes them.
 */
public final class EditionUtil$3 implements Function {
  private final String sourceNotificationId;
  private final Integer originatingClient;
  private final String originatingClientMetadata;

  public EditionUtil$3(String sourceNotificationId, Integer originatingClient,
      String originatingClientMetadata) {
    this.sourceNotificationId = sourceNotificationId;
    this.originatingClient = originatingClient;
    this.originatingClientMetadata = originatingClientMetadata;
  }

  @Override
  public final Object apply(Object obj) {
    List summaries = (List) obj;
    return EditionUtil.fromSummariesWithExtraData(
        (DotsShared$ApplicationSummary) summaries.get(1),
        (DotsShared$AppFamilySummary) summaries.get(0),
        sourceNotificationId, originatingClient, originatingClientMetadata);
  }
}
