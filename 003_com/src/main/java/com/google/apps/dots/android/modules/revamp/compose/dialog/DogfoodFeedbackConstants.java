/*
 * Builds fixed lookup tables that pair internal feedback types with Android string resource ids.
 * One map gives each feedback type its label id, a second groups types under category header ids,
 * and a list holds the types that belong to no header. All three are built once in the static
 * initializer and shared by every caller afterwards. Every type found in a category list or in
 * OTHER_FEEDBACK_TYPES has a key in FEEDBACK_TYPE_TO_RESOURCE_INT, so its label id can be looked
 * up there.
 */
package com.google.apps.dots.android.modules.revamp.compose.dialog;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.proto.DotsInternalFeedback$InternalFeedback$FeedbackType;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Holds only static fields, all filled by the static block below. Loading the class runs that
 * block once, and Java's class-initialization locking ensures any thread reading these fields sees
 * them fully built. The block comes before the field declarations, which Java allows for plain
 * assignments by simple name. Reading one of these fields by simple name inside the block, for
 * example to build OTHER_FEEDBACK_TYPES from the map, would not compile unless the block moves
 * below the declarations or the name is qualified with the class.
 */
public final class DogfoodFeedbackConstants {

  static {
    // Kotlin's mapOf with several pairs returns an insertion-ordered map, so iteration follows the
    // 37 entries as written here. If a type were listed twice, the later pair would silently
    // replace the earlier one and the map would shrink by one. A lookup for a type with no entry
    // returns null, and unboxing that null into an int throws NullPointerException. For example,
    // get(GOOD_RESULT) returns the boxed id of feedback_type_good_result. The two CLUSTERING types
    // have entries here but appear in no category list and not in OTHER_FEEDBACK_TYPES.
    FEEDBACK_TYPE_TO_RESOURCE_INT = MapsKt.mapOf(
            new Pair<>(DotsInternalFeedback$InternalFeedback$FeedbackType.TARGETING_NOT_INTERESTED, R.string.feedback_type_not_interested),
            new Pair<>(DotsInternalFeedback$InternalFeedback$FeedbackType.TARGETING_TOO_MUCH_TOPIC, R.string.feedback_type_too_much_topic),
            new Pair<>(DotsInternalFeedback$InternalFeedback$FeedbackType.TARGETING_REPEAT, R.string.feedback_type_repeat),
            new Pair<>(DotsInternalFeedback$InternalFeedback$FeedbackType.TARGETING_FEWER_VIDEOS, R.string.feedback_type_fewer_videos),
            new Pair<>(DotsInternalFeedback$InternalFeedback$FeedbackType.LABEL_MISLEADING, R.string.feedback_type_misleading),
            new Pair<>(DotsInternalFeedback$InternalFeedback$FeedbackType.LABEL_BAD_SNIPPET, R.string.feedback_type_bad_snippet),
            new Pair<>(DotsInternalFeedback$InternalFeedback$FeedbackType.LABEL_POOR_IMAGE, R.string.feedback_type_poor_image),
            new Pair<>(DotsInternalFeedback$InternalFeedback$FeedbackType.LABEL_VIDEO_ISSUE, R.string.feedback_type_video_issue),
            new Pair<>(DotsInternalFeedback$InternalFeedback$FeedbackType.LABEL_INCORRECT_TAG, R.string.feedback_type_incorrect_tag),
            new Pair<>(DotsInternalFeedback$InternalFeedback$FeedbackType.CLUSTERING_OFF_TOPIC, R.string.feedback_type_off_topic),
            new Pair<>(DotsInternalFeedback$InternalFeedback$FeedbackType.CLUSTERING_DIFFERENT_TOPICS, R.string.feedback_type_different_topics),
            new Pair<>(DotsInternalFeedback$InternalFeedback$FeedbackType.TARGETING_OLD_OR_OBSOLETE, R.string.feedback_type_old_obsolete),
            new Pair<>(DotsInternalFeedback$InternalFeedback$FeedbackType.QUALITY_SAD, R.string.feedback_type_sad),
            new Pair<>(DotsInternalFeedback$InternalFeedback$FeedbackType.QUALITY_BAD_SOURCE, R.string.feedback_type_bad_source),
            new Pair<>(DotsInternalFeedback$InternalFeedback$FeedbackType.QUALITY_TIMELINE, R.string.feedback_type_timeline),
            new Pair<>(DotsInternalFeedback$InternalFeedback$FeedbackType.QUALITY_QA, R.string.feedback_type_qa),
            new Pair<>(DotsInternalFeedback$InternalFeedback$FeedbackType.QAULITY_QUOTE, R.string.feedback_type_quote),
            new Pair<>(DotsInternalFeedback$InternalFeedback$FeedbackType.QUALITY_TWEET, R.string.feedback_type_tweet),
            new Pair<>(DotsInternalFeedback$InternalFeedback$FeedbackType.ARTICLE_INCOMPLETE, R.string.feedback_type_incomplete),
            new Pair<>(DotsInternalFeedback$InternalFeedback$FeedbackType.ARTICLE_MISSING_MEDIA, R.string.feedback_type_missing_media),
            new Pair<>(DotsInternalFeedback$InternalFeedback$FeedbackType.ARTICLE_DUP_IRRELEVANT_MEDIA, R.string.feedback_type_dup_irrelevant_media),
            new Pair<>(DotsInternalFeedback$InternalFeedback$FeedbackType.ARTICLE_MALFORMED, R.string.feedback_type_malformed),
            new Pair<>(DotsInternalFeedback$InternalFeedback$FeedbackType.FULL_COVERAGE_SUMMARY_QUALITY, R.string.feedback_type_summary_quality),
            new Pair<>(DotsInternalFeedback$InternalFeedback$FeedbackType.FULL_COVERAGE_IMAGE_QUALITY, R.string.feedback_type_image_quality),
            new Pair<>(DotsInternalFeedback$InternalFeedback$FeedbackType.NOTIFICATIONS_NOT_INTERESTED, R.string.feedback_type_notification_not_interested),
            new Pair<>(DotsInternalFeedback$InternalFeedback$FeedbackType.NOTIFICATIONS_TOO_MANY, R.string.feedback_type_notification_too_many),
            new Pair<>(DotsInternalFeedback$InternalFeedback$FeedbackType.NOTIFICATIONS_OUTDATED, R.string.feedback_type_notification_outdated),
            new Pair<>(DotsInternalFeedback$InternalFeedback$FeedbackType.NOTIFICATIONS_BAD_SOURCE, R.string.feedback_type_notification_bad_source),
            new Pair<>(DotsInternalFeedback$InternalFeedback$FeedbackType.NOTIFICATIONS_BAD_SNIPPET, R.string.feedback_type_notification_bad_snippet),
            new Pair<>(DotsInternalFeedback$InternalFeedback$FeedbackType.NOTIFICATIONS_BAD_TIMING, R.string.feedback_type_notification_bad_timing),
            new Pair<>(DotsInternalFeedback$InternalFeedback$FeedbackType.NOTIFICATIONS_FUNCTIONALITY, R.string.feedback_type_notification_functionality),
            new Pair<>(DotsInternalFeedback$InternalFeedback$FeedbackType.URGENT_TAKEDOWN, R.string.feedback_type_urgent_takedown),
            new Pair<>(DotsInternalFeedback$InternalFeedback$FeedbackType.GOOD_RESULT, R.string.feedback_type_good_result),
            new Pair<>(DotsInternalFeedback$InternalFeedback$FeedbackType.ADAPTIVE_FEED, R.string.feedback_type_adaptive_feed),
            new Pair<>(DotsInternalFeedback$InternalFeedback$FeedbackType.GEMINI, R.string.feedback_type_gemini),
            new Pair<>(DotsInternalFeedback$InternalFeedback$FeedbackType.UI_BUG_ANDROID, R.string.feedback_type_ui_bug),
            new Pair<>(DotsInternalFeedback$InternalFeedback$FeedbackType.OTHER, R.string.feedback_type_other));
    // Each int header id is autoboxed into an Integer key, so
    // get(R.string.feedback_category_labels) finds its entry through boxing and Integer.equals.
    // The six headers iterate in the order written, from personalization to the fc header. A
    // type's category is set only by which list holds it, not by its name prefix:
    // TARGETING_OLD_OR_OBSOLETE sits under the quality header, not personalization. No type
    // appears in more than one list. The list sizes are 4, 7, 5, 7, 4 and 2, which gives 29 types
    // in all.
    FEEDBACK_CATEGORIES = MapsKt.mapOf(
            new Pair<>(R.string.feedback_category_personalization,
                    CollectionsKt.listOf(
                            DotsInternalFeedback$InternalFeedback$FeedbackType.TARGETING_NOT_INTERESTED,
                            DotsInternalFeedback$InternalFeedback$FeedbackType.TARGETING_TOO_MUCH_TOPIC,
                            DotsInternalFeedback$InternalFeedback$FeedbackType.TARGETING_REPEAT,
                            DotsInternalFeedback$InternalFeedback$FeedbackType.TARGETING_FEWER_VIDEOS)),
            new Pair<>(R.string.feedback_category_notifications,
                    CollectionsKt.listOf(
                        DotsInternalFeedback$InternalFeedback$FeedbackType.NOTIFICATIONS_NOT_INTERESTED,
                        DotsInternalFeedback$InternalFeedback$FeedbackType.NOTIFICATIONS_TOO_MANY,
                        DotsInternalFeedback$InternalFeedback$FeedbackType.NOTIFICATIONS_OUTDATED,
                        DotsInternalFeedback$InternalFeedback$FeedbackType.NOTIFICATIONS_BAD_SOURCE,
                        DotsInternalFeedback$InternalFeedback$FeedbackType.NOTIFICATIONS_BAD_SNIPPET,
                        DotsInternalFeedback$InternalFeedback$FeedbackType.NOTIFICATIONS_BAD_TIMING,
                        DotsInternalFeedback$InternalFeedback$FeedbackType.NOTIFICATIONS_FUNCTIONALITY)),

            new Pair<>(R.string.feedback_category_labels,
                    CollectionsKt.listOf(
                            DotsInternalFeedback$InternalFeedback$FeedbackType.LABEL_MISLEADING,
                            DotsInternalFeedback$InternalFeedback$FeedbackType.LABEL_BAD_SNIPPET,
                            DotsInternalFeedback$InternalFeedback$FeedbackType.LABEL_POOR_IMAGE,
                            DotsInternalFeedback$InternalFeedback$FeedbackType.LABEL_VIDEO_ISSUE,
                            DotsInternalFeedback$InternalFeedback$FeedbackType.LABEL_INCORRECT_TAG)),

            new Pair<>(R.string.feedback_category_quality,
                    CollectionsKt.listOf(
                            DotsInternalFeedback$InternalFeedback$FeedbackType.TARGETING_OLD_OR_OBSOLETE,
                            DotsInternalFeedback$InternalFeedback$FeedbackType.QUALITY_SAD,
                            DotsInternalFeedback$InternalFeedback$FeedbackType.QUALITY_BAD_SOURCE,
                            DotsInternalFeedback$InternalFeedback$FeedbackType.QUALITY_TIMELINE,
                            DotsInternalFeedback$InternalFeedback$FeedbackType.QUALITY_QA,
                            DotsInternalFeedback$InternalFeedback$FeedbackType.QAULITY_QUOTE,
                            DotsInternalFeedback$InternalFeedback$FeedbackType.QUALITY_TWEET)),

            new Pair<>(R.string.feedback_category_rendering,
                    CollectionsKt.listOf(
                            DotsInternalFeedback$InternalFeedback$FeedbackType.ARTICLE_INCOMPLETE,
                            DotsInternalFeedback$InternalFeedback$FeedbackType.ARTICLE_MISSING_MEDIA,
                            DotsInternalFeedback$InternalFeedback$FeedbackType.ARTICLE_DUP_IRRELEVANT_MEDIA,
                            DotsInternalFeedback$InternalFeedback$FeedbackType.ARTICLE_MALFORMED)),

            new Pair<>(R.string.feedback_category_fc_header,
                    CollectionsKt.listOf(
                            DotsInternalFeedback$InternalFeedback$FeedbackType.FULL_COVERAGE_SUMMARY_QUALITY,
                            DotsInternalFeedback$InternalFeedback$FeedbackType.FULL_COVERAGE_IMAGE_QUALITY)));

    // Holds the six types that have no header. Together with the 29 categorized types this covers
    // 35 of the 37 keys in FEEDBACK_TYPE_TO_RESOURCE_INT. If a new FeedbackType gets a label
    // above, it must also be added here or to a category list to appear in either grouping.
    // Kotlin's listOf keeps the order written, so URGENT_TAKEDOWN comes first and OTHER comes
    // last.
    OTHER_FEEDBACK_TYPES = CollectionsKt.listOf(
          DotsInternalFeedback$InternalFeedback$FeedbackType.URGENT_TAKEDOWN,
          DotsInternalFeedback$InternalFeedback$FeedbackType.GOOD_RESULT,
          DotsInternalFeedback$InternalFeedback$FeedbackType.ADAPTIVE_FEED,
          DotsInternalFeedback$InternalFeedback$FeedbackType.GEMINI,
          DotsInternalFeedback$InternalFeedback$FeedbackType.UI_BUG_ANDROID,
          DotsInternalFeedback$InternalFeedback$FeedbackType.OTHER);
  }

  /**
   * The keys are FeedbackType values and the values are boxed Integer string ids. The field is assigned in the static block above. Giving it an initializer
   * here as well would make it assigned twice, which does not compile.
   */
  public static final Map<DotsInternalFeedback$InternalFeedback$FeedbackType, Integer> FEEDBACK_TYPE_TO_RESOURCE_INT;
  /**
   * The keys are Integer header string ids and the values are List objects holding
   * FeedbackType values. Kotlin types these collections as read-only, and every caller shares this
   * one instance, so do not change its contents.
   */
  public static final Map<Integer, List<DotsInternalFeedback$InternalFeedback$FeedbackType>> FEEDBACK_CATEGORIES;
  /**
   * A List of FeedbackType values. It is shared by all callers, like the maps above, so treat it
   * as read-only.
   */
  public static final List<DotsInternalFeedback$InternalFeedback$FeedbackType> OTHER_FEEDBACK_TYPES;
}
