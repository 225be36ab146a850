/*
 * Holds a cache and an Edition, and builds an EditionCardListImpl for that edition from the
 * cache's appContext and account when called.
 */
package com.google.apps.dots.android.newsstand.datasource;

import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.model.Edition;

import java.util.concurrent.Callable;

public final /* synthetic */ class DataSourcesCacheImpl$$ExternalSyntheticLambda24 implements Callable {
    public final /* synthetic */ DataSourcesCacheImpl f$0;
    public final /* synthetic */ Edition f$1;

    public /* synthetic */ DataSourcesCacheImpl$$ExternalSyntheticLambda24(DataSourcesCacheImpl dataSourcesCacheImpl, Edition edition) {
        this.f$0 = dataSourcesCacheImpl;
        this.f$1 = edition;
    }

    public final Object call() {
        // The Edition is cast to CollectionEdition only here, inside call(). An Edition of another
        // type is accepted by the constructor and throws ClassCastException only when the list is
        // built.
        return new EditionCardListImpl(this.f$0.appContext, this.f$0.account, (CollectionEdition) this.f$1);
    }
}
