/*
 * Completes a SendKit share params object from four fetched summaries and turns it into card data
 * for the share item. apply ignores its input and reads each future with Futures.getUnchecked,
 * which waits for an unfinished future and rethrows a failure as an unchecked exception, so it
 * belongs after all four have finished; a null summary is allowed and skips its step. The params
 * object is changed in place and then handed, with a new Data, to CardContentShareItemHelper
 * before the show-artifacts flag is decided.
 */
package com.google.apps.dots.android.newsstand.card;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.share.ShareParams$SendKitShareParams;
import com.google.apps.dots.android.newsstand.share.CardContentShareItemHelper;
import com.google.apps.dots.proto.DotsEditionType$EditionType;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary$AppType;
import com.google.apps.dots.proto.DotsShared$ClientIcon;
import com.google.apps.dots.proto.DotsShared$ClientIcon$Builder;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.common.base.Function;
import com.google.common.base.Platform;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** Fills in Sendkit params from the fetched summaries and builds the share item data */
public final class SendKitParamsFunction implements Function<Object, Data> {

  private final ListenableFuture<DotsShared$ApplicationSummary> sourceAppSummaryFuture;
  private final ListenableFuture<DotsShared$ApplicationSummary> readingEditionAppSummaryFuture;
  private final ListenableFuture<DotsShared$ApplicationSummary> storyAppSummaryFuture;
  private final ListenableFuture<DotsShared$PostSummary> articlePostSummaryFuture;

  private final ShareParams$SendKitShareParams sendKitShareParams;

  public SendKitParamsFunction(ListenableFuture<DotsShared$ApplicationSummary> sourceAppSummaryFuture,
      ListenableFuture<DotsShared$ApplicationSummary> readingEditionAppSummaryFuture,
      ListenableFuture<DotsShared$ApplicationSummary> storyAppSummaryFuture,
      ListenableFuture<DotsShared$PostSummary> articlePostSummaryFuture,
      ShareParams$SendKitShareParams sendKitShareParams) {
    this.sourceAppSummaryFuture = sourceAppSummaryFuture;
    this.readingEditionAppSummaryFuture = readingEditionAppSummaryFuture;
    this.storyAppSummaryFuture = storyAppSummaryFuture;
    this.articlePostSummaryFuture = articlePostSummaryFuture;
    this.sendKitShareParams = sendKitShareParams;
  }

