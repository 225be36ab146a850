/*
 * Chooses the upsell text for an attempted favorite from the numeric edition type in the summary's
 * app summary, falling back to generic text for types it does not name.
 */
package com.google.apps.dots.android.modules.auth.signedout.ui;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.proto.DotsEditionType$EditionType;

public final class SignInUpsellUtil {
  public static String getStringForAttemptedFavorite(Context context, EditionSummary editionSummary) {
    String upsellText;
    Resources res = context.getResources();
    // The summary and its appSummary are read directly, so both must be non-null.
    int editionType = DotsEditionType$EditionType.forNumber$ar$edu$7c30fda2_0(editionSummary.appSummary.editionType_);
    // A zero result becomes 1, which no case names, so it ends in the generic text.
    if (editionType == 0) {
      editionType = 1;
    }
    // Cases are the edition type values returned by forNumber$ar$edu$7c30fda2_0.
    switch (editionType) {
      // Two type values, 4 and 13, share the topic text.
      case 4:
      case 13:
        upsellText = res.getString(R.string.add_specific_topic_upsell);
        break;
      case 3:
        upsellText = res.getString(R.string.add_specific_news_source_upsell);
        break;
      case 7:
        upsellText = res.getString(R.string.add_specific_location_upsell);
        break;
      case 6:
        upsellText = res.getString(R.string.add_specific_search_upsell);
        break;
      default:
        upsellText = res.getString(R.string.generic_action_upsell);
        break;
    }
    return upsellText;
  }
}
