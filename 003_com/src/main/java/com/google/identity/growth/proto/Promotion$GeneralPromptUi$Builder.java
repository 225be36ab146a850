/*
 * Builder for a prompt that appends styling schemes and button actions. Each add first calls
 * copyOnWrite, so it changes only the builder's own instance, then makes the list modifiable
 * before adding.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Promotion$GeneralPromptUi$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Promotion$GeneralPromptUi$Builder() {
        super(Promotion$GeneralPromptUi.DEFAULT_INSTANCE);
    }

    /** Appends a built styling scheme to the prompt's schemes. */
    public final void addStylingScheme$ar$ds$38c36200_0(Promotion$StylingScheme$Builder schemeBuilder) {
        Promotion$StylingScheme scheme = (Promotion$StylingScheme) schemeBuilder.build();
        copyOnWrite();
        Promotion$GeneralPromptUi ui = (Promotion$GeneralPromptUi) this.instance;
        // Replaces the shared empty list, or one frozen by an earlier build, with a modifiable
        // copy.
        if (!ui.stylingScheme_.isModifiable()) {
            ui.stylingScheme_ = GeneratedMessageLite.mutableCopy(ui.stylingScheme_);
        }
        ui.stylingScheme_.add(scheme);
    }

    /** Appends a button action to the prompt's actions. */
    public final void addUserAction$ar$ds$3b4ebf4a_0(Promotion$GeneralPromptUi$Action action) {
        copyOnWrite();
        Promotion$GeneralPromptUi ui = (Promotion$GeneralPromptUi) this.instance;
        // Throws NullPointerException for a null action before anything is added, though
        // copyOnWrite has already run by then.
        action.getClass();
        // Delegates the swap to a modifiable list to the message; this is safe only because
        // copyOnWrite ran first.
        ui.ensureUserActionIsMutable();
        ui.userAction_.add(action);
    }
}
