/*
 * Turns the in-app targets in an autocomplete response into RPC cache rows and stores them in one
 * batch. Each person result is split by contact method, and every in-app target contact method
 * becomes its own serialized autocompletion holding a copy of the person with only that method.
 * The blob is stored under one or more ID types, keyed by the origin email, the phone number or
 * the profile ID. Non-person results and other kinds of contact method add no rows.
 */
package com.google.android.libraries.social.populous.suggestions.topn;

import com.google.android.libraries.social.populous.core.PersonId$Type;
import com.google.android.libraries.social.populous.storage.RpcCacheEntity;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.peoplestack.AutocompleteResponse;
import com.google.peoplestack.Autocompletion;
import com.google.peoplestack.Autocompletion$Builder;
import com.google.peoplestack.ContactMethod;
import com.google.peoplestack.InAppTarget;
import com.google.peoplestack.InAppTarget$OriginCase;
import com.google.peoplestack.Person;
import com.google.peoplestack.Person$Builder;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal$ProtobufList;

/** Stores the in-app targets of an {@link AutocompleteResponse} in the RPC cache. */
public final class TopNCacheUpdateRunnable implements Runnable {
  /**
   * Supplies the database manager whose RPC cache DAO receives the rows.
   */
  public final TopNLookupCacheUpdaterImpl impl;

  public final AutocompleteResponse response;

  public TopNCacheUpdateRunnable(TopNLookupCacheUpdaterImpl impl, AutocompleteResponse response) {
    this.impl = impl;
    this.response = response;
  }

  @Override
  public void run() {
    ImmutableList.Builder<RpcCacheEntity> entities = ImmutableList.builder();
    for (Autocompletion autocompletion :
        (Internal$ProtobufList<Autocompletion>) response.results_) {
      // Only person results are cached.
      if (autocompletion.dataCase_ != 1) {
        continue;
      }

      // This cast is sound because dataCase_ 1 was checked just above.
      Person oldPerson = (Person) autocompletion.data_;
      for (ContactMethod contactMethod :
          (Internal$ProtobufList<ContactMethod>) oldPerson.contactMethods_) {
        // Only in-app target contact methods are cached.
        if (contactMethod.valueCase_ != 4) {
          continue;
        }

        Preconditions.checkArgument(contactMethod.valueCase_ == 4);
        InAppTarget inAppTarget;
        if (contactMethod.valueCase_ == 4) {
          inAppTarget = (InAppTarget) contactMethod.value_;
        } else {
          inAppTarget = InAppTarget.DEFAULT_INSTANCE;
        }

        // The time is read once per contact method, so every row built from this method shares one
        // timestamp.
        long currentTimeMillis = System.currentTimeMillis();
        // The cached autocompletion keeps only this one contact method of the person.
        Autocompletion$Builder autocompletionBuilder =
            (Autocompletion$Builder) Autocompletion.DEFAULT_INSTANCE.createBuilder();
        // The builder starts from the full person but clears its contact methods before adding
        // this one. For example, a person with three in-app targets produces three blobs, each
        // holding a single contact method.
        Person$Builder personBuilder =
            (Person$Builder) Person.DEFAULT_INSTANCE.createBuilder(oldPerson);
        personBuilder.copyOnWrite();
        ((Person) personBuilder.instance).contactMethods_ = Person.emptyProtobufList();
        personBuilder.addContactMethods$ar$ds$1b621672_0(contactMethod);
        autocompletionBuilder.copyOnWrite();
        Autocompletion autocompletionInstance = (Autocompletion) autocompletionBuilder.instance;
        Person newPerson = (Person) personBuilder.build();
        autocompletionInstance.data_ = newPerson;
        autocompletionInstance.dataCase_ = 1;
        ByteString autocompleteBlob =
            ((Autocompletion) autocompletionBuilder.build()).toByteString();

        // An origin case that maps to 0 throws here, before any row for this contact method is
        // added.
        int originCase = InAppTarget$OriginCase.forNumber$ar$edu$dcfcbdee_0(inAppTarget.originCase_);
        if (originCase == 0) {
          throw new NullPointerException();
        }
        switch (originCase - 1) {
          case 0:
            {
              // Email origin.
              String emailAddress =
                  inAppTarget.originCase_ == 2 ? (String) inAppTarget.origin_ : "";
              // The email origin gives two rows with the same key and blob, one of type
              // IN_APP_EMAIL and one of type IN_APP_TARGET.
              entities.add(
                  new RpcCacheEntity(
                      PersonId$Type.IN_APP_EMAIL.name(),
                      emailAddress,
                      currentTimeMillis,
                      autocompleteBlob));
              entities.add(
                  new RpcCacheEntity(
                      PersonId$Type.IN_APP_TARGET.name(),
                      emailAddress,
                      currentTimeMillis,
                      autocompleteBlob));
              break;
            }
          case 1:
            {
              // Phone origin.
              String phoneNumber =
                  inAppTarget.originCase_ == 3 ? (String) inAppTarget.origin_ : "";
              entities.add(
                  new RpcCacheEntity(
                      PersonId$Type.IN_APP_PHONE.name(),
                      phoneNumber,
                      currentTimeMillis,
                      autocompleteBlob));
              entities.add(
                  new RpcCacheEntity(
                      PersonId$Type.IN_APP_TARGET.name(),
                      phoneNumber,
                      currentTimeMillis,
                      autocompleteBlob));
              break;
            }
          case 2:
            // Bit 1 marks profileId_ as present; without it this origin adds no IN_APP_GAIA row.
            if ((inAppTarget.bitField0_ & 1) != 0) {
              entities.add(
                  new RpcCacheEntity(
                      PersonId$Type.IN_APP_GAIA.name(),
                      inAppTarget.profileId_,
                      currentTimeMillis,
                      autocompleteBlob));
            }
            break;
          default:
            break;
        }

        // A present profile ID is always cached as a target as well.
        if ((inAppTarget.bitField0_ & 1) != 0) {
          // For example, an email origin with a profile ID gives three rows: IN_APP_EMAIL and
          // IN_APP_TARGET for the email, and IN_APP_TARGET for the profile ID.
          entities.add(
              new RpcCacheEntity(
                  PersonId$Type.IN_APP_TARGET.name(),
                  inAppTarget.profileId_,
                  currentTimeMillis,
                  autocompleteBlob));
        }
      }
    }

    ImmutableList<RpcCacheEntity> rpcCacheEntities = entities.build();
    // An empty list skips the database call entirely, for example when the response has no person
    // results or no in-app targets.
    if (!rpcCacheEntities.isEmpty()) {
      // All rows from the whole response go in through one insertAll call.
      impl.databaseManager.rpcCacheDao().insertAll(rpcCacheEntities);
    }
  }
}
