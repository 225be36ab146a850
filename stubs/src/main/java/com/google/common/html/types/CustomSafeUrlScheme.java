// Stand-in for the safe HTML types' custom safe URL schemes; the program adds none.
package com.google.common.html.types;

public enum CustomSafeUrlScheme {}
