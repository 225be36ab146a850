package com.google.apps.dots.android.modules.experiments;

import com.google.common.collect.ImmutableSet;

import dagger.internal.Factory;

import googledata.experiments.mobile.newsstand_android.features.PermittedCompileTimeExperiments;

/**
 * Provides the ids of the compile-time study arms the server permits (the
 * PermittedCompileTimeExperiments flag's list), as an ImmutableSet of Integer.
 */
public final class CompileTimeExperimentsModule_ProvidePhenotypeAllowedArmsFactory implements Factory {
    @Override
    public final Object get() {
        return ImmutableSet.copyOf(PermittedCompileTimeExperiments.permittedExperiments().element_);
    }
}
