package androidx.compose.ui

/** Stand-in for Compose UI's Modifier (not on the class path); its [Node] is the UI host's node base, [unnamed.ro4]. */
interface Modifier {
    abstract class Node : unnamed.ro4()
}
