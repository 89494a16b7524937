package unnamed

import android.util.AttributeSet

/** Stand-in for the node of PredicateKey (Compose ui) under a renamed name: it keeps a predicate; attached without effect. */
class PredicateNode : ro4() {
    var predicate: ((AttributeSet) -> Boolean)? = null
}
