/*
 * Builds the Read Now card list on top of the shared edition card list visitor and adds debug
 * extras. After the base post-processing it may insert a GCM registration debug card at the top of
 * the results. That card needs GCM registration to be allowed, plus either a global preference or
 * a per-account experiment flag. The generic postProcess entry point casts its argument and
 * forwards it to the typed one.
 */
package com.google.apps.dots.android.newsstand.readnow;

import android.content.Context;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.experiments.ExperimentsUtil;
import com.google.apps.dots.android.modules.feedback.InternalFeedbackUtil;
import com.google.apps.dots.android.modules.gcm.GcmUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.traversal.BaseTraversal;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser$ContinuationTraversal;
import com.google.apps.dots.android.modules.model.traversal.continuation.DataListContinuationHelper;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.card.CardGcmRegistrationDebug;
import com.google.apps.dots.android.newsstand.datasource.EditionCardListImpl$EditionCardListVisitor;

public final class ReadNowList$ReadNowEditionCardListVisitor
    extends EditionCardListImpl$EditionCardListVisitor {
    public ReadNowList$ReadNowEditionCardListVisitor(ReadNowList datalist, Context context, AsyncToken token,
        LibrarySnapshot librarySnapshot, DataListContinuationHelper continuationHelper) {
        super(datalist, context, token, librarySnapshot, continuationHelper);
        // Debug feedback info is turned on at construction, and only when internal feedback is
        // enabled at that moment.
        if (InternalFeedbackUtil.isFeedbackEnabled()) {
            this.enableDebugFeedbackInfo();
        }
    }

    @Override
    public final void postProcess(
        ContinuationTraverser$ContinuationTraversal traversal) {
        // The base processing runs first, so the debug card is added to the finished results.
        super.postProcess(traversal);
        if (NSInject.get(GcmUtil.class).isGcmRegistrationAllowed()
                && (NSInject.get(Preferences.class).global().showDebugInfoCard()
                || NSInject.get(ExperimentsUtil.class).getClientExperimentFlags(
                    this.getAccount()).enableGcmDebugCard_)) {
            Data debugCardData = this.makeCommonCardData();
            // The counter is incremented before use, so the first card gets key
            // gcmRegistrationDebug_1 and the next gcmRegistrationDebug_2, which keeps primary keys
            // distinct across calls.
            debugCardData.putInternal(this.primaryKey, "gcmRegistrationDebug_" + ++this.gcmRegistrationdebugCounter);
            CardGcmRegistrationDebug.bindDebugInfo(debugCardData);
            // Index 0 places the debug card ahead of all other cards.
            this.addToResults(0, debugCardData);
        }
        NSInject.get(ExperimentalFeatureUtils.class).useStructuredOnboarding();
    }

    @Override
    public final void postProcess$ar$class_merging(BaseTraversal traversal) {
        // Throws ClassCastException if it is given any other kind of traversal.
        postProcess((ContinuationTraverser$ContinuationTraversal) traversal);
    }
}
