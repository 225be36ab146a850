/*
 * Holds one shared executor factory instance, created lazily when this holder class first loads.
 */
package com.google.apps.dots.android.modules.revamp.compose.fullcoverage;

public final class FullCoverageModule_ProvideExecutorFactory$InstanceHolder {
  public static final FullCoverageModule_ProvideExecutorFactory INSTANCE = new FullCoverageModule_ProvideExecutorFactory();
}
