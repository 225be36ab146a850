package com.google.android.libraries.social.socialanalytics.impl;

import android.os.Bundle;

import com.google.apps.people.logs.proto.nano.SocialExtension;

/** Writes one kind of analytics event into the event's social log extension, or its extras. */
interface SocialExtensionPopulator<T> {
    void populateSocialExtension(T event, SocialExtension socialExtension, Bundle extra);

    Class<T> getAnalyticsEventClass();
}
