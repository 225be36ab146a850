/*
 * Subclass of ClientVisualElement$Builder whose add methods return the BuilderBase type, so
 * chained calls keep it. It adds no state and builds through the parent.
 */
package com.google.android.libraries.logging.ve;

import com.google.android.libraries.logging.ve.core.context.VeContext;
import com.google.common.base.Function;

/** The builder the program's create calls hand out; adding to it keeps its type. */
public class ClientVisualElement$BuilderBase extends ClientVisualElement$Builder {
  public ClientVisualElement$BuilderBase(ClientVisualElement$VeIdentifier veIdentifier, Function attacher,
      VeContext veContext, ViewVisualElements viewVisualElements) {
    super(veIdentifier, attacher, veContext, viewVisualElements);
  }

  @Override
  public ClientVisualElement$BuilderBase addMetadata(ClientVisualElement$Metadata metadata) {
    // The parent already skips null metadata; this override only narrows the returned type.
    super.addMetadata(metadata);
    return this;
  }

  @Override
  public ClientVisualElement$BuilderBase addSideChannel(ClientVisualElement$SideChannel sideChannel) {
    super.addSideChannel(sideChannel);
    return this;
  }
}
