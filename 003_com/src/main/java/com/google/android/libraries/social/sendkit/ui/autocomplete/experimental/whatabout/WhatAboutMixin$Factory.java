/*
 * Creates WhatAboutMixin instances from a build method that takes no arguments.
 */
package com.google.android.libraries.social.sendkit.ui.autocomplete.experimental.whatabout;

public interface WhatAboutMixin$Factory {
  WhatAboutMixin build$ar$ds$25c7a147_0();
}
