/*
 * Unlike Compose's, invoking only forwards to the block and update only swaps it; no restart group
 * is started, no read is tracked and no scope is invalidated.
 */
package androidx.compose.runtime.internal;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;

/**
 * A composable lambda: the compiled block under a key. Invoking it runs the block with the same
 * arguments (the composer and changed flags last).
 */
public final class ComposableLambdaImpl implements Function2, Function3, Function4, Function5, Function6 {
    public final int key;
    public final boolean tracked;
    public Object _block;

    public ComposableLambdaImpl(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this._block = block;
    }

    public void update(Object block) {
        this._block = block;
    }

    @Override
    public Object invoke(Object a, Object b) {
        return ((Function2) _block).invoke(a, b);
    }

    @Override
    public Object invoke(Object a, Object b, Object c) {
        return ((Function3) _block).invoke(a, b, c);
    }

    @Override
    public Object invoke(Object a, Object b, Object c, Object d) {
        return ((Function4) _block).invoke(a, b, c, d);
    }

    @Override
    public Object invoke(Object a, Object b, Object c, Object d, Object e) {
        return ((Function5) _block).invoke(a, b, c, d, e);
    }

    @Override
    public Object invoke(Object a, Object b, Object c, Object d, Object e, Object f) {
        return ((Function6) _block).invoke(a, b, c, d, e, f);
    }
}
