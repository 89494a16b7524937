package unnamed

import android.content.Context
import android.view.View

/** Stand-in for ComposeUiNode.Constructor (a node factory) under its obfuscated name (UI host). */
class mi3(internal val create: (Context) -> View) : NodeConstructor
