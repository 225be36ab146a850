/*
 * Base for part models. bindTo and unbindFrom do nothing unless overridden, and every subclass
 * must supply onConfigureEvents.
 */
package com.google.apps.dots.android.modules.widgets.magazines;

import com.google.apps.dots.proto.DotsNativeBody$NativeBodyPart;

public abstract class PartModel {
    public void bindTo(PartContext partContext) {
    }

    public abstract void onConfigureEvents(NativeBodyContext nativeBodyContext, EventDispatcher$EventScope eventScope, DotsNativeBody$NativeBodyPart nativeBodyPart);

    public void unbindFrom(PartContext partContext) {
    }
}
