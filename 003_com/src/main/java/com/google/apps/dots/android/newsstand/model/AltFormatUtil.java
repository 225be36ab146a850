/*
 * Opens an article in a chosen alternate format and supplies the label for the format toggle.
 * readWithAltFormat builds a reading intent for the post named by the alt format and adds a page
 * location for one format before starting it. AltFormatUtil$1 calls it from a dialog.
 */
package com.google.apps.dots.android.newsstand.model;

import android.app.Activity;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.model.identifiers.PageIdentifier;
import com.google.apps.dots.android.modules.reading.PageLocation;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.edition.MagazineEdition;
import com.google.apps.dots.android.newsstand.navigation.ArticleReadingIntentBuilder;
import com.google.apps.dots.proto.DotsShared$Item$Value$AltFormat;
import com.google.apps.dots.proto.DotsShared$Item$Value$AltFormat$PostFormat;

/**
 * Utility methods relating to {@link DotsShared$Item$Value$AltFormat}.
 */
public final class AltFormatUtil {

  /**
   * Starts the article reading activity with the given alt format, without adding it to the
   * backstack.
   */
  public static void readWithAltFormat(
      Activity activity, MagazineEdition newReadingEdition, DotsShared$Item$Value$AltFormat altFormat) {
    // The alt format's object id is used as the post id of the page to open.
    ArticleReadingIntentBuilder intentBuilder = new ArticleReadingIntentBuilder(
        activity, newReadingEdition, PageIdentifier.forPostId(altFormat.objectId_));
    int format =
        DotsShared$Item$Value$AltFormat$PostFormat.forNumber$ar$edu$58785ef0_0(altFormat.format_);
    // Only format 2 carries a page location.
    if (format != 0 && format == 2) {
      // The format's index_ is converted into the page location sent with the intent.
      intentBuilder.optPageLocation = PageLocation.fromNumber(altFormat.index_);
    }
    intentBuilder.start(false);
  }

  /**
   * Returns the print-mode string when inPrintFormat is true, otherwise the lite-mode string, both
   * read through NSDepend.
   */
  public static String getAltFormatToggleA11yString(boolean inPrintFormat) {
    if (inPrintFormat) {
      return NSDepend.getStringResource(R.string.magazines_toggle_to_print_mode);
    }
    {
      return NSDepend.getStringResource(R.string.magazines_toggle_to_lite_mode);
    }
  }
}
