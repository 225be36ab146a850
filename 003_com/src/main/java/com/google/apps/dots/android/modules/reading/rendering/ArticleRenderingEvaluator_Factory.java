/*
 * Supplies ArticleRenderingEvaluator instances for dependency injection. The constructor stores
 * five providers, and each get() call pulls one value from every provider and builds a new
 * evaluator from them.
 */
package com.google.apps.dots.android.modules.reading.rendering;

import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.experiments.ExperimentsUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.system.ImpairmentMitigationHelper;
import com.google.apps.dots.android.modules.util.AndroidUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ArticleRenderingEvaluator_Factory implements Factory {
    private final Provider androidUtilProvider;
    private final Provider configUtilProvider;
    private final Provider experimentsUtilProvider;
    private final Provider impairmentMitigationHelperProvider;
    private final Provider prefsProvider;

    /**
     * The parameter order (android util, experiments, prefs, config, impairment helper) differs
     * from the field order. Every parameter is a raw Provider, so passing them in the wrong order
     * still compiles and fails only later, at the casts in get().
     */
    public ArticleRenderingEvaluator_Factory(Provider androidUtilProvider, Provider experimentsUtilProvider, Provider prefsProvider, Provider configUtilProvider, Provider impairmentMitigationHelperProvider) {
        this.androidUtilProvider = androidUtilProvider;
        this.experimentsUtilProvider = experimentsUtilProvider;
        this.prefsProvider = prefsProvider;
        this.configUtilProvider = configUtilProvider;
        this.impairmentMitigationHelperProvider = impairmentMitigationHelperProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // The casts run at get() time, so a provider of the wrong type throws ClassCastException
        // only on first use. The arguments go in the evaluator constructor's order, which matches
        // this constructor's parameter order.
        return new ArticleRenderingEvaluator((AndroidUtil) this.androidUtilProvider.get(), (ExperimentsUtil) this.experimentsUtilProvider.get(), (Preferences) this.prefsProvider.get(), (ConfigUtil) this.configUtilProvider.get(), (ImpairmentMitigationHelper) this.impairmentMitigationHelperProvider.get());
    }
}
