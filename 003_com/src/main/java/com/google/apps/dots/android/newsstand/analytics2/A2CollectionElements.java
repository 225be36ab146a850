/*
 * Builds analytics A2Path values that describe an edition's collection or its reading view.
 * collection maps the ordinal of the edition's type to a collection element type and, for editions
 * that carry an id, writes that id into the target element's content id through protobuf-lite
 * builders. reading calls collection first and then changes only the target's element type to a
 * reading type, so the content id set by collection carries over. The facet selector branch
 * recurses into its delegate edition before retyping. The small factories build a path from an
 * element type alone, and unhandled ordinals throw IllegalStateException.
 */
package com.google.apps.dots.android.newsstand.analytics2;

import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.collection.edition.NewsEdition;
import com.google.apps.dots.android.newsstand.edition.CuratedTopicEdition;
import com.google.apps.dots.android.modules.facetselector.FacetSelectorEdition;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.onback.RelatedPostsEdition;
import com.google.apps.dots.android.newsstand.edition.MagazineEdition;
import com.google.apps.dots.android.newsstand.edition.SearchEdition;
import com.google.apps.dots.android.modules.section.SectionEdition;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.newsstand.edition.NativeStoreSinglePageEdition;
import com.google.apps.dots.android.newsstand.edition.NotificationHistoryEdition;
import com.google.apps.dots.android.newsstand.edition.TopicEdition;
import com.google.apps.dots.android.newsstand.edition.TopicPreviewEdition;
import com.google.apps.dots.android.newsstand.home.explore.ExploreTopic;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.common.base.Preconditions;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element$Builder;

/**
 * A collection of generators for shared hierarchical collection-related A2Elements.
 */
public final class A2CollectionElements {

