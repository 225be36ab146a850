/*
 * Declares an empty final class with no members or behaviour.
 */
package com.google.android.libraries.material.accountswitcher.gcore;

public final class PeopleApiWrapper {
}
