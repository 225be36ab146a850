/*
 * Given the email a target came from, apply builds that field's metadata. Its index in f$1 is
 * found by equality, and an origin not in the list (index -1) is clamped to 0. The wrapper's
 * person-level position, the origin's value match infos and an absent optional complete the call
 * to buildFieldMetadata.
 */
package com.google.android.libraries.social.populous;

import com.google.android.libraries.social.populous.suggestions.core.PeopleStackAutocompletionWrapper;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.peoplestack.ContactMethod;
import java.util.List;

/**
 * The metadata of the email an in-app target came from: that field's own metadata, at its
 * position among the person's contact methods.
 */
public final class AutocompletionFactory$$ExternalSyntheticLambda2 implements Function {
  public final AutocompletionFactory f$0;
  public final List f$1;
  public final PeopleStackAutocompletionWrapper f$2;
  public final ContactMethod f$3;

  public AutocompletionFactory$$ExternalSyntheticLambda2(AutocompletionFactory factory,
      List contactMethods, PeopleStackAutocompletionWrapper wrapper, ContactMethod target) {
    this.f$0 = factory;
    this.f$1 = contactMethods;
    this.f$2 = wrapper;
    this.f$3 = target;
  }

  @Override
  public final Object apply(Object originatingField) {
    ContactMethod origin = (ContactMethod) originatingField;
    // Example: an origin missing from f$1 gets position 0, the same as the first entry.
    int position = Math.max(0, f$1.indexOf(origin));
    return f$0.buildFieldMetadata(f$2, origin, f$2.personLevelPosition, position,
        AutocompletionFactory.getValueMatchInfos(f$2, origin), Optional.absent());
  }
}
