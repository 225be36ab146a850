package com.google.apps.dots.android.newsstand.datasource;

import com.google.android.libraries.bind.util.Provider;
import com.google.common.base.Function;

/**
 * The card's debug text provider wrapped by modifyProviderText: the previous provider's text (empty
 * when the card had none), read on every call, passed through the function.
 */
public final /* synthetic */ class ClusterCardListVisitor$$ExternalSyntheticLambda0 implements Provider {
    public final /* synthetic */ Provider f$0;
    public final /* synthetic */ Function f$1;

    public /* synthetic */ ClusterCardListVisitor$$ExternalSyntheticLambda0(Provider provider, Function function) {
        this.f$0 = provider;
        this.f$1 = function;
    }

    @Override
    public final Object get() {
        Provider provider = this.f$0;
        return this.f$1.apply(provider != null ? (String) provider.get() : "");
    }
}
