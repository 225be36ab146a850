package com.google.apps.dots.android.modules.store;

import com.google.apps.dots.proto.DotsClient$MutationLog;
import com.google.apps.dots.proto.DotsSyncV3$Root;

/**
 * The app's backend simulator as the store module knows it: the mutation store applies a queued
 * mutation's actions to cached responses through the app's implementation.
 */
public interface BackendSimulatorShim {
  /**
   * The root with the log's actions applied to it in log order, each one seeing the effect of the
   * ones before it (as the v1 mutation store applies a log).
   */
  DotsSyncV3$Root applyActionsTo(DotsSyncV3$Root root, DotsClient$MutationLog log);
}
