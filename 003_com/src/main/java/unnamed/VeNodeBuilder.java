package unnamed;

import com.google.android.libraries.logging.ve.ClientVisualElement;
import com.google.android.libraries.logging.ve.VeSnapshot;
import com.google.android.libraries.logging.ve.VeSnapshot$Builder;
import com.google.android.libraries.logging.ve.core.context.VeContext;
import com.google.common.logging.proto2api.ClickTrackingCgi$ClickTrackingCGI;
import com.google.common.logging.proto2api.ClickTrackingCgi$ClickTrackingCGI$Builder;

/**
 * Builds one element of a rebuilt visual element tree: of the given type, in the context of its
 * source (a root's own, or its parent's), kept under the given trackable parent.
 */
public final class VeNodeBuilder {
  public final VisualElementType type;
  public final VeContext veContext;
  public final Trackable parent;
  public final Object metadata;

  public VeNodeBuilder(VisualElementType type, EmptyVeSource source, Trackable parent, Object metadata) {
    this(type, source.veContext, parent, metadata);
  }

  public VeNodeBuilder(VisualElementType type, NodeVeSource source, Trackable parent, Object metadata) {
    this(type, source.parent.veContext, parent, metadata);
  }

  private VeNodeBuilder(VisualElementType type, VeContext veContext, Trackable parent, Object metadata) {
    this.type = type;
    this.veContext = veContext;
    this.parent = parent;
    this.metadata = metadata;
  }

  /** The element: its snapshot carries the type's number as its VE type (as ClientVisualElement$Builder does). */
  public ClientVisualElement build() {
    VeSnapshot$Builder builder = (VeSnapshot$Builder) VeSnapshot.DEFAULT_INSTANCE.createBuilder();
    ClickTrackingCgi$ClickTrackingCGI$Builder identifier =
        (ClickTrackingCgi$ClickTrackingCGI$Builder) ClickTrackingCgi$ClickTrackingCGI.DEFAULT_INSTANCE.createBuilder();
    identifier.copyOnWrite();
    ClickTrackingCgi$ClickTrackingCGI identifierProto = (ClickTrackingCgi$ClickTrackingCGI) identifier.instance;
    identifierProto.bitField0_ |= 8;
    identifierProto.veType_ = type.number;
    builder.copyOnWrite();
    VeSnapshot snapshot = (VeSnapshot) builder.instance;
    snapshot.identifier_ = (ClickTrackingCgi$ClickTrackingCGI) identifier.build();
    snapshot.bitField0_ |= 1;
    ClientVisualElement element = new ClientVisualElement(veContext, builder);
    element.trackable = parent;
    return element;
  }
}
