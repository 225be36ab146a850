/*
 * Empty interface with no members that declares no behavior.
 */
package com.google.android.libraries.social.networklog;

public interface NetworkLog {
}
