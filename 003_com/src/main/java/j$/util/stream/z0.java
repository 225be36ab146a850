/*
 * Abstract M0 that forwards c, e and end to the M0 held in a; the double and int accept paths
 * never return normally.
 */
package j$.util.stream;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public abstract class z0 implements M0 {
    public Object a;

    public z0(M0 m0) {
        // A null target fails here with NullPointerException instead of on the first forwarded
        // call.
        if (m0 == null) {
            throw null;
        }
        this.a = m0;
    }

    /**
     * Leaves a null; c, e and end fail until a subclass sets it.
     */
    public z0() {
    }

    @Override
    public void accept(double d) {
        q0.c();
        throw null;
    }

    @Override
    public void accept(int i) {
        q0.i();
        throw null;
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }

    @Override // j$.util.stream.M0
    public void c(long j) {
        ((M0) this.a).c(j);
    }

    @Override // j$.util.stream.M0
    public boolean e() {
        return ((M0) this.a).e();
    }

    @Override // j$.util.stream.M0
    public void end() {
        ((M0) this.a).end();
    }

    public Object get() {
        return this.a;
    }
}
