/*
 * Decides whether an integer is a known feedback type number by switching over it and trying to
 * pick the matching enum constant. The feedback message's schema lists the shared INSTANCE right
 * after feedbackType_, so protobuf lite can consult it for that field. Numbers 0 through 53 map to
 * a constant except 45, which has none. The switch and the numbers declared on the enum are kept
 * in step by hand, so a new constant needs a new case here too.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

final class DotsInternalFeedback$InternalFeedback$FeedbackType$FeedbackTypeVerifier implements Internal$EnumVerifier {
   /**
    * Single shared verifier that holds no state, so every caller can reuse it.
    */
   static final Internal$EnumVerifier INSTANCE;

   static {
      INSTANCE = new DotsInternalFeedback$InternalFeedback$FeedbackType$FeedbackTypeVerifier();
   }

   /**
    * Private so the static INSTANCE is the only way code here obtains a verifier.
    */
   private DotsInternalFeedback$InternalFeedback$FeedbackType$FeedbackTypeVerifier() {
   }

   /**
    * Returns true only when number hits a case that assigns a constant; the chosen constant itself
    * is thrown away, and only whether one was found matters.
    */
   @Override
   public final boolean isInRange(int number) {
      DotsInternalFeedback$InternalFeedback$FeedbackType type;
      // Cases run in numeric order, unlike the enum's declaration order, so check each number
      // against the enum constructor's argument and not against the constant's position.
      switch(number) {
      case 0:
         type = DotsInternalFeedback$InternalFeedback$FeedbackType.UNKNOWN;
         break;
      case 1:
         type = DotsInternalFeedback$InternalFeedback$FeedbackType.TARGETING_NOT_INTERESTED;
         break;
      case 2:
         type = DotsInternalFeedback$InternalFeedback$FeedbackType.TARGETING_IRRELEVANT_TOPIC;
         break;
      case 3:
         type = DotsInternalFeedback$InternalFeedback$FeedbackType.TARGETING_OLD_OR_OBSOLETE;
         break;
      case 4:
         type = DotsInternalFeedback$InternalFeedback$FeedbackType.TARGETING_TOO_SPECIFIC;
         break;
      case 5:
         type = DotsInternalFeedback$InternalFeedback$FeedbackType.TARGETING_REPEAT;
         break;
      case 6:
         type = DotsInternalFeedback$InternalFeedback$FeedbackType.QUALITY_BAD_SOURCE;
         break;
      case 7:
         type = DotsInternalFeedback$InternalFeedback$FeedbackType.QUALITY_CLICKBAIT;
         break;
      case 8:
         type = DotsInternalFeedback$InternalFeedback$FeedbackType.QUALITY_OFFENSIVE;
         break;
      case 9:
         type = DotsInternalFeedback$InternalFeedback$FeedbackType.QUALITY_NON_AUTHORITATIVE;
         break;
      case 10:
         type = DotsInternalFeedback$InternalFeedback$FeedbackType.QUALITY_WEB_CONTENT;
         break;
      case 11:
         type = DotsInternalFeedback$InternalFeedback$FeedbackType.QUALITY_NOT_NEWS;
         break;
      case 12:
         type = DotsInternalFeedback$InternalFeedback$FeedbackType.PRESENTATION_SNIPPET;
         break;
      case 13:
         type = DotsInternalFeedback$InternalFeedback$FeedbackType.PRESENTATION_GROUPING;
         break;
      case 14:
         type = DotsInternalFeedback$InternalFeedback$FeedbackType.GOOD_RESULT;
         break;
      case 15:
         type = DotsInternalFeedback$InternalFeedback$FeedbackType.OTHER;
         break;
      case 16:
         type = DotsInternalFeedback$InternalFeedback$FeedbackType.ARTICLE_INCOMPLETE;
         break;
      case 17:
         type = DotsInternalFeedback$InternalFeedback$FeedbackType.ARTICLE_MISSING_MEDIA;
         break;
      case 18:
         type = DotsInternalFeedback$InternalFeedback$FeedbackType.ARTICLE_MALFORMED;
         break;
      case 19:
         type = DotsInternalFeedback$InternalFeedback$FeedbackType.ARTICLE_DUP_IRRELEVANT_MEDIA;
         break;
      case 20:
         type = DotsInternalFeedback$InternalFeedback$FeedbackType.ARTICLE_OTHER;
         break;
      case 21:
         type = DotsInternalFeedback$InternalFeedback$FeedbackType.ARTICLE_DUP_RELATED_LINKS;
         break;
      // The deprecated UI_BUG is still in range, so messages carrying 22 are accepted like any
      // other known type.
      case 22:
         type = DotsInternalFeedback$InternalFeedback$FeedbackType.UI_BUG;
         break;
      case 23:
         type = DotsInternalFeedback$InternalFeedback$FeedbackType.TARGETING_TOO_MUCH_TOPIC;
         break;
      case 24:
         type = DotsInternalFeedback$InternalFeedback$FeedbackType.TARGETING_FEWER_VIDEOS;
         break;
      case 25:
         type = DotsInternalFeedback$InternalFeedback$FeedbackType.LABEL_MISLEADING;
         break;
      case 26:
         type = DotsInternalFeedback$InternalFeedback$FeedbackType.LABEL_BAD_SNIPPET;
         break;
      case 27:
         type = DotsInternalFeedback$InternalFeedback$FeedbackType.LABEL_POOR_IMAGE;
         break;
      case 28:
         type = DotsInternalFeedback$InternalFeedback$FeedbackType.LABEL_VIDEO_ISSUE;
         break;
      case 29:
         type = DotsInternalFeedback$InternalFeedback$FeedbackType.LABEL_INCORRECT_TAG;
         break;
      case 30:
         type = DotsInternalFeedback$InternalFeedback$FeedbackType.CLUSTERING_OFF_TOPIC;
         break;
      case 31:
         type = DotsInternalFeedback$InternalFeedback$FeedbackType.CLUSTERING_DIFFERENT_TOPICS;
         break;
      case 32:
         type = DotsInternalFeedback$InternalFeedback$FeedbackType.QUALITY_SAD;
         break;
      case 33:
         type = DotsInternalFeedback$InternalFeedback$FeedbackType.QUALITY_TIMELINE;
         break;
      case 34:
         type = DotsInternalFeedback$InternalFeedback$FeedbackType.QUALITY_QA;
         break;
      case 35:
         type = DotsInternalFeedback$InternalFeedback$FeedbackType.QAULITY_QUOTE;
         break;
      case 36:
         type = DotsInternalFeedback$InternalFeedback$FeedbackType.QUALITY_TWEET;
         break;
      case 37:
         type = DotsInternalFeedback$InternalFeedback$FeedbackType.URGENT_TAKEDOWN;
         break;
      case 38:
         type = DotsInternalFeedback$InternalFeedback$FeedbackType.UI_BUG_ANDROID;
         break;
      case 39:
         type = DotsInternalFeedback$InternalFeedback$FeedbackType.UI_BUG_IOS;
         break;
      case 40:
         type = DotsInternalFeedback$InternalFeedback$FeedbackType.UI_BUG_WEB;
         break;
      case 41:
         type = DotsInternalFeedback$InternalFeedback$FeedbackType.QUALITY_NOTIFICATION;
         break;
      case 42:
         type = DotsInternalFeedback$InternalFeedback$FeedbackType.FULL_COVERAGE_SUMMARY_QUALITY;
         break;
      case 43:
         type = DotsInternalFeedback$InternalFeedback$FeedbackType.FULL_COVERAGE_IMAGE_QUALITY;
         break;
      case 44:
         type = DotsInternalFeedback$InternalFeedback$FeedbackType.ADAPTIVE_FEED;
         break;
      // Number 45 shares the default branch with every unlisted value, so it counts as out of
      // range, and no constant is declared with 45. Negative numbers and anything above 53, for
      // example -1 or 54, land here too.
      case 45:
      default:
         type = null;
         break;
      case 46:
         type = DotsInternalFeedback$InternalFeedback$FeedbackType.GEMINI;
         break;
      case 47:
         type = DotsInternalFeedback$InternalFeedback$FeedbackType.NOTIFICATIONS_NOT_INTERESTED;
         break;
      case 48:
         type = DotsInternalFeedback$InternalFeedback$FeedbackType.NOTIFICATIONS_TOO_MANY;
         break;
      case 49:
         type = DotsInternalFeedback$InternalFeedback$FeedbackType.NOTIFICATIONS_OUTDATED;
         break;
      case 50:
         type = DotsInternalFeedback$InternalFeedback$FeedbackType.NOTIFICATIONS_BAD_SOURCE;
         break;
      case 51:
         type = DotsInternalFeedback$InternalFeedback$FeedbackType.NOTIFICATIONS_BAD_SNIPPET;
         break;
      case 52:
         type = DotsInternalFeedback$InternalFeedback$FeedbackType.NOTIFICATIONS_BAD_TIMING;
         break;
      case 53:
         // Case 53 is last and has no break; control simply falls out of the switch with type
         // already set.
         type = DotsInternalFeedback$InternalFeedback$FeedbackType.NOTIFICATIONS_FUNCTIONALITY;
      }

      // Worked example: 46 selects GEMINI and yields true, while 45 leaves type null and yields
      // false.
      return type != null;
   }
}
