/*
 * Immutable value object pairing a widget's contextual data with its list of content items.
 * Equality and hashing are computed field by field, and equality accepts any WidgetContent
 * implementation, not only this class.
 */
package com.google.apps.dots.android.modules.appwidget;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

final class AutoValue_NodeWidgetContentFetcher_WidgetContent extends NodeWidgetContentFetcher.WidgetContent {

  private final WidgetContextualData contextualData;
  private final ImmutableList contentItems;

  /**
   * contextualData may be null, but a null contentItems is rejected here with a
   * NullPointerException.
   */
  public AutoValue_NodeWidgetContentFetcher_WidgetContent(
      WidgetContextualData contextualData,
      ImmutableList contentItems) {
    this.contextualData = contextualData;
    if (contentItems == null) {
      throw new NullPointerException("Null contentItems");
    }
    this.contentItems = contentItems;
  }

  @Override
  public final WidgetContextualData contextualData() {
    return contextualData;
  }

  @Override
  public final ImmutableList contentItems() {
    return contentItems;
  }

  @Override
  public final String toString() {
    return "WidgetContent{"
        + "contextualData=" + contextualData + ", "
        + "contentItems=" + contentItems
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NodeWidgetContentFetcher.WidgetContent) {
      NodeWidgetContentFetcher.WidgetContent that = (NodeWidgetContentFetcher.WidgetContent) o;
      // contextualData is compared null-safely, and the item lists are compared element by element
      // in order through Lists.equalsImpl, so two lists holding the same items in a different
      // order are not equal.
      return ((this.contextualData == null) ? (that.contextualData() == null) : this.contextualData.equals(that.contextualData()))
           && (Lists.equalsImpl(this.contentItems, that.contentItems()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field is folded in after multiplying by 1000003. A null contextualData contributes 0,
    // which keeps the hash consistent with the null-safe equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (contextualData == null) ? 0 : this.contextualData.hashCode();
    h$ *= 1000003;
    h$ ^= this.contentItems.hashCode();
    return h$;
  }

}
