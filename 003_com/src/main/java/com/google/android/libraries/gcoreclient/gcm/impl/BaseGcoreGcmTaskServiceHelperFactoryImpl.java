/*
 * Provides a concrete, memberless base for the task service helper factory interface, with no
 * state.
 */
package com.google.android.libraries.gcoreclient.gcm.impl;

import com.google.android.libraries.gcoreclient.gcm.GcoreGcmTaskServiceHelperFactory;

public class BaseGcoreGcmTaskServiceHelperFactoryImpl implements GcoreGcmTaskServiceHelperFactory {
}
