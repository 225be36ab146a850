/*
 * Declares an abstract base for the instance ID interface with no members of its own.
 */
package com.google.android.libraries.gcoreclient.gcm.impl;

import com.google.android.libraries.gcoreclient.gcm.GcoreInstanceID;

public abstract class BaseGcoreInstanceIDImpl implements GcoreInstanceID {
}