  @Override
  public Data apply(Object unused) {
    DotsShared$ApplicationSummary sourceAppSummary =
        Futures.getUnchecked(sourceAppSummaryFuture);
    DotsShared$ApplicationSummary readingEditionAppSummary =
        Futures.getUnchecked(readingEditionAppSummaryFuture);
    DotsShared$ApplicationSummary storyAppSummary =
        Futures.getUnchecked(storyAppSummaryFuture);
    DotsShared$PostSummary articlePostSummary =
        Futures.getUnchecked(articlePostSummaryFuture);
    ShareParams$SendKitShareParams params = sendKitShareParams;
    // Types 2 and 3 fill story and article-source fields, type 1 fills source-edition fields, and
    // any other value goes straight to the reading-edition step.
    switch(params.type$ar$edu$4aea7127_0) {
      case 2:
      case 3:
        if (storyAppSummary != null) {
          if (Platform.stringIsNullOrEmpty(params.storyContainingArticleTitle)) {
            params.storyContainingArticleTitle = storyAppSummary.title_;
          }
          // An empty story icon id is taken from the client icon when bit 128 of bitField0_ is
          // set, else from iconAttachmentId_, and this same branch sets sourceIsStory360 to true.
          if (Platform.stringIsNullOrEmpty(params.storyContainingArticleSourceIconAttachmentId)) {
            String iconAttachmentId;
            if ((storyAppSummary.bitField0_ & 128) != 0) {
              DotsShared$ClientIcon storyClientIcon = storyAppSummary.clientIcon_;
              if (storyClientIcon == null) {
                storyClientIcon = DotsShared$ClientIcon.DEFAULT_INSTANCE;
              }
              // Only a client icon whose contentCase_ is 2 holds a String in content_; any other
              // case yields an empty id instead of a cast failure.
              iconAttachmentId =
                  storyClientIcon.contentCase_ == 2 ? (String) storyClientIcon.content_ : "";
            } else {
              iconAttachmentId = storyAppSummary.iconAttachmentId_;
            }
            params.storyContainingArticleSourceIconAttachmentId = iconAttachmentId;
            params.sourceIsStory360 = true;
          }
        }
        // Runs for types 2 and 3 whether or not a story summary was found. Example: with
        // sourceIconId_ empty and bit 4 of bitField1_ set, the favicon's attachment id is stored;
        // with bit 4 clear, the empty id is stored as is.
        if (Platform.stringIsNullOrEmpty(params.articleOwningEditionAttachmentId)
            && articlePostSummary != null) {
          // Prefers the post's source icon, falling back to its favicon
          String sourceIconId = articlePostSummary.sourceIconId_;
          if (Platform.stringIsNullOrEmpty(sourceIconId) && (articlePostSummary.bitField1_ & 4) != 0) {
            DotsShared$Item$Value$Image favicon = articlePostSummary.favicon_;
            if (favicon == null) {
              favicon = DotsShared$Item$Value$Image.DEFAULT_INSTANCE;
            }
            sourceIconId = favicon.attachmentId_;
          }
          params.articleOwningEditionAttachmentId = sourceIconId;
        }
        break;
      case 1:
        // An edition number that forNumber does not recognise becomes UNKNOWN, leaving
        // sourceIsStory360 false. Example: a STORY_360_EDITION source sets it true and so skips
        // the client icon below.
        if (sourceAppSummary != null) {
          DotsEditionType$EditionType editionType =
              DotsEditionType$EditionType.forNumber(sourceAppSummary.editionType_);
          if (editionType == null) {
            editionType = DotsEditionType$EditionType.UNKNOWN;
          }
          params.sourceIsStory360 = (editionType == DotsEditionType$EditionType.STORY_360_EDITION);
          DotsEditionType$EditionType editionType1 =
              DotsEditionType$EditionType.forNumber(sourceAppSummary.editionType_);
          if (editionType1 == null) {
            editionType1 = DotsEditionType$EditionType.UNKNOWN;
          }
          params.editionType = editionType1;
          DotsShared$ApplicationSummary$AppType appType = sourceAppSummary.appType_;
          if (appType == null) {
            appType = DotsShared$ApplicationSummary$AppType.DEFAULT_INSTANCE;
          }
          params.sourceAppType = appType;

          // With bit 128 of bitField0_ set the summary's own icon is used; otherwise a new icon is
          // built holding iconAttachmentId_ as case-2 string content, the form the story branch
          // reads back.
          if (params.editionClientIcon == null && !params.sourceIsStory360) {
            DotsShared$ClientIcon clientIcon;
            if ((sourceAppSummary.bitField0_ & 128) != 0) {
              clientIcon = sourceAppSummary.clientIcon_;
              if (clientIcon == null) {
                clientIcon = DotsShared$ClientIcon.DEFAULT_INSTANCE;
              }
            } else {
              DotsShared$ClientIcon$Builder createBuilder =
                  DotsShared$ClientIcon.DEFAULT_INSTANCE.createBuilder();
              String str = sourceAppSummary.iconAttachmentId_;
              // The builder's instance is written directly, so it is made mutable first;
              // str.getClass() throws NullPointerException for a null iconAttachmentId_ before any
              // field is set.
              if (!createBuilder.instance.isMutable()) {
                createBuilder.copyOnWriteInternal();
              }
              DotsShared$ClientIcon builtIcon = createBuilder.instance;
              str.getClass();
              builtIcon.contentCase_ = 2;
              builtIcon.content_ = str;
              clientIcon = createBuilder.build();
            }
            params.editionClientIcon = clientIcon;
          }
        }
        break;
    }

    // Runs after the switch for every type, so it can replace a story title filled above: when the
    // reading edition is story 360 and no story app id is set yet, the app id, title and
    // sourceIsStory360 all come from the reading edition.
    if (readingEditionAppSummary != null) {
      DotsEditionType$EditionType editionType2 =
          DotsEditionType$EditionType.forNumber(readingEditionAppSummary.editionType_);
      if (editionType2 == null) {
        editionType2 = DotsEditionType$EditionType.UNKNOWN;
      }
      if (editionType2 == DotsEditionType$EditionType.STORY_360_EDITION
          && Platform.stringIsNullOrEmpty(params.storyContainingArticleAppId)) {
        params.storyContainingArticleAppId = readingEditionAppSummary.appId_;
        params.storyContainingArticleTitle = readingEditionAppSummary.title_;
        params.sourceIsStory360 = true;
      }
    }

    Data data = new Data();
    CardContentShareItemHelper.fillInDataFromSendkitParams(sendKitShareParams, data);

    // DK_SHOW_SHARE_ARTIFACTS is only ever put as true; if neither check passes the key stays
    // absent. Example: empty titles, but a story-360 key with a non-empty hero attachment id,
    // still shows the artifacts.
    if (!Platform.stringIsNullOrEmpty((String) data.get(CardContentShareItem.DK_SHARED_CONTENT_TITLE))
        || !Platform.stringIsNullOrEmpty((String) data.get(CardContentShareItem.DK_STORY_TITLE))) {
      data.put(CardContentShareItem.DK_SHOW_SHARE_ARTIFACTS, true);
    }
    if (data.containsKey(CardContentShareItem.DK_SHARED_CONTENT_IS_STORY360)
        && !Platform.stringIsNullOrEmpty(
            (String) data.get(CardContentShareItem.DK_SHARED_CONTENT_HERO_ATTACHMENT_ID))) {
      data.put(CardContentShareItem.DK_SHOW_SHARE_ARTIFACTS, true);
    }

    return data;
  }
}
