/*
 * Iterable that, on each iterator() call, forces RendererUtil's class initialization through noOp
 * and returns a new RendererUtil$1 that splits the list into segments from its start.
 */
package com.google.android.libraries.fitness.ui.charts.util;

import java.util.Iterator;
import java.util.List;

public final class RendererUtil$$ExternalSyntheticLambda0 implements Iterable {
    public final List f$0;

    @Override
    public final Iterator iterator() {
        // Makes sure RendererUtil is initialized.
        int unused = RendererUtil.noOp;
        return new RendererUtil$1(this.f$0);
    }

    public RendererUtil$$ExternalSyntheticLambda0(List list) {
        this.f$0 = list;
    }

}
