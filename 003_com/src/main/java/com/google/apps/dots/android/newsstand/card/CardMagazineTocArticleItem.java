/*
 * Builds the bind Data row for one article in a magazine's table of contents and shows it.
 * fillInData copies the post summary into the row under this card's keys: the title, a subtitle
 * picked from the subtitle or the abstract, the author, a display image with an optional crop, and
 * an optional click listener that logs an article click and opens the reader. The collection
 * overload fills the same row and then swaps in its own layout. The view class only adds its
 * constructors and its sync-path rule for A2 tagging.
 */
package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil$SyncPathRequirement;
import com.google.apps.dots.android.modules.card.article.CardArticleItem;
import com.google.apps.dots.android.modules.card.article.layoutinfo.CollectionInfo;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.identifiers.PageIdentifier;
import com.google.apps.dots.android.modules.server.FifeTransform;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.android.newsstand.card.viewgroup.CardLinearLayout;
import com.google.apps.dots.android.newsstand.analytics.trackable.ArticleClickEvent;
import com.google.apps.dots.android.newsstand.navigation.ArticleReadingIntentBuilder;
import com.google.apps.dots.proto.DotsShared$Author;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.apps.dots.proto.DotsShared$PostSummary;

/**
 * Card for an article in a magazine's table of contents.
 */
public class CardMagazineTocArticleItem extends CardLinearLayout {
  public static final int LAYOUT = R.layout.card_magazine_toc_article_item;
  public static final Data$Key DK_VERSION = Data.key(R.id.CardMagazineTocArticleItem_version);
  public static final Data$Key DK_TITLE = Data.key(R.id.CardMagazineTocArticleItem_title);
  public static final Data$Key DK_SUBTITLE =
      Data.key(R.id.CardMagazineTocArticleItem_subtitle);
  public static final Data$Key DK_AUTHOR = Data.key(R.id.CardMagazineTocArticleItem_author);
  public static final Data$Key DK_IMAGE_ID =
      Data.key(R.id.CardMagazineTocArticleItem_imageId);

  public static final Data$Key DK_TRANSFORM =
      Data.key(R.id.CardMagazineTocArticleItem_transform);

  public static final Data$Key DK_STORY_ON_CLICK_LISTENER =
      Data.key(R.id.CardMagazineTocArticleItem_onClickListener);

  /**
   * Stored as the row's DK_VIEW_EQUALITY_FIELDS, so the adapter's row comparison looks only at the
   * version (summary.updated_) and the click listener.
   */
  public static final int[] EQUALITY_FIELDS =
      new int[] {DK_VERSION.key, DK_STORY_ON_CLICK_LISTENER.key};

  /**
   * Fills dataRow in place. The subtitle, author, image, transform and click-listener keys stay
   * unset when their case does not apply, so the layout must cope with them being missing.
   */
  public static void fillInData(final DotsShared$PostSummary summary, final Edition edition,
      final Edition articleEdition, boolean withClickListener, Data dataRow) {
    dataRow.put(BindAdapter.DK_VIEW_RES_ID, R.layout.card_magazine_toc_article_item);
    dataRow.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, EQUALITY_FIELDS);

