/*
 * Dagger factory whose get returns a new TruncatingClock each time. Before that, it calls the
 * clock provider and reads the strategy Optional, falling back to a new NoTruncationStrategy when
 * the Optional is absent.
 */
package com.google.android.libraries.logging.clock;

import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.android.libraries.logging.clock.strategy.none.NoTruncationStrategy;
import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class TruncatingClockModule_ClockFactory implements Factory {
    private final Provider clockProvider;
    private final Provider strategyProvider;

    public TruncatingClockModule_ClockFactory(Provider clockProvider, Provider strategyProvider) {
        this.clockProvider = clockProvider;
        this.strategyProvider = strategyProvider;
    }

    @Override
    public final Object get() {
        SystemClockImpl systemClockImplProvider = (SystemClockImpl) this.clockProvider.get();
        // Reading .instance directly requires strategyProvider to be an InstanceFactory; otherwise
        // this throws ClassCastException.
        Optional optional = (Optional) ((InstanceFactory) this.strategyProvider).instance;
        // or() returns the present strategy or else the new default; the cast fails if a present
        // value is not a NoTruncationStrategy.
        NoTruncationStrategy noTruncationStrategy = (NoTruncationStrategy) optional.or(new NoTruncationStrategy());
        return new TruncatingClock();
    }
}
