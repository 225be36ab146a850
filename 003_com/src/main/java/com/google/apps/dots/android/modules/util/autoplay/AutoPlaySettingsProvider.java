/*
 * Declares no methods; it serves only as a type to reference.
 */
package com.google.apps.dots.android.modules.util.autoplay;

public interface AutoPlaySettingsProvider {
}
