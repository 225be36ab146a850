/*
 * Immutable pair of a token and a contact, whose equality, hashing and text form all derive from
 * both fields. Two tuples are equal when each field is equal by Objects.equal, which treats two
 * nulls as equal. hashCode combines the same two fields, so equal tuples always hash alike.
 */
package com.google.android.libraries.social.populous.storage;

import com.google.common.base.MoreObjects;
import com.google.common.base.MoreObjects$ToStringHelper;
import com.google.common.base.Objects;

import java.util.Arrays;

public final class TokenContactJoinTuple {
   final TokenEntity token;
   public final ContactEntity contact;

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj instanceof TokenContactJoinTuple) {
         TokenContactJoinTuple other = (TokenContactJoinTuple)obj;
         return Objects.equal(this.token, other.token) && Objects.equal(this.contact, other.contact);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Array hash over [token, contact]; a null field contributes 0, which matches equals
      // allowing null fields.
      return Arrays.hashCode(new Object[]{this.token, this.contact});
   }

   @Override
   public final String toString() {
      MoreObjects$ToStringHelper helper = MoreObjects.toStringHelper(this);
      // Contact is printed before token, the reverse of the constructor's order.
      helper.addHolder$ar$ds$765292d4_0("contact", this.contact);
      helper.addHolder$ar$ds$765292d4_0("token", this.token);
      return helper.toString();
   }

   public TokenContactJoinTuple(TokenEntity tokenEntity, ContactEntity contactEntity) {
      this.token = tokenEntity;
      this.contact = contactEntity;
   }
}
