package androidx.compose.ui.node

import unnamed.NodeFactory

/** Stand-in for Compose UI's ModifierNodeElement (not on the class path): the UI host's element base, [NodeFactory]. */
abstract class ModifierNodeElement<N> : NodeFactory<N>()
