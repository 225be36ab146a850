/*
 * Immutable person id holding an id string and a type, with value semantics. toString prints both
 * fields as PersonId{id=..., type=...}, equals compares both against any PersonId, and hashCode
 * mixes both.
 */
package com.google.social.graph.autocomplete.client.common;

final class AutoValue_PersonId extends PersonId {

  private final String id;
  private final PersonId.Type type;

  AutoValue_PersonId(
      String id,
      PersonId.Type type) {
    this.id = id;
    this.type = type;
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public PersonId.Type getType() {
    return type;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("PersonId{");
    String leadingSeparator = "";
    String id = this.id;
    // The type is converted with String.valueOf, so the text is built from the enum's string form.
    String type = String.valueOf(this.type);
    sb = sb
        .append(leadingSeparator)
        .append("id=")
        .append(id);
    leadingSeparator = ", ";
    sb = sb
        .append(leadingSeparator)
        .append("type=")
        .append(type);
    return sb
        .append("}")
        .toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PersonId) {
      PersonId that = (PersonId) o;
      // Built through the builder, both fields are non-null, so equals and hashCode call their
      // methods without null checks.
      return (this.id.equals(that.getId()))
           && (this.type.equals(that.getType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, the hash multiplies by 1000003 and XORs in each field's hash in turn, with
    // int overflow wrapping. After the id step the value is 1000003 ^ id.hashCode(), and equal ids
    // and types always give equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    return h$;
  }

}
