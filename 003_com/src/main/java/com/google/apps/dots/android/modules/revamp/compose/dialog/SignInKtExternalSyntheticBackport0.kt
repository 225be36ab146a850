/*
 * Declares an empty public class that has no members, fields or behavior.
 */
package com.google.apps.dots.android.modules.revamp.compose.dialog

public final class SignInKtExternalSyntheticBackport0 {}
