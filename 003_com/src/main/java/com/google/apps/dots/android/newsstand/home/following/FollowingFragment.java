/*
 * Home tab fragment for followed content that hands the list itself to a child
 * PlainEditionFragment showing the following edition. When its view is created, it asks
 * RefreshUtil to refresh the account's my-library URI within an interval. It then switches the
 * child into that edition with bottom-tab support and keeps the recycler view for visual-element
 * binding. Tab reselection is forwarded to the current tab fragment, and updateViews invalidates
 * the following card list for accounts SignedOutUtil flags as Zwieback.
 */
package com.google.apps.dots.android.newsstand.home.following;

import android.os.Parcelable;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil;
import com.google.apps.dots.android.newsstand.widget.CollectionDisplayConfig;
import com.google.apps.dots.android.modules.edition.PlainEditionFragmentState;
import com.google.apps.dots.android.newsstand.fragment.HomeTabFragment;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.card.CardSpacer$SpacerType;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.edition.PlainEditionFragment;
import com.google.apps.dots.android.newsstand.util.RefreshUtil;

import j$.util.Optional;

public final class FollowingFragment extends Hilt_FollowingFragment implements HomeTabFragment {
    private static final Logd LOGD = Logd.get(FollowingFragment.class);
    private NSRecyclerView recyclerView;
    public RefreshUtil refreshUtil;
    public ServerUris serverUris;

    public FollowingFragment() {
        super(new FollowingFragmentState());
    }

    @Override
    protected final boolean getHasOptionsMenu() {
        return false;
    }

    @Override
    protected final Optional getVEId() {
        // Fixed visual-element id reported for this tab.
        return Optional.of(169614);
    }

    @Override
    protected final Optional getViewToBindWithVE() {
        // ofNullable is used because recyclerView stays null until onViewCreated has run.
        return Optional.ofNullable(this.recyclerView);
    }

    @Override
    protected final Logd logd() {
        return LOGD;
    }

    @Override
    public final View rootView() {
        return getView();
    }

    @Override
    public final void onTabReselected() {
        HomeTabFragment currentTabFragment = HomeTabFragment.currentTabFragment(this);
        // Forwarding happens only when a current tab fragment is found; a null result makes
        // reselection do nothing.
        if (currentTabFragment != null) {
            currentTabFragment.onTabReselected();
        }
    }

    @Override
    public final void onViewCreated(View view) {
        // The refresh is tied to the fragment's lifetime token, and 10800000L is passed as the
        // interval that decides whether a refresh is needed.
        this.refreshUtil.refreshIfNeededWithInterval(this.lifetimeScope.token(), this.serverUris.getMyLibraryV4(account()), 10800000L);
        // The layout must hold a PlainEditionFragment under plain_edition_fragment; if none is
        // found, the next line throws.
        PlainEditionFragment fragment = (PlainEditionFragment) getChildFragmentManager().findFragmentById(R.id.plain_edition_fragment);
        fragment.supportsBottomTabNavigationBar = true;
        fragment.changeState$ar$ds(new PlainEditionFragmentState(EditionUtil.FOLLOWING_EDITION, new CollectionDisplayConfig(CardSpacer$SpacerType.DEFAULT, 30)));
        this.recyclerView = (NSRecyclerView) view.findViewById(R.id.recycler_view);
    }

    @Override
    public final void updateViews(Parcelable parcelable, Parcelable parcelable2) {
        updateViews$ar$ds$5627c273_0();
    }

    public final void updateViews$ar$ds$5627c273_0() {
        // Only accounts flagged this way get the following edition's card list invalidated; other
        // accounts leave it unchanged here.
        if (SignedOutUtil.isZwiebackAccount(account())) {
            EditionUtil.FOLLOWING_EDITION.getEditionCardList(getActivity(), this.lifetimeScope.account()).getFeedCardList().invalidateData();
        }
    }

    @Override
    public final boolean useFavoriteSearchZeroState() {
        // Always true, so this tab asks for the favorites search zero state.
        return true;
    }
}
