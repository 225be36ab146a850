/*
 * Holds a cache and a SectionEdition, and builds a SectionEditionList from the cache's appContext
 * and account and that SectionEdition when called. The edition is already typed as SectionEdition,
 * so no cast is made here.
 */
package com.google.apps.dots.android.newsstand.datasource;

import com.google.apps.dots.android.modules.section.SectionEdition;

import java.util.concurrent.Callable;

public final /* synthetic */ class DataSourcesCacheImpl$$ExternalSyntheticLambda5 implements Callable {
    public final /* synthetic */ DataSourcesCacheImpl f$0;
    public final /* synthetic */ SectionEdition f$1;

    public /* synthetic */ DataSourcesCacheImpl$$ExternalSyntheticLambda5(DataSourcesCacheImpl dataSourcesCacheImpl, SectionEdition sectionEdition) {
        this.f$0 = dataSourcesCacheImpl;
        this.f$1 = sectionEdition;
    }

    public final Object call() {
        return new SectionEditionList(this.f$0.appContext, this.f$0.account, this.f$1);
    }
}
