package com.google.android.libraries.social.socialanalytics.impl;

import com.google.android.libraries.social.analytics.visualelement.VisualElement;

import java.util.ArrayList;
import java.util.List;

import social.logs.nano.SocialEventMetadata;
import social.logs.nano.SocialVisualElementEvent;

/** The handlers of the visual element kinds that carry log data, each given every element in turn (none here). */
final class VisualElementHandlers implements VisualElementHandler {
    final List<VisualElementHandler> handlers = new ArrayList<>();

    @Override
    public void handleVisualElement(VisualElement visualElement, SocialVisualElementEvent visualElementEvent, SocialEventMetadata metadata) {
        for (VisualElementHandler handler : handlers) {
            handler.handleVisualElement(visualElement, visualElementEvent, metadata);
        }
    }
}
