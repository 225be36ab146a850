package com.google.apps.dots.android.newsstand.share;

import android.content.Context;
import android.content.Intent;

import com.google.apps.dots.android.modules.share.ShareParams$LegacyShareParams;
import com.google.apps.dots.proto.DotsConstants$InitialShareNetwork;
import com.google.common.base.Platform;

public class KnownApplications$KnownApplicationDetails {
    /**
     * This is the fallback for packages missing from the KnownApplications map.
     */
    public static final KnownApplications$KnownApplicationDetails DEFAULT_APPLICATION_DETAILS =
        new KnownApplications$KnownApplicationDetails(
            "UnknownPackageName", 2, DotsConstants$InitialShareNetwork.SHARE_NETWORK_UNKNOWN);
    /**
     * Every caller of the base getIntentFlags gets this same array, so callers must not modify it.
     */
    private static final int[] defaultIntentFlags = new int[] {
        Intent.FLAG_ACTIVITY_CLEAR_TOP,
        Intent.FLAG_ACTIVITY_NEW_TASK
    };
    public final DotsConstants$InitialShareNetwork initialShareNetwork;

    public final String packageName;

    /**
     * Only the base getPriority reads this. Subclasses that override getPriority ignore it.
     */
    private final Integer defaultPriority;


    KnownApplications$KnownApplicationDetails(String packageName, Integer defaultPriority,
        DotsConstants$InitialShareNetwork initialShareNetwork) {
      this.packageName = packageName;
      this.defaultPriority = defaultPriority;
      this.initialShareNetwork = initialShareNetwork;
    }

    public Integer getPriority(String activityName) {
      return defaultPriority;
    }

    public int[] getIntentFlags() {
      return defaultIntentFlags;
    }

    /**
     * The empty default makes getShareText end with the URL, with no footer block.
     */
    protected String getShareTextFooter(Context context) {
      return "";
    }

    /**
     * Gets the share title to use for this share.
     */
    public static String getShareSubject(ShareParams$LegacyShareParams params) {
      StringBuilder headline = new StringBuilder();
      String editionName = Platform.nullToEmpty(params.editionName);
      String articleTitle = Platform.nullToEmpty(params.articleTitle);
      // The share type is 1-based (1 edition, 2 article, 3 web article, 4 video), so the cases are
      // offset by one. Type 1 uses only the edition name, and types 2 to 4 add the title. For
      // example, "Tech" and "Phones" give "Tech: Phones". Any other type gives an empty subject.
      switch (params.type$ar$edu$4aea7127_0 - 1) {
        case 0:
          if (editionName.length() > 0) {
            headline.append(editionName);
          }
          break;
        case 1:
        case 2:
        case 3:
          if (editionName.length() > 0) {
            headline.append(editionName);
          }
          if (articleTitle.length() > 0) {
            if (headline.length() > 0) {
              headline.append(": ");
            }
            headline.append(articleTitle);
          }
          break;
      }
      return headline.toString();
    }

    /**
     * Gets the share text to use for this share.
     */
    public final String getShareText(
        Context context, ShareParams$LegacyShareParams params, String shareUrl) {
      StringBuilder headline = new StringBuilder();
      // A null from an overriding footer is treated as no footer.
      String textFooter = Platform.nullToEmpty(getShareTextFooter(context));
      String editionName = Platform.nullToEmpty(params.editionName);
      String articleTitle = Platform.nullToEmpty(params.articleTitle);
      // The same offset applies here. Type 1 gives "Tech.\n" + url, and types 2 to 4 give
      // "Tech: Phones.\n" + url. Other types give just the url.
      switch (params.type$ar$edu$4aea7127_0 - 1) {
        case 0:
          if (editionName.length() > 0) {
            headline.append(editionName).append(".\n");
          }
          break;
        case 1:
        case 2:
        case 3:
          if (editionName.length() > 0) {
            headline.append(editionName).append(": ");
          }
          if (articleTitle.length() > 0) {
            headline.append(articleTitle).append(".\n");
          }
          break;
      }
      headline.append(shareUrl);
      if (!textFooter.isEmpty()) {
        // A blank line separates the URL from the footer.
        headline.append("\n\n").append(textFooter);
      }
      return headline.toString();
    }
}
