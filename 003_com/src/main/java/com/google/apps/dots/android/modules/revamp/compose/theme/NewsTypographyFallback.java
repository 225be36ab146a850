/*
 * Default factory for LocalNewsTypography. Reading the local outside any provider throws
 * IllegalStateException rather than returning a fallback.
 */
package com.google.apps.dots.android.modules.revamp.compose.theme;

import androidx.compose.material3.Typography;

import kotlin.jvm.functions.Function0;

public final class NewsTypographyFallback implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Typography typography = NewsTypographyKt.BaselineNewsTypography;
        throw new IllegalStateException("LocalNewsTypography not provided");
    }
}
