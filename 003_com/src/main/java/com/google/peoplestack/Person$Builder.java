/*
 * Appends contact methods to a Person message under construction: each add first calls
 * copyOnWrite, then makes the Person's contact-method list mutable (an unmodifiable list is
 * swapped for a mutable copy) before adding the element.
 */
package com.google.peoplestack;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Person$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Person$Builder() {
        super(Person.DEFAULT_INSTANCE);
    }

    public final void addContactMethods$ar$ds(ContactMethod$Builder builder) {
        copyOnWrite();
        Person person = (Person) this.instance;
        ContactMethod contactMethod = (ContactMethod) builder.build();
        Person defaultInstance = Person.DEFAULT_INSTANCE;
        // getClass() throws NullPointerException for a null message before the list is changed.
        contactMethod.getClass();
        person.ensureContactMethodsIsMutable();
        person.contactMethods_.add(contactMethod);
    }

    /**
     * Same as the builder variant, but takes an already built ContactMethod.
     */
    public final void addContactMethods$ar$ds$1b621672_0(ContactMethod contactMethod) {
        copyOnWrite();
        Person person = (Person) this.instance;
        Person defaultInstance = Person.DEFAULT_INSTANCE;
        // Null check: a null argument fails here, leaving the list unchanged.
        contactMethod.getClass();
        person.ensureContactMethodsIsMutable();
        person.contactMethods_.add(contactMethod);
    }
}
