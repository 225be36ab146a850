/*
 * Empty class in the molecule API package, with no members.
 */
package com.google.apps.dots.android.molecule.api;

public class FlagStore {}
