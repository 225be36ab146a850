/*
 * Walks from a visual element up through its parent nodes, adding each element's snapshot to the
 * list in order from target to root. It also checks that every added snapshot has a VE type and
 * that the walk ends at an acceptable root.
 */
package com.google.android.libraries.logging.ve.core.loggers;

import com.google.android.libraries.logging.ve.ClientVisualElement;
import com.google.android.libraries.logging.ve.VeSnapshot;
import com.google.android.libraries.logging.ve.primitives.MobileSpecSideChannelWrapper;
import com.google.common.base.Preconditions;
import com.google.common.logging.proto2api.ClickTrackingCgi$ClickTrackingCGI;
import com.google.protobuf.GeneratedMessageLite$GeneratedExtension;

import java.util.List;

public final class Ancestry {
  public static void appendAncestry(
      ClientVisualElement veView, List<VeSnapshot> outList) {
    Object veChild = veView;
    while (true) {
      veView = (ClientVisualElement) veChild;
      VeSnapshot snapshot = veView.snapshot();
      // Elements without a snapshot are skipped, so the list can be shorter than the chain of
      // nodes.
      if (snapshot != null) {
        ClickTrackingCgi$ClickTrackingCGI identifier = snapshot.identifier_;
        if (identifier == null) {
          identifier = ClickTrackingCgi$ClickTrackingCGI.DEFAULT_INSTANCE;
        }
        // The bit tested here is the VE type bit that SemanticEvent$Builder sets; a snapshot
        // without it throws IllegalStateException.
        Preconditions.checkState((identifier.bitField0_ & 8) != 0, "Instrumented view has no VE ID.");
        outList.add(snapshot);
      }
      veChild = veView.node.getParent();
      // An element with no parent ends the walk, which passes only if its node is a root or its
      // snapshot carries the mobile-spec extension.
      if (veChild == null) {
        boolean contentRoot;
        if (veView.node.isRoot()) {
          contentRoot = true;
        } else {
          GeneratedMessageLite$GeneratedExtension mobileSpec = MobileSpecSideChannelWrapper.mobileSpec;
          snapshot.verifyExtensionContainingType(mobileSpec);
          contentRoot = snapshot.extensions.hasField$ar$class_merging(mobileSpec.descriptor);
        }
        if (contentRoot) {
          return;
        } else {
          // checkState(false) always throws IllegalStateException with this message, so the return
          // after it is never reached.
          Preconditions.checkState(false, "Activity's content root (android.R.id.content) must be annotated with a VE. CVE root was: %s", veView);
          return;
        }
      }
    }
  }
}
