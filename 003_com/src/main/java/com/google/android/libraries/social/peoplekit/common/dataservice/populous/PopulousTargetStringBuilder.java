/*
 * Renders a Target as indented, protobuf-text-like lines for reading or logging. fromTarget makes
 * a fresh instance and calls appendTarget at depth 0. appendTarget writes a person or a group,
 * recursing into group members, and delegates names, photos, affinities and field metadata to the
 * smaller append methods. Every append call goes through appendWithIndentation, which writes into
 * the one shared StringBuilder. Each block closes with "}\n", and fromTarget strips the very last
 * newline before returning the text.
 */
package com.google.android.libraries.social.peoplekit.common.dataservice.populous;

import com.google.android.libraries.social.populous.dependencies.rpc.Affinity;
import com.google.android.libraries.social.populous.dependencies.rpc.Email;
import com.google.android.libraries.social.populous.dependencies.rpc.FieldMetadata;
import com.google.android.libraries.social.populous.dependencies.rpc.FieldMetadata$EdgeKey;
import com.google.android.libraries.social.populous.dependencies.rpc.InAppNotificationTarget;
import com.google.android.libraries.social.populous.dependencies.rpc.InAppNotificationTarget$OriginatingField;
import com.google.android.libraries.social.populous.dependencies.rpc.Name;
import com.google.android.libraries.social.populous.dependencies.rpc.Person;
import com.google.android.libraries.social.populous.dependencies.rpc.Phone;
import com.google.android.libraries.social.populous.dependencies.rpc.Photo;
import com.google.android.libraries.social.populous.dependencies.rpc.Target;
import com.google.android.libraries.social.populous.dependencies.rpc.Target$Group;
import com.google.android.libraries.social.populous.dependencies.rpc.Target$Group$Origin;

import java.util.Iterator;

public final class PopulousTargetStringBuilder {
    /**
     * Output buffer shared by every append method, so the text grows in the order the methods are
     * called.
     */
    private final StringBuilder builder = new StringBuilder();

    /**
     * Only fromTarget creates instances, so each conversion starts with an empty buffer.
     */
    private PopulousTargetStringBuilder() {
    }

    /**
     * Writes one affinity block with its fields one level deeper than the opening and closing
     * braces.
     */
    private final void appendAffinity$ar$ds(int indent, Affinity affinity) {
        appendWithIndentation$ar$ds(indent, "affinity {\n");
        appendWithIndentation$ar$ds(indent + 1, "type: ", Integer.toString(affinity.type_), "\n");
        appendWithIndentation$ar$ds(indent + 1, "value: ", Double.toString(affinity.value_), "\n");
        appendWithIndentation$ar$ds(indent + 1, "is_populated: ", Boolean.toString(affinity.isPopulated_), "\n");
        appendWithIndentation$ar$ds(indent, "}\n");
    }

    /**
     * Writes the scalar metadata fields first, then one edge_key block per edge key (fields two
     * levels in), then one affinity block per affinity. Empty lists add nothing.
     */
    private final void appendFieldMetadata$ar$ds(int indent, FieldMetadata fieldMetadata) {
        appendWithIndentation$ar$ds(indent, "field_metadata {\n");
        appendWithIndentation$ar$ds(indent + 1, "container_type: ", Integer.toString(fieldMetadata.containerType_), "\n");
        appendWithIndentation$ar$ds(indent + 1, "encoded_container_id: ", fieldMetadata.encodedContainerId_, "\n");
        appendWithIndentation$ar$ds(indent + 1, "is_primary: ", Boolean.toString(fieldMetadata.isPrimary_), "\n");
        appendWithIndentation$ar$ds(indent + 1, "is_verified: ", Boolean.toString(fieldMetadata.isVerified_), "\n");
        for (FieldMetadata$EdgeKey edgeKey : fieldMetadata.edgeKeys_) {
            appendWithIndentation$ar$ds(indent + 1, "edge_key {\n");
            appendWithIndentation$ar$ds(indent + 1 + 1, "container_id: ", edgeKey.containerId_, "\n");
            appendWithIndentation$ar$ds(indent + 1 + 1, "container_type: ", Integer.toString(edgeKey.containerType_), "\n");
            appendWithIndentation$ar$ds(indent + 1, "}\n");
        }
        Iterator<Affinity> affinityIterator = fieldMetadata.affinities_.iterator();
        while (affinityIterator.hasNext()) {
            appendAffinity$ar$ds(indent + 1, affinityIterator.next());
        }
        appendWithIndentation$ar$ds(indent, "}\n");
    }

