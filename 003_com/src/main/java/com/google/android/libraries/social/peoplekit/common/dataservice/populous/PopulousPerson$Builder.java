/*
 * A mutable holder whose public fields callers set directly; build passes the builder itself to
 * PopulousPerson, which reads those fields.
 */
package com.google.android.libraries.social.peoplekit.common.dataservice.populous;

import com.google.android.libraries.social.populous.Person;

/** Builder for {@link PopulousPerson} */
public final class PopulousPerson$Builder {
  public String deviceContactId;
  public String deviceContactLookupKey;
  public Person person;

  final PopulousPerson build() {
    return new PopulousPerson(this);
  }
}
