package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.DisplayMetrics;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.card.CardFormatUtil;
import com.google.apps.dots.android.modules.card.article.CardArticleItem;
import com.google.apps.dots.android.modules.card.layoututil.CardArticleItemLayout;
import com.google.apps.dots.android.modules.card.layoututil.CardArticleItemLayoutUtil;
import com.google.apps.dots.android.modules.collection.layout.util.LayoutUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.MathUtil;
import com.google.apps.dots.android.modules.util.text.FontUtil;
import com.google.apps.dots.android.molecule.internal.markup.TextColorSpan;
import com.google.apps.dots.android.newsstand.NSDepend;

public final class CardUtil {
  /** Class-initialization marker its callers read (always 0). */
  public static final int CardUtil$ar$NoOp = 0;


  /**
   * The color is resolved once, when the class is first used.
   */
  private static final TextColorSpan SUBSCRIBED_COLOR_SPAN =
      new TextColorSpan(NSDepend.getColorResource(R.color.google_green600));

  /**
   * The spans cover the first text.length() characters of the wrapped string. INCLUSIVE_INCLUSIVE
   * makes text inserted at those edges bold and green too.
   */
  public static SpannableStringBuilder getSubscribedLabelSpannableBuilder() {
    String text = NSDepend.getStringResource(R.string.subscription_already_subscribed);
    SpannableStringBuilder builder = new SpannableStringBuilder(CardArticleItem.unicodeWrap(text));
    int subscribeLength = text.length();
    builder.setSpan(FontUtil.BOLD_SPAN, 0, subscribeLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    builder.setSpan(SUBSCRIBED_COLOR_SPAN, 0, subscribeLength,
        Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    return builder;
  }

  /**
   * Returns whether an image of the given pixel width has fewer than 120 pixels per inch when
   * scaled to fill a column.
   */
  public static boolean isImageLowResForColumn(int imageWidthPx) {
    Context context = NSDepend.appContext();
    int numColumns = LayoutUtil.getCurrentNumColumns(context);
    int numSpanned = MathUtil.clamp(1, 1, numColumns);
    DisplayMetrics m = NSInject.get(AndroidUtil.class).getMetrics();
    Resources resources = NSDepend.resources();
    float peeks = resources.getDimensionPixelSize(R.dimen.collection_view_padding);
    // Usable width in inches is the screen width, less padding on both sides, divided by
    // horizontal DPI. Example: 1080 px wide, 60 px padding and 480 dpi give 960 / 480 = 2 in.
    float totalWidth = (m.widthPixels - 2 * peeks) / NSInject.get(AndroidUtil.class).getXDpi();
    // With 2 columns and one spanned column, that is 1 in. A 100 px image then gives 100 ppi and
    // counts as low-res.
    float columnWidth = totalWidth / numColumns * numSpanned;
    return imageWidthPx / columnWidth < 120;
  }

  /**
   * Whether the card's primary image is large enough for a layout spanning {@code numColumns}
   * columns. The card data here holds no image size to judge by, so none is.
   */
  public static boolean isPrimaryImageEligibleForLargeLayout(Data cardData, int numColumns) {
    return false;
  }

  /** Whether card lists show in compact mode (the stored setting, where compact mode is offered). */
  public static boolean useCompactMode() {
    return CardFormatUtil.useCompactMode(NSDepend.appContext());
  }

  /**
   * Returns the compact equivalent of this layout if it exists, otherwise the layout itself.
   */
  public static int toCompactLayout(int layoutResId) {
    // The magazine splash layout is mapped directly, before the table lookup.
    if (layoutResId == R.layout.card_splash_item_magazine) {
      return R.layout.card_splash_item_magazine_compact;
    }
    CardArticleItemLayout drawerCardLayout =
        CardArticleItemLayoutUtil.CARD_ARTICLE_ITEM_LAYOUTS.get(layoutResId);
    // A layout is swapped only when it is in the table, its context$ar$edu is 1 and it names a
    // compact equivalent. Any other ID, unknown ones included, comes back unchanged.
    if (drawerCardLayout != null) {
      if (drawerCardLayout.context$ar$edu == 1
          && drawerCardLayout.compactEquivalent != null) {
        layoutResId = drawerCardLayout.compactEquivalent.layoutResId;
      }
    }
    return layoutResId;
  }
}
