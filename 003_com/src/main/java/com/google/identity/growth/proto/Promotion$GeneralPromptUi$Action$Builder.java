/*
 * Builder for a prompt button action that can append styling schemes. Each scheme is built before
 * it is stored in the builder's own copy of the list.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Promotion$GeneralPromptUi$Action$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Promotion$GeneralPromptUi$Action$Builder() {
        super(Promotion$GeneralPromptUi$Action.DEFAULT_INSTANCE);
    }

    /** Appends a built styling scheme to the action's schemes. */
    public final void addStylingScheme$ar$ds(Promotion$StylingScheme$Builder schemeBuilder) {
        Promotion$StylingScheme scheme = (Promotion$StylingScheme) schemeBuilder.build();
        // Gives the builder a private instance, so the add cannot reach a message already built
        // from it.
        copyOnWrite();
        Promotion$GeneralPromptUi$Action action = (Promotion$GeneralPromptUi$Action) this.instance;
        // Replaces the shared empty list, or one frozen by an earlier build, with a modifiable
        // copy.
        if (!action.stylingScheme_.isModifiable()) {
            action.stylingScheme_ = GeneratedMessageLite.mutableCopy(action.stylingScheme_);
        }
        action.stylingScheme_.add(scheme);
    }
}