  /**
   * Generates an A2Path representing an Edition.
   */
  public static A2Path collection(Edition edition) {
    // Dispatches on the ordinal of the edition's type, so the case numbers follow that enum's
    // declaration order; reordering or inserting enum constants changes which branch an edition
    // takes. Each branch casts edition to the class it expects, so an edition whose type and class
    // disagree throws ClassCastException.
    switch (edition.getType().ordinal()) {
      // Four distinct type ordinals share one read-now collection element with no content id.
      case 1:
      case 12:
      case 17:
      case 27:
        return A2Elements.create(DotsConstants$ElementType.READ_NOW_COLLECTION);
      case 2:
        return A2Elements.create(DotsConstants$ElementType.SAVED_COLLECTION);
      case 3: {
        NewsEdition newsEdition = (NewsEdition) edition;
        A2Path path = A2Elements.create(DotsConstants$ElementType.NEWS_COLLECTION);
        PlayNewsstand$Element$Builder target = path.target();
        // contentId is a separate builder derived from the path's target; its result is attached
        // to the element only at the end of the branch, after its field has been set.
        PlayNewsstand$ContentId$Builder contentId = A2Elements.contentId(path.target());
        String appId = newsEdition.getAppId();
        // copyOnWrite is the protobuf-lite builder step that makes the builder's instance writable
        // before its fields are assigned directly rather than through setters.
        contentId.copyOnWrite();
        PlayNewsstand$ContentId contentIdInstance = contentId.instance;
        // getClass() serves as a null check: a null app id throws NullPointerException here,
        // before any presence bit is set.
        appId.getClass();
        // Bit 2 of the content id's presence mask marks appId as set; it is paired with the field
        // write below, as each id branch pairs its own bit with its field.
        contentIdInstance.bitField0_ |= 2;
        contentIdInstance.appId_ = appId;
        target.copyOnWrite();
        PlayNewsstand$Element element = target.instance;
        // Building snapshots the content id, which the element then stores under its own presence
        // bit 4, the bit every branch here uses for contentId.
        PlayNewsstand$ContentId builtContentId = contentId.build();
        builtContentId.getClass();
        element.contentId_ = builtContentId;
        element.bitField0_ |= 4;
        return path;
      }
      case 5: {
        // A magazine issue's collection, identified by its app id as a news edition's.
        A2Path path = A2Elements.create(DotsConstants$ElementType.MAGAZINE_COLLECTION);
        PlayNewsstand$ContentId$Builder contentId = A2Elements.contentId(path.target());
        contentId.copyOnWrite();
        PlayNewsstand$ContentId contentIdInstance = contentId.instance;
        contentIdInstance.bitField0_ |= 2;
        // The magazine's app id goes into appId under presence bit 2, the same bit the news branch
        // uses.
        contentIdInstance.appId_ = ((MagazineEdition) edition).getAppId();
        PlayNewsstand$Element$Builder target = path.target();
        target.copyOnWrite();
        PlayNewsstand$Element element = target.instance;
        element.contentId_ = contentId.build();
        element.bitField0_ |= 4;
        return path;
      }
      case 4: {
        SectionEdition sectionEdition = (SectionEdition) edition;
        A2Path path = A2Elements.create(DotsConstants$ElementType.SECTION_COLLECTION);
        PlayNewsstand$Element$Builder target = path.target();
        PlayNewsstand$ContentId$Builder contentId = A2Elements.contentId(path.target());
        String sectionId = sectionEdition.getSectionId();
        contentId.copyOnWrite();
        PlayNewsstand$ContentId contentIdInstance = contentId.instance;
        sectionId.getClass();
        // Section editions are keyed by section id, flagged by bit 4 of the content id mask; this
        // bit lives in the content id, separate from bit 4 of the element's mask set below.
        contentIdInstance.bitField0_ |= 4;
        contentIdInstance.sectionId_ = sectionId;
        target.copyOnWrite();
        PlayNewsstand$Element element = target.instance;
        PlayNewsstand$ContentId builtContentId = contentId.build();
        builtContentId.getClass();
        element.contentId_ = builtContentId;
        element.bitField0_ |= 4;
        return path;
      }
      case 6: {
        TopicEdition topicEdition = (TopicEdition) edition;
        A2Path path = A2Elements.create(DotsConstants$ElementType.TOPIC_COLLECTION);
        PlayNewsstand$Element$Builder target = path.target();
        PlayNewsstand$ContentId$Builder contentId = A2Elements.contentId(path.target());
        // Topic collections carry the topic edition's app id in the same appId field and bit 2 as
        // news editions.
        String appId = topicEdition.getAppId();
        contentId.copyOnWrite();
        PlayNewsstand$ContentId contentIdInstance = contentId.instance;
        appId.getClass();
        contentIdInstance.bitField0_ |= 2;
        contentIdInstance.appId_ = appId;
        target.copyOnWrite();
        PlayNewsstand$Element element = target.instance;
        PlayNewsstand$ContentId builtContentId = contentId.build();
        builtContentId.getClass();
        element.contentId_ = builtContentId;
        element.bitField0_ |= 4;
        return path;
      }
      case 8: {
        String searchQuery = ((SearchEdition) edition).getQuery();
        A2Path path = A2Elements.create(DotsConstants$ElementType.SEARCH_COLLECTION);
        PlayNewsstand$Element$Builder target = path.target();
        PlayNewsstand$ContentId$Builder contentId = A2Elements.contentId(path.target());
        contentId.copyOnWrite();
        PlayNewsstand$ContentId contentIdInstance = contentId.instance;
        searchQuery.getClass();
        // Search collections record the query text itself, flagged by bit 0x400 of the content id
        // mask.
        contentIdInstance.bitField0_ |= 0x400;
        contentIdInstance.searchQuery_ = searchQuery;
        target.copyOnWrite();
        PlayNewsstand$Element element = target.instance;
        PlayNewsstand$ContentId builtContentId = contentId.build();
        builtContentId.getClass();
        element.contentId_ = builtContentId;
        element.bitField0_ |= 4;
        return path;
      }
      case 9: {
        RelatedPostsEdition relatedPostsEdition = (RelatedPostsEdition) edition;
        A2Path path = A2Elements.create(DotsConstants$ElementType.RELATED_POSTS_COLLECTION);
        PlayNewsstand$Element$Builder target = path.target();
        PlayNewsstand$ContentId$Builder contentId = A2Elements.contentId(path.target());
        String postId = relatedPostsEdition.getPostId();
        contentId.copyOnWrite();
        PlayNewsstand$ContentId contentIdInstance = contentId.instance;
        postId.getClass();
        // Related posts are keyed by the post id, flagged by bit 8 of the content id mask.
        contentIdInstance.bitField0_ |= 8;
        contentIdInstance.postId_ = postId;
        target.copyOnWrite();
        PlayNewsstand$Element element = target.instance;
        PlayNewsstand$ContentId builtContentId = contentId.build();
        builtContentId.getClass();
        element.contentId_ = builtContentId;
        element.bitField0_ |= 4;
        return path;
      }
      case 10: {
        CuratedTopicEdition curatedTopicEdition = (CuratedTopicEdition) edition;
        A2Path path = A2Elements.create(DotsConstants$ElementType.CURATED_TOPIC_COLLECTION);
        PlayNewsstand$Element$Builder target = path.target();
        PlayNewsstand$ContentId$Builder contentId = A2Elements.contentId(path.target());
        // Curated topics also use appId with bit 2, so they differ from plain topics only by
        // element type.
        String appId = curatedTopicEdition.getAppId();
        contentId.copyOnWrite();
        PlayNewsstand$ContentId contentIdInstance = contentId.instance;
        appId.getClass();
        contentIdInstance.bitField0_ |= 2;
        contentIdInstance.appId_ = appId;
        target.copyOnWrite();
        PlayNewsstand$Element element = target.instance;
        PlayNewsstand$ContentId builtContentId = contentId.build();
        builtContentId.getClass();
        element.contentId_ = builtContentId;
        element.bitField0_ |= 4;
        return path;
      }
      case 19:
        ((NativeStoreSinglePageEdition) edition).getPageId();
        return A2Elements.create(DotsConstants$ElementType.NATIVE_STORE_SINGLE_PAGE_COLLECTION);
      case 22: {
        NotificationHistoryEdition notificationHistoryEdition = (NotificationHistoryEdition) edition;
        return A2Elements.create(DotsConstants$ElementType.NOTIFICATION_HISTORY_COLLECTION);
      }
      case 26: {
        TopicPreviewEdition topicPreviewEdition = (TopicPreviewEdition) edition;
        A2Path path = A2Elements.create(DotsConstants$ElementType.TOPIC_PREVIEW_COLLECTION);
        PlayNewsstand$Element$Builder target = path.target();
        PlayNewsstand$ContentId$Builder contentId = A2Elements.contentId(path.target());
        // The preview's topicId field is written into appId, so analytics finds it in the same
        // field as a topic edition's app id.
        String appId = topicPreviewEdition.topicId;
        contentId.copyOnWrite();
        PlayNewsstand$ContentId contentIdInstance = contentId.instance;
        appId.getClass();
        contentIdInstance.bitField0_ |= 2;
        contentIdInstance.appId_ = appId;
        target.copyOnWrite();
        PlayNewsstand$Element element = target.instance;
        PlayNewsstand$ContentId builtContentId = contentId.build();
        builtContentId.getClass();
        element.contentId_ = builtContentId;
        element.bitField0_ |= 4;
        return path;
      }
      case 11:
        // Ordinal 11 delegates to digest(), so both calls build the path the same way.
        return digest();
      case 28:
        return A2Elements.create(DotsConstants$ElementType.VIDEO_HIGHLIGHTS_COLLECTION);
      case 30:
        return A2Elements.create(DotsConstants$ElementType.INTEREST_PICKER_BROWSE_COLLECTION);
      case 33: {
        // Reuses the parent edition's path, retyping its target as a facet selector collection.
        A2Path path = collection(((FacetSelectorEdition) edition).getDelegateEdition());
        // Only elementType and its presence bit 1 change; the delegate's content id stays on the
        // target, so a facet selector over a section edition reports FACET_SELECTOR_COLLECTION
        // with that section's id.
        PlayNewsstand$Element$Builder target = path.target();
        DotsConstants$ElementType elementType = DotsConstants$ElementType.FACET_SELECTOR_COLLECTION;
        target.copyOnWrite();
        PlayNewsstand$Element element = target.instance;
        element.elementType_ = elementType.value;
        element.bitField0_ |= 1;
        return path;
      }
      case 34:
        // checkArgument throws IllegalArgumentException outside a test environment, so this
        // ordinal yields a path only under tests.
        Preconditions.checkArgument(AndroidUtil.isTestEnvironment());
        return A2Elements.create(DotsConstants$ElementType.UNKNOWN_ELEMENT_TYPE);
      case 35:
      case 37:
        // These two ordinals produce a path with the unknown element type instead of throwing.
        return A2Elements.create(DotsConstants$ElementType.UNKNOWN_ELEMENT_TYPE);
      case 38:
        return A2Elements.create(DotsConstants$ElementType.FOLLOWING_COLLECTION);
      case 39:
        return A2Elements.create(DotsConstants$ElementType.TOPIC_COLLECTION);
      default:
        // Every ordinal not listed above, such as 0, 7, 20 and 25, ends here, with the edition's
        // toString in the message.
        throw new IllegalStateException(String.format("Unrecognized edition: %s", edition));
    }
  }

