package com.google.android.gms.people;

/** The dotted names People.PeopleOptions1p(.Builder) for the flat People$PeopleOptions1p types (lead's rule). */
public interface PeopleNames {
    class PeopleOptions1p extends People$PeopleOptions1p {
        PeopleOptions1p(People$PeopleOptions1p$Builder builder) {
            super(builder);
        }

        public static class Builder extends People$PeopleOptions1p$Builder {
            @Override
            public PeopleOptions1p build() {
                return new PeopleOptions1p(this);
            }
        }
    }
}
