/*
 * Declares an empty, concrete text type with no fields or methods.
 */
package com.google.onegoogle.mobile.multiplatform.api;

public class TextContent {}
