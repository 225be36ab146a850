// Stand-in (Compose UI, grown): the Kotlin-form semantics API. No accessibility tree is built here: the
// modifiers return their receiver, and the properties set on a receiver are not kept.
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier

fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier = this

fun Modifier.clearAndSetSemantics(properties: SemanticsPropertyReceiver.() -> Unit): Modifier = this

fun SemanticsPropertyReceiver.heading() {}

var SemanticsPropertyReceiver.contentDescription: String
    get() = ""
    set(value) {}

var SemanticsPropertyReceiver.stateDescription: String
    get() = ""
    set(value) {}

var SemanticsPropertyReceiver.paneTitle: String
    get() = ""
    set(value) {}

var SemanticsPropertyReceiver.role: Role
    get() = Role()
    set(value) {}

var SemanticsPropertyReceiver.selected: Boolean
    get() = false
    set(value) {}

var SemanticsPropertyReceiver.collectionInfo: CollectionInfo
    get() = CollectionInfo()
    set(value) {}

var SemanticsPropertyReceiver.collectionItemInfo: CollectionItemInfo
    get() = CollectionItemInfo()
    set(value) {}

var SemanticsPropertyReceiver.isTraversalGroup: Boolean
    get() = false
    set(value) {}

/** Hides the node from accessibility services (not kept: no tree here). */
fun SemanticsPropertyReceiver.hideFromAccessibility() {}
