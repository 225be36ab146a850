/*
 * A parcelable holder for extra person data: Dynamite extended data and a flag marking a
 * placeholder.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcelable;

public abstract class PersonExtendedData implements Parcelable {
    public abstract DynamiteExtendedData getDynamiteExtendedData();

    public abstract boolean getTlsIsPlaceholder();
}
