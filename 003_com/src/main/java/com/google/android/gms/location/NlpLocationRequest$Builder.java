/*
 * Builder that holds a WorkSource and passes it to the NlpLocationRequest constructor; build
 * throws NullPointerException if no WorkSource was set.
 */
package com.google.android.gms.location;

import android.os.WorkSource;

public final class NlpLocationRequest$Builder {
    private WorkSource workSource;

    public NlpLocationRequest build() {
        return new NlpLocationRequest(this.workSource);
    }

    public NlpLocationRequest$Builder setWorkSource(WorkSource workSource) {
        this.workSource = workSource;
        return this;
    }
}
