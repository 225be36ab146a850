/*
 * Maps an internal display-name result to a Name by copying its value, label and metadata into a
 * Name builder; a single stateless instance is exposed as a Guava Function for use in transforms.
 */
package com.google.social.graph.autocomplete.client;

import com.google.common.base.Function;
import com.google.social.graph.autocomplete.client.common.$AutoValue_Name;
import com.google.social.graph.autocomplete.client.common.Name;
import com.google.social.graph.autocomplete.client.suggestions.common.InternalResultDisplayName;

/** Function that converts an {@link InternalResultDisplayName} to a {@link Name}. */
final class DisplayNameFunction implements Function<InternalResultDisplayName, Name> {
  private DisplayNameFunction() {}

  public static final Function<InternalResultDisplayName, Name> INSTANCE =
      new DisplayNameFunction();

  @Override
  public final Name apply(InternalResultDisplayName displayName) {
      // A null input fails on the first getter call, so callers must filter nulls before applying.
      return new $AutoValue_Name.Builder().setDisplayName(displayName.getValue()).setLabel(
          displayName.getLabel()).setMetadata(displayName.getMetadata()).build();
  }
}
