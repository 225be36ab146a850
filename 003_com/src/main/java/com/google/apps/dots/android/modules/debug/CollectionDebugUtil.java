package com.google.apps.dots.android.modules.debug;

import android.accounts.Account;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.util.Provider;
import com.google.apps.dots.android.modules.experiments.ExperimentsUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.widgets.carousel.CardCarousel;
import com.google.common.base.Platform;

import java.util.List;

/**
 * Utility functions to assemble the debug data blobs users may send as bugs from a collection
 * page.
 */
public final class CollectionDebugUtil {

  public static final Data$Key DK_CARD_DEBUG_TEXT_PROVIDER = new Data$Key<>(R.id.CollectionDebugInfo_cardDebugTextProvider);

  /**
   * A null value becomes empty, and every value, including the last, is followed by ", ".
   */
  public static void appendCsvValue(StringBuilder sb, String value) {
    sb.append(Platform.nullToEmpty(value));
    sb.append(", ");
  }

  /**
   * The line break follows only non-empty values, so a null or empty value does not end the row.
   */
  public static void appendCsvValueWithLineBreak(StringBuilder sb, String value) {
    appendCsvValue(sb, value);
    if (!Platform.stringIsNullOrEmpty(value)) {
      sb.append("\n");
    }
  }

  @SuppressWarnings("unchecked")
  private static void appendItemDebugInfo(Data item, StringBuilder sb) {
    // The provider is optional. An item without one adds no text itself, but its carousel items
    // are still visited.
    Provider itemDebugInfoProvider = (Provider) item.get(DK_CARD_DEBUG_TEXT_PROVIDER);
    String itemDebugInfo = itemDebugInfoProvider != null ? (String) itemDebugInfoProvider.get() : null;

    if (itemDebugInfo != null) {
      sb.append(itemDebugInfo);
      sb.append("\n");
    }

    // Recurses into carousel items, so nested carousels are walked to any depth.
    List<Data> carouselItems = item.get(CardCarousel.DK_CAROUSEL_LIST);
    if (carouselItems != null && !carouselItems.isEmpty()) {
      boolean hasDebugInfo = false;
      // The cluster end marker is only added when a carousel item has debug info.
      for (Data carouselItem : carouselItems) {
        // Counts a carousel item as having debug info when the provider key is present, even if
        // the provider returns null.
        hasDebugInfo = hasDebugInfo || carouselItem.containsKey(DK_CARD_DEBUG_TEXT_PROVIDER);
        appendItemDebugInfo(carouselItem, sb);
      }
      if (hasDebugInfo) {
        sb.append("\n*** [Cluster] end ***\n\n");
      }
    }

  }

  private static void appendSectionTitleToFeedback(StringBuilder sb, String sectionTitle) {
    sb.append("\n\n===================\n");
    sb.append(sectionTitle);
    sb.append("\n\n");
  }

  /**
   * Iterates over the cards in our DataList and populates the feedback {@link StringBuilder}
   * with lines containing information about each card. This is used to generate feedback to
   * include from the back of collection pages.
   */
  @SuppressWarnings("unchecked")
  public static String getCollectionFeedbackInfo$ar$ds(List snapshot, boolean includeExperiments, String title) {
    StringBuilder sb = new StringBuilder();

    appendSectionTitleToFeedback(sb, title);

    // The header names the columns that the per-item text is expected to follow; the item text
    // itself is appended verbatim.
    sb.append("title, doc url, amp url, post id, snippet, source, created date," +
        " data source, fcs info, layout\n");

    // If any step throws UnsupportedOperationException, the text built up to that point is still
    // returned.
    try {
      for (Data item : (List<Data>) snapshot) {
        appendItemDebugInfo(item, sb);
      }

      if (includeExperiments) {
        appendSectionTitleToFeedback(sb, "Active Experiments");
        // Experiments are listed only when an account is current; otherwise the section title
        // stands alone.
        final Account account = NSInject.get(Preferences.class).global().getCurrentAccount();
        if (account != null) {
          ExperimentsUtil expUtil = NSInject.get(ExperimentsUtil.class);
          sb.append(expUtil.getActiveExperimentOverrideQueryParam(account));
        }
      }
    } catch (UnsupportedOperationException e) {
      // Ignored; whatever was collected so far is returned.
    }
    return sb.toString();
  }
}
