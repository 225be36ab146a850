/*
 * Declares one callback per kind of payload a node can carry, overloaded on the payload's proto
 * type, so a caller picks the method by the payload it finds. Most forms also receive the node.
 * The facet selector, header and section header forms get only the context and the payload. When
 * the context is a NodeTreeProcessor$Options, an implementation can set its childProcessor to
 * change who receives the node's children, or set it to null to skip them. It can also add
 * postVisitCallbacks, which run after those children are done.
 */
package com.google.apps.dots.android.modules.nodetree;

import com.google.apps.dots.proto.DotsConversationalHeaders$ConversationalHeader;
import com.google.apps.dots.proto.DotsShared$ActionableInfoCard;
import com.google.apps.dots.proto.DotsShared$CollectionSummary;
import com.google.apps.dots.proto.DotsShared$ContinuationSummary;
import com.google.apps.dots.proto.DotsShared$FAQ;
import com.google.apps.dots.proto.DotsShared$Header;
import com.google.apps.dots.proto.DotsShared$InfoDisclaimer;
import com.google.apps.dots.proto.DotsShared$LucidInterestPickerSummary;
import com.google.apps.dots.proto.DotsShared$PreludeBulletPointSummary;
import com.google.apps.dots.proto.DotsShared$PreludeSummary;
import com.google.apps.dots.proto.DotsShared$SectionHeader;
import com.google.apps.dots.proto.DotsShared$SectionSummary;
import com.google.apps.dots.proto.DotsShared$SuggestItem;
import com.google.apps.dots.proto.DotsShared$SuggestItemGroupSummary;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.apps.dots.proto.DotsSharedGroup$ClientLinkGroup;
import com.google.apps.dots.proto.DotsSharedGroup$FacetSelector;
import com.google.apps.dots.proto.DotsSharedGroup$GaramondGroup;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsTweets$TwitterTweet;

import j$.util.Optional;

/**
 * Receives the payloads of a node, one call per payload the node holds (see
 * NodeVisitorUtils$VisitorToNodeConsumer). The context is the traversal's
 * NodeTreeProcessor$Options for the node.
 */
public interface NodeVisitor {
  /**
   * The node comes first here, as in the other node-taking forms, so an implementation can read
   * the node's own fields next to the header.
   */
  void visit(DotsSyncV3$Node node, Object context, DotsConversationalHeaders$ConversationalHeader conversationalHeader);

  /**
   * This form and the next two take no node, so an implementation sees only the payload and the
   * context and cannot tell which node held it.
   */
  void visit$ar$ds$a042c3f1_0(Object context, DotsSharedGroup$FacetSelector facetSelector);

  void visit$ar$ds$c6df9599_0(Object context, DotsShared$Header header);

  void visit$ar$ds$1270c366_0(Object context, DotsShared$SectionHeader sectionHeader);

  /**
   * Because these forms are overloads, a payload passed as a plain Object would not compile; the
   * caller must cast to the exact proto type to pick the method.
   */
  void visit(DotsSyncV3$Node node, Object context, DotsShared$ActionableInfoCard actionableInfoCard);

  void visit(DotsSyncV3$Node node, Object context, DotsShared$CollectionSummary collectionSummary);

  void visit(DotsSyncV3$Node node, Object context, DotsShared$ContinuationSummary continuationSummary);

  void visit(DotsSyncV3$Node node, Object context, DotsShared$FAQ faq);

  void visit(DotsSyncV3$Node node, Object context, DotsShared$InfoDisclaimer infoDisclaimer);

  void visit(DotsSyncV3$Node node, Object context, DotsShared$LucidInterestPickerSummary lucidInterestPickerSummary);

  void visit(DotsSyncV3$Node node, Object context, DotsShared$PreludeBulletPointSummary preludeBulletPointSummary);

  void visit(DotsSyncV3$Node node, Object context, DotsShared$PreludeSummary preludeSummary);

  void visit(DotsSyncV3$Node node, Object context, DotsShared$SectionSummary sectionSummary);

  void visit(DotsSyncV3$Node node, Object context, DotsShared$SuggestItem suggestItem);

  void visit(DotsSyncV3$Node node, Object context, DotsShared$SuggestItemGroupSummary suggestItemGroupSummary);

  void visit(DotsSyncV3$Node node, Object context, DotsSharedGroup$ClientLinkGroup clientLinkGroup);

  void visit(DotsSyncV3$Node node, Object context, DotsSharedGroup$GaramondGroup garamondGroup);

  void visit(DotsSyncV3$Node node, Object context, DotsSharedGroup$PostGroupSummary postGroupSummary);

  void visit(DotsSyncV3$Node node, Object context, DotsTweets$TwitterTweet twitterTweet);

  void visit(DotsSyncV3$Node node, Object context, DotsShared$VideoSummary videoSummary);

  /**
   * This is the only form with an extra argument. The Optional is raw, so its element type rests
   * on an agreement between caller and implementation, and an implementation must allow for it
   * being empty.
   */
  void visit(DotsSyncV3$Node node, Object context, DotsShared$WebPageSummary webPageSummary, Optional postDecorator);
}
