/*
 * Mutable arm builder whose fields stay open until Study$Builder's addArm reads them; setBits
 * records which of the two primitive fields were set.
 */
package com.google.apps.dots.android.modules.experiments;

final class AutoValue_Study_Arm$Builder extends Study$Arm$Builder {
    public int experimentId;
    public String name;
    public float percentage;
    public byte setBits;

    public AutoValue_Study_Arm$Builder() {
    }

    @Override
    public final void percentage$ar$ds(float percentage) {
        this.percentage = percentage;
        // Bit 2 marks percentage as set; bit 1, for experimentId, is set in Study$Arm.arm.
        setBits = (byte) (setBits | 2);
    }
}
