/*
 * Takes a list of autocompletion wrappers, sorts a copy by DeviceContactsResultProvider.COMPARATOR
 * and returns it in a Result with fixed status and source numbers.
 */
package com.google.android.libraries.social.populous.suggestions.devicecontactfilter;

import com.google.android.libraries.social.populous.suggestions.Result;
import com.google.android.libraries.social.populous.suggestions.Result$Builder;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import java.util.List;

/** The device contacts, ranked, as a successful result of the device source. */
public final class DeviceContactsResultProvider$$ExternalSyntheticLambda2 implements Function {
  @Override
  public final Object apply(Object autocompletions) {
    Result$Builder builder = Result.builder();
    builder.setAutocompletions$ar$ds(
        ImmutableList.sortedCopyOf(DeviceContactsResultProvider.COMPARATOR, (List) autocompletions));
    builder.status$ar$edu$c987380a_0 = 2;
    builder.source$ar$edu$efd8fd46_0 = 4;
    return builder.build();
  }
}
