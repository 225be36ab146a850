/*
 * Bundles a config with the selection model and SendKitView it belongs to in final fields, set
 * once by the package-private constructor, so the three travel as one unit.
 */
package com.google.android.libraries.social.sendkit.ui;

import com.google.android.libraries.social.sendkit.proto.Data$Config;

// Holds a config, selectionModel and sendKitView together.
public final class ConfigSelectionHolder {
    public final Data$Config config;
    public final SelectionModel selectionModel;
    public final SendKitView sendKitView;

    ConfigSelectionHolder(SendKitView sendKitView, Data$Config config, SelectionModel selectionModel) {
        this.sendKitView = sendKitView;
        this.config = config;
        this.selectionModel = selectionModel;
    }
}
