/*
 * Empty, deprecated implementation of GcoreAuthenticationProvider that adds no behavior of its
 * own.
 */
package com.google.android.libraries.gcoreclient.auth.impl;

import com.google.android.libraries.gcoreclient.auth.GcoreAuthenticationProvider;

@Deprecated
class BaseGcoreAuthenticationProvider implements GcoreAuthenticationProvider {

}
