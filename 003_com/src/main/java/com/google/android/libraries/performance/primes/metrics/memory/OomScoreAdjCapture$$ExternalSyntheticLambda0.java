/*
 * Guava Function that casts its input to String and parses it as a decimal int, then boxes it.
 */
package com.google.android.libraries.performance.primes.metrics.memory;

import com.google.common.base.Function;

public final class OomScoreAdjCapture$$ExternalSyntheticLambda0 implements Function {
    @Override // com.google.common.base.Function
    public final Object apply(Object o) {
        return Integer.parseInt((String) o);
    }
}
