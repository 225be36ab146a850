/*
 * Wraps a RenderContext builder, kept in a final field set once at construction.
 */
package com.google.notifications.frontend.data;

public final class RenderContextKt$Dsl {
    public final RenderContext$Builder _builder;

    public RenderContextKt$Dsl(RenderContext$Builder _builder) {
        this._builder = _builder;
    }
}
