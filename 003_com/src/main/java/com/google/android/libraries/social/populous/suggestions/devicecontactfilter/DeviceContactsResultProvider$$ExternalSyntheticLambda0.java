/*
 * Comparator over PeopleStackAutocompletionWrapper objects that orders them by the person's
 * affinity value, highest first. A wrapper without a person proto, or a person without an
 * affinity, counts as 0.
 */
package com.google.android.libraries.social.populous.suggestions.devicecontactfilter;

import com.google.android.libraries.social.populous.suggestions.core.PeopleStackAutocompletionWrapper;
import com.google.peoplestack.Autocompletion;
import com.google.peoplestack.Person;
import java.util.Comparator;

/**
 * Orders device contacts by their on-device affinity, highest first; contacts without one (no
 * scorer) keep their order from the provider.
 */
public final class DeviceContactsResultProvider$$ExternalSyntheticLambda0 implements Comparator {
  public static final DeviceContactsResultProvider$$ExternalSyntheticLambda0 INSTANCE =
      new DeviceContactsResultProvider$$ExternalSyntheticLambda0();

  @Override
  public final int compare(Object a, Object b) {
    // The arguments are swapped to give a descending order. For example, affinities 0.2 and 0.9
    // put 0.9 first.
    return Double.compare(affinity(b), affinity(a));
  }

  static double affinity(Object wrapper) {
    PeopleStackAutocompletionWrapper w = (PeopleStackAutocompletionWrapper) wrapper;
    if (!w.hasPersonProto()) {
      return 0;
    }
    // Once hasPersonProto is true, the proto's data_ is expected to hold a Person.
    Person person = (Person) ((Autocompletion) w.proto.get()).data_;
    return person.affinity_ == null ? 0 : person.affinity_.value_;
  }
}
