/*
 * Tracks the chain of nodes from the outermost entered node down to the current one during a
 * traversal, and lets subclasses look up the nearest enclosing summary of a given message type.
 * The ancestors list is the shared state: exit drops its last entry, and currentNode,
 * currentSummary and the typed getters all read it from the end backwards. currentSummary is the
 * one search that the typed getters and currentCollectionId build on; each of them casts or
 * decodes what it returns.
 */
package com.google.apps.dots.android.modules.model.traversal;

import com.google.apps.dots.proto.DotsFinsky$FinskyDocumentSummary;
import com.google.apps.dots.proto.DotsShared$Ad;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$ClientNotification;
import com.google.apps.dots.proto.DotsShared$ClusterSummary;
import com.google.apps.dots.proto.DotsShared$CollectionSummary;
import com.google.apps.dots.proto.DotsShared$GeoLocationSummary;
import com.google.apps.dots.proto.DotsShared$SectionSummary;
import com.google.apps.dots.proto.DotsShared$ShareSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.apps.dots.proto.DotsSharedGroup$EditionGroupSummary;
import com.google.apps.dots.proto.DotsSharedGroup$KnowledgeItem;
import com.google.apps.dots.proto.DotsSharedGroup$KnowledgeItemGroupSummary;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.util.ArrayList;

/**
 * Base {@link NodeVisitor} implementation that keeps track of the current node's ancestors and
 * looks up their summaries.
 */
public abstract class NodeSummaryVisitorBase implements NodeVisitor {

  /**
   * Ordered outermost first and innermost last, so the last entry is the current node. It holds
   * raw DotsSyncV3$Node values that the readers cast back.
   */
  protected final ArrayList ancestors = new ArrayList();

  @Override
  public void visit$ar$class_merging$5bc0226c_0(BaseTraversal traversal, DotsSyncV3$Node node) {
    throw null;
  }

  @Override
  public void exit$ar$class_merging(BaseTraversal traversal, DotsSyncV3$Node node) {
    // Pops the innermost node. Each exit must follow a matching push, since remove(size() - 1) on
    // an empty list throws IndexOutOfBoundsException.
    ancestors.remove(ancestors.size() - 1);
  }

  /**
   * Does nothing after the traversal by default; subclasses may override it.
   */
  @Override
  public void postProcess$ar$class_merging(BaseTraversal traversal) {}

  protected final DotsSyncV3$Node currentNode() {
    // Throws IndexOutOfBoundsException when no node has been entered.
    return (DotsSyncV3$Node) ancestors.get(ancestors.size() - 1);
  }

  /**
   * The typed getters below return the nearest ancestor's summary of their type, or null when no
   * ancestor carries one; casting that null is harmless.
   */
  protected final DotsShared$AppFamilySummary currentAppFamilySummary() {
    return (DotsShared$AppFamilySummary)
        currentSummary(DotsShared$AppFamilySummary.class);
  }

  protected final DotsSharedGroup$EditionGroupSummary
      currentEditionGroupSummary() {
    return (DotsSharedGroup$EditionGroupSummary)
        currentSummary(DotsSharedGroup$EditionGroupSummary.class);
  }

  protected final DotsSharedGroup$KnowledgeItemGroupSummary
      currentKnowledgeItemGroupSummary() {
    return (DotsSharedGroup$KnowledgeItemGroupSummary)
        currentSummary(DotsSharedGroup$KnowledgeItemGroupSummary.class);
  }

  protected final DotsShared$ApplicationSummary currentAppSummary() {
    return (DotsShared$ApplicationSummary) currentSummary(DotsShared$ApplicationSummary.class);
  }

  protected final DotsSharedGroup$PostGroupSummary currentPostGroupSummary() {
    return (DotsSharedGroup$PostGroupSummary) currentSummary(DotsSharedGroup$PostGroupSummary.class);
  }

