/*
 * Fills a bind Data record with the header, title, metadata line, hero image id and edition icon
 * for a share card, built from SendKit share parameters. fillInDataFromSendkitParams always writes
 * the header first, then branches on the params' type value. One branch reads edition fields, one
 * reads article fields and one reads the video summary. Text values pass through
 * putDataIfNotNullOrEmpty, so blank values leave their keys unset. Article and video metadata come
 * from getMetadataFromSourceAndTime, which joins a source name with a relative age, and
 * EditionIcon builders write icons into the same Data.
 */
package com.google.apps.dots.android.newsstand.share;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.card.article.CardArticleItem;
import com.google.apps.dots.android.modules.share.ShareParams$SendKitShareParams;
import com.google.apps.dots.android.modules.util.StringUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon$Builder;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.card.CardContentShareItem;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.proto.DotsEditionType$EditionType;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary$AppType$Type;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.apps.dots.proto.DotsShared$Item$Value$Video;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.common.base.Platform;

import j$.time.Instant;

/**
 * Stateless holder of static helpers; every method works only on the Data and arguments passed in.
 */
public final class CardContentShareItemHelper {

  public static final Logd LOGD = Logd.get(CardContentShareItemHelper.class);

  /**
   * Writes share-card fields into data according to sendKitShareParams; keys a branch does not
   * touch keep whatever data already held.
   */
  public static void fillInDataFromSendkitParams(
      ShareParams$SendKitShareParams sendKitShareParams, Data data) {
    // Written before the switch so every branch, including the early return and the default,
    // leaves a header; the story-360 edition case then overwrites it.
    data.put(CardContentShareItem.DK_HEADER_TEXT, NSDepend.getStringResource(R.string.share));
    switch (sendKitShareParams.type$ar$edu$4aea7127_0) {
      case 1:
        // Only this edition type gets the story-360 flag, the alternate header and a hero
        // attachment id; other editions get no hero key from this branch.
        if (sendKitShareParams.editionType == DotsEditionType$EditionType.STORY_360_EDITION) {
          data.put(CardContentShareItem.DK_SHARED_CONTENT_IS_STORY360, true);
          data.put(
              CardContentShareItem.DK_HEADER_TEXT, NSDepend.getStringResource(R.string.share_story_360));
          data.put(
              CardContentShareItem.DK_SHARED_CONTENT_HERO_ATTACHMENT_ID,
              sendKitShareParams.primaryImageAttachmentId);
        }

        // Fill in edition title
        putDataIfNotNullOrEmpty(
            data, CardContentShareItem.DK_SHARED_CONTENT_TITLE, sendKitShareParams.editionName);

        // Fill in metadata
        String metaDataString = null;
        // Only inject metadata if source is known.
        if (sendKitShareParams.sourceIsStory360 != null && sendKitShareParams.sourceIsStory360) {
          // The story-360 source flag is checked before the app type, so it wins even when
          // sourceAppType is also set.
          metaDataString = NSDepend.getStringResource(R.string.edition_type_story_360);
        } else if (sendKitShareParams.sourceAppType != null) {
          DotsShared$ApplicationSummary$AppType$Type appType =
              DotsShared$ApplicationSummary$AppType$Type.forNumber(
                  sendKitShareParams.sourceAppType.type_);
          // A type number that forNumber cannot map falls back to NEWS, so an unknown app type
          // still reaches one of the ordinal cases.
          switch ((appType != null ? appType : DotsShared$ApplicationSummary$AppType$Type.NEWS)
              .ordinal()) {
            case 0:
            case 2:
              metaDataString = NSDepend.getStringResource(R.string.source_capitalized);
              break;
            case 4:
              metaDataString = NSDepend.getStringResource(R.string.magazine_capitalized);
              break;
            case 1:
            case 6:
              metaDataString =
                  EditionUtil.getLabelForCurationEdition(sendKitShareParams.editionType);
              break;
            case 3:
            case 5:
              // These ordinals leave metaDataString null, so the following put is skipped and no
              // metadata key is written.
              LOGD.w("Unexpected sharing edition, not setting Metadata.");
              break;
            default: // fall out
          }
        }
        // Also skipped when neither the story-360 flag nor an app type is present, because
        // metaDataString stays null.
        putDataIfNotNullOrEmpty(data, CardContentShareItem.DK_SHARED_CONTENT_METADATA, metaDataString);

        // Fill in icon
        if (sendKitShareParams.editionClientIcon != null) {
          // The icon builder writes its own keys into data; with no client icon, no icon keys are
          // written for an edition.
          EditionIcon$Builder editionIconBuilder =
              EditionIcon.forClientIcon(sendKitShareParams.editionClientIcon);
          editionIconBuilder.withIconTextSize$ar$ds(30.0f);
          editionIconBuilder.fillInData(data, NSDepend.resources());
        }
        break;

      case 2:
      case 3:
        // Fill in article title
        putDataIfNotNullOrEmpty(
            data, CardContentShareItem.DK_SHARED_CONTENT_TITLE, sendKitShareParams.articleTitle);

        // Fill in metadata
        putDataIfNotNullOrEmpty(
            data,
            CardContentShareItem.DK_SHARED_CONTENT_METADATA,
            getMetadataFromSourceAndTime(
                sendKitShareParams.articleOwningEditionName, sendKitShareParams.articleUpdatedTime));

        // Fill in article hero
        data.put(
            CardContentShareItem.DK_SHARED_CONTENT_HERO_ATTACHMENT_ID,
            sendKitShareParams.primaryImageAttachmentId);

        // The owning-edition icon is added only when its attachment id is non-empty, whereas the
        // hero id above is put even when it is null.
        if (!Platform.stringIsNullOrEmpty(sendKitShareParams.articleOwningEditionAttachmentId)) {
          EditionIcon$Builder builder =
              EditionIcon.forRectIcon(1.0f, sendKitShareParams.articleOwningEditionAttachmentId);
          builder.fillInData(data, NSDepend.resources());
        }
        break;

      case 4:
        DotsShared$VideoSummary videoSummary = sendKitShareParams.videoSummary;
        // Without a video summary, only the header written before the switch remains.
        if (videoSummary == null) {
          return;
        }
        putDataIfNotNullOrEmpty(
            data, CardContentShareItem.DK_SHARED_CONTENT_TITLE, videoSummary.title_);
        putDataIfNotNullOrEmpty(
            data,
            CardContentShareItem.DK_SHARED_CONTENT_METADATA,
            getMetadataFromSourceAndTime(videoSummary.publisher_, videoSummary.publishedMs_));

        // Fill in metadata icon when the publisher thumbnail has an attachment id
        if (((videoSummary.publisherThumbnail_ != null
                ? videoSummary.publisherThumbnail_
                : DotsShared$Item$Value$Image.DEFAULT_INSTANCE)
            .bitField0_ & 1) != 0) {
          EditionIcon.forRectIcon(
                  1.0f,
                  (videoSummary.publisherThumbnail_ != null
                          ? videoSummary.publisherThumbnail_
                          : DotsShared$Item$Value$Image.DEFAULT_INSTANCE)
                      .attachmentId_)
              .fillInData(data, NSDepend.resources());
        }

        // Fill in hero image when the video thumbnail has an attachment id
        DotsShared$Item$Value$Image heroThumbnail =
            (videoSummary.video_ != null
                    ? videoSummary.video_
                    : DotsShared$Item$Value$Video.DEFAULT_INSTANCE)
                .thumbnail_;
        // Normalizing to the default image makes the presence check below false when the video or
        // its thumbnail is missing, because a default proto has no fields set.
        if (heroThumbnail == null) {
          heroThumbnail = DotsShared$Item$Value$Image.DEFAULT_INSTANCE;
        }
        // The hero id is written only when the thumbnail's attachment id is present, so an absent
        // id never overwrites the key.
        if ((heroThumbnail.bitField0_ & 1) != 0) {
          data.put(
              CardContentShareItem.DK_SHARED_CONTENT_HERO_ATTACHMENT_ID,
              heroThumbnail.attachmentId_);
        }
        break;
      // Any other type value leaves only the header.
      default:
        // Don't do anything.
    }
  }

