/*
 * Pairs a CctVisualElements instance with a root ClientVisualElement and keeps both as public
 * final fields that the constructor sets once.
 */
package com.google.apps.dots.android.modules.analytics.ve;

import com.google.android.libraries.logging.ve.ClientVisualElement;

public final class CctVisualElements$SyntheticCustomTab {
    public final CctVisualElements cctVisualElements;
    public final ClientVisualElement root;

    public CctVisualElements$SyntheticCustomTab(CctVisualElements CctVisualElements, ClientVisualElement visualElement) {
        cctVisualElements = CctVisualElements;
        root = visualElement;
    }
}
