/*
 * Local binder that PostGdiAuthService returns from onBind, so a client in the same process can
 * register a GdiListener on the service. Registering stores the listener straight into the
 * service's public field and then tries delivery at once. Because of that, a status that arrived
 * before the client bound still reaches it.
 */
package com.google.apps.dots.android.modules.gdi.impl;

import android.os.Binder;

import com.google.apps.dots.android.modules.gdi.GdiListener;
import com.google.apps.dots.android.modules.gdi.GdiResultProvider;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;

final class PostGdiAuthService$GdiResultProviderLocalBinder extends Binder implements GdiResultProvider {
    private final PostGdiAuthService service;

    @Override
    public final void registerListener(GdiListener listener) {
        Preconditions.checkNotNull(listener);
        PostGdiAuthService postGdiAuthService = service;
        postGdiAuthService.resultListener = listener;
        // The listener must be assigned before this call, or a status already received would find
        // no listener and be skipped.
        postGdiAuthService.sendResponseToListenerIfPossible();
    }

    /** The listener-less form: delivers a response that already arrived to the listener already set. */
    @Override
    public final void registerListener$ar$class_merging$ar$ds() {
        service.sendResponseToListenerIfPossible();
    }

    PostGdiAuthService$GdiResultProviderLocalBinder(PostGdiAuthService service) {
        super();
        this.service = service;
    }
}
