/*
 * Turns a store document summary into the bound data for one card view. fillInData sets the
 * layout, equality fields, title, content description and first image URL. It then hands the same
 * Data to helpers for subtitle, lowest non-zero price, type tag and tag colour, each of which
 * leaves its key unset when nothing fits. Finally it stores a click listener that opens the store
 * page for the document's id.
 */
package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.card.viewgroup.CardLinearLayout;
import com.google.apps.dots.android.modules.navigation.impl.PlayStoreIntentBuilder;
import com.google.apps.dots.android.newsstand.util.FinskyUriUtil;
import com.google.apps.dots.android.newsstand.util.OffersUtil;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.common.base.Strings;
import com.google.apps.dots.proto.DotsFinsky$FinskyDocumentSummary;
import com.google.apps.dots.proto.DotsShared$OfferSummary;

/**
 * The DK_ keys name the Data fields that fillInData writes for this card's layout.
 */
public class FinskyDocCardItem extends CardLinearLayout {
  public static final int DK_TITLE = R.id.FinskyDocCard_title;
  public static final int DK_SUBTITLE = R.id.FinskyDocCard_subtitle;
  public static final int DK_CONTENT_DESCRIPTION = R.id.FinskyDocCard_contentDescription;
  public static final int DK_IMAGE_URL = R.id.FinskyDocCard_imageUrl;
  public static final int DK_PRICE = R.id.FinskyDocCard_price;
  public static final int DK_TYPE_TAG = R.id.FinskyDocCard_typeTag;
  public static final int DK_TYPE_TAG_COLOR = R.id.FinskyDocCard_typeTagColor;
  public static final int DK_BUTTON_ON_CLICK = R.id.FinskyDocCard_buttonOnClick;

  /**
   * Title, subtitle and type tag are the fields listed as view equality fields; price, image,
   * colour and the click listener are not among them.
   */
  public static final int[] EQUALITY_FIELDS = {DK_TITLE, DK_SUBTITLE, DK_TYPE_TAG};

  public FinskyDocCardItem(Context context) {
    super(context);
  }

  public FinskyDocCardItem(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FinskyDocCardItem(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public static void fillInData(
      Data data, final DotsFinsky$FinskyDocumentSummary finskyDocumentSummary) {
    data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.finsky_doc_card_item);
    data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, EQUALITY_FIELDS);
    data.put(DK_TITLE, finskyDocumentSummary.getTitle());
    data.put(DK_CONTENT_DESCRIPTION, finskyDocumentSummary.getTitle());
    // Only the first image is used; with a null or empty image array the URL key is left unset.
    if (finskyDocumentSummary.images != null && finskyDocumentSummary.images.length > 0) {
      data.put(DK_IMAGE_URL, finskyDocumentSummary.images[0].getImageUrl());
    }
    fillInSubtitle(data, finskyDocumentSummary);
    fillInPriceData(data, finskyDocumentSummary);
    fillInTypeTag(data, finskyDocumentSummary);
    fillInTypeTagColor(data, finskyDocumentSummary);
    data.put(DK_BUTTON_ON_CLICK, new SafeOnClickListener() {
      @Override
      public void onClickSafely(View view, Activity activity) {
        // The summary is captured by the listener, so the document id is read at click time rather
        // than when the data is filled.
        new PlayStoreIntentBuilder(activity).setPath(FinskyUriUtil.anyDoc(
            finskyDocumentSummary.getDocidString())).start();
      }
    });
  }

  private static void fillInSubtitle(
      Data data, final DotsFinsky$FinskyDocumentSummary finskyDocumentSummary) {
    // The first non-null info wins in the order album, book, track; for example a book with
    // authors A and B gives "A, B". A null or empty result leaves the subtitle key unset.
    String subtitle = null;
    if (finskyDocumentSummary.albumInfo != null) {
      subtitle = finskyDocumentSummary.albumInfo.getDisplayArtistName();
    } else if (finskyDocumentSummary.bookInfo != null) {
      subtitle = TextUtils.join(", ", finskyDocumentSummary.bookInfo.authorName);
    } else if (finskyDocumentSummary.trackInfo != null) {
      subtitle = finskyDocumentSummary.trackInfo.getDisplayArtistName();
    }
    if (!Strings.isNullOrEmpty(subtitle)) {
      data.put(DK_SUBTITLE, subtitle);
    }
  }

