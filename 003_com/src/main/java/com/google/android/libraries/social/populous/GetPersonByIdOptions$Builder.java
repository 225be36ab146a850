/*
 * Abstract builder contract for GetPersonByIdOptions. Its package-private constructor limits
 * subclasses to this package.
 */
package com.google.android.libraries.social.populous;

public abstract class GetPersonByIdOptions$Builder {
    GetPersonByIdOptions$Builder() {
    }

    public abstract GetPersonByIdOptions build();

    public abstract void setOptimizedForSpeed$ar$ds$16c4c500_0();

    public abstract void setReturnContactsWithProfileIdOnly$ar$ds$61f7bcec_0(boolean returnContactsWithProfileIdOnly);
}
