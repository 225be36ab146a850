/*
 * Holder class for lazy initialization: the factory is created when this class is first
 * initialized, and the JVM's class initialization guarantees one shared instance.
 */
package com.google.apps.dots.android.modules.experiments;

/** The one shared CompileTimeExperimentsModule_ProvidePhenotypeAllowedArmsFactory the singleton component binds. */
public final class CompileTimeExperimentsModule_ProvidePhenotypeAllowedArmsFactory$InstanceHolder {
    public static final CompileTimeExperimentsModule_ProvidePhenotypeAllowedArmsFactory INSTANCE = new CompileTimeExperimentsModule_ProvidePhenotypeAllowedArmsFactory();
}
