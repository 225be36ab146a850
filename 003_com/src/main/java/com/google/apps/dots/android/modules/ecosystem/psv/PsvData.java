/*
 * Base for parcelable PSV dialog data that holds the edition; the no-argument constructor lets
 * subclasses assign edition after reading it from a parcel.
 */
package com.google.apps.dots.android.modules.ecosystem.psv;

import android.os.Parcelable;

import com.google.apps.dots.android.modules.model.Edition;

/**
 * Encapsulates data used to construct a PsvChallengeDialog.
 */
public abstract class PsvData implements Parcelable {
    public Edition edition;

    protected PsvData() {
    }

    public PsvData(Edition edition) {
        this.edition = edition;
    }
}
