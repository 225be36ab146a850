package com.google.apps.dots.android.newsstand.datasource;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.onback.RelatedPostsEdition;

import j$.util.Optional;

import java.util.concurrent.Callable;

/**
 * Holds a cache, an Edition and an Optional, and builds an OnbackList from the cache's appContext
 * and account when called.
 */
public final /* synthetic */ class DataSourcesCacheImpl$$ExternalSyntheticLambda6 implements Callable {
    public final /* synthetic */ DataSourcesCacheImpl f$0;
    public final /* synthetic */ Edition f$1;
    public final /* synthetic */ Optional f$2;

    public /* synthetic */ DataSourcesCacheImpl$$ExternalSyntheticLambda6(DataSourcesCacheImpl dataSourcesCacheImpl, Edition edition, Optional optional) {
        this.f$0 = dataSourcesCacheImpl;
        this.f$1 = edition;
        this.f$2 = optional;
    }

    public final Object call() {
        // The Edition is cast to RelatedPostsEdition only at call time, so a mismatched type
        // throws ClassCastException here and not in the constructor. The Optional is passed
        // through as given, without being inspected.
        return new OnbackList(this.f$0.appContext, this.f$0.account, (RelatedPostsEdition) this.f$1, this.f$2);
    }
}
