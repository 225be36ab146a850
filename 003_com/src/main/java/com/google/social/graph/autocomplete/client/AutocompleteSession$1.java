/*
 * Function that takes an ImmutableList of InAppNotificationTarget and returns a new immutable list
 * of rebuilt targets in the same order. Each rebuilt target's metadata starts from the original's
 * and has the A-Z list flag set to true.
 */
package com.google.social.graph.autocomplete.client;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableIterator;
import com.google.social.graph.autocomplete.client.common.InAppNotificationTarget;
import com.google.social.graph.autocomplete.client.common.PersonFieldMetadata;

/** Marks every in-app notification target of the list as belonging to an A-Z list. */
final class AutocompleteSession$1 implements Function {
  @Override
  public final Object apply(Object input) {
    // Any input that is not an ImmutableList fails this cast with ClassCastException.
    ImmutableCollection immutableCollection = (ImmutableList) input;
    ImmutableList.Builder builder = ImmutableList.builder();
    UnmodifiableIterator unmodifiableIterator = immutableCollection.iterator();
    while (unmodifiableIterator.hasNext()) {
      InAppNotificationTarget inAppNotificationTarget = (InAppNotificationTarget) unmodifiableIterator.next();
      // mergeFrom carries over the target's existing metadata first, so setIsAzList overrides only
      // that one flag.
      builder.add(inAppNotificationTarget.toBuilder().setMetadata(PersonFieldMetadata.builder().mergeFrom(inAppNotificationTarget.getMetadata()).setIsAzList(true).build()).build());
    }
    return builder.build();
  }
}
