package com.google.apps.dots.android.dotslib.sync;

import android.content.Context;
import android.database.Cursor;

import com.google.apps.dots.android.dotslib.provider.DatabaseConstants;
import com.google.apps.dots.android.dotslib.provider.database.Columns;
import com.google.apps.dots.android.dotslib.util.Translation;
import com.google.protobuf.InvalidProtocolBufferException;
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

  /** An empty request, in the user's language (the context is not needed for it). */
  public static DotsSync.SyncRequestHeader.Builder makeRequestHeader(Context context) {
    return makeRequestHeader();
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

  /**
   * Sends the reading positions saved on this device that the server has not taken yet: the
   * editions whose stored position is marked dirty.
   */
  public static DotsSync.SyncRequestHeader.ReadingPositionRequest makeReadingPositionRequest(
      Context context) {
    DotsSync.SyncRequestHeader.ReadingPositionRequest.Builder request =
        DotsSync.SyncRequestHeader.ReadingPositionRequest.newBuilder();
    Cursor cursor = context.getContentResolver().query(DatabaseConstants.Editions.contentUri(),
        new String[] {Columns.APP_READING_POSITION_COLUMN.name,
            Columns.APP_READING_POSITION_DIRTY_COLUMN.name}, null, null, null);
    if (cursor == null) {
      return request.build();
    }
    try {
      while (cursor.moveToNext()) {
        byte[] position = cursor.getBlob(0);
        if (position != null && cursor.getInt(1) == 1) {
          try {
            request.addPosition(DotsShared.ReadingPosition.parseFrom(position));
          } catch (InvalidProtocolBufferException e) {
            // An unreadable stored position is not sent.
          }
        }
      }
    } finally {
      cursor.close();
    }
    return request.build();
  }
}
