/*
 * Defines the feedback categories with their wire numbers; getNumber and the public value field
 * both give that number, and FeedbackTypeVerifier separately switches on the same numbers to
 * decide range.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;

public enum DotsInternalFeedback$InternalFeedback$FeedbackType implements Internal$EnumLite {
   UNKNOWN(0),
   TARGETING_NOT_INTERESTED(1),
   /**
    * Constants are not declared in numeric order, so ordinal() differs from the number: this one
    * has ordinal 2 but value 23. Use getNumber for anything stored or sent.
    */
   TARGETING_TOO_MUCH_TOPIC(23),
   TARGETING_REPEAT(5),
   TARGETING_FEWER_VIDEOS(24),
   LABEL_MISLEADING(25),
   LABEL_BAD_SNIPPET(26),
   LABEL_POOR_IMAGE(27),
   LABEL_VIDEO_ISSUE(28),
   LABEL_INCORRECT_TAG(29),
   CLUSTERING_OFF_TOPIC(30),
   CLUSTERING_DIFFERENT_TOPICS(31),
   TARGETING_OLD_OR_OBSOLETE(3),
   QUALITY_SAD(32),
   QUALITY_BAD_SOURCE(6),
   QUALITY_TIMELINE(33),
   QUALITY_QA(34),
   QAULITY_QUOTE(35),
   QUALITY_TWEET(36),
   ARTICLE_INCOMPLETE(16),
   ARTICLE_MISSING_MEDIA(17),
   ARTICLE_MALFORMED(18),
   ARTICLE_DUP_IRRELEVANT_MEDIA(19),
   ARTICLE_OTHER(20),
   ARTICLE_DUP_RELATED_LINKS(21),
   NOTIFICATIONS_NOT_INTERESTED(47),
   NOTIFICATIONS_TOO_MANY(48),
   NOTIFICATIONS_OUTDATED(49),
   NOTIFICATIONS_BAD_SOURCE(50),
   NOTIFICATIONS_BAD_SNIPPET(51),
   NOTIFICATIONS_BAD_TIMING(52),
   NOTIFICATIONS_FUNCTIONALITY(53),
   URGENT_TAKEDOWN(37),
   GOOD_RESULT(14),
   OTHER(15),
   /**
    * Deprecated but still declared, and the verifier still accepts 22.
    */
   @Deprecated UI_BUG(22),
   UI_BUG_ANDROID(38),
   UI_BUG_IOS(39),
   UI_BUG_WEB(40),
   ADAPTIVE_FEED(44),
   GEMINI(46),
   FULL_COVERAGE_SUMMARY_QUALITY(42),
   FULL_COVERAGE_IMAGE_QUALITY(43),
   TARGETING_IRRELEVANT_TOPIC(2),
   TARGETING_TOO_SPECIFIC(4),
   QUALITY_CLICKBAIT(7),
   QUALITY_OFFENSIVE(8),
   QUALITY_NON_AUTHORITATIVE(9),
   QUALITY_WEB_CONTENT(10),
   QUALITY_NOT_NEWS(11),
   PRESENTATION_SNIPPET(12),
   PRESENTATION_GROUPING(13),
   QUALITY_NOTIFICATION(41);

   public final int value;

   private DotsInternalFeedback$InternalFeedback$FeedbackType(int value) {
      this.value = value;
   }

   @Override
   public final int getNumber() {
      return this.value;
   }

   @Override
   public final String toString() {
      // Prints the number rather than the name, so GEMINI.toString() gives "46"; use name() when
      // the label is wanted.
      return Integer.toString(this.value);
   }
}
