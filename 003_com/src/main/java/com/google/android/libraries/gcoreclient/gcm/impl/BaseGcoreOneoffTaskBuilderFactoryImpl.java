/*
 * Provides a concrete, memberless base for the one-off task builder factory interface.
 */
package com.google.android.libraries.gcoreclient.gcm.impl;

import com.google.android.libraries.gcoreclient.gcm.GcoreOneoffTaskBuilderFactory;

public class BaseGcoreOneoffTaskBuilderFactoryImpl implements GcoreOneoffTaskBuilderFactory {
}
