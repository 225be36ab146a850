/*
 * Holds the GmsheadModule that the component constructor takes as its parameter.
 */
package com.google.apps.dots.android.modules.accountswitcher;

import com.google.android.libraries.onegoogle.accountmenu.gmshead.GmsheadModule;

public final class DaggerAccountMenuManagerComponent$Builder {
  public GmsheadModule gmsheadModule;
}
