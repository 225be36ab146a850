package com.google.apps.dots.android.modules.experiments;

/** The one shared CompileTimeExperimentsModule_ProvideCompileTimeStudiesFactory the singleton component binds. */
public final class CompileTimeExperimentsModule_ProvideCompileTimeStudiesFactory$InstanceHolder {
    public static final CompileTimeExperimentsModule_ProvideCompileTimeStudiesFactory INSTANCE = new CompileTimeExperimentsModule_ProvideCompileTimeStudiesFactory();
}
