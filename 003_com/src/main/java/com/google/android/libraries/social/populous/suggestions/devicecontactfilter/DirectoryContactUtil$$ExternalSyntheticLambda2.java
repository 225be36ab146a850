/*
 * Converts a cursor of directory contact rows into an immutable list of email autocompletions, one
 * per row and in cursor order, as a step of a closing future chain. Each row is copied into
 * ContentValues, and its display name, thumbnail URI and email (column data1) are read. A
 * DisplayInfo marked primary is built, gaining a name and a photo only when those strings are
 * non-empty. It is wrapped with the email in a non-personal ContactMethod, which goes into a
 * Person that becomes the data of an Autocompletion.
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

public final class DirectoryContactUtil$$ExternalSyntheticLambda2 implements ClosingFuture$ClosingFunction {
    /**
     * The class has no fields besides this one, and the constructor is private, so this single
     * shared instance serves every call.
     */
    public static final DirectoryContactUtil$$ExternalSyntheticLambda2 INSTANCE = new DirectoryContactUtil$$ExternalSyntheticLambda2();

    /** Turns each directory contact row of the cursor into an email autocompletion. */
    @Override
    public final Object apply(ClosingFuture$DeferredCloser closer, Object result) {
        // A null cursor yields an empty list rather than an error, and the loop ends once
        // moveToNext returns false after the last row.
        Cursor cursor = (Cursor) result;
        ImmutableList$Builder autocompletions = ImmutableList.builder();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                ContentValues values = new ContentValues();
                // Copying the whole row lets columns be read by name instead of by index, and a
                // column absent from the row reads back as null.
                DatabaseUtils.cursorRowToContentValues(cursor, values);
                String displayName = values.getAsString("display_name");
                String photoUri = values.getAsString("photo_thumb_uri");
                // nullToEmpty means a row with no email still produces an autocompletion, holding
                // an empty email value, whereas the name and photo are simply left out when null
                // or empty.
                String emailAddress = Platform.nullToEmpty(values.getAsString("data1"));

                DisplayInfo$Builder displayInfoBuilder = (DisplayInfo$Builder) DisplayInfo.DEFAULT_INSTANCE.createBuilder();
                // copyOnWrite is called before every direct write to builder.instance so that the
                // builder mutates its own copy and never a message it has already built.
                displayInfoBuilder.copyOnWrite();
                DisplayInfo primaryInfo = (DisplayInfo) displayInfoBuilder.instance;
                // Each bitField0_ update records that the matching field has been set, so primary_
                // counts as present here even though it is written alongside it.
                primaryInfo.bitField0_ |= 8;
                primaryInfo.primary_ = true;

                if (!Platform.stringIsNullOrEmpty(displayName)) {
                    Name$Builder nameBuilder = (Name$Builder) Name.DEFAULT_INSTANCE.createBuilder();
                    nameBuilder.copyOnWrite();
                    Name nameInstance = (Name) nameBuilder.instance;
                    // getClass() acts as a null check before the field is stored, and it cannot
                    // fail here because the name was already tested for being non-empty.
                    displayName.getClass();
                    nameInstance.bitField0_ |= 1;
                    nameInstance.value_ = displayName;
                    displayInfoBuilder.copyOnWrite();
                    DisplayInfo nameInfo = (DisplayInfo) displayInfoBuilder.instance;
                    Name name = (Name) nameBuilder.build();
                    name.getClass();
                    nameInfo.name_ = name;
                    nameInfo.bitField0_ |= 2;
                }

                if (!Platform.stringIsNullOrEmpty(photoUri)) {
                    Photo$Builder photoBuilder = (Photo$Builder) Photo.DEFAULT_INSTANCE.createBuilder();
                    photoBuilder.copyOnWrite();
                    Photo photoTypeInstance = (Photo) photoBuilder.instance;
                    // The photo gets type 3 and the thumbnail URI as its url, and a presence bit
                    // is set for each of the two fields.
                    photoTypeInstance.type_ = 3;
                    photoTypeInstance.bitField0_ |= 2;
                    photoBuilder.copyOnWrite();
                    Photo photoUrlInstance = (Photo) photoBuilder.instance;
                    photoUri.getClass();
                    photoUrlInstance.bitField0_ |= 1;
                    photoUrlInstance.url_ = photoUri;
                    displayInfoBuilder.copyOnWrite();
                    DisplayInfo photoInfo = (DisplayInfo) displayInfoBuilder.instance;
                    Photo photo = (Photo) photoBuilder.build();
                    photo.getClass();
                    photoInfo.photo_ = photo;
                    photoInfo.bitField0_ |= 1;
                }

                Autocompletion$Builder autocompletionBuilder = (Autocompletion$Builder) Autocompletion.DEFAULT_INSTANCE.createBuilder();
                Person$Builder personBuilder = (Person$Builder) Person.DEFAULT_INSTANCE.createBuilder();
                ContactMethod$Builder contactMethodBuilder = (ContactMethod$Builder) ContactMethod.DEFAULT_INSTANCE.createBuilder();
                contactMethodBuilder.copyOnWrite();
                ContactMethod infoContactMethod = (ContactMethod) contactMethodBuilder.instance;
                // DisplayInfo is built only after the optional name and photo steps, so whichever
                // of them applied is included.
                DisplayInfo displayInfo = (DisplayInfo) displayInfoBuilder.build();
                displayInfo.getClass();
                infoContactMethod.displayInfo_ = displayInfo;
                infoContactMethod.bitField0_ |= 1;
                contactMethodBuilder.copyOnWrite();
                ContactMethod personalContactMethod = (ContactMethod) contactMethodBuilder.instance;
                // isPersonal_ is written as false along with its presence bit, so the field reads
                // as set rather than left at its default.
                personalContactMethod.bitField0_ |= 8;
                personalContactMethod.isPersonal_ = false;

                Email$Builder emailBuilder = (Email$Builder) Email.DEFAULT_INSTANCE.createBuilder();
                emailBuilder.copyOnWrite();
                Email emailInstance = (Email) emailBuilder.instance;
                emailInstance.bitField0_ |= 1;
                emailInstance.value_ = emailAddress;
                contactMethodBuilder.copyOnWrite();
                ContactMethod emailContactMethod = (ContactMethod) contactMethodBuilder.instance;
                Email email = (Email) emailBuilder.build();
                email.getClass();
                emailContactMethod.value_ = email;
                // Setting valueCase_ to 2 together with value_ marks the email as the
                // ContactMethod's active value.
                emailContactMethod.valueCase_ = 2;

                personBuilder.addContactMethods$ar$ds(contactMethodBuilder);
                autocompletionBuilder.copyOnWrite();
                Autocompletion autocompletionInstance = (Autocompletion) autocompletionBuilder.instance;
                Person person = (Person) personBuilder.build();
                person.getClass();
                autocompletionInstance.data_ = person;
                // dataCase_ 1 marks the Person as the Autocompletion's active data.
                autocompletionInstance.dataCase_ = 1;
                autocompletions.add$ar$ds$4f674a09_0((Autocompletion) autocompletionBuilder.build());
            }
        }
        // The list holds exactly one entry per cursor row and becomes this step's output.
        return autocompletions.build();
    }

    private DirectoryContactUtil$$ExternalSyntheticLambda2() {
    }
}
