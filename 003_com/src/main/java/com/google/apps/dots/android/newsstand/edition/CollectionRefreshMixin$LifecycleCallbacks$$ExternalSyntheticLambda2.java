package com.google.apps.dots.android.newsstand.edition;

import com.google.apps.dots.android.modules.edition.PlainEditionFragmentState;
import com.google.common.base.Supplier;

/**
 * Whether the mixin's swipe refresh layout takes pulls: a pull-to-refresh offset of -1 in the
 * fragment state's display config means pull to refresh is disabled (SectionEditionPagerController
 * picks the layout without the refresh control for it); any other offset enables it.
 */
public final /* synthetic */ class CollectionRefreshMixin$LifecycleCallbacks$$ExternalSyntheticLambda2 implements Supplier {
    public final /* synthetic */ CollectionRefreshMixin f$0;

    public /* synthetic */ CollectionRefreshMixin$LifecycleCallbacks$$ExternalSyntheticLambda2(CollectionRefreshMixin collectionRefreshMixin) {
        this.f$0 = collectionRefreshMixin;
    }

    @Override
    public final Object get() {
        PlainEditionFragmentState state = f$0.stateSupplier.get();
        return Boolean.valueOf(state != null && state.displayConfig.pullToRefreshOffset != -1);
    }
}
