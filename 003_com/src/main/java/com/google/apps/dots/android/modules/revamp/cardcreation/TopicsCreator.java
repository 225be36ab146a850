/*
 * Acts as a NodeVisitor that turns each section summary it is handed into a TopicChip and appends
 * it, in visit order, to the public topics list. Every other visit method is empty, so those node
 * types add nothing. Nothing here clears the list, so one instance collects chips across all the
 * visits made on it.
 */
package com.google.apps.dots.android.modules.revamp.cardcreation;

import com.google.apps.dots.android.modules.nodetree.NodeVisitor;
import com.google.apps.dots.android.modules.revamp.carddata.TopicChip;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A {@link NodeVisitor} that collects a {@link List} of {@link TopicChip} objects from a
 * post/snippet.
 *
 * <p>This visitor does not collect Topic Chips from continuation posts.
 */
public final class TopicsCreator implements NodeVisitor {

  /**
   * The list grows only in the section-summary visit and keeps duplicates, so visiting the same
   * section twice adds two equal chips.
   */
  public final List<TopicChip> topics = new ArrayList<>();

  /**
   * An actionable info card adds no chip.
   */
  @Override
  public void visit(
      DotsSyncV3$Node ignored,
      Object options,
      DotsShared$ActionableInfoCard ancillaryPostSummaryCardProto) {}

  @Override
  public void visit(
      DotsSyncV3$Node ignored,
      Object options,
      DotsConversationalHeaders$ConversationalHeader conversationalHeaderProto) {}

  @Override
  public void visit(
      DotsSyncV3$Node ignored,
      Object options,
      DotsShared$ContinuationSummary continuationSummaryProto) {}

  @Override
  public void visit(DotsSyncV3$Node ignored, Object options, DotsShared$FAQ faqProto) {}

  @Override
  public void visit(
      DotsSyncV3$Node ignored,
      Object options,
      DotsShared$InfoDisclaimer infoDisclaimerProto) {}

  @Override
  public void visit(DotsSyncV3$Node ignored, Object options, DotsShared$VideoSummary videoSummary) {}

  /**
   * Both the web page summary and its optional sync metadata are ignored.
   */
  @Override
  public void visit(
      DotsSyncV3$Node ignored,
      Object options,
      DotsShared$WebPageSummary webPageSummary,
      Optional syncDataPostSummaryMeta) {}

  /**
   * This method adds nothing for the group itself and does not visit the group's members; only
   * visits that the caller makes for them can reach the section-summary method.
   */
  @Override
  public void visit(
      DotsSyncV3$Node ignored, Object options, DotsSharedGroup$PostGroupSummary postGroupSummaryProto) {}

  @Override
  public void visit(DotsSyncV3$Node ignored, Object options, DotsTweets$TwitterTweet twitterTweet) {}

  @Override
  public void visit(
      DotsSyncV3$Node ignored, Object options, DotsShared$SectionSummary sectionSummaryProto) {
    // A null summary is skipped without error, but a present summary with a null title or section
    // ID throws NullPointerException and adds no chip.
    if (sectionSummaryProto != null) {
      // The chip takes the title first and the section ID second, in that order.
      topics.add(
          new TopicChip(
              Objects.requireNonNull(sectionSummaryProto.title_),
              Objects.requireNonNull(sectionSummaryProto.sectionId_)));
    }
  }

  /**
   * This variant and the next two get no node argument, only the options and the proto, and each
   * adds nothing.
   */
  @Override
  public void visit$ar$ds$1270c366_0(Object options, DotsShared$SectionHeader sectionHeader) {}

  @Override
  public void visit$ar$ds$c6df9599_0(Object options, DotsShared$Header header) {}

  /**
   * The other node types add no chips either.
   */
  @Override
  public void visit$ar$ds$a042c3f1_0(Object options, DotsSharedGroup$FacetSelector facetSelector) {}

  /**
   * The collection itself adds no chip, and this method does not walk into its entries.
   */
  @Override
  public void visit(
      DotsSyncV3$Node ignored, Object options, DotsShared$CollectionSummary collectionSummary) {}

  @Override
  public void visit(
      DotsSyncV3$Node ignored,
      Object options,
      DotsShared$LucidInterestPickerSummary lucidInterestPickerSummary) {}

  @Override
  public void visit(
      DotsSyncV3$Node ignored,
      Object options,
      DotsShared$PreludeBulletPointSummary preludeBulletPointSummary) {}

  @Override
  public void visit(DotsSyncV3$Node ignored, Object options, DotsShared$PreludeSummary preludeSummary) {}

  @Override
  public void visit(DotsSyncV3$Node ignored, Object options, DotsShared$SuggestItem suggestItem) {}

  @Override
  public void visit(
      DotsSyncV3$Node ignored,
      Object options,
      DotsShared$SuggestItemGroupSummary suggestItemGroupSummary) {}

  /**
   * A client link group adds no chip.
   */
  @Override
  public void visit(
      DotsSyncV3$Node ignored, Object options, DotsSharedGroup$ClientLinkGroup clientLinkGroup) {}

  /**
   * A Garamond group adds no chip either, so after any visit sequence the topics list holds
   * section-summary chips only.
   */
  @Override
  public void visit(
      DotsSyncV3$Node ignored, Object options, DotsSharedGroup$GaramondGroup garamondGroup) {}
}
