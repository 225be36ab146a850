/*
 * Declares an interface with no methods, so implementing it adds no obligations.
 */
package com.google.android.libraries.social.peoplekit.messagebar;

public interface SharingAsHelperListener {
}
