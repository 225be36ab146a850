/*
 * A people load result that is both a Result and Releasable, adding nothing else.
 */
package com.google.android.gms.people;

import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Result;

public interface Graph$LoadPeopleResult extends Releasable, Result {
}
