/*
 * Orders contact methods so that those whose metadata marks them boosted come before those that
 * are not. Each comparison looks up both arguments' metadata through the wrapper, and treats
 * absent metadata or a null contact-method metadata as not boosted. Equal boost states compare as
 * 0, so a stable sort keeps the existing order within each group.
 */
package com.google.android.libraries.social.populous;

import com.google.android.libraries.social.populous.core.PeopleStackContactMethodMetadata;
import com.google.android.libraries.social.populous.core.PeopleStackMetadata;
import com.google.android.libraries.social.populous.suggestions.core.PeopleStackAutocompletionWrapper;
import com.google.common.base.Optional;
import com.google.peoplestack.ContactMethod;

import java.util.Comparator;

/** Orders boosted contact methods before the others. */
final class AutocompletionFactory$ContactMethodBoostedComparator implements Comparator<ContactMethod> {
    /**
     * Looked up twice per comparison, once for each argument.
     */
    private final PeopleStackAutocompletionWrapper wrapper;

    @Override // java.util.Comparator
    public final int compare(ContactMethod first, ContactMethod second) {
        PeopleStackContactMethodMetadata firstMetadata;
        Optional<PeopleStackMetadata> metadata = this.wrapper.getMetadata(first);
        boolean secondBoosted = false;
        // Missing metadata or a null contact-method entry yields false.
        boolean firstBoosted = (!metadata.isPresent() || (firstMetadata = metadata.get().getContactMethodMetadata()) == null) ? false : firstMetadata.isBoosted();
        Optional<PeopleStackMetadata> metadata2 = this.wrapper.getMetadata(second);
        PeopleStackContactMethodMetadata secondMetadata = metadata2.isPresent() ? metadata2.get().getContactMethodMetadata() : null;
        if (secondMetadata != null) {
            secondBoosted = secondMetadata.isBoosted();
        }
        // Example: boosted first and unboosted second gives -1, while both boosted gives 0.
        if (firstBoosted) {
            return !secondBoosted ? -1 : 0;
        }
        // Only the second is boosted here, so it sorts ahead.
        if (secondBoosted) {
            return 1;
        }
        return 0;
    }

    public AutocompletionFactory$ContactMethodBoostedComparator(PeopleStackAutocompletionWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
