/*
 * Fills bind Data records for crossword hint cards and reads image identifiers from image protos.
 * fillInArticleLinkText stores a click listener and a localized link label under two private keys,
 * and the listener opens the hinted article only when it is tapped. getAttachmentIdFromImage picks
 * the identifier an image view can load. It tries the attachment ID first, then the original URI,
 * and returns an empty string if neither is usable. The public keys let other code read or write
 * the remaining hint fields on the same Data.
 */
package com.google.apps.dots.android.modules.crossword;

import android.content.Context;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionUtilShim;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.apps.dots.android.modules.navigation.impl.ArticleReadingIntentBuilderBridge;
import com.google.apps.dots.android.modules.navigation.impl.ArticleReadingIntentBuilderShim;
import com.google.apps.dots.android.newsstand.navigation.ArticleReadingIntentBuilder;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;

public final class CrosswordHintItem {
  public static final Data$Key<String> DK_CROSSWORD_HINT_TEXT =
      Data.key(R.id.Crossword_hintText);
  private static final Data$Key<String> DK_CROSSWORD_HINT_LINK_TEXT =
      Data.key(R.id.CardArticlePreview_linkText);
  private static final Data$Key<View.OnClickListener> DK_ARTICLE_ON_CLICK_LISTENER =
      Data.key(R.id.CardArticleItem_articleOnClickListener);
  public static final Data$Key<String> DK_IMAGE_ID =
      Data.key(R.id.CardArticleItem_imageId);
  public static final Data$Key<String> DK_IMAGE_ATTRIBUTION_TEXT =
      Data.key(R.id.CardArticleItem_imageAttribution);
  public static final Data$Key<String> DK_IMAGE_ATTRIBUTION_CONTENT_DESCRIPTION =
      Data.key(R.id.CardArticleItem_imageAttributionContentDescription);
  public static final Data$Key<Boolean> DK_IS_IMAGE_HINT =
      Data.key(R.id.Crossword_isImageHint);

  // Adds the click listener and link text for an article hint.
  public static void fillInArticleLinkText(Data data,
      final ArticleIdentifier articleIdentifier,
      final DotsShared$WebPageSummary optWebPageSummary) {
    View.OnClickListener clickListener = new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        // Dependencies are looked up on each click rather than when the data is filled, so the
        // article opens in whatever Read Now edition is current at tap time.
        Edition readNowEdition = NSInject.get(EditionUtilShim.class).getReadNowEditionSummary().edition;
        ArticleReadingIntentBuilderShim intentBuilder =
            NSInject.get(ArticleReadingIntentBuilderBridge.class)
                .getArticleReadingIntentBuilder(view.getContext(), readNowEdition,
                    articleIdentifier);
        // The cast needs the bridge to return an ArticleReadingIntentBuilder; any other
        // ArticleReadingIntentBuilderShim throws ClassCastException here. Both fields are set
        // before start() so the launched intent carries them.
        ArticleReadingIntentBuilder articleReadingIntentBuilder =
            (ArticleReadingIntentBuilder) intentBuilder;
        articleReadingIntentBuilder.webPageSummary = optWebPageSummary;
        articleReadingIntentBuilder.forceSinglePostList = true;
        intentBuilder.start();
      }
    };

    data.put(DK_ARTICLE_ON_CLICK_LISTENER, clickListener);
    data.put(DK_CROSSWORD_HINT_LINK_TEXT, NSInject.get(Context.class).getResources()
        .getString(R.string.read));
  }

  /** Gets the attachment ID of a particular image if available, and else the original url. */
  public static String getAttachmentIdFromImage(DotsShared$Item$Value$Image image) {
    // Each branch needs both its has-bit in bitField0_ (1 for attachmentId_, 2 for originalUri_)
    // and a non-empty value. For example, bits 3 with an empty attachmentId_ and a set URI return
    // the URI.
    if ((image.bitField0_ & 1) != 0 && !image.attachmentId_.isEmpty()) {
      return image.attachmentId_;
    } else if ((image.bitField0_ & 2) != 0 && !image.originalUri_.isEmpty()) {
      return image.originalUri_;
    }

    return "";
  }
}
