/*
 * Key naming what jank is measured for, by either a NoPiiString name or a raw string, plus an
 * activity flag; equality and hashing use only the resolved string and that flag.
 */
package com.google.android.libraries.performance.primes.metrics.jank;

import android.app.Activity;

import com.google.android.libraries.performance.primes.NoPiiString;
import com.google.common.base.Verify;

abstract class MeasurementKey {
  public MeasurementKey() {}

  static MeasurementKey create(Activity activity) {
    String activityName = activity.getClass().getName();
    NoPiiString noPiiEventName = new NoPiiString(activityName);
    // Activity keys carry the class name as a NoPiiString with a null raw name, so stringValue
    // returns the class name.
    return new AutoValue_MeasurementKey(null, noPiiEventName, true);
  }
  public abstract NoPiiString noPiiEventName();
  public abstract String rawStringEventName();
  public abstract boolean isActivity();
  @Override
  public final boolean equals(Object o) {
        if (!(o instanceof MeasurementKey)) {
      return false;
    }
    MeasurementKey key = (MeasurementKey) o;
    // Two keys with the same text match even if one holds it as NoPiiString and the other as a raw
    // string, as long as isActivity agrees.
    return stringValue().equals(key.stringValue()) && isActivity() == key.isActivity();
  }

  @Override
  public final int hashCode() {
        // Multiplication binds before XOR: the string hash times 31 is XORed with 1231 for
        // activity keys and 1237 otherwise.
        return stringValue().hashCode() * 31 ^ (true != isActivity() ? 1237 : 1231);
  }
    /**
     * Prefers the NoPiiString value; when that is null it falls back to the raw name, which Verify
     * then checks for null.
     */
    final String stringValue() {
        NoPiiString noPiiEventName = noPiiEventName();
        if (noPiiEventName != null) {
            return noPiiEventName.value;
        }
        String rawStringValue = rawStringEventName();
        Verify.verifyNotNull$ar$ds(rawStringValue);
        return rawStringValue;
    }
}
