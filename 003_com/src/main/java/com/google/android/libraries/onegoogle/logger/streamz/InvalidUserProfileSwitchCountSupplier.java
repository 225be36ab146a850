/*
 * Provides the counter for invalid user profile switches, with the app package as its only label.
 * The core stores it behind a memoizing supplier, so get() here runs on first use rather than at
 * startup.
 */
package com.google.android.libraries.onegoogle.logger.streamz;

import com.google.android.libraries.streamz.Counter;
import com.google.android.libraries.streamz.Field;
import com.google.common.base.Supplier;

public final class InvalidUserProfileSwitchCountSupplier implements Supplier {

    public final OneGoogleStreamzCore core;

    public InvalidUserProfileSwitchCountSupplier(OneGoogleStreamzCore core) {
        this.core = core;
    }

    @Override
    public final Object get() {
        Field[] fields = new Field[]{new Field("app_package", String.class)};
        // Relies on core.metricFactory being set, which holds once the core constructor has
        // finished.
        Counter counter = this.core.metricFactory.getCounter("/client_streamz/og_android/invalid_user_profile_switch", fields);
        counter.disableArgChecking();
        return counter;
    }
}
