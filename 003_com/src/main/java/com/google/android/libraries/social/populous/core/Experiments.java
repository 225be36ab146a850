/*
 * Holds a set of experiment flags as a CascadingBitSet, where each experiment is one bit found by
 * its ordinal field, and moves it between processes as a Parcelable. Values are gathered in a
 * Builder, through direct calls or by merging another Experiments, and then frozen into an
 * instance by build(). Writing to a Parcel stores a single serializable bit set. Reading takes
 * that bit set back, passes it through a fresh Builder's applyModifiedValues and builds from that
 * builder, so both paths go through the same constructor.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Suppliers;
import com.google.social.graph.autocomplete.client.common.CascadingBitSet;

import java.util.BitSet;

public class Experiments implements Parcelable {

    /**
     * Indexed by Experiments$Experiment.ordinal, and both lookups in this class read its bitValues
     * directly.
     */
    public final CascadingBitSet experimentValues;

    public Experiments(Builder builder) {
        experimentValues = CascadingBitSet.copyOf(builder.experimentValues);
        Suppliers.memoize(new Experiments$$ExternalSyntheticLambda0(this));
    }

    /** Whether the experiment's bit is set. */
    public final boolean getExperimentEnabled(Experiments$Experiment experiment) {
        // Reads only bitValues and ignores modifiedBits, so a bit that was never set in bitValues
        // reads false.
        return experimentValues.bitValues.get(experiment.ordinal);
    }

    @Override
    public final boolean equals(Object o) {
        // A null argument fails instanceof and returns false, and equality rests only on the bit
        // sets, which keeps it consistent with hashCode below.
        if (o instanceof Experiments) {
            Experiments that = (Experiments) o;
            return this.experimentValues.equals(that.experimentValues);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return experimentValues.hashCode();
    }

    @Override
    public final String toString() {
        return experimentValues.toString();
    }

    public static final Parcelable.Creator<Experiments> CREATOR =
            new Parcelable.Creator<Experiments>() {
                public Experiments createFromParcel(Parcel in) {
                    // Reads exactly the one value that writeToParcel writes, so the two must
                    // change together.
                    CascadingBitSet values = (CascadingBitSet) in.readSerializable();
                    Builder builder = new Builder();
                    builder.experimentValues.applyModifiedValues(values);
                    return new Experiments(builder);
                }

                public Experiments[] newArray(int size) {
                    return new Experiments[size];
                }
            };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(CascadingBitSet.copyOf(experimentValues));
    }

    /** The names of the experiments that are on, in declaration order. */
    public final String[] getEnabledExperimentNames() {
        // The order follows values(), not the ordinal field: if only the bits of the first and
        // third constants are set, the result holds those two names in that order.
        java.util.List<String> names = new java.util.ArrayList<>();
        for (Experiments$Experiment experiment : Experiments$Experiment.values()) {
            if (experimentValues.bitValues.get(experiment.ordinal)) {
                names.add(experiment.name());
            }
        }
        return names.toArray(new String[0]);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Starts empty; the setters write bitValues and modifiedBits together.
         */
        public final CascadingBitSet experimentValues = new CascadingBitSet();

        public final void applyExperiments$ar$ds(Experiments experiments) {
            experimentValues.applyModifiedValues(experiments.experimentValues);
        }

        /**
        * Overrides the stored value of the specified experiment and marks it as modified, so that
        * it takes precedence over the default state.
        */
        public final void setExperimentEnabled$ar$ds(Experiments$Experiment experiment) {
            BitSet bitValues = experimentValues.bitValues;
            int ordinal = experiment.ordinal;
            // Always sets true; to force an experiment off, use setExperimentEnabled(experiment,
            // false).
            bitValues.set(ordinal, true);
            experimentValues.modifiedBits.set(ordinal);
        }

        /** The chained form: sets the experiment to the given value and marks it as modified. */
        public final Builder setExperimentEnabled(Experiments$Experiment experiment, boolean enabled) {
            experimentValues.bitValues.set(experiment.ordinal, enabled);
            // Marks the bit as modified even when enabled is false, because a false in bitValues
            // alone looks the same as a bit that was never set.
            experimentValues.modifiedBits.set(experiment.ordinal);
            return this;
        }

        public final Experiments build() {
            // Each call builds from the builder's current state, so one builder can be changed and
            // built again.
            return new Experiments(this);
        }
    }
}
