package com.google.apps.dots.android.dotslib.sync;

import com.google.apps.dots.android.dotslib.util.Translation;
import com.google.protos.dots.DotsShared;
import com.google.protos.dots.DotsSync;

/** The requests of the sync API. */
public final class SyncNodes {
  private SyncNodes() {}

  /** An empty request, in the user's language. */
  public static DotsSync.SyncRequestHeader.Builder makeRequestHeader() {
    DotsSync.SyncRequestHeader.Builder header = DotsSync.SyncRequestHeader.newBuilder();
    String languageCode = Translation.getPreferred().toLanguageCode();
    if (languageCode != null) {
      header.setLanguageCode(languageCode);
    }
    return header;
  }

  public static DotsSync.SyncRequestHeader.AttachmentRequest makeAttachmentRequest(
      AttachmentInfo attachment) {
    DotsSync.SyncRequestHeader.AttachmentRequest.Builder request =
        DotsSync.SyncRequestHeader.AttachmentRequest.newBuilder()
            .setAttachmentId(attachment.attachmentId)
            .setTransform(attachment.transform);
    if (attachment.appId != null) {
      request.setAppId(attachment.appId);
    }
    return request.build();
  }

  public static DotsSync.SyncRequestHeader.MarketDocumentRequest makeMarketDocumentRequest() {
    return DotsSync.SyncRequestHeader.MarketDocumentRequest.getDefaultInstance();
  }

  /** Asks for the summaries of the editions in the account's library. */
  public static DotsSync.SyncRequestHeader.ApiRequest makeLibraryRequest() {
    return DotsSync.SyncRequestHeader.ApiRequest.newBuilder()
        .setLibraryRequest(DotsSync.SyncRequestHeader.LibraryRequest.getDefaultInstance())
        .build();
  }

  /** Asks for an edition's design and posts. */
  public static DotsSync.SyncRequestHeader.ApiRequest makeEditionRequest(String appId) {
    return DotsSync.SyncRequestHeader.ApiRequest.newBuilder()
        .setEditionRequest(DotsSync.SyncRequestHeader.EditionRequest.newBuilder().setAppId(appId))
        .build();
  }

  /** Sends analytics events. */
  public static DotsSync.SyncRequestHeader.ApiRequest makeAnalyticsRequest(
      Iterable<DotsShared.AnalyticsEvent> events) {
    return DotsSync.SyncRequestHeader.ApiRequest.newBuilder()
        .setAnalyticsRequest(DotsSync.SyncRequestHeader.AnalyticsRequest.newBuilder()
            .addAllEvent(events))
        .build();
  }
}
