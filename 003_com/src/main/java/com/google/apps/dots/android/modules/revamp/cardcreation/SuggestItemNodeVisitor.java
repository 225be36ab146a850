/*
 * Gathers suggest items and suggest item groups from a node tree. A suggest item node becomes a
 * SuggestItem appended to this visitor's item builder. A group node gets its own nested visitor,
 * installed as the option's child processor, plus a callback added to the option's post-visit
 * list. When the callback runs, it builds a SuggestItemGroup from the items the nested visitor has
 * gathered and appends it to this visitor's group builder. The callback must therefore run after
 * the group's children reach the nested visitor, or the group comes out empty. Every other
 * overload shown is empty.
 */
package com.google.apps.dots.android.modules.revamp.cardcreation;

import com.google.apps.dots.android.modules.nodetree.NodeTreeProcessor$Options;
import com.google.apps.dots.android.modules.nodetree.NodeVisitor;
import com.google.apps.dots.android.modules.nodetree.NodeVisitorUtils$VisitorToNodeConsumer;
import com.google.apps.dots.android.modules.revamp.carddata.SuggestItem;
import com.google.apps.dots.android.modules.revamp.carddata.SuggestItemGroup;
import com.google.apps.dots.proto.DotsConversationalHeaders$ConversationalHeader;
import com.google.apps.dots.proto.DotsShared$ActionableInfoCard;
import com.google.apps.dots.proto.DotsShared$ClientIcon;
import com.google.apps.dots.proto.DotsShared$ClientLink;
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
import com.google.apps.dots.proto.DotsShared$SuggestItemGroupSummary$Type;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.apps.dots.proto.DotsSharedGroup$ClientLinkGroup;
import com.google.apps.dots.proto.DotsSharedGroup$FacetSelector;
import com.google.apps.dots.proto.DotsSharedGroup$GaramondGroup;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsTweets$TwitterTweet;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList$Builder;

import j$.util.Optional;

import kotlin.collections.EmptyList;

public final class SuggestItemNodeVisitor implements NodeVisitor {
  /**
   * Groups finished by the post-visit callbacks of group nodes this visitor saw, in the order the
   * callbacks ran.
   */
  public final ImmutableList$Builder suggestItemGroups;
  /**
   * Items from suggest item nodes delivered to this visitor. For a nested visitor, these are the
   * members of one group.
   */
  public final ImmutableList$Builder suggestItems;

  public SuggestItemNodeVisitor() {
    int noOp = ImmutableList.ImmutableList$ar$NoOp;
    this.suggestItems = new ImmutableList$Builder();
    this.suggestItemGroups = new ImmutableList$Builder();
  }

  @Override
  public final void visit(
      DotsSyncV3$Node node,
      Object o,
      DotsShared$SuggestItemGroupSummary summary) {
    // The option must be a NodeTreeProcessor$Options, or a ClassCastException is thrown. A null
    // node, option or summary throws NullPointerException from the getClass() checks.
    NodeTreeProcessor$Options option = (NodeTreeProcessor$Options) o;
    node.getClass();
    option.getClass();
    summary.getClass();
    // A fresh visitor per group keeps the items of different groups apart.
    SuggestItemNodeVisitor sectionVisitor = new SuggestItemNodeVisitor();
    // Replaces the option's child processor, so nodes passed to it go to the nested visitor rather
    // than to this one.
    option.childProcessor = new NodeVisitorUtils$VisitorToNodeConsumer(sectionVisitor);
    // The callback captures the summary and the nested visitor. The title's null check happens
    // only when the callback runs, not during the visit.
    Runnable postVisit = () -> {
      String title = summary.title_;
      title.getClass();
      int type = DotsShared$SuggestItemGroupSummary$Type.forNumber$ar$edu$faa44059_0(summary.type_);
      // An unknown type number yields 0; fall back to 1.
      int typeNum = type == 0 ? 1 : type;
      // build() takes a snapshot of the nested visitor's items at callback time, so items added
      // afterwards are not in this group.
      ImmutableList suggestItems = sectionVisitor.suggestItems.build();
      suggestItems.getClass();
      // Only the type, title and items come from the summary. The other three arguments are empty
      // lists and null.
      SuggestItemGroup suggestItemGroup = new SuggestItemGroup(EmptyList.INSTANCE, null, EmptyList.INSTANCE, typeNum, title, suggestItems);
      // Appends to the enclosing visitor's builder, not the nested one, so the group surfaces at
      // the level where the group node was seen.
      suggestItemGroups.add$ar$ds$4f674a09_0(suggestItemGroup);
    };
    option.postVisitCallbacks.add(postVisit);
  }

