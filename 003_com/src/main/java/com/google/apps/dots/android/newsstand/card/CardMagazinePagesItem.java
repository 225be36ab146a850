/*
 * Fills a bind Data row for a card showing two magazine pages side by side. The first scrubber
 * image becomes the left page and the second, if present, the right page. One shared aspect ratio
 * is taken from the left image, with no cropping. Left and right get separate click listeners for
 * page indexes 0 and 1. Each logs an ArticleClickEvent and opens the reader in full mode at its
 * page, animating from its own image view.
 */
package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.newsstand.analytics.event.ArticleClickEvent;
import com.google.apps.dots.android.newsstand.article.PageLocation;
import com.google.apps.dots.android.newsstand.card.viewgroup.CardRelativeLayout;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.newsstand.navigation.MagazineReadingIntentBuilder;
import com.google.apps.dots.android.modules.widgets.attachment.CacheableAttachmentView;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.newsstand.widget.SupportsReadState;
import com.google.apps.dots.proto.DotsShared$PostSummary;

public class CardMagazinePagesItem extends CardRelativeLayout implements SupportsReadState {
  public static final int DK_VERSION = R.id.CardMagazinePagesItem_version;
  public static final int DK_LEFT_IMAGE_ID = R.id.CardMagazinePagesItem_leftImageId;
  public static final int DK_RIGHT_IMAGE_ID = R.id.CardMagazinePagesItem_rightImageId;
  public static final int DK_IMAGE_HEIGHT_TO_WIDTH_RATIO = R.id.CardMagazinePagesItem_imageAspectRatio;
  public static final int DK_LEFT_ON_CLICK_LISTENER = R.id.CardMagazinePagesItem_leftOnClickListener;
  public static final int DK_RIGHT_ON_CLICK_LISTENER = R.id.CardMagazinePagesItem_rightOnClickListener;
  public static final int DK_LEFT_IS_INITIAL_POST = R.id.CardMagazinePagesItem_leftIsInitialPost;
  public static final int DK_RIGHT_IS_INITIAL_POST = R.id.CardMagazinePagesItem_rightIsInitialPost;
  public static final int DK_EITHER_IS_INITIAL_POST = R.id.CardMagazinePagesItem_eitherIsInitialPost;

  /**
   * Equality uses only the update timestamp, as in the single-page card.
   */
  public static final int[] EQUALITY_FIELDS = new int[] { DK_VERSION };

  @SuppressWarnings("unused")
  public static final int[] LAYOUTS = new int[] { R.layout.card_magazine_pages_item };

  public CardMagazinePagesItem(Context context) {
    this(context, null);
  }

  public CardMagazinePagesItem(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CardMagazinePagesItem(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public static void fillInData(Context context, final DotsShared$PostSummary postSummary,
      final Edition edition, Data data) {
    data.put(DK_VERSION, postSummary.getUpdated());
    if (postSummary.scrubberImages.length > 0) {
      int height = postSummary.scrubberImages[0].getHeight();
      int width = postSummary.scrubberImages[0].getWidth();
      // Worked example: a 1200×900 left image gives a ratio of 1.333. It is stored as is, even
      // above 2, and the right image is laid out with the same ratio.
      float ratio = (float) height / width;
      data.put(DK_LEFT_IMAGE_ID, postSummary.scrubberImages[0].getAttachmentId());
      data.put(DK_IMAGE_HEIGHT_TO_WIDTH_RATIO, ratio);

      // With only one scrubber image, DK_RIGHT_IMAGE_ID stays unset.
      if (postSummary.scrubberImages.length > 1) {
        data.put(DK_RIGHT_IMAGE_ID, postSummary.scrubberImages[1].getAttachmentId());
      }
    }
    // Both listeners are set even when no images exist, so a click on either side still opens the
    // reader.
    data.put(DK_LEFT_ON_CLICK_LISTENER, makeOnClickListener(edition, postSummary, 0));
    data.put(DK_RIGHT_ON_CLICK_LISTENER, makeOnClickListener(edition, postSummary, 1));
  }

  private static SafeOnClickListener makeOnClickListener(final Edition edition,
      final DotsShared$PostSummary postSummary, final int pageIndex) {
    return new SafeOnClickListener() {
      @Override
      public void onClickSafely(View view, Activity activity) {
        new ArticleClickEvent(edition, edition, postSummary).track(true);
        // get the actual image view for the activity transition element
        CacheableAttachmentView imageView =
            ((CacheableAttachmentView) view.findViewById(pageIndex == 0 ? R.id.leftImage
                : R.id.rightImage));
        // The page location is the listener's index, 0 or 1, so the reader opens on the tapped
        // page.
        new MagazineReadingIntentBuilder(activity, edition)
            .setPostId(postSummary.postId_)
            .setPageLocation(PageLocation.fromNumber(pageIndex))
            .setInLiteMode(false)
            .setTransitionElement(imageView)
            .startForResult(200);
      }
    };
  }
}
