package com.google.apps.dots.android.modules.widgets.xuikit;

import com.google.common.base.Optional;

import java.util.List;

public interface XUiKitBridge {

  /** Returns the ids of the XUiKit layouts. */
  public List<Integer> getXUiKitLayoutIds();

  /**
   * The bridge is optional; callers must handle an absent value.
   */
  public interface XUiKitEntryPoints {
    Optional<XUiKitBridge> getOptionalXUiKit();
  }
}
