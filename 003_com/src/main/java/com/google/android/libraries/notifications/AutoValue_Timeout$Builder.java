/*
 * Builder for Timeout that marks in bit 0 of set$0 whether startTime was set; value may stay null,
 * which makes the timeout infinite.
 */
package com.google.android.libraries.notifications;

public final class AutoValue_Timeout$Builder {
  private byte set$0;
  private long startTime;
  public Long value;

  public AutoValue_Timeout$Builder() {  }

  public final Timeout build() {
    // Only startTime is required, so build throws IllegalStateException naming startTime when bit
    // 0 is unset.
    if (this.set$0 != 1) {
      StringBuilder sb = new StringBuilder();
      if ((this.set$0 & 1) == 0) {
        sb.append(" startTime");
      }
      String valueOf = String.valueOf(sb);
      throw new IllegalStateException(valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
    }
    return new AutoValue_Timeout(this.value, this.startTime);
  }

  public final void setStartTime$ar$class_merging$ar$ds(long startTime) {
    this.startTime = startTime;
    // ORs in bit 0 so that repeated calls keep the flag set.
    this.set$0 = (byte) (this.set$0 | 1);
  }
}
