package com.google.apps.dots.android.newsstand.edition;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** A pull on the swipe refresh layout runs the mixin's normal pull to refresh. */
public final /* synthetic */ class CollectionRefreshMixin$LifecycleCallbacks$$ExternalSyntheticLambda1 implements SwipeRefreshLayout.OnRefreshListener {
    public final /* synthetic */ CollectionRefreshMixin$LifecycleCallbacks f$0;

    public /* synthetic */ CollectionRefreshMixin$LifecycleCallbacks$$ExternalSyntheticLambda1(CollectionRefreshMixin$LifecycleCallbacks lifecycleCallbacks) {
        this.f$0 = lifecycleCallbacks;
    }

    @Override
    public final void onRefresh() {
        this.f$0.mixin.onPulledToRefresh(false);
    }
}
