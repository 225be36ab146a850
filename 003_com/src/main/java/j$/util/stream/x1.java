/*
 * Runs two steps in order and always attempts the second: with a = 0 it runs Runnable b then x1 c,
 * otherwise it closes BaseStream b then BaseStream c.
 */
package j$.util.stream;

public final class x1 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0: {
                x1 next = (x1) this.c;
                try {
                    ((Runnable) this.b).run();
                } catch (Throwable failure) {
                    try {
                        // next still runs after b fails; its own failure is attached to the first
                        // as suppressed, and the first is rethrown.
                        next.run();
                    } catch (Throwable secondFailure) {
                        try {
                            // addSuppressed can throw, for example when both failures are the same
                            // object, so that error is dropped to keep the first failure intact.
                            failure.addSuppressed(secondFailure);
                        } catch (Throwable ignored) {
                        }
                    }
                    throw failure;
                }
                // On success next runs outside the try, so its failure propagates unchanged.
                next.run();
                return;
            }
            default: {
                BaseStream next = (BaseStream) this.c;
                try {
                    ((BaseStream) this.b).close();
                } catch (Throwable failure) {
                    try {
                        next.close();
                    } catch (Throwable secondFailure) {
                        try {
                            failure.addSuppressed(secondFailure);
                        } catch (Throwable ignored) {
                        }
                    }
                    throw failure;
                }
                next.close();
                return;
            }
        }
    }

    public x1(int i, Object first, Object second) {
        this.a = i;
        this.b = first;
        this.c = second;
    }
}
