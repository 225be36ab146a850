/*
 * Empty class with no fields or methods, usable only as a type.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento;

public final class TopRightDiscContext {
}
