// Stand-in for the Awareness API's fence query request: the parcelable base of the query sent to
// the context manager.
package com.google.android.gms.awareness.fence;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class FenceQueryRequest extends AbstractSafeParcelable {}
