package com.google.android.gms.common.api;

import com.google.android.gms.common.api.internal.ApiExceptionMapper;

/** How a GoogleApi turns a failed Status into an exception. */
public final class GoogleApi$Settings {
    public static final GoogleApi$Settings DEFAULT_SETTINGS = new GoogleApi$Settings(new ApiExceptionMapper());

    public final ApiExceptionMapper mapper;

    GoogleApi$Settings(ApiExceptionMapper mapper) {
        this.mapper = mapper;
    }
}
