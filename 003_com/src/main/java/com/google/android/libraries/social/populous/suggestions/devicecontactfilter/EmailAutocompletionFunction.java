/*
 * Converts each row of a directory email cursor into an Autocompletion whose data is a Person with
 * a single ContactMethod: the email address, plus a DisplayInfo holding the optional name and
 * thumbnail photo. Rows are read by the column names in DirectoryEmailQuery's PROJECTION, and
 * results keep cursor order. Messages are built with protobuf-lite builders by writing fields
 * straight into each builder's instance and setting the matching presence bit, so each direct
 * write is preceded by a mutability check.
 */
package com.google.android.libraries.social.populous.suggestions.devicecontactfilter;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

import com.google.common.base.Platform;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList$Builder;
import com.google.common.util.concurrent.ClosingFuture$ClosingFunction;
import com.google.common.util.concurrent.ClosingFuture$DeferredCloser;
import com.google.peoplestack.Autocompletion;
import com.google.peoplestack.Autocompletion$Builder;
import com.google.peoplestack.ContactMethod;
import com.google.peoplestack.ContactMethod$Builder;
import com.google.peoplestack.DisplayInfo;
import com.google.peoplestack.DisplayInfo$Builder;
import com.google.peoplestack.Email;
import com.google.peoplestack.Email$Builder;
import com.google.peoplestack.Name;
import com.google.peoplestack.Name$Builder;
import com.google.peoplestack.Person;
import com.google.peoplestack.Person$Builder;
import com.google.peoplestack.Photo;
import com.google.peoplestack.Photo$Builder;

/** Turns the rows of a directory email cursor into email autocompletions. */
final class EmailAutocompletionFunction implements ClosingFuture$ClosingFunction {

  public static final EmailAutocompletionFunction INSTANCE = new EmailAutocompletionFunction();

