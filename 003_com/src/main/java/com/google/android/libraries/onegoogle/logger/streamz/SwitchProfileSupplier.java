/*
 * Creates the profile-switch counter. It is labelled by a result string, booleans for the launcher
 * and info categories and for whether the user is among the target user profiles, an Integer API
 * version and the app package.
 */
package com.google.android.libraries.onegoogle.logger.streamz;

import com.google.android.libraries.streamz.Counter;
import com.google.android.libraries.streamz.Field;
import com.google.common.base.Supplier;

public final class SwitchProfileSupplier implements Supplier {

    public final OneGoogleStreamzCore core;

    public SwitchProfileSupplier(OneGoogleStreamzCore core) {
        this.core = core;
    }

    @Override
    public final Object get() {
        Field[] fields = new Field[]{new Field("result", String.class), new Field("has_category_launcher", Boolean.class), new Field("has_category_info", Boolean.class), new Field("user_in_target_user_profiles", Boolean.class), new Field("api_version", Integer.class), new Field("app_package", String.class)};
        // Depends on the core having assigned its metric factory, which happens at the end of the
        // core constructor.
        Counter counter = this.core.metricFactory.getCounter("/client_streamz/og_android/switch_profile", fields);
        counter.disableArgChecking();
        return counter;
    }
}
