/*
 * Collects article cards for a prelude bullet point while a node tree is traversed. Each web page
 * summary the traversal visits is converted by CardCreatorUtil into a card and appended to
 * articles, in visit order. The bullet point summary given to the constructor is held in a public
 * field next to that list, so the caller that drives the traversal can read both afterwards. Every
 * other node kind offered by NodeVisitor is ignored. The list is never cleared here, so reusing an
 * instance for a second traversal keeps the cards from the first.
 */
package com.google.apps.dots.android.modules.revamp.cardcreation;

import com.google.apps.dots.android.modules.nodetree.NodeTreeProcessor$Options;
import com.google.apps.dots.android.modules.nodetree.NodeVisitor;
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

final class PreludeCreator$PreludeBulletCreator implements NodeVisitor {
    /**
     * Cards built from web page summaries, in the order the traversal delivers them. It starts
     * empty, and within this class it is only appended to, by the web page visit.
     */
    public final List articles;
    /**
     * Bullet point summary supplied at construction, held unchanged in this final field for the
     * caller next to the collected articles.
     */
    public final DotsShared$PreludeBulletPointSummary preludeBulletPointSummary;

    public PreludeCreator$PreludeBulletCreator(DotsShared$PreludeBulletPointSummary preludeBulletPointSummary) {
        this.preludeBulletPointSummary = preludeBulletPointSummary;
        this.articles = new ArrayList();
    }
    @Override
    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$WebPageSummary webPageSummary, Optional optional) {
        // The second argument carries the traversal options; a value of any other type fails here
        // with ClassCastException.
        NodeTreeProcessor$Options options = (NodeTreeProcessor$Options) obj;
        // These getClass calls act as null checks: a null node, options or summary throws
        // NullPointerException before anything is added, so a failed call leaves articles
        // unchanged.
        node.getClass();
        options.getClass();
        webPageSummary.getClass();
        // Conversion is left to CardCreatorUtil, with the node, the summary and the optional value
        // passed straight through. The remaining literal arguments are fixed for this creator; the
        // last, 248, differs from the 232 and 240 passed by the related-carousel and story-panel
        // creators.
        this.articles.add(CardCreatorUtil.convertWebPageSummary$default$ar$ds$bb6e0b98_0(node, webPageSummary, optional, 0, false, false, null, null, 248));
    }

    /**
     * Every visit overload from here to the end of the class has an empty body, so those node
     * kinds add nothing to articles and leave this creator's state as it was.
     */
    @Override
    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$SuggestItemGroupSummary summary) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$ActionableInfoCard card) {
    }

    @Override
    public final void visit$ar$ds$c6df9599_0(Object obj, DotsShared$Header header) {
    }

    @Override
    public final void visit$ar$ds$1270c366_0(Object obj, DotsShared$SectionHeader header) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$LucidInterestPickerSummary summary) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object obj, DotsSharedGroup$PostGroupSummary summary) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object obj, DotsSharedGroup$GaramondGroup group) {
    }

    @Override
    public final void visit$ar$ds$a042c3f1_0(Object obj, DotsSharedGroup$FacetSelector selector) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object obj, DotsSharedGroup$ClientLinkGroup group) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object obj, DotsTweets$TwitterTweet tweet) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$VideoSummary summary) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$SectionSummary summary) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$ContinuationSummary summary) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$FAQ faq) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$CollectionSummary summary) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$SuggestItem item) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object obj, DotsConversationalHeaders$ConversationalHeader header) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$InfoDisclaimer disclaimer) {
    }

    @Override
    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$PreludeSummary summary) {
    }

    /**
     * A prelude bullet point summary met during traversal is ignored as well; only the one given
     * to the constructor is held.
     */
    @Override
    public final void visit(DotsSyncV3$Node node, Object obj, DotsShared$PreludeBulletPointSummary summary) {
    }
}
