/*
 * Updates one captured ChimeThreadState through the DAO's update adapter on the given connection,
 * matching the row by the entity's id.
 */
package com.google.android.libraries.notifications.internal.storage.impl.room;

import androidx.sqlite.driver.SupportSQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class ChimeThreadStateDao_Impl$$ExternalSyntheticLambda9 implements Function1 {
    public final ChimeThreadStateDao_Impl f$0;
    public final ChimeThreadState f$1;

    public ChimeThreadStateDao_Impl$$ExternalSyntheticLambda9(ChimeThreadStateDao_Impl chimeThreadStateDao_Impl, ChimeThreadState chimeThreadState) {
        this.f$0 = chimeThreadStateDao_Impl;
        this.f$1 = chimeThreadState;
    }

    @Override
    public final Object invoke(Object input) {
        // The adapter's result is discarded and invoke always returns null, so callers get no
        // count of changed rows.
        this.f$0.__updateAdapterOfChimeThreadState.handle$ar$class_merging$ar$ds((SupportSQLiteConnection) input, this.f$1);
        return null;
    }
}
