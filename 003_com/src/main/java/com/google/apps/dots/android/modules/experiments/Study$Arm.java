/*
 * Abstract arm with an experiment id, name and percentage; arm starts a builder with the id
 * already set.
 */
package com.google.apps.dots.android.modules.experiments;

abstract class Study$Arm {
  public Study$Arm() {
  }

  public abstract int experimentId();
  public abstract String name();
  public abstract float percentage();

  public static Study$Arm$Builder arm(int experimentId) {
    AutoValue_Study_Arm$Builder builder = new AutoValue_Study_Arm$Builder();
    builder.experimentId = experimentId;
    // Bit 1 records experimentId; addArm needs this bit and the percentage bit.
    builder.setBits = (byte) (builder.setBits | 1);
    return builder;
  }
}
