package com.google.apps.dots.android.modules.revamp;

import com.google.android.libraries.view.hierarchysnapshotter.HierarchySnapshotterBuilder;

import googledata.experiments.mobile.newsstand_android.features.ComposeRewrite;

import java.util.function.Consumer;

/** Consumer for further configuration of the {@link HierarchySnapshotterBuilder}. */
public final class RevampSingletonScopedModule$$ExternalSyntheticLambda0 implements Consumer<HierarchySnapshotterBuilder> {
  /**
   * useComposeForFullCoverage is read only when useComposeForForYou returns false, and the builder
   * stays unchanged either way.
   */
  @Override
  public void accept(HierarchySnapshotterBuilder hierarchySnapshotterBuilder) {
    // The flags are read, but no extra configuration is applied to the builder.
    if (ComposeRewrite.useComposeForForYou()) {
    } else if (ComposeRewrite.useComposeForFullCoverage()) {
    }
  }
}