    /**
     * The nested field_metadata block is written only when the name has metadata. Otherwise the
     * block holds just the three name strings.
     */
    private final void appendName$ar$ds(int indent, Name name) {
        appendWithIndentation$ar$ds(indent, "name {\n");
        appendWithIndentation$ar$ds(indent + 1, "display_name: ", name.displayName_, "\n");
        appendWithIndentation$ar$ds(indent + 1, "given_name: ", name.givenName_, "\n");
        appendWithIndentation$ar$ds(indent + 1, "family_name: ", name.familyName_, "\n");
        FieldMetadata fieldMetadata = name.metadata_;
        if (fieldMetadata != null) {
            appendFieldMetadata$ar$ds(indent + 1, fieldMetadata);
        }
        appendWithIndentation$ar$ds(indent, "}\n");
    }

    /**
     * Same layout as a name: url and is_default, then optional metadata, then the closing brace.
     */
    private final void appendPhoto$ar$ds(int indent, Photo photo) {
        appendWithIndentation$ar$ds(indent, "photo {\n");
        appendWithIndentation$ar$ds(indent + 1, "url: ", photo.url_, "\n");
        appendWithIndentation$ar$ds(indent + 1, "is_default: ", Boolean.toString(photo.isDefault_), "\n");
        FieldMetadata fieldMetadata = photo.metadata_;
        if (fieldMetadata != null) {
            appendFieldMetadata$ar$ds(indent + 1, fieldMetadata);
        }
        appendWithIndentation$ar$ds(indent, "}\n");
    }

