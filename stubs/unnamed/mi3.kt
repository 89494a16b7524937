package unnamed

import android.content.Context
import android.view.View

/** Stand-in for ComposeUiNode.Constructor (a node factory) under its obfuscated name (UI host). */
class mi3(internal val newView: (Context) -> View) : NodeFactory<mi3>(), NodeConstructor, RootLayoutNodeFactory {
    override fun create(): mi3 = this

    override fun update(node: mi3) {
    }
}
