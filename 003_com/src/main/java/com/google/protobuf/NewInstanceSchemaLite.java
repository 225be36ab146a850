/*
 * Stateless lite schema; NewInstanceSchemas keeps one instance as its lite schema.
 */
package com.google.protobuf;

final class NewInstanceSchemaLite {
    public NewInstanceSchemaLite() {
    }
}