  @Override
  public Object apply(ClosingFuture$DeferredCloser closer, Object input) {
    Cursor cursor = (Cursor) input;
    ImmutableList$Builder autocompletions = ImmutableList.builder();
    // A null cursor yields an empty list instead of failing.
    if (cursor == null) {
      return autocompletions.build();
    }
    while (cursor.moveToNext()) {
      ContentValues contentValues = new ContentValues();
      DatabaseUtils.cursorRowToContentValues(cursor, contentValues);
      // Display name and photo URI may be null; both are checked before they are used.
      String displayName = contentValues.getAsString("display_name");
      String photoUri = contentValues.getAsString("photo_thumb_uri");
      // A missing address becomes the empty string, so every row still yields an email contact
      // method, even one whose value is "".
      String email = Platform.nullToEmpty(contentValues.getAsString("data1"));

      // New builders are created for every row, so nothing from one row carries over into the next
      // autocompletion.
      DisplayInfo$Builder displayInfoBuilder =
          (DisplayInfo$Builder) DisplayInfo.DEFAULT_INSTANCE.createBuilder();
      // copyOnWriteInternal swaps in a mutable copy before any field is written, so an immutable
      // message, such as one already returned by build(), is never changed in place.
      if (!displayInfoBuilder.instance.isMutable()) {
        displayInfoBuilder.copyOnWriteInternal();
      }
      // Marks the display info as primary.
      DisplayInfo primaryDisplayInfo = (DisplayInfo) displayInfoBuilder.instance;
      primaryDisplayInfo.bitField0_ |= 8;
      primaryDisplayInfo.primary_ = true;
      // The name is set only for a non-empty display name; both null and "" leave the DisplayInfo
      // with no name and its name presence bit clear.
      if (!Platform.stringIsNullOrEmpty(displayName)) {
        Name$Builder nameBuilder = (Name$Builder) Name.DEFAULT_INSTANCE.createBuilder();
        if (!nameBuilder.instance.isMutable()) {
          nameBuilder.copyOnWriteInternal();
        }
        Name nameValue = (Name) nameBuilder.instance;
        nameValue.bitField0_ |= 1;
        nameValue.value_ = displayName;
        if (!displayInfoBuilder.instance.isMutable()) {
          displayInfoBuilder.copyOnWriteInternal();
        }
        DisplayInfo namedDisplayInfo = (DisplayInfo) displayInfoBuilder.instance;
        namedDisplayInfo.name_ = (Name) nameBuilder.build();
        namedDisplayInfo.bitField0_ |= 2;
      }
      // Likewise, a photo is attached only when a thumbnail URI is present; it gets a fixed type
      // and the URI as its URL.
      if (!Platform.stringIsNullOrEmpty(photoUri)) {
        Photo$Builder photoBuilder = (Photo$Builder) Photo.DEFAULT_INSTANCE.createBuilder();
        if (!photoBuilder.instance.isMutable()) {
          photoBuilder.copyOnWriteInternal();
        }
        Photo photoType = (Photo) photoBuilder.instance;
        photoType.type_ = 3;
        photoType.bitField0_ |= 2;
        if (!photoBuilder.instance.isMutable()) {
          photoBuilder.copyOnWriteInternal();
        }
        Photo photoUrl = (Photo) photoBuilder.instance;
        photoUrl.bitField0_ |= 1;
        photoUrl.url_ = photoUri;
        if (!displayInfoBuilder.instance.isMutable()) {
          displayInfoBuilder.copyOnWriteInternal();
        }
        DisplayInfo photoDisplayInfo = (DisplayInfo) displayInfoBuilder.instance;
        photoDisplayInfo.photo_ = (Photo) photoBuilder.build();
        photoDisplayInfo.bitField0_ |= 1;
      }

      Autocompletion$Builder autocompletionBuilder =
          (Autocompletion$Builder) Autocompletion.DEFAULT_INSTANCE.createBuilder();
      Person$Builder personBuilder = (Person$Builder) Person.DEFAULT_INSTANCE.createBuilder();
      ContactMethod$Builder contactMethodBuilder =
          (ContactMethod$Builder) ContactMethod.DEFAULT_INSTANCE.createBuilder();
      if (!contactMethodBuilder.instance.isMutable()) {
        contactMethodBuilder.copyOnWriteInternal();
      }
      ContactMethod contactMethodDisplay = (ContactMethod) contactMethodBuilder.instance;
      // The DisplayInfo is built only after its optional name and photo have been written, so this
      // snapshot includes both.
      contactMethodDisplay.displayInfo_ = (DisplayInfo) displayInfoBuilder.build();
      contactMethodDisplay.bitField0_ |= 1;
      if (!contactMethodBuilder.instance.isMutable()) {
        contactMethodBuilder.copyOnWriteInternal();
      }
      // Directory contacts are not personal contacts.
      ContactMethod contactMethodPersonal = (ContactMethod) contactMethodBuilder.instance;
      // Setting the presence bit along with false makes the flag read as explicitly set rather
      // than left at its default.
      contactMethodPersonal.bitField0_ |= 0x40;
      contactMethodPersonal.isPersonal_ = false;
      Email$Builder emailBuilder = (Email$Builder) Email.DEFAULT_INSTANCE.createBuilder();
      if (!emailBuilder.instance.isMutable()) {
        emailBuilder.copyOnWriteInternal();
      }
      Email emailValue = (Email) emailBuilder.instance;
      emailValue.bitField0_ |= 1;
      emailValue.value_ = email;
      if (!contactMethodBuilder.instance.isMutable()) {
        contactMethodBuilder.copyOnWriteInternal();
      }
      // Sets the email as the value of the contact method.
      ContactMethod contactMethodEmail = (ContactMethod) contactMethodBuilder.instance;
      contactMethodEmail.value_ = (Email) emailBuilder.build();
      // The case field has to be set together with value_, so that readers of the contact method
      // treat value_ as its email.
      contactMethodEmail.valueCase_ = 2;
      // Added only once the display info, personal flag and email are all in place.
      personBuilder.addContactMethods$ar$ds(contactMethodBuilder);
      if (!autocompletionBuilder.instance.isMutable()) {
        autocompletionBuilder.copyOnWriteInternal();
      }
      // Sets the person as the data of the autocompletion.
      Autocompletion autocompletion = (Autocompletion) autocompletionBuilder.instance;
      // With the data case set, the person is exposed as this autocompletion's data.
      autocompletion.data_ = (Person) personBuilder.build();
      autocompletion.dataCase_ = 1;
      autocompletions.add$ar$ds$4f674a09_0((Autocompletion) autocompletionBuilder.build());
    }
    // The result holds one autocompletion per row read; a cursor with no rows gives an empty list.
    return autocompletions.build();
  }

  private EmailAutocompletionFunction() {}
}
