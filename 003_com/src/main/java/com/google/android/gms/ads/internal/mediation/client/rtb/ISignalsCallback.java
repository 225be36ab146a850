/*
 * The two outcomes of signal collection: a signals string or a failure reason.
 */
package com.google.android.gms.ads.internal.mediation.client.rtb;

import android.os.IInterface;

public interface ISignalsCallback extends IInterface {
    void onComplete(String signals);

    void onFailure(String reason);
}
