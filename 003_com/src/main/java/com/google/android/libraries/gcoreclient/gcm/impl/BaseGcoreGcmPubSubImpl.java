/*
 * Declares an abstract, memberless base for the pub/sub interface, extended by the concrete
 * wrapper class.
 */
package com.google.android.libraries.gcoreclient.gcm.impl;

import com.google.android.libraries.gcoreclient.gcm.GcoreGcmPubSub;

public abstract class BaseGcoreGcmPubSubImpl implements GcoreGcmPubSub {
}
