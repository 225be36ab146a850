/*
 * Builds TooltipUi messages, starting from the shared default instance; each styling scheme is
 * built first and then appended to the tooltip's own list.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Promotion$TooltipUi$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Promotion$TooltipUi$Builder() {
        super(Promotion$TooltipUi.DEFAULT_INSTANCE);
    }

    /** Appends a built styling scheme to the tooltip's schemes. */
    public final void addStylingScheme$ar$ds$a5e14673_0(Promotion$StylingScheme$Builder schemeBuilder) {
        Promotion$StylingScheme scheme = (Promotion$StylingScheme) schemeBuilder.build();
        // copyOnWrite has to run before this.instance is read, so the edit lands on the builder's
        // private copy and never on the shared default instance.
        copyOnWrite();
        Promotion$TooltipUi ui = (Promotion$TooltipUi) this.instance;
        // The list can still be the shared immutable empty list, so it is made modifiable before
        // the add.
        ui.ensureStylingSchemeIsMutable();
        ui.stylingScheme_.add(scheme);
    }
}
