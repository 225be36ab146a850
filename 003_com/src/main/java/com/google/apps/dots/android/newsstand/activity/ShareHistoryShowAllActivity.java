/*
 * Shows a full-screen list of share cards built from parcelable parameters in the launching
 * intent. onCreate inflates the layout, looks up the embedded fragment and then passes the intent
 * extras to handleExtras. handleExtras turns each share into a card, keys it by share id and gives
 * the fragment's adapter a list over those cards; onNewIntent repeats this for a later intent.
 * Window animations are turned off both when opening and when finishing, and help/feedback info
 * comes from the fragment.
 */
package com.google.apps.dots.android.newsstand.activity;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.activity.impl.InjectedNSActivityImpl;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.datasource.CardListVisitor;
import com.google.apps.dots.android.newsstand.social.ShareHistoryShowAllFragment;
import com.google.apps.dots.android.newsstand.social.ShareHistoryShowAllParams;
import com.google.apps.dots.android.newsstand.widget.SharedItemHeader;
import com.google.apps.dots.proto.DotsShared$SourceInfo$Share;

public class ShareHistoryShowAllActivity extends InjectedNSActivityImpl {
    /**
     * Set in onCreate before handleExtras first runs; handleExtras and getHelpFeedbackInfo both
     * read it, so neither works before onCreate has looked the fragment up.
     */
    private ShareHistoryShowAllFragment shareHistoryShowAllFragment;

    @Override
    protected final int getActionBarDisplayOptions() {
        return 0;
    }

    public ShareHistoryShowAllActivity() {
        super(true);
    }

    @Override
    protected final boolean useTransparentDecor() {
        return true;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Called before super.onCreate so the activity opens with no enter animation, matching
        // finish, which clears the exit animation.
        overridePendingTransition(0, 0);
        super.onCreate(bundle);
        setContentView(R.layout.share_history_show_all_activity);
        this.shareHistoryShowAllFragment = (ShareHistoryShowAllFragment) NSDepend.getFragment(this, R.id.share_history_show_all_fragment);
        handleExtras(getIntent().getExtras());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Extras from the new intent are applied before the superclass handles it; getIntent() is
        // not replaced here, so later reads of it still return the first intent.
        handleExtras(intent.getExtras());
        super.onNewIntent(intent);
    }

    @Override
    public void finish() {
        super.finish();
        // Placed after super.finish so the zero animations apply to the closing transition.
        overridePendingTransition(0, 0);
    }

    /**
     * A null bundle does nothing, and a bundle without params fails the not-null check. Cards are
     * added to the fragment's existing sharesDataList, which nothing here clears, and the adapter
     * then gets a new DataList over that list, keyed by DEFAULT_PRIMARY_KEY.
     */
    private final void handleExtras(Bundle bundle) {
        if (bundle != null) {
            ShareHistoryShowAllFragment shareHistoryShowAllFragment = this.shareHistoryShowAllFragment;
            if (bundle != null) {
                ShareHistoryShowAllParams shareHistoryShowAllParams = (ShareHistoryShowAllParams) bundle.getParcelable("ShareHistoryShowAllFragment_ShareParams");
                Preconditions.checkNotNull(shareHistoryShowAllParams);
                for (DotsShared$SourceInfo$Share share : shareHistoryShowAllParams.shares) {
                    Data shareCard = SharedItemHeader.buildStandaloneShareCard(share, shareHistoryShowAllParams.shareContentType);
                    // The share id becomes the card's primary key, which the DataList built below
                    // uses to identify each card.
                    shareCard.putInternal(CardListVisitor.DEFAULT_PRIMARY_KEY, share.shareId_);
                    shareHistoryShowAllFragment.sharesDataList.add(shareCard);
                }
                shareHistoryShowAllFragment.adapter.setDataList(new DataList(CardListVisitor.DEFAULT_PRIMARY_KEY, shareHistoryShowAllFragment.sharesDataList));
            }
        }
    }

    @Override
    public final Bundle getHelpFeedbackInfo() {
        return this.shareHistoryShowAllFragment.getHelpFeedbackInfo();
    }
}
