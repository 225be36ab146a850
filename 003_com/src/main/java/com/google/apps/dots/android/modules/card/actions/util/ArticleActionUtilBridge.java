package com.google.apps.dots.android.modules.card.actions.util;

import com.google.apps.dots.android.modules.card.actions.BaseAction;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.identifiers.DenylistIdentifier;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary$Type;

import java.util.List;

/**
 * Lets modules code (the cluster visitors) build the app's article actions: the internal feedback
 * action of a cluster and the menu actions of an article group.
 */
public interface ArticleActionUtilBridge {
    BaseAction createInternalFeedbackClusterAction(String readerEntryPoint, String serverSiblingToken,
            String localFeedbackTitle, String serverReferringItemTitle,
            DotsSharedGroup$PostGroupSummary$Type postGroupSummaryType, List actions,
            CollectionEdition collectionEdition);

    List makeArticleActions$ar$ds(DenylistIdentifier denylistIdentifier, List actions,
            String analyticsScreenName, LibrarySnapshot librarySnapshot,
            DotsSharedGroup$PostGroupSummary postGroupSummary);
}