    dataRow.put(DK_VERSION, summary.updated_);
    dataRow.put(DK_TITLE, summary.title_);
    // The subtitle is skipped when it is empty or only repeats the title, ignoring case. For the
    // title "Spring Issue" and the subtitle "SPRING ISSUE", the abstract is used instead. If the
    // abstract is also empty, no subtitle key is set.
    if (summary.subtitle_.isEmpty() || summary.subtitle_.equalsIgnoreCase(summary.title_)) {
      if (!summary.abstract_.isEmpty()) {
        dataRow.put(DK_SUBTITLE, summary.abstract_);
      }
    } else {
      dataRow.put(DK_SUBTITLE, summary.subtitle_);
    }
    // A missing author message is read as the default instance, whose empty name leaves DK_AUTHOR
    // unset.
    DotsShared$Author author =
        summary.author_ == null ? DotsShared$Author.DEFAULT_INSTANCE : summary.author_;
    if (!author.name_.isEmpty()) {
      dataRow.put(DK_AUTHOR, author.name_);
    }
    DotsShared$Item$Value$Image displayImage;
    // The first scrubber image wins over the primary image; with neither, displayImage stays null
    // and no image or transform key is written.
    if (summary.scrubberImages_.size() > 0) {
      displayImage = summary.scrubberImages_.get(0);
    } else if ((summary.bitField0_ & 0x10000) != 0) {
      // The summary has a primary image.
      displayImage = summary.primaryImage_ == null
          ? DotsShared$Item$Value$Image.DEFAULT_INSTANCE
          : summary.primaryImage_;
    } else {
      displayImage = null;
    }
    if (displayImage != null) {
      dataRow.put(DK_IMAGE_ID, displayImage.attachmentId_);

      // For a 600 by 900 image the crop fraction is 600/900, about 0.667. Square and landscape
      // images, and any image while connected, get no DK_TRANSFORM.
      if (!NSInject.get(NSConnectivityManager.class).isConnected
          && displayImage.height_ > displayImage.width_) {
        // Only crop portrait images from the bottom when not connected to the network.
        float cropFraction = (float) displayImage.width_ / (float) displayImage.height_;
        dataRow.put(
            DK_TRANSFORM, FifeTransform.builder().setCrop64BottomFraction(cropFraction).build());
      }
    }

    // The collection overload passes its purchased flag here, so a row for an unpurchased edition
    // gets no listener.
    if (withClickListener) {
      dataRow.put(DK_STORY_ON_CLICK_LISTENER, SafeOnClickListener.from(
          new SafeOnClickListener$OnClickSafelyListener() {
        @Override
        public void onClickSafely(View view, Activity activity) {
          // The layout id fills the event argument where CardMagazineTocPageItemClickListener puts
          // its position; the event is tracked before the reader starts.
          Trackable$ContextualAnalyticsEvent referrer = new ArticleClickEvent(edition,
              articleEdition, summary, R.layout.card_magazine_toc_article_item, null, null, false)
              .fromView(view);
          referrer.track(false);
          // The reader opens in edition, not articleEdition, which only reaches the analytics
          // event.
          ArticleReadingIntentBuilder intentBuilder = new ArticleReadingIntentBuilder(activity, edition,
              PageIdentifier.forPostId(summary.postId_));
          intentBuilder.setClickedInto$ar$ds();
          intentBuilder.setReferrer(referrer);
          intentBuilder.startForResult(200);
        }
      }));
    }

    // Transition name for the article's shared-element animation.
    dataRow.put(CardArticleItem.DK_SOURCE_TRANSITION_NAME, summary.postId_);
  }

  /**
   * The collection form: the row of the older form (with a click listener when the edition is
   * purchased) in the given layout. The collection info and the pending pay-per-view state are
   * not shown by this card.
   */
  public static void fillInData(DotsShared$PostSummary summary, CollectionInfo collectionInfo,
      Edition edition, Edition articleEdition, boolean purchased, boolean psvPending, int layout,
      Data dataRow) {
    fillInData(summary, edition, articleEdition, purchased, dataRow);
    // Written after the delegated call, so the given layout replaces the table-of-contents layout
    // that call stored under the same key.
    dataRow.put(BindAdapter.DK_VIEW_RES_ID, layout);
  }

  /**
   * Both shorter constructors chain down to the three-argument one, so inflation and creation in
   * code end in the same super call.
   */
  public CardMagazineTocArticleItem(Context context) {
    this(context, null);
  }

  public CardMagazineTocArticleItem(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CardMagazineTocArticleItem(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public A2TaggingUtil$SyncPathRequirement requiresSyncPathForA2Tagging() {
    // REQUIRED here, where the magazine source list card returns IF_PRESENT.
    return A2TaggingUtil$SyncPathRequirement.REQUIRED;
  }
}
