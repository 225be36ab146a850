/*
 * Exposes the rows of a DataHolder as AutocompletePrediction objects and also serves as an API
 * Result whose status comes from the same holder. get builds a new AutocompletePredictionRef for
 * the requested row on every call, so the buffer keeps no prediction objects of its own. getStatus
 * converts the holder's status code through PlacesStatusCodes, and toString prints only that
 * status.
 */
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.AbstractDataBuffer;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.Objects$ToStringHelper;
import com.google.android.gms.location.places.internal.AutocompletePredictionRef;

import java.util.ArrayList;

@Deprecated
public class AutocompletePredictionBuffer extends AbstractDataBuffer<AutocompletePrediction> implements Result {
    public AutocompletePredictionBuffer(DataHolder dataHolder) {
        super(dataHolder);
    }

    @Override
    public AutocompletePrediction get(int position) {
        return new AutocompletePredictionRef(this.mDataHolder, position);
    }

    @Override
    public Status getStatus() {
        return PlacesStatusCodes.createStatus(this.mDataHolder.statusCode);
    }

    @Override
    public String toString() {
        ArrayList arrayList = new ArrayList();
        Objects$ToStringHelper.add$ar$ds$38aa0b0e_0("status", getStatus(), arrayList);
        return Objects$ToStringHelper.toString$ar$objectUnboxing(arrayList, this);
    }
}
