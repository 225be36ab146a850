/*
 * Empty class with no members or behaviour.
 */
package com.google.android.libraries.onegoogle.accountmenu.gcore;

public final class GcoreModule {

}
