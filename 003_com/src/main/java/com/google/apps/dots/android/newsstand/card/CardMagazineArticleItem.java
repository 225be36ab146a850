/*
 * Fills a bind Data row for a magazine article card. The row gets the title, a subtitle or
 * abstract fallback, the author, one preview image, a click listener and the read state. The card
 * class itself only forwards its constructors. All content is computed once in the static
 * fillInData, and the bound views read the DK_ keys from the row. The image gets a bottom crop
 * only when the device is offline and the image is taller than wide. A click logs an
 * ArticleClickEvent and opens the magazine reader in lite mode at the article.
 */
package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.analytics.event.ArticleClickEvent;
import com.google.apps.dots.android.newsstand.card.viewgroup.CardRelativeLayout;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.newsstand.navigation.MagazineReadingIntentBuilder;
import com.google.apps.dots.android.modules.collection.edition.ReadStateCollection;
import com.google.apps.dots.android.modules.server.Transform;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.common.base.Strings;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.apps.dots.proto.DotsShared$PostSummary;

public class CardMagazineArticleItem extends CardRelativeLayout {
  /**
   * Each DK_ constant is a resource id reused as a key into the Data row.
   */
  public static final int DK_VERSION = R.id.CardMagazineArticleItem_version;
  public static final int DK_TITLE = R.id.CardMagazineArticleItem_title;
  public static final int DK_SUBTITLE = R.id.CardMagazineArticleItem_subtitle;
  public static final int DK_AUTHOR = R.id.CardMagazineArticleItem_author;
  public static final int DK_IMAGE_ID = R.id.CardMagazineArticleItem_imageId;
  public static final int DK_TRANSFORM = R.id.CardMagazineArticleItem_transform;
  public static final int DK_STORY_ON_CLICK_LISTENER = R.id.CardMagazineArticleItem_onClickListener;
  public static final int DK_IS_READ = R.id.CardMagazineArticleItem_isRead;

  /**
   * Rows are compared on the update timestamp and the read flag only, so a change to title or
   * image alone does not make two rows unequal.
   */
  public static final int[] EQUALITY_FIELDS = new int[] { DK_VERSION, DK_IS_READ };

  public static final int[] LAYOUTS = new int[] { R.layout.card_magazine_article_item };

  public CardMagazineArticleItem(Context context) {
    this(context, null);
  }

  public CardMagazineArticleItem(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CardMagazineArticleItem(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public static void fillInData(final Context context, final DotsShared$PostSummary postSummary,
      final Edition readingEdition, ReadStateCollection readStateCollection, Data data) {
    data.put(DK_VERSION, postSummary.getUpdated());

    // Final variables for the click listener to use.
    final Edition originalEdition = readingEdition;

    final String postId = postSummary.postId_;
    data.put(DK_TITLE, postSummary.getTitle());
    // For example, subtitle "Intro" with title "INTRO" counts as equal, so the abstract is used if
    // it is non-empty. If neither check passes, DK_SUBTITLE is never set.
    if (!Strings.isNullOrEmpty(postSummary.getSubtitle())
        && !postSummary.getSubtitle().equalsIgnoreCase(postSummary.getTitle())) {
      // Don't bother putting in a subtitle (which hides on GONE) in two cases:
      // Subtitle is empty, or
      // Subtitle equals title (case insensitive)
      // We can still fall back onto the abstract if equal to the title however.
      data.put(DK_SUBTITLE, postSummary.getSubtitle());
    } else if (!Strings.isNullOrEmpty(postSummary.getAbstract())) {
      data.put(DK_SUBTITLE, postSummary.getAbstract());
    }
    // An author is shown only when one is present and its name is non-empty.
    if (postSummary.hasAuthor() && !Strings.isNullOrEmpty(postSummary.getAuthor().getName())) {
      data.put(DK_AUTHOR, postSummary.getAuthor().getName());
    }

    DotsShared$Item$Value$Image scrubberImage = null;
    // The first scrubber image wins. The primary image is a fallback, and with neither there is no
    // image id or transform.
    if (postSummary.scrubberImages.length > 0) {
      scrubberImage = postSummary.scrubberImages[0];
    } else if (postSummary.hasPrimaryImage()) {
      scrubberImage = postSummary.getPrimaryImage();
    }

    if (scrubberImage != null) {
      data.put(DK_IMAGE_ID, scrubberImage.getAttachmentId());
      // Worked example while offline: height 1000 and width 800 give a visibleFraction of 0.8, so
      // the crop value is round(0.8 × 65535) = 52428. Square or wide images get no transform.
      if (!NSDepend.connectivityManager().isConnected()) {
        int height = scrubberImage.getHeight();
        int width = scrubberImage.getWidth();
        if (height > width) {
          float visibleFraction = (float) width / height;
          data.put(DK_TRANSFORM,
              new Transform.Builder().fcrop64Bottom(Math.round(visibleFraction * 65535)).build());
        }
      }
    }

    data.put(DK_STORY_ON_CLICK_LISTENER, new SafeOnClickListener() {
      @Override
      public void onClickSafely(View view, Activity activity) {
        // The click is tracked before navigation starts.
        new ArticleClickEvent(readingEdition, originalEdition, postSummary).track(true);
        // Lite mode is true here, while the page cards open the reader with lite mode false.
        new MagazineReadingIntentBuilder(activity, readingEdition)
            .setPostId(postId)
            .setInLiteMode(true)
            .setTransitionElement(view)
            .startForResult(200);
      }
    });

    // Read state is captured when the row is filled, and it is one of the equality fields, so a
    // later change produces an unequal row.
    data.put(DK_IS_READ, readStateCollection.isRead(postId));
  }
}
