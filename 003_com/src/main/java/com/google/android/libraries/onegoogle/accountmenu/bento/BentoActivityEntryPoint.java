/*
 * Marker subtype of BentoEntryPoint that adds no members of its own.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento;

public interface BentoActivityEntryPoint extends BentoEntryPoint {
}
