// Stand-in for Play services measurement's event handler proxy (an app's event listener or
// interceptor as the measurement service holds it).
package com.google.android.gms.measurement.api.internal;

import android.os.IInterface;

public interface IEventHandlerProxy extends IInterface {}