    /**
     * Opens a target block, writes its source, then branches on targetValueCase. Case 2 is read as
     * a Person and case 4 as a Group. Each nested block sits one level deeper than its parent, so
     * the fields of a person written at depth 0 land at depth 2.
     */
    private final void appendTarget$ar$ds(int indent, Target target) {
        appendWithIndentation$ar$ds(indent, "target {\n");
        appendWithIndentation$ar$ds(indent + 1, "source: ", Integer.toString(target.source_), "\n");
        int targetValueCase = target.targetValueCase_;
        // Person children are written in a fixed order: names, photos, emails, phones, in-app
        // notification targets, affinities.
        if (targetValueCase == 2) {
            Person person = (Person) target.targetValue_;
            appendWithIndentation$ar$ds(indent + 1, "person {\n");
            Iterator<Name> nameIterator = person.names_.iterator();
            while (nameIterator.hasNext()) {
                appendName$ar$ds(indent + 1 + 1, nameIterator.next());
            }
            Iterator<Photo> photoIterator = person.photos_.iterator();
            while (photoIterator.hasNext()) {
                appendPhoto$ar$ds(indent + 1 + 1, photoIterator.next());
            }
            Iterator<Email> emailIterator = person.emails_.iterator();
            while (emailIterator.hasNext()) {
                // Email and phone blocks are inlined here rather than split into helpers, but they
                // follow the same value, canonical_value, optional metadata layout.
                int emailIndent = indent + 1 + 1;
                Email email = emailIterator.next();
                appendWithIndentation$ar$ds(emailIndent, "email {\n");
                appendWithIndentation$ar$ds(emailIndent + 1, "value: ", email.value_, "\n");
                appendWithIndentation$ar$ds(emailIndent + 1, "canonical_value: ", email.canonicalValue_, "\n");
                FieldMetadata fieldMetadata = email.metadata_;
                if (fieldMetadata != null) {
                    appendFieldMetadata$ar$ds(emailIndent + 1, fieldMetadata);
                }
                appendWithIndentation$ar$ds(emailIndent, "}\n");
            }
            Iterator<Phone> phoneIterator = person.phones_.iterator();
            while (phoneIterator.hasNext()) {
                int phoneIndent = indent + 1 + 1;
                Phone phone = phoneIterator.next();
                appendWithIndentation$ar$ds(phoneIndent, "phone {\n");
                appendWithIndentation$ar$ds(phoneIndent + 1, "value: ", phone.value_, "\n");
                appendWithIndentation$ar$ds(phoneIndent + 1, "canonical_value: ", phone.canonicalValue_, "\n");
                FieldMetadata phoneMetadata = phone.metadata_;
                if (phoneMetadata != null) {
                    appendFieldMetadata$ar$ds(phoneIndent + 1, phoneMetadata);
                }
                appendWithIndentation$ar$ds(phoneIndent, "}\n");
            }
            Iterator<InAppNotificationTarget> iantIterator = person.iants_.iterator();
            while (iantIterator.hasNext()) {
                int iantIndent = indent + 1 + 1;
                InAppNotificationTarget inAppNotificationTarget = iantIterator.next();
                appendWithIndentation$ar$ds(iantIndent, "iant {\n");
                // apps is printed through its own toString on a single line, not as nested blocks.
                appendWithIndentation$ar$ds(iantIndent + 1, "apps: ", inAppNotificationTarget.apps_.toString(), "\n");
                appendWithIndentation$ar$ds(iantIndent + 1, "type: ", Integer.toString(inAppNotificationTarget.type_), "\n");
                appendWithIndentation$ar$ds(iantIndent + 1, "value: ", inAppNotificationTarget.value_, "\n");
                // Each originating field is one level deeper than the iant's own fields, and its
                // metadata sits one level deeper again.
                for (InAppNotificationTarget$OriginatingField originatingField : inAppNotificationTarget.originatingFields_) {
                    appendWithIndentation$ar$ds(iantIndent + 1, "originating_field {\n");
                    appendWithIndentation$ar$ds(iantIndent + 1 + 1, "type: ", Integer.toString(originatingField.type_), "\n");
                    appendWithIndentation$ar$ds(iantIndent + 1 + 1, "value: ", originatingField.value_, "\n");
                    if (originatingField.metadata_ != null) {
                        appendFieldMetadata$ar$ds(iantIndent + 1 + 1, originatingField.metadata_);
                    }
                    appendWithIndentation$ar$ds(iantIndent + 1, "}\n");
                }
                // The iant's own metadata comes after all originating fields.
                FieldMetadata iantMetadata = inAppNotificationTarget.metadata_;
                if (iantMetadata != null) {
                    appendFieldMetadata$ar$ds(iantIndent + 1, iantMetadata);
                }
                appendWithIndentation$ar$ds(iantIndent, "}\n");
            }
            Iterator<Affinity> affinityIterator = person.affinities_.iterator();
            while (affinityIterator.hasNext()) {
                appendAffinity$ar$ds(indent + 1 + 1, affinityIterator.next());
            }
            appendWithIndentation$ar$ds(indent + 1, "}\n");
        } else if (targetValueCase == 4) {
            Target$Group group = (Target$Group) target.targetValue_;
            appendWithIndentation$ar$ds(indent + 1, "group {\n");
            appendWithIndentation$ar$ds(indent + 1 + 1, "group_size: ", Integer.toString(group.members_.size()), "\n");
            appendWithIndentation$ar$ds(indent + 1 + 1, "members: [\n");
            Iterator<Target> memberIterator = group.members_.iterator();
            while (memberIterator.hasNext()) {
                // Recursion at three levels deeper. Each member must itself be a person or group,
                // or the whole conversion throws.
                appendTarget$ar$ds(indent + 1 + 1 + 1, memberIterator.next());
            }
            appendWithIndentation$ar$ds(indent + 1 + 1, "]\n");
            for (Target$Group$Origin origin : group.origins_) {
                appendWithIndentation$ar$ds(indent + 1 + 1, "origin {\n");
                Name name = origin.name_;
                if (name != null) {
                    appendName$ar$ds(indent + 1 + 1 + 1, name);
                }
                Photo photo = origin.photo_;
                if (photo != null) {
                    appendPhoto$ar$ds(indent + 1 + 1 + 1, photo);
                }
                // origin.type_ is passed as a String directly, so a null type is written as the
                // text "null" by StringBuilder.append.
                appendWithIndentation$ar$ds(indent + 1 + 1 + 1, "type: ", origin.type_, "\n");
                appendWithIndentation$ar$ds(indent + 1 + 1, "}\n");
            }
            Affinity affinity = group.affinity_;
            if (affinity != null) {
                appendAffinity$ar$ds(indent + 1 + 1, affinity);
            }
            appendWithIndentation$ar$ds(indent + 1, "}\n");
        } else {
            // Any other value case stops the conversion. The exception propagates out of
            // fromTarget, so no partial string is returned.
            throw new IllegalArgumentException("Non person nor group data are not supported by PopulousTargetStringBuilder");
        }
        appendWithIndentation$ar$ds(indent, "}\n");
    }

    /**
     * Writes two spaces per depth level, then appends every part in order with no separator. For
     * example, depth 2 with parts "type: ", "5", "\n" yields "    type: 5\n". A null part is
     * appended as the text "null".
     */
    private final void appendWithIndentation$ar$ds(int indent, String... parts) {
        for (int level = 0; level < indent; level++) {
            this.builder.append("  ");
        }
        for (String part : parts) {
            this.builder.append(part);
        }
    }

    /**
     * For a group target with source 1 and no members, origins or affinity, the output is "target
     * {\n  source: 1\n  group {\n    group_size: 0\n    members: [\n    ]\n  }\n}".
     */
    public static String fromTarget(Target target) {
        PopulousTargetStringBuilder populousTargetStringBuilder = new PopulousTargetStringBuilder();
        populousTargetStringBuilder.appendTarget$ar$ds(0, target);
        StringBuilder sb = populousTargetStringBuilder.builder;
        // appendTarget always ends with "}\n", so the buffer is never empty here. Dropping that
        // final newline leaves the string ending at the closing brace.
        sb.deleteCharAt(sb.length() - 1);
        return populousTargetStringBuilder.toString();
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.builder.toString();
    }
}
