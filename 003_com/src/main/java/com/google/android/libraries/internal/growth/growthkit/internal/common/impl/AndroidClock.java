package com.google.android.libraries.internal.growth.growthkit.internal.common.impl;

import com.google.android.libraries.clock.impl.SystemClockImpl;

/** The growth kit's clock: the device's system clocks. */
public class AndroidClock extends SystemClockImpl {
}
