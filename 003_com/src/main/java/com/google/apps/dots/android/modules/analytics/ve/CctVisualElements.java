/*
 * Builds and attaches a synthetic visual-element tree for logging. instrumentInternal creates a
 * root that carries an auth side channel for the current account and attaches it to the window. It
 * then hangs a child carrying the caller's initial-load metadata, with one more element below that
 * child, flushes the host, and wraps the root in a CctVisualElements$SyntheticCustomTab.
 */
package com.google.apps.dots.android.modules.analytics.ve;

import com.google.android.libraries.logging.ve.ClientVisualElement;
import com.google.android.libraries.logging.ve.ClientVisualElement$Builder;
import com.google.android.libraries.logging.ve.ClientVisualElement$BuilderBase;
import com.google.android.libraries.logging.ve.ClientVisualElement$Metadata;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.android.libraries.logging.ve.synthetic.SyntheticHost;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;

public final class CctVisualElements {
    private final Preferences preferences;
    public final SyntheticHost syntheticHost;

    public final CctVisualElements$SyntheticCustomTab instrumentInternal(ClientVisualElement$Metadata initialLoadMetadata) {
        // Enforces the main-thread precondition before any SyntheticHost call below.
        AsyncUtil.checkMainThread();

        ClientVisualElement$BuilderBase cct_root_builder = VisualElements.create$ar$ds$80bdb71f_0(95013).addSideChannel(DotsVisualElements.getAuthSideChannel(this.preferences.global().getCurrentAccount()));
        ClientVisualElement cct_root = this.syntheticHost.createRoot((ClientVisualElement$Builder) cct_root_builder);
        this.syntheticHost.attachToWindow(cct_root);

        // The returned child is kept so the next element can be attached beneath it rather than
        // beneath the root.
        ClientVisualElement cct_initial_load = this.syntheticHost.attachChild(cct_root, (ClientVisualElement$Builder) VisualElements.create$ar$ds$80bdb71f_0(105358).addMetadata(initialLoadMetadata));
        this.syntheticHost.attachChild(cct_initial_load, VisualElements.create$ar$ds$80bdb71f_0(166143));

        // Flushed only after all three elements are attached, so the flush covers the complete
        // tree.
        this.syntheticHost.flush();
        return new CctVisualElements$SyntheticCustomTab(this, cct_root);
    }

    public CctVisualElements(Preferences preferences, SyntheticHost syntheticHost) {
        this.preferences = preferences;
        this.syntheticHost = syntheticHost;
    }
}
