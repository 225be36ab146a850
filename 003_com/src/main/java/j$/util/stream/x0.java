/*
 * Returns a Long from a and b: the spliterator's exact size when g1.SIZED.m accepts helper.f,
 * otherwise whatever q0 yields; A supplies a fresh A0.
 */
package j$.util.stream;

import j$.util.Spliterator;

public final class x0 extends q0 {
    @Override
    public final Object a(a helper, Spliterator spliterator) {
        return g1.SIZED.m(helper.f) ? spliterator.getExactSizeIfKnown() : (Long) super.a(helper, spliterator);
    }

    @Override
    public final Object b(a helper, Spliterator spliterator) {
        return g1.SIZED.m(helper.f) ? spliterator.getExactSizeIfKnown() : (Long) super.b(helper, spliterator);
    }

    @Override
    public final y0 A() {
        return new A0();
    }

    @Override
    public final int f() {
        return g1.p;
    }
}
