/*
 * Tracks a parent and a child visual element for one suggest item view and handles their teardown
 * and tap logging. The class only clears parentVe and childVe and never assigns them non-null
 * values itself. detachChild is safe to call repeatedly because it returns early once the child is
 * null. detachVisualElementsIfNeeded removes the child first, then unbinds the parent from the
 * view. logTap does nothing when no child is present.
 */
package com.google.apps.dots.android.modules.lucidinterestpicker;

import android.view.View;

import com.google.android.libraries.logging.ve.ClientVisualElement;
import com.google.android.libraries.logging.ve.Interaction;
import com.google.android.libraries.logging.ve.InteractionLogger;
import com.google.android.libraries.logging.ve.ViewVisualElements;
import com.google.android.libraries.logging.ve.synthetic.SyntheticTrees;
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData;
import com.google.apps.dots.android.modules.analytics.ve.VisualElementsBridge;
import com.google.common.logging.VisualElementLite$VisualElementLiteProto$Visibility;

/** Bridge between a suggest item view and the synthetic child {@link ClientVisualElement} attached to it. */
public final class LucidSyntheticChildVisualElements implements VisualElementsBridge {

    public final ViewVisualElements viewVisualElements;
    private final InteractionLogger interactionLogger;
    public final SyntheticTrees syntheticTrees;

    public ClientVisualElement parentVe;
    public ClientVisualElement childVe;

    public LucidSyntheticChildVisualElements(
        ViewVisualElements viewVisualElements, InteractionLogger interactionLogger, SyntheticTrees syntheticTrees) {
        this.viewVisualElements = viewVisualElements;
        this.interactionLogger = interactionLogger;
        this.syntheticTrees = syntheticTrees;
        // parentVe is not assigned here, so it also starts as null by default.
        this.childVe = null;
    }

    public final void detachChild() {
        if (childVe == null) {
            return;
        }
        // Clearing the field afterward makes a second call a no-op.
        SyntheticTrees.detachChild$ar$ds(childVe);
        childVe = null;
    }

    @Override
    public final boolean matches(VisualElementData data) {
        // Returns false for any data.
        return false;
    }

    @Override
    public final void detachVisualElementsIfNeeded(View view) {
        detachChild();
        // The view is unbound only when a parent was set, and clearing parentVe makes repeated
        // calls unbind at most once.
        if (parentVe != null) {
            viewVisualElements.unbind(view);
            parentVe = null;
        }
    }

    @Override
    public final void logTap() {
        if (childVe != null) {
            // The tap is logged against the child element, not the parent.
            interactionLogger.logInteraction(Interaction.tap(), childVe);
        }
    }

    @Override
    public final void setVisualElementVisibility(VisualElementLite$VisualElementLiteProto$Visibility visibility) {
        // Dereferences parentVe without a check, so it needs a non-null parentVe.
        parentVe.setVisibility(visibility);
    }
}
