/*
 * Empty class with no fields or methods, so its instances carry no settings.
 */
package com.google.android.libraries.social.peoplekit.thirdparty;

public final class PeopleKitThirdPartyUIConfig {
}
