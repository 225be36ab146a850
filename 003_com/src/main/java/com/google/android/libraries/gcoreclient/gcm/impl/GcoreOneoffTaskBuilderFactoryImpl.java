/*
 * Exposes the empty one-off task builder factory base as the class the binding module creates.
 */
package com.google.android.libraries.gcoreclient.gcm.impl;

public class GcoreOneoffTaskBuilderFactoryImpl extends BaseGcoreOneoffTaskBuilderFactoryImpl {
}
