/*
 * Turns the onboarding headlines traversal into a card list for the Read Now screen, with an extra
 * header and a loading row. After the base visitor has built its cards, postProcess puts an
 * auth-loading header first and appends a compact loading placeholder last. The header's content
 * depends on AuthFlowHelper.hasFailed(). When sign-in has failed, it carries the error title,
 * body, logo and two action buttons. Otherwise it carries only its layout and flags. Nothing is
 * added when the traversal produced no cards.
 */
package com.google.apps.dots.android.newsstand.datasource.fastonboarding;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.auth.AuthFlowHelper;
import com.google.apps.dots.android.modules.card.actions.CardActionButtons;
import com.google.apps.dots.android.modules.card.warmwelcome.CardWarmWelcome;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.collection.layout.util.LayoutUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.traversal.BaseTraversal;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser$ContinuationTraversal;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$1;
import com.google.apps.dots.android.newsstand.card.AuthLoadingHeaderCard;
import com.google.apps.dots.android.newsstand.card.AuthLoadingHeaderCard$$ExternalSyntheticLambda0;
import com.google.apps.dots.android.newsstand.card.AuthLoadingHeaderCard$$ExternalSyntheticLambda1;
import com.google.apps.dots.android.newsstand.datasource.CardListVisitor;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;

final class OnboardingHeadlinesList$OnboardingHeadlinesCardListVisitor extends CardListVisitor {
    public OnboardingHeadlinesList$OnboardingHeadlinesCardListVisitor(Context context, int i, AsyncToken asyncToken) {
        // The empty snapshot means no library state is available to the base visitor while it
        // builds cards.
        super(context, i, asyncToken, LibrarySnapshot.EMPTY_SNAPSHOT);
    }

    @Override
    protected final String getAnalyticsScreenName() {
        return "ReadNow";
    }

    @Override
    public final void postProcess(ContinuationTraverser$ContinuationTraversal continuationTraversal) {
        super.postProcess(continuationTraversal);
        // An empty result stays empty, so no header or placeholder appears without at least one
        // card.
        if (!this.resultsList.isEmpty()) {
            int i = this.primaryKey;
            Data data = new Data();
            // The primary key value doubles as a fixed row id, so the header can be found again
            // across refreshes.
            data.put(new Data$Key(i), "_feed_briefing_header_loading");
            data.put(BindAdapter.DK_VIEW_RES_ID, Integer.valueOf(R.layout.auth_loading_header_card));
            // The error texts, logo, colors and try-again and switch-account buttons are only
            // filled in after a failed sign-in.
            if (NSInject.get(AuthFlowHelper.class).hasFailed()) {
                data.put(CardWarmWelcome.DK_TITLE, this.appContext.getResources().getString(R.string.error_message_generic));
                data.put(CardWarmWelcome.DK_BODY, this.appContext.getResources().getString(R.string.sign_in_error_message));
                data.put(CardWarmWelcome.DK_LOGO_DRAWABLE_ID, Integer.valueOf(R.drawable.ic_error_robot));
                data.put(CardActionButtons.DK_PRIMARY_BUTTON_TEXT, this.appContext.getResources().getString(R.string.authentication_failure_try_again));
                data.put(CardActionButtons.DK_PRIMARY_BUTTON_CLICK_LISTENER, new SafeOnClickListener$1(new AuthLoadingHeaderCard$$ExternalSyntheticLambda0()));
                data.put(CardActionButtons.DK_SECONDARY_BUTTON_TEXT, this.appContext.getResources().getString(R.string.authentication_failure_switch_account));
                data.put(CardActionButtons.DK_SECONDARY_BUTTON_CLICK_LISTENER, new SafeOnClickListener$1(new AuthLoadingHeaderCard$$ExternalSyntheticLambda1()));
                data.put(CardWarmWelcome.DK_BUTTON_BACKGROUND_COLOR, Integer.valueOf(R.color.app_color_material_gm3));
                data.put(CardWarmWelcome.DK_BUTTON_TEXT_COLOR, Integer.valueOf(R.color.text_color_on_primary));
            }
            // This key is always set, true or false. AuthLoadingCardFilter only rewrites rows that
            // already contain it, so setting it here lets the filter flip the header later.
            data.put(AuthLoadingHeaderCard.DK_SHOW_ERROR_VIEW, Boolean.valueOf(NSInject.get(AuthFlowHelper.class).hasFailed()));
            data.put(LayoutUtil.DK_COLLECTION_CLUSTER_DIVIDER, true);
            // Index 0 puts the header ahead of every card built by the traversal.
            addToResults(0, data);
            Data$Key key = new Data$Key(this.primaryKey);
            Data data2 = new Data();
            data2.put(key, "_feed_card_loading");
            data2.put(BindAdapter.DK_VIEW_RES_ID, Integer.valueOf(R.layout.loading_view_compact_cards_placeholder));
            // The placeholder is appended after the cards, so it sits at the end of the list.
            addToResults(data2);
        }
    }

    @Override
    public final void postProcess$ar$class_merging(BaseTraversal traversal) {
        postProcess((ContinuationTraverser$ContinuationTraversal) traversal);
    }

    @Override
    protected final CollectionEdition readingEdition() {
        return EditionUtil.READ_NOW_EDITION;
    }
}
