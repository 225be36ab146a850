/*
 * Collects an id and a type, then builds an immutable PersonId as an anonymous class over final
 * copies of them. Later setter calls therefore do not change a PersonId already built.
 */
package com.google.android.libraries.social.populous.core;

/** Builder holding the values of a {@link PersonId}. */
public final class AutoValue_PersonId$Builder extends PersonId$Builder {
  private String id;
  private PersonId$Type type;

  @Override
  public void setId$ar$ds$d8dbfba9_0(String id) {
    this.id = id;
  }

  @Override
  public void setType$ar$ds$9cc3f15e_0(PersonId$Type type) {
    this.type = type;
  }

  @Override
  public PersonId build() {
    // Both parts are required; build throws IllegalStateException while either one is unset or was
    // set to null.
    if (id == null || type == null) {
      throw new IllegalStateException("Missing required properties of PersonId");
    }
    final String builtId = id;
    final PersonId$Type builtType = type;
    return new PersonId() {
      @Override
      public String getId() {
        return builtId;
      }

      @Override
      public PersonId$Type getType() {
        return builtType;
      }

      @Override
      public boolean equals(Object o) {
        return o instanceof PersonId && ((PersonId) o).getId().equals(builtId)
            && ((PersonId) o).getType() == builtType;
      }

      @Override
      public int hashCode() {
        // Multiplies the id's hash by 31 and adds the type's hash. equals compares the same two
        // parts, ids with equals and types by identity.
        return builtId.hashCode() * 31 + builtType.hashCode();
      }

      @Override
      public String toString() {
        return "PersonId{id=" + builtId + ", type=" + builtType + "}";
      }
    };
  }
}