  /**
   * The id of the nearest collection: its summary's first field, which the summary message keeps
   * among its unknown fields. Empty when no collection encloses the node or its summary has no id.
   */
  protected final String currentCollectionId() {
    // Null here means no ancestor, the current node included, has a collection summary.
    MessageLite summary = currentSummary(DotsShared$CollectionSummary.class);
    if (summary == null) {
      return "";
    }
    try {
      // The summary is serialized and scanned tag by tag; readTag returns 0 at the end of the
      // bytes, which ends the loop.
      com.google.protobuf.CodedInputStream in =
          com.google.protobuf.CodedInputStream.newInstance(summary.toByteArray());
      for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
        // A tag packs the field number and wire type as number << 3 | type, so 10 is field 1 with
        // wire type 2 (length-delimited). Field 1 with any other wire type, say tag 8 for a
        // varint, is skipped and yields no id.
        if (tag == (1 << 3 | 2)) {
          // Returns the first matching occurrence; invalid UTF-8 throws, lands in the catch below
          // and gives an empty id.
          return in.readStringRequireUtf8();
        }
        // Skips any other field whole, whatever its wire type, so the scan stays aligned on the
        // next tag.
        in.skipField(tag);
      }
    } catch (java.io.IOException e) {
      // A summary that does not parse has no id.
    }
    return "";
  }

  protected final DotsShared$SectionSummary currentSectionSummary() {
    return (DotsShared$SectionSummary)
        currentSummary(DotsShared$SectionSummary.class);
  }


  /**
   * Search for a parent/ancestral summary of type clazz.
   */
  public final MessageLite currentSummary(Class clazz) {
    GeneratedMessageLite summary;
    // Starts at the current node and walks toward the outermost one, so the nearest match wins.
    // Example: with ancestors [collection node, section node, post node], asking for
    // CollectionSummary.class tests the post node, then the section node, then returns the first
    // node's collection summary.
    int i = ancestors.size() - 1;
    summary = null;
    // The loop stops as soon as summary is set; a continue still runs --i, but the condition then
    // ends the loop.
    for (; summary == null && i >= 0; --i) {
      DotsSyncV3$Node node = (DotsSyncV3$Node) ancestors.get(i);
      // Each block tests the node's presence bit for one summary field, uses the default instance
      // when the field is set but null, and takes it only if it is an instance of clazz. Fields
      // are tried in this fixed order, so a broad class such as MessageLite matches the first
      // present field, starting with the ad.
      if ((node.bitField0_ & 0x10000000) != 0) {
        DotsShared$Ad ad = node.ad_;
        if (ad == null)
          ad = DotsShared$Ad.DEFAULT_INSTANCE;
        if (clazz.isInstance(ad)) {
          summary = node.ad_;
          if (summary == null)
            summary = DotsShared$Ad.DEFAULT_INSTANCE;
          // Leaving through continue keeps this node's summary; the reset at the end of the body
          // is reached only when nothing on the node matched.
          continue;
        }
      }
      if ((node.bitField0_ & 0x40) != 0) {
        DotsShared$ApplicationSummary applicationSummary =
            node.appSummary_;
        if (applicationSummary == null)
          applicationSummary =
              DotsShared$ApplicationSummary.DEFAULT_INSTANCE;
        if (clazz.isInstance(applicationSummary)) {
          summary = node.appSummary_;
          if (summary == null)
            summary = DotsShared$ApplicationSummary.DEFAULT_INSTANCE;
          continue;
        }
      }
      if ((node.bitField0_ & 0x80) != 0) {
        DotsShared$AppFamilySummary appFamilySummary = node.appFamilySummary_;
        if (appFamilySummary == null)
          appFamilySummary = DotsShared$AppFamilySummary.DEFAULT_INSTANCE;
        if (clazz.isInstance(appFamilySummary)) {
          summary = node.appFamilySummary_;
          if (summary == null)
            summary = DotsShared$AppFamilySummary.DEFAULT_INSTANCE;
          continue;
        }
      }
      if ((node.bitField2_ & 0x10000) != 0) {
        DotsShared$ClientNotification clientNotification = node.clientNotification_;
        if (clientNotification == null)
          clientNotification = DotsShared$ClientNotification.DEFAULT_INSTANCE;
        if (clazz.isInstance(clientNotification)) {
          summary = node.clientNotification_;
          if (summary == null)
            summary = DotsShared$ClientNotification.DEFAULT_INSTANCE;
          continue;
        }
      }
      if ((node.bitField0_ & 0x200) != 0) {
        DotsShared$ClusterSummary clusterSummary = node.clusterSummary_;
        if (clusterSummary == null)
          clusterSummary = DotsShared$ClusterSummary.DEFAULT_INSTANCE;
        if (clazz.isInstance(clusterSummary)) {
          summary = node.clusterSummary_;
          if (summary == null)
            summary = DotsShared$ClusterSummary.DEFAULT_INSTANCE;
          continue;
        }
      }
      if ((node.bitField0_ & 0x4000000) != 0) {
        DotsShared$CollectionSummary collectionSummary = node.collectionSummary_;
        if (collectionSummary == null)
          collectionSummary = DotsShared$CollectionSummary.DEFAULT_INSTANCE;
        if (clazz.isInstance(collectionSummary)) {
          summary = node.collectionSummary_;
          if (summary == null)
            summary = DotsShared$CollectionSummary.DEFAULT_INSTANCE;
          continue;
        }
      }
      if ((node.bitField1_ & 0x80000) != 0) {
        DotsSharedGroup$EditionGroupSummary editionGroupSummary = node.editionGroupSummary_;
        if (editionGroupSummary == null)
          editionGroupSummary = DotsSharedGroup$EditionGroupSummary.DEFAULT_INSTANCE;
        if (clazz.isInstance(editionGroupSummary)) {
          summary = node.editionGroupSummary_;
          if (summary == null)
            summary = DotsSharedGroup$EditionGroupSummary.DEFAULT_INSTANCE;
          continue;
        }
      }
      if ((node.bitField0_ & 0x20000000) != 0) {
        DotsFinsky$FinskyDocumentSummary finskyDocument = node.finskyDocument_;
        if (finskyDocument == null)
          finskyDocument = DotsFinsky$FinskyDocumentSummary.DEFAULT_INSTANCE;
        if (clazz.isInstance(finskyDocument)) {
          summary = node.finskyDocument_;
          if (summary == null)
            summary = DotsFinsky$FinskyDocumentSummary.DEFAULT_INSTANCE;
          continue;
        }
      }
      if ((node.bitField0_ & 0x2000) != 0) {
        DotsShared$GeoLocationSummary geoLocationSummary = node.geoLocationSummary_;
        if (geoLocationSummary == null)
          geoLocationSummary = DotsShared$GeoLocationSummary.DEFAULT_INSTANCE;
        if (clazz.isInstance(geoLocationSummary)) {
          summary = node.geoLocationSummary_;
          if (summary == null)
            summary = DotsShared$GeoLocationSummary.DEFAULT_INSTANCE;
          continue;
        }
      }
      if ((node.bitField1_ & 0x800000) != 0) {
        DotsSharedGroup$KnowledgeItem item = node.knowledgeItem_;
        if (item == null)
          item = DotsSharedGroup$KnowledgeItem.DEFAULT_INSTANCE;
        if (clazz.isInstance(item)) {
          summary = node.knowledgeItem_;
          if (summary == null)
            summary = DotsSharedGroup$KnowledgeItem.DEFAULT_INSTANCE;
          continue;
        }
      }
      if ((node.bitField1_ & 0x1000000) != 0) {
        DotsSharedGroup$KnowledgeItemGroupSummary knowledgeItemGroupSummary =
            node.knowledgeItemGroupSummary_;
        if (knowledgeItemGroupSummary == null)
          knowledgeItemGroupSummary =
              DotsSharedGroup$KnowledgeItemGroupSummary.DEFAULT_INSTANCE;
        if (clazz.isInstance(knowledgeItemGroupSummary)) {
          summary = node.knowledgeItemGroupSummary_;
          if (summary == null)
            summary = DotsSharedGroup$KnowledgeItemGroupSummary.DEFAULT_INSTANCE;
          continue;
        }
      }
      if ((node.bitField1_ & 0x40000) != 0) {
        DotsSharedGroup$PostGroupSummary postGroupSummary = node.postGroupSummary_;
        if (postGroupSummary == null)
          postGroupSummary = DotsSharedGroup$PostGroupSummary.DEFAULT_INSTANCE;
        if (clazz.isInstance(postGroupSummary)) {
          summary = node.postGroupSummary_;
          if (summary == null)
            summary = DotsSharedGroup$PostGroupSummary.DEFAULT_INSTANCE;
          continue;
        }
      }
      if ((node.bitField0_ & 0x20) != 0) {
        DotsShared$SectionSummary sectionSummary = node.sectionSummary_;
        if (sectionSummary == null)
          sectionSummary = DotsShared$SectionSummary.DEFAULT_INSTANCE;
        if (clazz.isInstance(sectionSummary)) {
          summary = node.sectionSummary_;
          if (summary == null)
            summary = DotsShared$SectionSummary.DEFAULT_INSTANCE;
          continue;
        }
      }
      if ((node.bitField2_ & 0x20000) != 0) {
        DotsShared$ShareSummary shareSummary = node.shareSummary_;
        if (shareSummary == null)
          shareSummary = DotsShared$ShareSummary.DEFAULT_INSTANCE;
        if (clazz.isInstance(shareSummary)) {
          summary = node.shareSummary_;
          if (summary == null)
            summary = DotsShared$ShareSummary.DEFAULT_INSTANCE;
          continue;
        }
      }
      // Last candidate; a node whose present fields all fail the instance check falls through to
      // the reset below.
      if ((node.bitField0_ & 0x100) != 0) {
        DotsShared$WebPageSummary webPageSummary = node.webPageSummary_;
        if (webPageSummary == null)
          webPageSummary = DotsShared$WebPageSummary.DEFAULT_INSTANCE;
        if (clazz.isInstance(webPageSummary)) {
          summary = node.webPageSummary_;
          if (summary == null)
            summary = DotsShared$WebPageSummary.DEFAULT_INSTANCE;
          continue;
        }
      }
      // Nothing on this node matched, so the search moves on to its parent.
      summary = null;
    }
    // Null when the list is empty or no ancestor holds a matching summary.
    return summary;
  }
}
