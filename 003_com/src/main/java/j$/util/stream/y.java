/*
 * A LongConsumer that drops every value whatever mode a holds; andThen chains through
 * j$.util.function.g.b.
 */
package j$.util.stream;

import java.util.function.LongConsumer;

public final class y implements LongConsumer {
    public final int a;

    public y(int i) {
        this.a = i;
    }

    public final LongConsumer andThen(LongConsumer longConsumer) {
        // Both branches make the same call, so a does not change the result.
        switch (this.a) {
            case 0:
                return j$.util.function.g.b(this, longConsumer);
            default:
                return j$.util.function.g.b(this, longConsumer);
        }
    }

    @Override // java.util.function.LongConsumer
    public final void accept(long j) {
        // With no cases the switch does nothing for any a.
        switch (this.a) {
        }
    }

    private final void accept$j$$util$stream$StreamSpliterators$SliceSpliterator$OfLong$$ExternalSyntheticLambda0(long j) {
    }

    private final void accept$j$$util$stream$Node$OfLong$$ExternalSyntheticLambda0(long j) {
    }
}
