/*
 * Empty class with only a package-private no-argument constructor.
 */
package com.google.common.flags;

final class AllowAllShortNameValidator {
    AllowAllShortNameValidator() {
    }
}
