/*
 * Wraps each directory autocompletion proto in a PeopleStackAutocompletionWrapper marked with
 * DIRECTORY provenance, keeping the list order. The wrappers go into a Result with fixed source
 * and status numbers. No sorting happens here, unlike the device result, so the order stays the
 * one the directory queries produced.
 */
package com.google.android.libraries.social.populous.suggestions.devicecontactfilter;

import com.google.android.libraries.social.populous.core.Provenance;
import com.google.android.libraries.social.populous.suggestions.Result;
import com.google.android.libraries.social.populous.suggestions.Result$Builder;
import com.google.android.libraries.social.populous.suggestions.core.PeopleStackAutocompletionWrapper;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.peoplestack.Autocompletion;
import java.util.List;

/** The directories' autocompletions as a successful result of the directory source. */
public final class DirectoryResultProvider$$ExternalSyntheticLambda1 implements Function {
  @Override
  public final Object apply(Object autocompletions) {
    ImmutableList.Builder wrappers = ImmutableList.builder();
    // Every element must be an Autocompletion proto, or the cast throws ClassCastException.
    for (Object autocompletion : (List) autocompletions) {
      wrappers.add(PeopleStackAutocompletionWrapper.builder()
          .setProto((Autocompletion) autocompletion)
          .addProvenance(Provenance.DIRECTORY)
          .build());
    }
    Result$Builder builder = Result.builder();
    builder.setAutocompletions$ar$ds(wrappers.build());
    builder.source$ar$edu$efd8fd46_0 = 5;
    builder.status$ar$edu$c987380a_0 = 2;
    return builder.build();
  }
}
