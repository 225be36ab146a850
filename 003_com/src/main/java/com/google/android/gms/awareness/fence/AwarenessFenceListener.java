/*
 * Declares an empty listener class with no fields or methods.
 */
package com.google.android.gms.awareness.fence;

public class AwarenessFenceListener {
}
