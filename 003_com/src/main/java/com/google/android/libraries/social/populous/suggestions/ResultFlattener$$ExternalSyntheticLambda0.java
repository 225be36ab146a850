/*
 * Comparator over PeopleStackAutocompletionWrapper objects, shared as one stateless INSTANCE; any
 * other argument type fails the cast with ClassCastException. A wrapper with no contact method, or
 * whose first method lacks display info or affinity, scores 0 and so ranks with the zero-affinity
 * entries.
 */
package com.google.android.libraries.social.populous.suggestions;

import com.google.android.libraries.social.populous.suggestions.core.PeopleStackAutocompletionWrapper;
import com.google.peoplestack.Affinity;
import com.google.peoplestack.ContactMethod;

import java.util.Comparator;
import java.util.List;

/**
 * Orders flattened results, one contact method each, by that method's affinity, highest first.
 */
public final class ResultFlattener$$ExternalSyntheticLambda0 implements Comparator {
  public static final ResultFlattener$$ExternalSyntheticLambda0 INSTANCE = new ResultFlattener$$ExternalSyntheticLambda0();

  private ResultFlattener$$ExternalSyntheticLambda0() {}

  @Override
  public int compare(Object left, Object right) {
    // Passing right before left reverses Double.compare: with left 0.2 and right 0.9 the result is
    // positive, so left sorts after right.
    return Double.compare(affinity((PeopleStackAutocompletionWrapper) right),
        affinity((PeopleStackAutocompletionWrapper) left));
  }

  private static double affinity(PeopleStackAutocompletionWrapper wrapper) {
    List<ContactMethod> methods = wrapper.getContactMethods();
    if (methods.isEmpty()) {
      return 0;
    }
    // Only the first contact method is read, even when a wrapper has several.
    ContactMethod method = methods.get(0);
    if (method.displayInfo_ == null) {
      return 0;
    }
    Affinity affinity = method.displayInfo_.affinity_;
    return affinity == null ? 0 : affinity.value_;
  }
}
