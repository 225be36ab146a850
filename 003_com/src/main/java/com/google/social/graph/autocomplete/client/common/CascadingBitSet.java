package com.google.social.graph.autocomplete.client.common;

import java.io.Serializable;
import java.util.BitSet;

/*
 * Cascading BitSet is a bitset that can be either copied from another copy of CascadingBitSet or be
 * modified on top of a modified value of another CascadingBitSet.
 */
public final class CascadingBitSet implements Serializable {
  public final BitSet bitValues = new BitSet();
  public final BitSet modifiedBits = new BitSet();

  /*
   * Applies all the modified values in the other bitset to current bitset.
   */
  public final void applyModifiedValues(CascadingBitSet other) {
    // Clear the bits that other marks as modified before OR-ing in its values, so a bit set here
    // but cleared in other ends up cleared. For example, this {1,2} with other values {} and
    // modified {2} gives {1}.
    bitValues.andNot(other.modifiedBits);
    bitValues.or(other.bitValues);
    modifiedBits.or(other.modifiedBits);
  }

  @Override
  public final boolean equals(Object other) {
    // Only bitValues is compared, so two sets with different modifiedBits are equal. hashCode
    // follows the same rule.
    return other instanceof CascadingBitSet ? this.bitValues.equals(((CascadingBitSet) other).bitValues) : false;
  }

  @Override
  public final String toString() {
    return bitValues.toString();
  }

  @Override
  public final int hashCode() {
    return bitValues.hashCode();
  }

  /**
   * Applying onto an empty set copies all of other's value bits and its modified mask.
   */
  public static CascadingBitSet copyOf(CascadingBitSet other) {
    CascadingBitSet clone = new CascadingBitSet();
    clone.applyModifiedValues(other);
    return clone;
  }
}
