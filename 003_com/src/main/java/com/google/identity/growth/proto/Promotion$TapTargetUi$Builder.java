/*
 * Builds TapTargetUi messages from the shared default, with methods that append styling schemes to
 * either of the message's two scheme lists.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Promotion$TapTargetUi$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Promotion$TapTargetUi$Builder() {
        super(Promotion$TapTargetUi.DEFAULT_INSTANCE);
    }

    /** Appends a built styling scheme to the tap target's schemes. */
    public final void addStylingScheme$ar$ds$dd469537_0(Promotion$StylingScheme$Builder schemeBuilder) {
        // Builds the scheme first; copyOnWrite then gives this builder its own instance, because
        // the one it holds may be shared with a built message. Only after that is the list
        // changed.
        Promotion$StylingScheme scheme = (Promotion$StylingScheme) schemeBuilder.build();
        copyOnWrite();
        Promotion$TapTargetUi ui = (Promotion$TapTargetUi) this.instance;
        // Example: on the first append to a fresh builder the list is still the shared empty one,
        // so it is replaced by a mutable copy; later appends find it modifiable and add directly.
        if (!ui.stylingScheme_.isModifiable()) {
            ui.stylingScheme_ = GeneratedMessageLite.mutableCopy(ui.stylingScheme_);
        }
        ui.stylingScheme_.add(scheme);
    }

    /** Appends a built styling scheme to the highlighted element's schemes. */
    public final void addElementStylingScheme$ar$ds(Promotion$StylingScheme$Builder schemeBuilder) {
        Promotion$StylingScheme scheme = (Promotion$StylingScheme) schemeBuilder.build();
        copyOnWrite();
        Promotion$TapTargetUi ui = (Promotion$TapTargetUi) this.instance;
        if (!ui.elementStylingScheme_.isModifiable()) {
            ui.elementStylingScheme_ = GeneratedMessageLite.mutableCopy(ui.elementStylingScheme_);
        }
        ui.elementStylingScheme_.add(scheme);
    }
}
