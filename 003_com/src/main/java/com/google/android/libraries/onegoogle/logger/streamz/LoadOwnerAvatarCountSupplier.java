/*
 * Supplies the counter for owner avatar loads. Its labels are implementation, avatar size, result
 * and app package as Strings, plus a load_cached boolean.
 */
package com.google.android.libraries.onegoogle.logger.streamz;

import com.google.android.libraries.streamz.Counter;
import com.google.android.libraries.streamz.Field;
import com.google.common.base.Supplier;

public final class LoadOwnerAvatarCountSupplier implements Supplier {

    public final OneGoogleStreamzCore core;

    public LoadOwnerAvatarCountSupplier(OneGoogleStreamzCore core) {
        this.core = core;
    }

    @Override
    public final Object get() {
        // Same five label fields in the same order as the avatar latency event metric, so the two
        // metrics can be recorded with matching values.
        Field[] fields = new Field[]{new Field("implementation", String.class), new Field("avatar_size", String.class), new Field("result", String.class), new Field("app_package", String.class), new Field("load_cached", Boolean.class)};
        Counter counter = this.core.metricFactory.getCounter("/client_streamz/og_android/load_owner_avatar_count", fields);
        counter.disableArgChecking();
        return counter;
    }
}
