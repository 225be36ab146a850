/*
 * Defines a two-page card for a magazine's table of contents: data keys for the left and right
 * page images, their height-to-width ratio, per-side click listeners and initial-post flags, plus
 * a factory for those click listeners. Each listener, on click, records an article-click event
 * from the clicked view and then opens the article reader on a given post and page, passing that
 * event along as the referrer.
 */
package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil$SyncPathRequirement;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.identifiers.PageIdentifier;
import com.google.apps.dots.android.modules.reading.PageLocation;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.android.newsstand.card.viewgroup.CardLinearLayout;
import com.google.apps.dots.android.newsstand.analytics.trackable.ArticleClickEvent;
import com.google.apps.dots.android.newsstand.navigation.ArticleReadingIntentBuilder;
import com.google.apps.dots.proto.DotsShared$PostSummary;

public class CardMagazineTocPagesItem extends CardLinearLayout {
  /**
   * Raw int ids of three of the keys, in the same form CardSourceItem puts under
   * BindAdapter.DK_VIEW_EQUALITY_FIELDS; the image ids, the ratio and the initial-post flags are
   * not among them.
   */
  public static final int[] EQUALITY_FIELDS;
  public static final Data$Key DK_VERSION = Data.key(R.id.CardMagazineTocPagesItem_version);
  public static final Data$Key DK_LEFT_IMAGE_ID = Data.key(R.id.CardMagazineTocPagesItem_leftImageId);
  public static final Data$Key DK_RIGHT_IMAGE_ID = Data.key(R.id.CardMagazineTocPagesItem_rightImageId);
  public static final Data$Key DK_IMAGE_HEIGHT_TO_WIDTH_RATIO = Data.key(R.id.CardMagazineTocPagesItem_imageAspectRatio);
  public static final Data$Key DK_LEFT_ON_CLICK_LISTENER = Data.key(R.id.CardMagazineTocPagesItem_leftOnClickListener);
  public static final Data$Key DK_RIGHT_ON_CLICK_LISTENER = Data.key(R.id.CardMagazineTocPagesItem_rightOnClickListener);
  public static final Data$Key DK_LEFT_IS_INITIAL_POST = Data.key(R.id.CardMagazineTocPagesItem_leftIsInitialPost);
  public static final Data$Key DK_RIGHT_IS_INITIAL_POST = Data.key(R.id.CardMagazineTocPagesItem_rightIsInitialPost);
  public static final Data$Key DK_EITHER_IS_INITIAL_POST = Data.key(R.id.CardMagazineTocPagesItem_eitherIsInitialPost);
  
  static {
    // Static initializers run in textual order, so the key fields above are already set when this
    // array reads their key values.
    EQUALITY_FIELDS = new int[] { DK_VERSION.key, DK_LEFT_ON_CLICK_LISTENER.key, DK_RIGHT_ON_CLICK_LISTENER.key };
  }
  
  /**
   * Delegates to the three-argument constructor with no attributes and a default style of 0.
   */
  public CardMagazineTocPagesItem(Context context) {
    this(context, null, 0);
  }
  
  public CardMagazineTocPagesItem(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }
  
  public CardMagazineTocPagesItem(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
  
  /**
   * All four arguments are captured by the returned listener and used only when it is clicked;
   * edition drives both the event and the reader intent, while articleEdition goes only to the
   * event.
   */
  public static SafeOnClickListener makeOnClickListener$ar$ds$fd7f6dbf_0(final Edition edition, final Edition articleEdition, final DotsShared$PostSummary postSummary, final int pageNumberOneIndexed) {
    return SafeOnClickListener.from(new SafeOnClickListener$OnClickSafelyListener() {
          @Override
          public final void onClickSafely(View view, Activity activity) {
            ArticleClickEvent articleClickEvent = new ArticleClickEvent(edition, articleEdition, postSummary, R.layout.card_magazine_toc_pages_item, null, null, false);
            Trackable$ContextualAnalyticsEvent event = articleClickEvent.fromView(view);
            event.track$ar$ds$26e7d567_0(false);
            // The reader opens in edition and is pointed at the post by its postId_.
            ArticleReadingIntentBuilder articleReadingIntentBuilder = new ArticleReadingIntentBuilder(activity, edition, PageIdentifier.forPostId(postSummary.postId_));
            // pageNumberOneIndexed goes to PageLocation.fromNumber unchanged, with no shift to a
            // zero-based index.
            articleReadingIntentBuilder.optPageLocation = PageLocation.fromNumber(pageNumberOneIndexed);
            articleReadingIntentBuilder.setClickedInto$ar$ds();
            // The event is already tracked by this point, so the reader gets that same tracked
            // event as its referrer; starting uses request code 200.
            articleReadingIntentBuilder.setReferrer$ar$ds$4ef4b33_0(event);
            articleReadingIntentBuilder.startForResult(200);
          }
        });
  }
  
  @Override
  public final A2TaggingUtil$SyncPathRequirement requiresSyncPathForA2Tagging() {
    // Always REQUIRED here, whereas CardSourceItem returns IF_PRESENT.
    return A2TaggingUtil$SyncPathRequirement.REQUIRED;
  }
}