  /**
   * Builds the metadata line: "" when source is null or empty, the wrapped source alone when time
   * is not positive, otherwise the wrapped source and a relative past-time string joined by the
   * interpunct resource padded with spaces; for example, source "X" with time 0 gives just wrapped
   * "X", and a null source with any time gives "".
   */
  public static String getMetadataFromSourceAndTime(String source, long time) {
    String resultString = "";
    if (!Platform.stringIsNullOrEmpty(source)) {
      // Time is epoch milliseconds, so 0 or a negative value counts as unknown and drops the age
      // part.
      if (time > 0) {
        String sourceAndTime =
            StringUtil.join(
                " " + NSDepend.getStringResource(R.string.interpunct) + " ",
                CardArticleItem.unicodeWrap(source),
                StringUtil.relativePastTimeString(Instant.ofEpochMilli(time)));
        resultString = sourceAndTime;
      } else {
        resultString = CardArticleItem.unicodeWrap(source);
      }
    }
    return resultString;
  }

  /**
   * Puts val only when it is non-null and non-empty, so an existing value under key is never
   * replaced by a blank one.
   */
  public static void putDataIfNotNullOrEmpty(Data data, Data$Key key, String val) {
    if (!Platform.stringIsNullOrEmpty(val)) {
      data.put(key, val);
    }
  }
}