  private static DotsShared$OfferSummary getOfferWithLowestNonZeroPrice(
      DotsShared$OfferSummary[] offers) {
    // Offers priced at zero micros are skipped, and ties keep the earlier offer; for example
    // micros 0, 2990000, 990000 pick the 990000 offer, while all-zero or empty input returns null.
    DotsShared$OfferSummary lowestOfferSummary = null;
    for (DotsShared$OfferSummary offerSummary : offers) {
      if (offerSummary.getMicros() != 0) {
        if (lowestOfferSummary == null) {
          lowestOfferSummary = offerSummary;
        } else {
          if (offerSummary.getMicros() < lowestOfferSummary.getMicros()) {
            lowestOfferSummary = offerSummary;
          }
        }
      }
    }
    return lowestOfferSummary;
  }

  private static void fillInPriceData(
      Data data, final DotsFinsky$FinskyDocumentSummary finskyDocumentSummary) {
    DotsShared$OfferSummary offerSummary =
        getOfferWithLowestNonZeroPrice(finskyDocumentSummary.offer);
    // With no priced offer, the price key is left unset.
    if (offerSummary != null) {
      SpannableString price;
      // A strikethrough is used only when a formatted full amount exists and the full price
      // exceeds the offer; for example full 5000000 against 2000000 micros builds the discount
      // string, while equal values fall back to plain text.
      if (offerSummary.hasFormattedFullAmount()
          && offerSummary.getFullPriceMicros() > offerSummary.getMicros()) {
        price =
            OffersUtil.makeDiscountStrikethroughString(
                offerSummary.getAmount(),
                offerSummary.getFormattedFullAmount(),
                offerSummary.getAmount(),
                NSDepend.getColorResource(R.color.card_text_shadow));
      } else {
        price = new SpannableString(offerSummary.getAmount());
      }
      data.put(DK_PRICE, price);
    }
  }

  private static void fillInTypeTag(
      Data data, final DotsFinsky$FinskyDocumentSummary finskyDocumentSummary) {
    // Types 18, 19 and 20 share one tag, and any type not listed leaves the tag unset.
    switch (finskyDocumentSummary.docid.getType()) {
      case 2:
        data.put(DK_TYPE_TAG,
            NSDepend.getStringResource(R.string.finsky_card_music_album_tag));
        break;
      case 4:
        data.put(DK_TYPE_TAG, NSDepend.getStringResource(R.string.finsky_card_music_song_tag));
        break;
      case 5:
        data.put(DK_TYPE_TAG, NSDepend.getStringResource(R.string.finsky_card_books_tag));
        break;
      case 6:
        data.put(DK_TYPE_TAG, NSDepend.getStringResource(R.string.finsky_card_youtube_movie_tag));
        break;
      case 18: // Fallthrough
      case 19: // Fallthrough
      case 20:
        data.put(DK_TYPE_TAG, NSDepend.getStringResource(R.string.finsky_card_TV_tag));
        break;
    }
  }

  private static void fillInTypeTagColor(
      Data data, final DotsFinsky$FinskyDocumentSummary finskyDocumentSummary) {
    // The colour is picked by type, like the tag. Types not listed leave
    // the colour unset.
    switch (finskyDocumentSummary.docid.getType()) {
      case 2: // Fallthrough
      case 4:
        // A colour resource id is stored, not a resolved colour; type 6 shares the movies colour
        // with types 18 to 20 even though its tag differs.
        data.put(DK_TYPE_TAG_COLOR, R.color.finsky_card_music_primary_color);
        break;
      case 5:
        data.put(DK_TYPE_TAG_COLOR, R.color.finsky_card_books_primary_color);
        break;
      case 6: // Fallthrough
      case 18: // Fallthrough
      case 19: // Fallthrough
      case 20:
        data.put(DK_TYPE_TAG_COLOR, R.color.finsky_card_movies_primary_color);
        break;
    }
  }
}