  @Override
  public final void visit(
      DotsSyncV3$Node node,
      Object option,
      DotsShared$SuggestItem summary) {
    // A null node, option or summary throws NullPointerException. The option is not cast here.
    node.getClass();
    option.getClass();
    summary.getClass();
    // A missing client link or client icon is replaced by the proto default instance, so the item
    // never holds null for either.
    DotsShared$ClientLink clientLink = summary.clientLink_;
    if (clientLink == null) {
      clientLink = DotsShared$ClientLink.DEFAULT_INSTANCE;
    }
    String title = summary.title_;
    // The title and id must be non-null, or the getClass() checks throw NullPointerException.
    title.getClass();
    DotsShared$ClientIcon clientIcon = summary.clientIcon_;
    if (clientIcon == null) {
      clientIcon = DotsShared$ClientIcon.DEFAULT_INSTANCE;
    }
    ImmutableList$Builder property = this.suggestItems;
    clientIcon.getClass();
    String id = summary.id_;
    id.getClass();
    SuggestItem suggestItemData = new SuggestItem(null, id, title, clientIcon, clientLink, 7);
    // Items accumulate in visit order. Nothing here ties an item to a group except which visitor
    // instance received it.
    property.add$ar$ds$4f674a09_0(suggestItemData);
  }

  /**
   * Actionable info cards are ignored. Like the other empty overloads, they add neither items nor
   * groups.
   */
  @Override
  public final void visit(
      DotsSyncV3$Node node,
      Object option,
      DotsShared$ActionableInfoCard summary
  ) {}

  /**
   * Overloads without a node, such as this header one, are empty as well.
   */
  @Override
  public final void visit$ar$ds$c6df9599_0(Object option, DotsShared$Header summary) {}

  @Override
  public final void visit(
      DotsSyncV3$Node node,
      Object option,
      DotsSharedGroup$PostGroupSummary summary
  ) {}

  @Override
  public final void visit$ar$ds$1270c366_0(Object option, DotsShared$SectionHeader summary) {}

  @Override
  public final void visit(
      DotsSyncV3$Node node, Object option, DotsShared$VideoSummary summary) {}

  @Override
  public final void visit(
      DotsSyncV3$Node node, Object option, DotsTweets$TwitterTweet summary) {}

  @Override
  public final void visit(
      DotsSyncV3$Node node, Object option, DotsShared$FAQ summary) {}

  /**
   * Web pages are ignored, including the optional source info.
   */
  @Override
  public final void visit(
      DotsSyncV3$Node node, Object option, DotsShared$WebPageSummary summary, Optional sourceInfo) {}

  @Override
  public final void visit(
      DotsSyncV3$Node node,
      Object option,
      DotsSharedGroup$ClientLinkGroup summary
  ) {}

  @Override
  public final void visit(
      DotsSyncV3$Node node,
      Object option,
      DotsSharedGroup$GaramondGroup summary) {}

  @Override
  public final void visit(
      DotsSyncV3$Node node,
      Object option,
      DotsShared$CollectionSummary summary) {}

  @Override
  public final void visit(
      DotsSyncV3$Node node,
      Object option,
      DotsShared$ContinuationSummary summary
  ) {}

  /**
   * Section summaries are ignored here. SectionListCreator is the visitor that turns them into
   * sections.
   */
  @Override
  public final void visit(
      DotsSyncV3$Node node,
      Object option,
      DotsShared$SectionSummary summary) {}

  @Override
  public final void visit(
      DotsSyncV3$Node node,
      Object option,
      DotsShared$PreludeSummary summary
  ) {}

  @Override
  public final void visit(
      DotsSyncV3$Node node,
      Object option,
      DotsShared$PreludeBulletPointSummary summary
  ) {}

  @Override
  public final void visit(
      DotsSyncV3$Node node,
      Object option,
      DotsShared$InfoDisclaimer summary
  ) {}

  @Override
  public final void visit(
      DotsSyncV3$Node node,
      Object option,
      DotsConversationalHeaders$ConversationalHeader summary
  ) {}

  @Override
  public final void visit$ar$ds$a042c3f1_0(Object option, DotsSharedGroup$FacetSelector summary) {}

  /**
   * The final overload is empty, so only suggest item groups and suggest items produce output.
   */
  @Override
  public final void visit(
      DotsSyncV3$Node node,
      Object option,
      DotsShared$LucidInterestPickerSummary summary
  ) {}
}
