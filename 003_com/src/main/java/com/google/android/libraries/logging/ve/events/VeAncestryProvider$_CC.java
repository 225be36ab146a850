package com.google.android.libraries.logging.ve.events;

import com.google.android.libraries.logging.ve.VeSnapshot;

import java.util.List;

/** The default methods of VeAncestryProvider. */
public final class VeAncestryProvider$_CC {
  private VeAncestryProvider$_CC() {
  }

  /** The last snapshot of the ancestry: the root of the element's tree. */
  public static VeSnapshot $default$getRootSnapshot(VeAncestryProvider provider) {
    List<VeSnapshot> ancestry = provider.getAncestry();
    return ancestry.get(ancestry.size() - 1);
  }

  /** The first snapshot of the ancestry: the element the event is about. */
  public static VeSnapshot $default$getTargetSnapshot(VeAncestryProvider provider) {
    return provider.getAncestry().get(0);
  }
}
