// Stand-in for Coil's CrossfadeTransition.Factory, in the shrunk default-mask constructor form.
package coil.transition;

/** Makes crossfade transitions of the given duration. */
public final class CrossfadeTransition$Factory {
  public final int durationMillis;
  public final boolean preferExactIntrinsicSize;

  /** A mask of 2 (the second parameter left out) leaves preferExactIntrinsicSize at its default, false. */
  public CrossfadeTransition$Factory(int durationMillis, int mask) {
    this.durationMillis = durationMillis;
    this.preferExactIntrinsicSize = false;
  }
}
