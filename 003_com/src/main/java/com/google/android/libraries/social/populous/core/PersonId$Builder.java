/*
 * A builder for PersonId. The final setters wrap the abstract void setters and return the builder,
 * so calls can be chained before build().
 */
package com.google.android.libraries.social.populous.core;

public abstract class PersonId$Builder {
    public abstract PersonId build();

    public abstract void setId$ar$ds$d8dbfba9_0(String str);

    public abstract void setType$ar$ds$9cc3f15e_0(PersonId$Type type);

    public final PersonId$Builder setType(PersonId$Type type) {
        setType$ar$ds$9cc3f15e_0(type);
        return this;
    }

    public final PersonId$Builder setId(String id) {
        setId$ar$ds$d8dbfba9_0(id);
        return this;
    }
}
