/*
 * Deprecated, package-private GcoreCountersFactory implementation with no state and no behavior
 * beyond its constructor.
 */
package com.google.android.libraries.gcoreclient.clearcut.impl;

import com.google.android.libraries.gcoreclient.clearcut.GcoreCountersFactory;

@Deprecated
final class GcoreCountersFactoryImpl implements GcoreCountersFactory {
    GcoreCountersFactoryImpl() {
    }
}
