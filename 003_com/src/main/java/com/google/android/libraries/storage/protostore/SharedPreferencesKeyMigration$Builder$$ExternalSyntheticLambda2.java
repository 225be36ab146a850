package com.google.android.libraries.storage.protostore;

import com.google.android.libraries.androidatgoogle.widgets.datastore.AppWidgetInstallationsDataStoreModule$$ExternalSyntheticLambda0;

/** The migration function a key migration's builder holds: the widget data store module's function that reads the keys. */
public final class SharedPreferencesKeyMigration$Builder$$ExternalSyntheticLambda2 {
    public final AppWidgetInstallationsDataStoreModule$$ExternalSyntheticLambda0 f$0$ar$class_merging$4504c02d_0;

    public SharedPreferencesKeyMigration$Builder$$ExternalSyntheticLambda2(AppWidgetInstallationsDataStoreModule$$ExternalSyntheticLambda0 moduleFunction) {
        this.f$0$ar$class_merging$4504c02d_0 = moduleFunction;
    }
}
