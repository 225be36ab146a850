/*
 * Empty marker interface that declares no methods for implementers to provide.
 */
package com.google.apps.dots.android.modules.edition.shims;

public interface PlainEditionFragmentShim {
}
