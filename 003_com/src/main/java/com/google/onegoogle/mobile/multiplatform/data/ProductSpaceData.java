/*
 * Pairs the product space's header with its card stacks as a value compared field by field; the
 * Kotlin factory of the same name builds the list from any Iterable with toList.
 */
package com.google.onegoogle.mobile.multiplatform.data;

import com.google.onegoogle.mobile.multiplatform.data.cards.CardStack;

import java.util.List;
import java.util.Objects;

/** The menu's product space: its header text and the stacks of the product's action cards under it. */
public final class ProductSpaceData {
  public final PlatformString productSpaceTitle;
  /**
   * Holds whatever list the constructor receives; equality compares it element by element in
   * order, so the same stacks in another order make an unequal value.
   */
  public final List<CardStack> cardStacks;

  public ProductSpaceData(PlatformString productSpaceTitle, List<CardStack> cardStacks) {
    this.productSpaceTitle = productSpaceTitle;
    this.cardStacks = cardStacks;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ProductSpaceData)) return false;
    ProductSpaceData other = (ProductSpaceData) o;
    return Objects.equals(productSpaceTitle, other.productSpaceTitle) && Objects.equals(cardStacks, other.cardStacks);
  }

  @Override
  public final int hashCode() {
    return Objects.hash(productSpaceTitle, cardStacks);
  }

  @Override
  public final String toString() {
    return "ProductSpaceData(productSpaceTitle=" + this.productSpaceTitle + ", cardStacks=" + this.cardStacks + ")";
  }
}
