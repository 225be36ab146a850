/*
 * Provides a concrete, memberless base for the periodic task builder factory interface.
 */
package com.google.android.libraries.gcoreclient.gcm.impl;

import com.google.android.libraries.gcoreclient.gcm.GcorePeriodicTaskBuilderFactory;

public class BaseGcorePeriodicTaskBuilderFactoryImpl implements GcorePeriodicTaskBuilderFactory {
}
