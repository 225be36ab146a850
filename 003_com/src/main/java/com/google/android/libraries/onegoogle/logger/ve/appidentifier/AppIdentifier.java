/*
 * Abstract accessors for an app's identifier string plus the interaction info and visual-element
 * metadata tied to it; subclasses supply all three values.
 */
package com.google.android.libraries.onegoogle.logger.ve.appidentifier;

import com.google.android.libraries.logging.ve.ClientVisualElement$Metadata;
import com.google.android.libraries.logging.ve.Interaction$InteractionInfo;

public abstract class AppIdentifier {
    protected AppIdentifier() {
    }

    public abstract Interaction$InteractionInfo appIdentifierInteractionInfo();

    public abstract ClientVisualElement$Metadata appIdentifierMetadata();

    public abstract String getIdentifier();
}
