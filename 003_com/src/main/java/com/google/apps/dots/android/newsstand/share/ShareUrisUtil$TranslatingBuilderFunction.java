/*
 * Finishes a TargetInfo builder using the deep-link URI it came from. The steps run in order.
 * First, the non-empty post, app and app family ids are rewritten through
 * ShareUrisUtil.applyTranslationIfNecessary$ar$ds. Next, a missing app id is derived from the post
 * id. Then the gn-nbs query flag is applied. Finally, if the uo parameter parses as an attachment
 * object id, web rendering details built from its external ids are attached, and the result is
 * built.
 */
package com.google.apps.dots.android.newsstand.share;

import android.net.Uri;

import com.google.apps.dots.android.modules.model.ObjectId;
import com.google.apps.dots.android.modules.share.TargetInfo;
import com.google.apps.dots.android.modules.share.TargetInfo$Builder;
import com.google.apps.dots.proto.DotsObjectId$ObjectIdProto;
import com.google.apps.dots.proto.DotsObjectId$ObjectIdProto$Type;
import com.google.apps.dots.proto.DotsShared$PostSummary$WebRenderingDetails;
import com.google.apps.dots.proto.DotsShared$PostSummary$WebRenderingDetails$Builder;
import com.google.common.base.Function;
import com.google.common.base.Platform;

public final class ShareUrisUtil$TranslatingBuilderFunction implements Function<TargetInfo$Builder, TargetInfo> {

  /**
   * The same URI supplies the translation context and the query parameters for every builder
   * passed in.
   */
  public final Uri uri;

  public ShareUrisUtil$TranslatingBuilderFunction(Uri uri) {
    this.uri = uri;
  }

  @Override
  public TargetInfo apply(TargetInfo$Builder builder) {
    // Null or empty ids are skipped, so translation only ever sees non-empty strings.
    if (!Platform.stringIsNullOrEmpty(builder.postId())) {
      builder.setPostId$ar$ds$1beaf7_0(ShareUrisUtil.applyTranslationIfNecessary$ar$ds(uri, builder.postId()));
    }
    if (!Platform.stringIsNullOrEmpty(builder.appId())) {
      builder.setAppId$ar$ds(ShareUrisUtil.applyTranslationIfNecessary$ar$ds(uri, builder.appId()));
    }
    if (!Platform.stringIsNullOrEmpty(builder.appFamilyId())) {
      builder.setAppFamilyId$ar$ds(ShareUrisUtil.applyTranslationIfNecessary$ar$ds(uri, builder.appFamilyId()));
    }

    // Without an app id, try to derive one from the post id.
    if (builder.appId() == null && builder.postId() != null) {
      builder.setAppId$ar$ds(ObjectId.findIdOfType(builder.postId(), DotsObjectId$ObjectIdProto$Type.APPLICATION));

      // If we still lack an appId, wipe the postId.
      if (builder.appId() == null) {
        // Whenever this branch runs, the post id is kept only if an app id was found.
        builder.setPostId$ar$ds$1beaf7_0(null);
      }
    }

    // Only a true value changes the builder. A missing parameter defaults to false and leaves the
    // builder's existing backstack setting as it is.
    boolean noBackStack = uri.getBooleanQueryParameter("gn-nbs", false);
    if (noBackStack) {
      builder.setShouldAddStartingEditionToBackstack$ar$ds(false);
    }

    String objectIdParam = uri.getQueryParameter("uo");
    DotsObjectId$ObjectIdProto objectId =
        objectIdParam == null ? null : ObjectId.tryParseObjectId(objectIdParam);
    if (objectId != null) {
      // If the URI names an attachment object, set web rendering details for the article
      // from its external identifiers.
      DotsObjectId$ObjectIdProto$Type type = DotsObjectId$ObjectIdProto$Type.forNumber(objectId.type_);
      // An unknown type number is mapped to APP_FAMILY, which matches neither branch below, so no
      // details are set.
      if (type == null) {
        type = DotsObjectId$ObjectIdProto$Type.APP_FAMILY;
      }

      // This branch is tested first, so when bits 16 and 8 of bitField0_ are both set,
      // secondaryExternalId_ with preference 1 wins over externalId_ with preference 2.
      if (type == DotsObjectId$ObjectIdProto$Type.ATTACHMENT && (objectId.bitField0_ & 16) != 0) {
        // Prefer the secondary external id
        DotsShared$PostSummary$WebRenderingDetails$Builder detailsBuilder =
            (DotsShared$PostSummary$WebRenderingDetails$Builder)
                DotsShared$PostSummary$WebRenderingDetails.DEFAULT_INSTANCE.createBuilder();
        // copyOnWrite comes before each direct write to the builder's instance. Each field write
        // is paired with its bit in bitField0_: 1 for renderingPreference_ and 2 for url_.
        detailsBuilder.copyOnWrite();
        DotsShared$PostSummary$WebRenderingDetails details =
            (DotsShared$PostSummary$WebRenderingDetails) detailsBuilder.instance;
        details.renderingPreference_ = 1;
        details.bitField0_ |= 1;
        // The id's bytes are decoded as UTF-8 to form the URL.
        String url = objectId.secondaryExternalId_.toStringUtf8();
        detailsBuilder.copyOnWrite();
        details = (DotsShared$PostSummary$WebRenderingDetails) detailsBuilder.instance;
        details.bitField0_ |= 2;
        details.url_ = url;
        builder.setArticleWebRenderingDetails$ar$ds(
            (DotsShared$PostSummary$WebRenderingDetails) detailsBuilder.build());
      } else if (type == DotsObjectId$ObjectIdProto$Type.ATTACHMENT && (objectId.bitField0_ & 8) != 0) {
        // Otherwise use the external id
        DotsShared$PostSummary$WebRenderingDetails$Builder detailsBuilder =
            (DotsShared$PostSummary$WebRenderingDetails$Builder)
                DotsShared$PostSummary$WebRenderingDetails.DEFAULT_INSTANCE.createBuilder();
        detailsBuilder.copyOnWrite();
        DotsShared$PostSummary$WebRenderingDetails details =
            (DotsShared$PostSummary$WebRenderingDetails) detailsBuilder.instance;
        // Same steps as the branch above, but with preference 2 and the primary externalId_.
        details.renderingPreference_ = 2;
        details.bitField0_ |= 1;
        String url = objectId.externalId_.toStringUtf8();
        detailsBuilder.copyOnWrite();
        details = (DotsShared$PostSummary$WebRenderingDetails) detailsBuilder.instance;
        details.bitField0_ |= 2;
        details.url_ = url;
        builder.setArticleWebRenderingDetails$ar$ds(
            (DotsShared$PostSummary$WebRenderingDetails) detailsBuilder.build());
      }
    }

    // Built only after every change above, so the returned TargetInfo reflects all of them.
    return builder.build();
  }
}
