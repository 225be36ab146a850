package com.google.android.libraries.logging.ve.events;

import com.google.android.libraries.logging.ve.VeSnapshot;

import java.util.List;

/** An event about one element: its snapshot first, then each ancestor's, up to the tree's root. */
public interface VeAncestryProvider {
  List<VeSnapshot> getAncestry();

  default VeSnapshot getRootSnapshot() {
    return VeAncestryProvider$_CC.$default$getRootSnapshot(this);
  }

  default VeSnapshot getTargetSnapshot() {
    return VeAncestryProvider$_CC.$default$getTargetSnapshot(this);
  }
}
