/*
 * Describes a DelegatingNode by three parameters: create builds a fresh node from them, and update
 * writes them onto an existing node. While updating, the node's derived fields are reset to fixed
 * values (NaN floats, true flags and a fixed size constant). When the node has an invalidation
 * hook and any earlier value differs, the node is rebuilt, and refresh runs every time. Equality
 * holds only for the same instance.
 */
package unnamed

class NodeElement(
    val startInset: Function1<*, *>,
    val endInset: Function1<*, *>,
    val alignment: IdentityFunction
) : NodeFactory<ro4>() {

    override fun create(): ro4 {
        return DelegatingNode(startInset, endInset, alignment)
    }

    override fun update(node: ro4) {
        val et: DelegatingNode = node as DelegatingNode
        // Earlier values are copied before being overwritten, so the change check below compares
        // old against new.
        val oldStartInset = et.startValue
        val oldSize = et.size
        val oldEndInset = et.endValue
        val oldVisible = et.visible
        val oldAnchor = et.anchor
        val oldClip = et.clip
        val oldAlignment = et.alignment
        val oldView = et.view
        val oldDensity = et.density
        et.startInset = startInset
        et.startValue = Float.NaN
        et.visible = true
        et.size = 9205357640488583168L
        et.endValue = Float.NaN
        val i = Float.NaN
        et.anchor = i
        val i2 = true
        et.clip = i2
        et.endInset = endInset
        val intrinsicMeasureScope = alignment
        et.alignment = intrinsicMeasureScope
        // View and density are read after the new parameters are set and are compared with the
        // values captured earlier.
        val view = ClassDescriptionBase.requireView(et)
        val density = ObjectUtils.requireHost(et).density
        if (et.invalidation != null) {
            val defaultValue = DefaultDispatchers.value
            if (!Float.NaN.isNaN() || !oldStartInset.isNaN()) {
                val order = if (Float.NaN < oldStartInset) -1 else if (Float.NaN == oldStartInset) 0 else 1
            }
            // Rebuild only when one of the tracked parameters changed
            if (oldSize != 9205357640488583168L || !FloatValues.equal(Float.NaN, oldEndInset)
                || !FloatValues.equal(Float.NaN, oldAnchor) || oldVisible != i2 || oldClip != i2
                || !intrinsicMeasureScope.equals(oldAlignment) || !view.equals(oldView)
                || !ObjectUtils.areEqual(density, oldDensity)) {
                et.rebuild()
            }
        }
        // Runs whether or not a rebuild happened, including when the node has no invalidation
        // hook.
        et.refresh()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        // Folds each field with multiplier 31. The NaN, true and size terms are constant, so only
        // startInset, endInset and alignment change the hash.
        var result = HashSupport.hashBoolean(StringFormat.hashFloat(Float.NaN, StringFormat.hashFloat(Float.NaN, StateNames.hashLong(HashSupport.hashBoolean(StringFormat.hashFloat(Float.NaN, startInset.hashCode() * 961, 31), 31, true), 31, 9205357640488583168L), 31), 31), 31, true)
        val i = endInset.hashCode()
        return (result + i) * 31 + alignment.hashCode()
    }
}
