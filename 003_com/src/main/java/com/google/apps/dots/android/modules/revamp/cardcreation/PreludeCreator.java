/*
 * Builds the bullet list for a prelude card while a node tree is being walked. When the walk
 * reaches a bullet-point summary node, this visitor makes a separate bullet creator for that node
 * and installs it as the child processor, so that node's children feed that creator. It also
 * queues a post-visit callback that turns the gathered articles into one Prelude.PreludeBullet and
 * appends it to the shared bullets list. The list fills only as those callbacks run, so read it
 * after the walk has finished.
 */
package com.google.apps.dots.android.modules.revamp.cardcreation;

import com.google.apps.dots.android.modules.nodetree.NodeTreeProcessor$Options;
import com.google.apps.dots.android.modules.nodetree.NodeVisitor;
import com.google.apps.dots.android.modules.nodetree.NodeVisitorUtils$VisitorToNodeConsumer;
import com.google.apps.dots.android.modules.revamp.carddata.Prelude;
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

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * Visitor that turns each PreludeBulletPointSummary node into one Prelude.PreludeBullet in
 * bullets. All other node types are ignored. preludeSummary is only stored as given.
 */
public final class PreludeCreator implements NodeVisitor {
    public final DotsShared$PreludeSummary preludeSummary;
    /**
     * Raw list of Prelude.PreludeBullet values, appended only by the callbacks queued for
     * bullet-point nodes.
     */
    public final List bullets;

    public PreludeCreator(DotsShared$PreludeSummary preludeSummary) {
        this.preludeSummary = preludeSummary;
        // Each creator starts with an empty list, so reusing one instance for a second walk adds
        // to the bullets from the first walk.
        this.bullets = new ArrayList<>();
    }

    public final void visit(DotsSyncV3$Node node, Object obj, DotsConversationalHeaders$ConversationalHeader header) {
    }

    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$CollectionSummary summary) {
    }

    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$ContinuationSummary summary) {
    }

    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$FAQ faq) {
    }

    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$InfoDisclaimer disclaimer) {
    }

    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$LucidInterestPickerSummary summary) {
    }

    /**
     * The prelude's own summary node adds nothing here; the summary kept on this instance comes
     * only from the constructor.
     */
    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$PreludeSummary summary) {
    }

    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$SectionSummary summary) {
    }

    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$PreludeBulletPointSummary summary) {
        // The processor must pass its options as the second argument; any other type fails this
        // cast with ClassCastException.
        NodeTreeProcessor$Options options = (NodeTreeProcessor$Options) obj;
        // These getClass calls serve as null checks, throwing before the options are changed or a
        // callback is queued.
        node.getClass();
        options.getClass();
        summary.getClass();
        // A new bullet creator for every bullet node keeps the articles of different bullets
        // apart.
        PreludeCreator$PreludeBulletCreator preludeBulletCreator = new PreludeCreator$PreludeBulletCreator(summary);
        // Replacing the child processor sends this node's children to the bullet creator rather
        // than to this visitor.
        options.childProcessor = new NodeVisitorUtils$VisitorToNodeConsumer(preludeBulletCreator);
        // Once the bullet's children have been visited, turn the collected articles into a bullet.
        options.postVisitCallbacks.add((Runnable) () -> {
            // The text comes from the summary the bullet creator was built with, which is the
            // summary passed to this method.
            String text = preludeBulletCreator.preludeBulletPointSummary.text_;
            // A null text throws here, inside the callback, rather than when the node is first
            // visited.
            text.getClass();
            // Copies the articles at callback time, so later additions to the creator's list do
            // not change this bullet.
            List articles = CollectionsKt.toList(preludeBulletCreator.articles);
            // Only the text and articles are filled; two list slots get the shared empty list and
            // one slot is null.
            EmptyList empty = EmptyList.INSTANCE;
            this.bullets.add(new Prelude.PreludeBullet(empty, null, empty, text, articles));
        });
    }

    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$WebPageSummary summary, Optional optional) {
    }

    public final void visit(DotsSyncV3$Node node, Object obj, DotsSharedGroup$PostGroupSummary summary) {
    }

    public final void visit(DotsSyncV3$Node node, Object obj, DotsTweets$TwitterTweet tweet) {
    }

    public final void visit(DotsSyncV3$Node node, Object obj, DotsSharedGroup$ClientLinkGroup group) {
    }

    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$VideoSummary summary) {
    }

    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$SuggestItem item) {
    }

    public final void visit(DotsSyncV3$Node node, Object obj, DotsSharedGroup$GaramondGroup garamondGroup) {
    }

    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$SuggestItemGroupSummary summary) {
    }

    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$ActionableInfoCard card) {
    }

    /**
     * This variant and the two after it get no node argument and are also ignored.
     */
    public final void visit$ar$ds$c6df9599_0(Object obj, DotsShared$Header header) {
    }

    public final void visit$ar$ds$a042c3f1_0(Object obj, DotsSharedGroup$FacetSelector selector) {
    }

    public final void visit$ar$ds$1270c366_0(Object obj, DotsShared$SectionHeader header) {
    }
}
