/*
 * Builds one compact-carousel post group summary, titled with the related-posts header string and
 * keyed by the cluster card id, then swaps it into each traversed node that already carries a post
 * group summary, on both visit and exit, before handing the node to ClusterCardListVisitor. The
 * summary is built once in the constructor and registered as the root summary, together with a
 * ClusterContextDataProvider taken from the optional source article. The overriding visit and exit
 * methods share that single summary instance and leave nodes without a summary untouched.
 */
package com.google.apps.dots.android.newsstand.datasource;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.cluster.AutoBuilder_ClusterContextDataProvider_Builder;
import com.google.apps.dots.android.modules.cluster.ClusterContextDataProvider;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.apps.dots.android.modules.model.traversal.BaseTraversal;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser$ContinuationTraversal;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.proto.DotsSharedGroup$GroupInfo;
import com.google.apps.dots.proto.DotsSharedGroup$GroupInfo$Builder;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary$Builder;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary$Type;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsSyncV3$Node$Builder;

import j$.util.Optional;

import java.util.HashSet;

final class OnbackCardListVisitor extends ClusterCardListVisitor {
   /**
    * Immutable once built in the constructor; every overridden node points at this same instance.
    */
   private final DotsSharedGroup$PostGroupSummary postGroupSummary;

   public OnbackCardListVisitor(Context context, int readingPrimarykey, AsyncToken token, LibrarySnapshot librarySnapshot, String clusterCardId, A2Path parentPath, CollectionEdition parentEdition, String screenId, Optional articleIdentifier) {
      // Each visitor gets its own new empty HashSet rather than one shared across lists.
      super(context, readingPrimarykey, token, librarySnapshot, clusterCardId, new HashSet(), parentPath, parentEdition, null, screenId);
      DotsSharedGroup$PostGroupSummary$Builder builder = DotsSharedGroup$PostGroupSummary.DEFAULT_INSTANCE.createBuilder();
      DotsSharedGroup$GroupInfo$Builder groupInfoBuilder = (DotsSharedGroup$GroupInfo$Builder)DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE.createBuilder();
      String title = NSDepend.getStringResource(R.string.recommended_related_posts_edition_header);
      // Each write goes through copyOnWrite and then reads builder.instance, so fields are set on
      // the builder's current instance, not on the shared DEFAULT_INSTANCE.
      groupInfoBuilder.copyOnWrite();
      DotsSharedGroup$GroupInfo groupInfo = (DotsSharedGroup$GroupInfo)groupInfoBuilder.instance;
      // getClass() here serves as a null check: a null title throws NullPointerException before
      // the field is written.
      title.getClass();
      // Bit 1 of GroupInfo marks the title as present; setting title_ without the bit would leave
      // it reported as unset.
      groupInfo.bitField0_ |= 1;
      groupInfo.title_ = title;
      builder.copyOnWrite();
      DotsSharedGroup$PostGroupSummary postGroupSummary = builder.instance;
      // The GroupInfo is built before storing, and bit 4 in the summary records that groupInfo is
      // present.
      DotsSharedGroup$GroupInfo build = (DotsSharedGroup$GroupInfo)groupInfoBuilder.build();
      build.getClass();
      postGroupSummary.groupInfo_ = build;
      postGroupSummary.bitField0_ |= 4;
      builder.copyOnWrite();
      postGroupSummary = builder.instance;
      clusterCardId.getClass();
      // Bit 1 marks groupId; the cluster card id becomes the group id, so a null id fails at the
      // getClass() check just above.
      postGroupSummary.bitField0_ |= 1;
      postGroupSummary.groupId_ = clusterCardId;
      DotsSharedGroup$PostGroupSummary$Type type = DotsSharedGroup$PostGroupSummary$Type.COMPACT_CAROUSEL;
      builder.copyOnWrite();
      postGroupSummary = builder.instance;
      // The enum is stored as its numeric value, with bit 2 marking the type as present.
      postGroupSummary.type_ = type.value;
      postGroupSummary.bitField0_ |= 2;
      this.postGroupSummary = builder.build();
      // Ties the cluster's analytics context to the source article, if there is one.
      this.setRootPostGroupSummary(this.postGroupSummary, (ClusterContextDataProvider)articleIdentifier.map((id) -> {
         // Builds a provider with a fixed parent id and a dedupe key from the article identifier's
         // hashCode, so equal identifiers give equal keys; the set$0 bits 0x100 and 0x200 record
         // that each field was set. With no article, an empty provider is used, and orElse
         // constructs it even when an article is present.
         AutoBuilder_ClusterContextDataProvider_Builder providerBuilder = new AutoBuilder_ClusterContextDataProvider_Builder();
         providerBuilder.clusterParentVeid = 93789;
         providerBuilder.set$0 |= 0x100;
         providerBuilder.clusterParentVeDedupeKey = ((ArticleIdentifier)id).hashCode();
         providerBuilder.set$0 |= 0x200;
         return providerBuilder.build();
      }).orElse(new ClusterContextDataProvider()));
   }

   // Replaces the node's post group summary, when it has one, with this visitor's carousel summary.
   private final DotsSyncV3$Node maybeOverridePostGroupSummary(DotsSyncV3$Node node) {
      // Bit 0x40000 of bitField1_ is the same bit set below alongside postGroupSummary_, so only
      // nodes that already have a summary are changed.
      if ((node.bitField1_ & 0x40000) != 0) {
         DotsSyncV3$Node$Builder builder = node.toBuilder();
         DotsSharedGroup$PostGroupSummary postGroupSummary = this.postGroupSummary;
         builder.copyOnWrite();
         DotsSyncV3$Node node2 = builder.instance;
         postGroupSummary.getClass();
         node2.postGroupSummary_ = postGroupSummary;
         node2.bitField1_ |= 0x40000;
         // The replacement is a rebuilt copy from toBuilder(); the caller's node message is not
         // modified.
         node = builder.build();
      }

      return node;
   }

   /**
    * Overriding on exit as well as visit keeps the parent class seeing the same summary at both
    * ends of a node.
    */
   public final void exit(ContinuationTraverser$ContinuationTraversal traversal, DotsSyncV3$Node node) {
      super.exit(traversal, this.maybeOverridePostGroupSummary(node));
   }

   /**
    * Casts to ContinuationTraversal, so any other BaseTraversal subtype throws ClassCastException
    * here.
    */
   public final void exit$ar$class_merging(BaseTraversal traversal, DotsSyncV3$Node node) {
      this.exit((ContinuationTraverser$ContinuationTraversal)traversal, node);
   }

   /**
    * Exposes the readingEdition field held by the parent class.
    */
   protected final CollectionEdition readingEdition() {
      return this.readingEdition;
   }

   public final void visit(ContinuationTraverser$ContinuationTraversal traversal, DotsSyncV3$Node node) {
      super.visit(traversal, this.maybeOverridePostGroupSummary(node));
   }

   /**
    * Same cast-and-forward as the exit variant, routing into the overriding visit.
    */
   public final void visit$ar$class_merging$5bc0226c_0(BaseTraversal traversal, DotsSyncV3$Node node) {
      this.visit((ContinuationTraverser$ContinuationTraversal)traversal, node);
   }
}
