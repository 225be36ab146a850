package com.google.android.libraries.logging.ve;

import com.google.android.libraries.logging.ve.core.context.OnStateChangedListener;
import com.google.android.libraries.logging.ve.core.context.TreeNode;
import com.google.android.libraries.logging.ve.core.context.VeContext;
import com.google.common.logging.VisualElementLite$VisualElementLiteProto$Visibility;
import com.google.common.logging.proto2api.ClickTrackingCgi$ClickTrackingCGI;
import com.google.common.logging.proto2api.ClickTrackingCgi$ClickTrackingCGI$Builder;

/**
 * One visual element of the program's tree: its snapshot (what is logged about it), its place in
 * the tree (node) and the context whose listeners hear of its changes. An element is impressed once
 * an event has logged it: its identifier then carries that event's id and its index in it.
 */
public final class ClientVisualElement {
  public final VeContext veContext;
  public final VeSnapshot$Builder builder;
  public TreeNode node;
  /** The index of the batch event that last impressed this element, -1 before any. */
  public int batchEventIndex = -1;
  /** The trackable parent the element was built under (a restored tree's elements keep their root's). */
  public unnamed.Trackable trackable;
  private VisualElementLite$VisualElementLiteProto$Visibility visibility =
      VisualElementLite$VisualElementLiteProto$Visibility.VISIBILITY_VISIBLE;

  public ClientVisualElement(VeContext veContext, VeSnapshot$Builder builder) {
    this.veContext = veContext;
    this.builder = builder;
  }

  /** The element as logged now. */
  public final VeSnapshot snapshot() {
    return (VeSnapshot) builder.build();
  }

  private ClickTrackingCgi$ClickTrackingCGI identifier() {
    ClickTrackingCgi$ClickTrackingCGI identifier = ((VeSnapshot) builder.instance).identifier_;
    return identifier == null ? ClickTrackingCgi$ClickTrackingCGI.DEFAULT_INSTANCE : identifier;
  }

  public final int getVeType() {
    return identifier().veType_;
  }

  public final boolean isImpressed() {
    return (identifier().bitField0_ & 0x800) != 0;
  }

  /**
   * Forgets the impression (the element left the tree): the listeners hear of it while the element
   * still carries it, then its event id is cleared, so a later insert impresses it anew.
   */
  public final void clearImpression$ar$ds() {
    if (!isImpressed()) {
      return;
    }
    for (OnStateChangedListener listener : veContext.stateChangedListeners) {
      listener.onImpressionCleared(this);
    }
    ClickTrackingCgi$ClickTrackingCGI$Builder identifier =
        (ClickTrackingCgi$ClickTrackingCGI$Builder) identifier().toBuilder();
    identifier.copyOnWrite();
    ClickTrackingCgi$ClickTrackingCGI cleared = (ClickTrackingCgi$ClickTrackingCGI) identifier.instance;
    cleared.veEventId_ = null;
    cleared.bitField0_ &= ~0x801;
    cleared.veIndex_ = 0;
    builder.copyOnWrite();
    ((VeSnapshot) builder.instance).identifier_ = (ClickTrackingCgi$ClickTrackingCGI) identifier.build();
  }

  public final VisualElementLite$VisualElementLiteProto$Visibility getVisibility() {
    return visibility;
  }

  /** A change is told to the context's listeners (which log it once the element is impressed). */
  public final void setVisibility(VisualElementLite$VisualElementLiteProto$Visibility visibility) {
    if (this.visibility == visibility) {
      return;
    }
    this.visibility = visibility;
    veContext.notifyVisibilityChange$ar$ds(this, visibility);
  }

  @Override
  public final String toString() {
    return "CVE{veType=" + getVeType() + ", impressed=" + isImpressed() + "}";
  }
}
