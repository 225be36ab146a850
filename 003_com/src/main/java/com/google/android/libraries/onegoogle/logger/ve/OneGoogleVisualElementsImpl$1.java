/*
 * Binds a root view to a visual element that carries the account's auth side channel plus the
 * shared MOBILE_SPEC channel.
 */
package com.google.android.libraries.onegoogle.logger.ve;

import android.view.View;

import com.google.android.libraries.logging.ve.ClientVisualElement$Builder;
import com.google.android.libraries.logging.ve.primitives.VePrimitives;
import com.google.common.base.Optional;

final class OneGoogleVisualElementsImpl$1 {
    final OneGoogleVisualElementsImpl impl;
    final VePrimitives vePrimitives;

    public OneGoogleVisualElementsImpl$1(OneGoogleVisualElementsImpl oneGoogleVisualElementsImpl, VePrimitives vePrimitives) {
        this.vePrimitives = vePrimitives;
        this.impl = oneGoogleVisualElementsImpl;
    }

    /**
     * MOBILE_SPEC is added after createClientVisualElement returns, so it is present even when the
     * supplier's side channel replaces the given AuthChannel.
     */
    public final void bind(View view, int i, AuthChannel authChannel) {
        this.vePrimitives.getViewVisualElements().bind(view, this.impl.createClientVisualElement(i, Optional.of(authChannel)).addSideChannel(MobileSpecChannel.MOBILE_SPEC));
    }
}
