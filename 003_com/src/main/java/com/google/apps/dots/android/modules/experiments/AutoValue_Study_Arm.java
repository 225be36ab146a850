/*
 * Immutable value for one study arm, created by Study$Builder's addArm only once the builder holds
 * every field. Equality and hashing both use all three fields, so equal arms always share a hash
 * code.
 */
package com.google.apps.dots.android.modules.experiments;

final class AutoValue_Study_Arm extends Study$Arm {
    private final int experimentId;
    public final float percentage;
    private final String name;

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof Study$Arm) {
            Study$Arm arm = (Study$Arm) o;
            // Percentages are compared by bit pattern, so NaN equals NaN and 0.0 differs from
            // -0.0, matching hashCode. The name is dereferenced, so it must be non-null.
            return experimentId == arm.experimentId()
                    && Float.floatToIntBits(percentage) == Float.floatToIntBits(arm.percentage())
                    && name.equals(arm.name());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Each step XORs in one field and multiplies by 1000003, so the order experimentId,
        // percentage, name changes the result.
        return ((experimentId ^ 1000003) * 1000003 ^ Float.floatToIntBits(percentage)) * 1000003 ^ name.hashCode();
    }

    @Override
    public final String toString() {
        return "Arm{experimentId=" + experimentId + ", percentage=" + percentage + ", name=" + name + "}";
    }

    public AutoValue_Study_Arm(int experimentId, float percentage, String name) {
        this.experimentId = experimentId;
        this.percentage = percentage;
        this.name = name;
    }

    @Override
    public final int experimentId() {
        return experimentId;
    }

    @Override
    public final String name() {
        return name;
    }

    @Override
    public final float percentage() {
        return percentage;
    }
}
