/*
 * Builds a GoogleApi$Settings; a mapper that is never set, or is set to null, becomes a new
 * ApiExceptionMapper when build() runs.
 */
package com.google.android.gms.common.api;

import com.google.android.gms.common.api.internal.ApiExceptionMapper;

public final class GoogleApi$Settings$Builder {
    private ApiExceptionMapper mapper;

    public void setMapper$ar$ds(ApiExceptionMapper mapper) {
        this.mapper = mapper;
    }

    public GoogleApi$Settings build() {
        return new GoogleApi$Settings(mapper != null ? mapper : new ApiExceptionMapper());
    }
}
