/*
 * Hilt entry point exposing an untyped Optional of fragment injectables.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento;

import com.google.common.base.Optional;

public interface BentoEntryPoint {
  Optional fragmentInjectables();
}
