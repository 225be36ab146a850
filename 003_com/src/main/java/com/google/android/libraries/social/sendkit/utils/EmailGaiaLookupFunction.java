/*
 * Maps a Person to a ValueGaiaPair that holds the encoded profile id of the first email whose
 * value matches the email given at construction. The id is null when the person is null, has no
 * emails, or has no matching email.
 */
package com.google.android.libraries.social.sendkit.utils;

import com.google.android.libraries.social.populous.Person;
import com.google.android.libraries.social.populous.core.Email;
import com.google.android.libraries.social.sendkit.api.ValueGaiaPair;
import com.google.common.base.Function;

final class EmailGaiaLookupFunction implements Function<Person, ValueGaiaPair> {
    private final String email;

    public ValueGaiaPair apply(Person profileData) {
        String gaia = null;
        if (profileData != null && profileData.getEmails().length > 0) {
            Email[] emails = profileData.getEmails();
            for (int i = 0; i < emails.length; i++) {
                if (email.equals(emails[i].getValue().toString())) {
                    gaia = emails[i].getMetadata().getEncodedProfileId();
                    break;
                }
            }
        }
        ValueGaiaPair result = new ValueGaiaPair(gaia);
        return result;
    }

    EmailGaiaLookupFunction(String email) {
        this.email = email;
    }
}
