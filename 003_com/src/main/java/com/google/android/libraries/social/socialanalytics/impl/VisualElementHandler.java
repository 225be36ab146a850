package com.google.android.libraries.social.socialanalytics.impl;

import com.google.android.libraries.social.analytics.visualelement.VisualElement;

import social.logs.nano.SocialEventMetadata;
import social.logs.nano.SocialVisualElementEvent;

/** Adds what one visual element of a user event's path tells to the logged event and its metadata. */
interface VisualElementHandler {
    void handleVisualElement(VisualElement visualElement, SocialVisualElementEvent visualElementEvent, SocialEventMetadata metadata);
}
