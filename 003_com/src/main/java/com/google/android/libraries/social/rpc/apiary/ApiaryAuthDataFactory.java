/*
 * Binding key type whose package-private constructor limits subclasses to this package.
 */
package com.google.android.libraries.social.rpc.apiary;

public class ApiaryAuthDataFactory {
  ApiaryAuthDataFactory() {}
}
