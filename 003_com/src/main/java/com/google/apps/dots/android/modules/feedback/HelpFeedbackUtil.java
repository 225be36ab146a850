/*
 * Declares the help, feedback and bad-content launch operations, and supplies static helpers that
 * turn an edition and an optional post group into the entry-point text used for article feedback.
 * getEntryPointDescription chooses a label from the owning edition's type, then adds a group id
 * through formatEntryPointWithGroup.
 */
package com.google.apps.dots.android.modules.feedback;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.common.base.Platform;
import com.google.common.collect.Lists;

import java.util.List;

public interface HelpFeedbackUtil {
  void launchHelpFeedback(Activity activity);

  void launchFeedback(Activity activity, boolean isScreenshot);

  void launchFeedback(Activity activity, Bundle bundle, String categoryTag,
    boolean productSpecific);

  void launchArticleFeedback(Activity activity,
    ArticleFeedbackInfo articleFeedbackInfo);

  void launchBadContentReport(Activity activity,
    ArticleFeedbackInfo articleFeedbackInfo);

  String getBuildInfoMessage();

  void launchInternalCollectionFeedback$ar$ds(Fragment fragment, Edition edition,
    String collectionId, EditionSummary editionSummary, String entryPointDescription);

  /**
   * These group ids are kept verbatim in descriptions, and any other non-null group id becomes
   * "Other". As an interface field it is implicitly public, static and final.
   */
  List knownIds = Lists.newArrayList("gemini_briefing_top_news", "gemini_briefing_local_news", "gemini_briefing_interests");

  static String formatEntryPointWithGroup(String entryPointDescription, String groupId) {
    // A null groupId returns the description unchanged; for example, "For you" with
    // "gemini_briefing_top_news" gives "For you - gemini_briefing_top_news".
    return groupId == null ? entryPointDescription : String.format("%s - %s", entryPointDescription, groupId);
  }

  static String getEntryPointDescription(Edition edition, DotsSharedGroup$PostGroupSummary groupSummary) {
    edition.getType();
    edition.getOwningEdition();
    // The type is read from the owning edition, not from edition itself.
    DotsClient$EditionProto$EditionType type = edition.getOwningEdition().getType();
    Edition owningEdition = edition.getOwningEdition();
    String groupId = null;
    // A null groupSummary leaves groupId null, so no group suffix is added.
    if (groupSummary != null) {
      groupId = HelpFeedbackUtil.knownIds.contains(groupSummary.groupId_) ? groupSummary.groupId_ : "Other";
    }
    int ordinal = type.ordinal();
    if (ordinal == 1 || ordinal == 27) {
      return HelpFeedbackUtil.formatEntryPointWithGroup("For you", groupId);
    } else if (ordinal == 3) {
      return HelpFeedbackUtil.formatEntryPointWithGroup("News edition", groupId);
    } else if (ordinal == 6 || ordinal == 10) {
      // Ordinals 6 and 10 ignore the group and append the owning edition's title hint when it is
      // non-empty, giving "Topic - " plus the hint, or just "Topic". Ordinals not matched here
      // return "unknown".
      StringBuilder stringBuilder = new StringBuilder("Topic");
      if (!Platform.stringIsNullOrEmpty(owningEdition.getTitleHint())) {
        stringBuilder.append(" - ");
        stringBuilder.append(owningEdition.getTitleHint());
      }
      return stringBuilder.toString();
    } else if (ordinal == 17) {
      return HelpFeedbackUtil.formatEntryPointWithGroup("Experimental", groupId);
    } else if (ordinal == 19) {
      return HelpFeedbackUtil.formatEntryPointWithGroup("Newsstand", groupId);
    } else if (ordinal == 28) {
      return HelpFeedbackUtil.formatEntryPointWithGroup("Video", groupId);
    }
    return "unknown";
  }

}
