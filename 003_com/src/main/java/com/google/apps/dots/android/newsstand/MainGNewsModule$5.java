package com.google.apps.dots.android.newsstand;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.async.NSSettableFuture;
import com.google.apps.dots.android.modules.card.actions.BaseAction;
import com.google.apps.dots.android.modules.card.actions.util.ArticleActionUtilBridge;
import com.google.apps.dots.android.modules.contextualquestion.ContextualQuestionBridge;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.identifiers.DenylistIdentifier;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.card.actions.ArticleActionUtil;
import com.google.apps.dots.android.newsstand.card.actions.ArticleActionUtil$5;
import com.google.apps.dots.android.newsstand.search.ContextualQuestionSearchListImpl;
import com.google.apps.dots.proto.DotsShared$ContextualQuestion$SearchParameters;
import com.google.apps.dots.proto.DotsShared$MessageAction;
import com.google.apps.dots.proto.DotsShared$MessageAction$Builder;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary$Type;

import java.util.List;

final class MainGNewsModule$5 implements ArticleActionUtilBridge, ContextualQuestionBridge {
    public MainGNewsModule$5() {
    }

    @Override // com.google.apps.dots.android.modules.card.actions.util.ArticleActionUtilBridge
    public final BaseAction createInternalFeedbackClusterAction(String str, String str2, String str3, String str4, DotsSharedGroup$PostGroupSummary$Type dotsSharedGroup$PostGroupSummary$Type, List list, CollectionEdition collectionEdition) {
        // Throws unless the internal_feedback boolean resource is true, so this action is only
        // built when that flag is on.
        Preconditions.checkArgument(NSDepend.getBooleanResource(R.bool.internal_feedback));
        DotsShared$MessageAction$Builder createBuilder = (DotsShared$MessageAction$Builder) DotsShared$MessageAction.DEFAULT_INSTANCE.createBuilder();
        // copyOnWrite must come before writing createBuilder.instance directly. Without it, the
        // writes could land on a shared instance rather than the builder's own copy.
        createBuilder.copyOnWrite();
        DotsShared$MessageAction dotsShared$MessageAction = (DotsShared$MessageAction) createBuilder.instance;
        // Bit 1 marks title_ as present. Setting the field without this bit would leave the title
        // unset by presence checks.
        dotsShared$MessageAction.bitField0_ |= 1;
        dotsShared$MessageAction.title_ = "Dogfood Feedback";
        DotsShared$MessageAction dotsShared$MessageAction2 = (DotsShared$MessageAction) createBuilder.build();
        ArticleActionUtil$5 articleActionUtil$5 = new ArticleActionUtil$5(dotsShared$MessageAction2, list, collectionEdition, str, str2, str3, str4, dotsSharedGroup$PostGroupSummary$Type);
        // The icon is assigned after construction, so the constructor does not set it.
        articleActionUtil$5.iconDrawableResId = R.drawable.quantum_ic_feedback_vd_theme_24;
        return articleActionUtil$5;
    }

    @Override // com.google.apps.dots.android.modules.card.actions.util.ArticleActionUtilBridge
    public final List makeArticleActions$ar$ds(DenylistIdentifier denylistIdentifier, List list, String str, LibrarySnapshot librarySnapshot, DotsSharedGroup$PostGroupSummary dotsSharedGroup$PostGroupSummary) {
        // This bridge always passes false and a null final argument; the other inputs are
        // forwarded unchanged.
        return ArticleActionUtil.makeArticleActions(denylistIdentifier, list, str, librarySnapshot, false, dotsSharedGroup$PostGroupSummary, null);
    }

    /** The contextual question's search suggestions: the newsstand search list over its parameters. */
    @Override
    public final ContextualQuestionSearchListImpl getContextualSearchList$ar$class_merging(Context context, DotsShared$ContextualQuestion$SearchParameters searchParameters, NSSettableFuture selectedFuture) {
        return new ContextualQuestionSearchListImpl(context, searchParameters, selectedFuture);
    }

    /** A topic's sample articles, the current account's cached list. */
    @Override
    public final DataList getTopicArticlesFuture$ar$ds(String query) {
        return NSDepend.dataSources(NSDepend.prefs().getAccount()).topicSampleArticlesList(query);
    }
}