  /**
   * Generates an A2Path representing the reading experience for an Edition.
   */
  /** An Explore topic's collection (no content id field names an explore topic). */
  public static A2Path exploreTopic(ExploreTopic topic) {
    return A2Elements.create(DotsConstants$ElementType.EXPLORE_TOPIC);
  }

  /** The library's all-subscriptions collection (no content id, as the read-now collection). */
  public static A2Path allSubscriptions() {
    return A2Elements.create(DotsConstants$ElementType.ALL_SUBSCRIPTIONS);
  }

  /** The library's magazine subscriptions collection. */
  public static A2Path magazinesSubscriptions() {
    return A2Elements.create(DotsConstants$ElementType.MAGAZINES_SUBSCRIPTIONS);
  }

  /** The digest collection. */
  public static A2Path digest() {
    return A2Elements.create(DotsConstants$ElementType.DIGEST_COLLECTION);
  }

  /**
   * Builds the collection path first, so an edition that collection rejects throws there, then
   * overwrites the target's element type with the matching reading type while keeping any content
   * id. For example, a section edition comes back from collection as SECTION_COLLECTION carrying
   * its section id and leaves as SECTION_READING with the same id.
   */
  public static A2Path reading(Edition e) {
    final A2Path collection = collection(e);
    PlayNewsstand$Element$Builder target = collection.target();
    DotsConstants$ElementType readingType;
    // This switch has to agree with the one in collection: ordinals that collection accepts but
    // this switch omits, such as 5, 11, 30, 35, 37 and 39, get a collection path built and then
    // reach the default here and throw IllegalStateException.
    switch (e.getType().ordinal()) {
      // The same four ordinals that share the read-now collection share one read-now reading type.
      case 1:
      case 12:
      case 17:
      case 27:
        readingType = DotsConstants$ElementType.READ_NOW_READING;
        break;
      case 2:
        readingType = DotsConstants$ElementType.SAVED_READING;
        break;
      case 3:
        readingType = DotsConstants$ElementType.NEWS_READING;
        break;
      case 4:
        readingType = DotsConstants$ElementType.SECTION_READING;
        break;
      case 6:
        readingType = DotsConstants$ElementType.TOPIC_READING;
        break;
      case 8:
        readingType = DotsConstants$ElementType.SEARCH_READING;
        break;
      case 9:
        readingType = DotsConstants$ElementType.RELATED_POSTS_READING;
        break;
      case 10:
        readingType = DotsConstants$ElementType.CURATED_TOPIC_READING;
        break;
      case 19:
        readingType = DotsConstants$ElementType.NATIVE_STORE_SINGLE_PAGE_COLLECTION;
        break;
      case 20:
        readingType = DotsConstants$ElementType.RELATED_VIDEOS_READING;
        break;
      case 22:
        readingType = DotsConstants$ElementType.NOTIFICATION_HISTORY_READING;
        break;
      case 25:
        readingType = DotsConstants$ElementType.ARTICLE_DRAWER_READING;
        break;
      case 26:
        readingType = DotsConstants$ElementType.TOPIC_PREVIEW_READING;
        break;
      case 28:
        readingType = DotsConstants$ElementType.VIDEO_HIGHLIGHTS_READING;
        break;
      case 33:
        readingType = DotsConstants$ElementType.FACET_SELECTOR_READING;
        break;
      case 38:
        readingType = DotsConstants$ElementType.UNKNOWN_ELEMENT_TYPE;
        break;
      default:
        throw new IllegalStateException(String.format("Unrecognized edition: %s", e));
    }
    // copyOnWrite again makes the target's instance writable, and bit 1 marks elementType as
    // present, as in the facet selector branch of collection.
    target.copyOnWrite();
    PlayNewsstand$Element element = target.instance;
    element.elementType_ = readingType.value;
    element.bitField0_ |= 1;
    // The object returned is the same path collection built, now carrying the reading type on its
    // target.
    return collection;
  }
}
