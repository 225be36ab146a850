/*
 * Links visual-element builders into a tree by position: once the future has produced an array of
 * builders, each builder i whose entry at position i of builderIndexes is not -1 has i appended to
 * the containsElements list of the builder at that entry. The same array is returned, changed in
 * place. Futures.getDone requires the future to be complete already, so call() must run only after
 * it finishes.
 */
package com.google.android.libraries.logging.ve.handlers.nvl;

import android.util.SparseIntArray;

import com.google.common.logging.VisualElementLite$VisualElementLiteProto;
import com.google.common.logging.VisualElementLite$VisualElementLiteProto$Builder;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$IntList;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class ContainsElementsCallable implements Callable {
    /**
     * Must resolve to an array of VisualElementLite builders; a failed future makes call() throw
     * ExecutionException.
     */
    public final ListenableFuture future;
    public final SparseIntArray builderIndexes;

    public ContainsElementsCallable(ListenableFuture future, SparseIntArray builderIndexes) {
        this.future = future;
        this.builderIndexes = builderIndexes;
    }

    @Override
    public final Object call() throws ExecutionException {
        VisualElementLite$VisualElementLiteProto$Builder[] builders = (VisualElementLite$VisualElementLiteProto$Builder[]) Futures.getDone(this.future);
        int length = builders.length;
        for (int i = 0; i < length; i++) {
            // Read by position, not key, so entry i belongs to builder i and -1 means no
            // container. For example, values -1, 0, 0 give builder 0 the list 1, 2.
            int builderIndex = this.builderIndexes.valueAt(i);
            if (builderIndex != -1) {
                VisualElementLite$VisualElementLiteProto$Builder visualElementBuilder = builders[builderIndex];
                visualElementBuilder.copyOnWrite();
                VisualElementLite$VisualElementLiteProto visualElementProto = (VisualElementLite$VisualElementLiteProto) visualElementBuilder.instance;
                VisualElementLite$VisualElementLiteProto defaultProto = VisualElementLite$VisualElementLiteProto.DEFAULT_INSTANCE;
                Internal$IntList containsElements = visualElementProto.containsElements_;
                // A shared immutable list is copied once before the first add.
                if (!containsElements.isModifiable()) {
                    visualElementProto.containsElements_ = GeneratedMessageLite.mutableCopy(containsElements);
                }
                visualElementProto.containsElements_.addInt(i);
            }
        }
        return builders;
    }
}
