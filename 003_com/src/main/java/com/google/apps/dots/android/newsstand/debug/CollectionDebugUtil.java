/*
 * Builds a plain-text debug report for a collection's cards. getCollectionFeedbackInfo$ar$ds takes
 * the edition's current card list and hands it to the list version. The list version writes a
 * section title and a CSV header, then walks each card, recursing into carousels, and prints any
 * debug text from the card's DK_CARD_DEBUG_TEXT_PROVIDER. It ends with the active experiment
 * overrides for the account from NSDepend.prefs(). The appendCsv helpers write comma-separated
 * values with a trailing ", ".
 */
package com.google.apps.dots.android.newsstand.debug;

import android.accounts.Account;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.util.Provider;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.widgets.carousel.CardCarousel;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.common.base.Platform;

import java.util.List;
import com.google.android.libraries.bind.data.Data$Key;

public final class CollectionDebugUtil {

  public static final Data$Key<Provider<String>> DK_CARD_DEBUG_TEXT_PROVIDER =
      Data.<Provider<String>>key(R.id.CollectionDebugInfo_cardDebugTextProvider);

  public static String getCollectionFeedbackInfo$ar$ds(
      CollectionEdition collectionEdition, String sectionTitle) {
    // A null edition yields an empty string; a null sectionTitle falls back to "Collection info",
    // and experiments are always included.
    if (collectionEdition == null) {
      return "";
    }
    return getCollectionFeedbackInfo$ar$ds$8993768e_0(
        collectionEdition.getEditionCardList(NSDepend.appContext()).dataList().getSnapshot().list, true,
        sectionTitle == null ? "Collection info" : sectionTitle);
  }

  public static String getCollectionFeedbackInfo$ar$ds$8993768e_0(
      List<Data> dataList, boolean includeActiveExperiments, String sectionTitle) {
    StringBuilder sb = new StringBuilder();

    appendSectionTitleToFeedback(sb, sectionTitle);

    sb.append("title, doc url, amp url, post id, snippet, source, created date, datasource, " +
        "fcs info, layout\n");

    // An UnsupportedOperationException anywhere in the walk or the experiment lookup ends the
    // report early and returns what was already written.
    try {
      for (Data data : dataList) {
        appendItemDebugInfo(data, sb);
      }

      if (includeActiveExperiments) {
        // Append active experiments metadata.
        appendSectionTitleToFeedback(sb, "Active Experiments");
        Account account = NSDepend.prefs().getAccount();
        // Without an account no experiments are appended, but the section title still is.
        if (account != null) {
          sb.append(NSDepend.experimentsUtil().getActiveExperimentOverrideQueryParam(account));
        }
      }
    } catch (UnsupportedOperationException e) {
      // Ignored.
    }

    return sb.toString();
  }

  /**
   * Depth-first: a card's own debug text comes first, then each item of its carousel list in
   * order, nested carousels included.
   */
  private static void appendItemDebugInfo(Data data, StringBuilder builder) {
    final Provider<String> cardDebugTextProvider = data.get(DK_CARD_DEBUG_TEXT_PROVIDER);
    final String cardDebugText = cardDebugTextProvider != null ? cardDebugTextProvider.get() : null;
    if (cardDebugText != null) {
      builder.append(cardDebugText).append("\n");
    }
    List<Data> carouselList = data.get(CardCarousel.DK_CAROUSEL_LIST);
    if (carouselList != null && carouselList.size() > 0) {
      boolean debugInfoExists = false;
      for (Data carouselItem : carouselList) {
        // The end marker follows a carousel only if some item has the provider key, even if that
        // provider returns null.
        debugInfoExists |= carouselItem.containsKey(DK_CARD_DEBUG_TEXT_PROVIDER);
        appendItemDebugInfo(carouselItem, builder);
      }
      if (debugInfoExists) {
        builder.append("\n*** [Cluster] end ***\n\n");
      }
    }
  }

  private static void appendSectionTitleToFeedback(StringBuilder builder, String sectionTitle) {
    builder.append("\n\n===================\n")
        .append(sectionTitle)
        .append("\n\n");
  }

  /**
   * Null becomes empty, and ", " is always added, so each value ends with a separator.
   */
  public static void appendCsvValue(StringBuilder sb, String string) {
    sb.append(Platform.nullToEmpty(string)).append(", ");
  }

  /**
   * Adds the newline only for a non-empty value.
   */
  public static void appendCsvValueWithLineBreak(StringBuilder sb, String string) {
    appendCsvValue(sb, string);
    if (!Platform.stringIsNullOrEmpty(string)) {
      sb.append("\n");
    }
  }

  /**
   * Unlike appendCsvValue, no null conversion is done; StringBuilder writes a null string as
   * "null".
   */
  public static void appendLastCsvValue(StringBuilder sb, String string) {
    sb.append(string).append("\n");
  }
}
