/*
 * A Guava Function that attaches a new, set-up SyntheticNode to a ClientVisualElement and returns
 * the same element, matching the steps in SyntheticHost.createRoot.
 */
package com.google.android.libraries.logging.ve.synthetic;

import com.google.android.libraries.logging.ve.ClientVisualElement;
import com.google.common.base.Function;

public final class SyntheticTreesNodeSetupFunction implements Function {
    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        // Any argument that is not a ClientVisualElement makes this cast throw ClassCastException.
        ClientVisualElement ve = (ClientVisualElement) obj;
        ve.node = new SyntheticNode(ve);
        ve.node.setup();
        return ve;
    }
}
