package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.RememberObserver
import uihost.Group
import uihost.UiHost

/**
 * Stand-in for the Compose composer under its obfuscated name (UI host, see uihost.UiHost).
 * Composer, UiComposer and ComposerImpl are further names of this one object: they go below this
 * class in one inheritance chain, the host makes the most derived one, and a subclass that keeps
 * its own copy of a field (inserting, compoundKeyHash) updates it in [syncFields]. Groups and remember
 * slots are matched by position and key; nodes are Android Views. Every group runs on each
 * recomposition (shouldExecute is always true), so restart scopes are not needed.
 */
open class gr2(@JvmField internal val host: UiHost) {
    /** inserting: the current group is new in this composition. */
    @JvmField var S: Boolean = false

    /** compositeKeyHash of the current group. */
    @JvmField var T: Long = 0L

    private class Frame(val group: Group, val inserting: Boolean, val hash: Long) {
        var slot = 0
        var child = 0
        var skipped = false
    }

    private class NodeFrame(val view: View, val append: Boolean) {
        var child = 0
    }

    private val frames = ArrayList<Frame>()
    private val nodes = ArrayList<NodeFrame>()
    internal var locals: Map<Any, Any?> = emptyMap()
    private val remembered = ArrayList<RememberObserver>()
    private val forgotten = ArrayList<RememberObserver>()

    internal fun compose(root: Group, rootView: ViewGroup, rootLocals: Map<Any, Any?>, content: Function2<Any?, Any?, Any?>) {
        frames.clear()
        nodes.clear()
        val fresh = root.children.isEmpty() && root.slots.isEmpty()
        frames.add(Frame(root, fresh, 0L))
        nodes.add(NodeFrame(rootView, false))
        S = fresh
        T = 0L
        syncFields()
        locals = rootLocals
        content.invoke(this, 0)
        trim(frames.removeAt(0))
        forgotten.forEach { it.onForgotten() }
        forgotten.clear()
        remembered.forEach { it.onRemembered() }
        remembered.clear()
    }

    internal fun disposeAll(root: Group) {
        dispose(root)
        root.children.clear()
        root.slots.clear()
        forgotten.forEach { it.onForgotten() }
        forgotten.clear()
    }

    private fun startGroup(key: Int) {
        val parent = frames.last()
        val index = parent.child++
        var group = if (parent.inserting) null else parent.group.children.getOrNull(index)
        var inserting = parent.inserting
        if (group == null || group.key != key) {
            if (group != null) {
                dispose(group)
                parent.group.children.removeAt(index)
            }
            group = Group(key)
            parent.group.children.add(index, group)
            inserting = true
        }
        val hash = java.lang.Long.rotateLeft(parent.hash, 3) xor key.toLong() xor index.toLong()
        frames.add(Frame(group, inserting, hash))
        S = inserting
        T = hash
        syncFields()
    }

    private fun endGroup() {
        val frame = frames.removeAt(frames.size - 1)
        if (!frame.skipped) trim(frame)
        val parent = frames.last()
        S = parent.inserting
        T = parent.hash
        syncFields()
    }

    /** Called after [S] and [T] change. */
    protected open fun syncFields() {
    }

    private fun trim(frame: Frame) {
        val group = frame.group
        while (group.children.size > frame.child) dispose(group.children.removeAt(group.children.size - 1))
        while (group.slots.size > frame.slot) forget(group.slots.removeAt(group.slots.size - 1))
    }

    private fun dispose(group: Group) {
        for (i in group.children.indices.reversed()) dispose(group.children[i])
        for (i in group.slots.indices.reversed()) forget(group.slots[i])
        val node = group.node
        if (node != null) (node.parent as? ViewGroup)?.removeView(node)
    }

    private fun forget(value: Any?) {
        if (value is RememberObserver) forgotten.add(value)
    }

    // shouldExecute(flags & 1, changed): every group runs, see the class comment.
    fun V(flags: Int, changed: Boolean): Boolean = true

    // skipToGroupEnd: keeps the rest of the current group as it was.
    fun Y() {
        frames.last().skipped = true
    }

    // rememberedValue
    fun Q(): Any? {
        val frame = frames.last()
        val slots = frame.group.slots
        if (frame.slot < slots.size) return slots[frame.slot++]
        slots.add(w81.a)
        frame.slot++
        return w81.a
    }

    // updateRememberedValue
    fun n0(value: Any?) {
        val frame = frames.last()
        val index = frame.slot - 1
        val old = frame.group.slots[index]
        if (old !== value) {
            forget(old)
            if (value is RememberObserver) remembered.add(value)
        }
        frame.group.slots[index] = value
    }

    private fun changedSlot(value: Any?, same: (Any?) -> Boolean): Boolean {
        val old = Q()
        if (old !== w81.a && same(old)) return false
        val frame = frames.last()
        frame.group.slots[frame.slot - 1] = value
        return true
    }

    // changed(Object)
    fun g(value: Any?): Boolean = changedSlot(value) { it == value }

    // changedInstance(Object)
    fun i(value: Any?): Boolean = changedSlot(value) { it === value }

    // startReplaceGroup(key)
    fun e0(key: Int) = startGroup(key)

    // end(isNode): true ends a node, false a replace group
    fun r(isNode: Boolean) {
        if (isNode) nodes.removeAt(nodes.size - 1)
        endGroup()
    }

    // startReusableNode
    fun h0() = startGroup(NODE_KEY)

    // createNode(factory)
    fun l(factory: Any?) {
        val view = (factory as mi3).newView(host.context)
        frames.last().group.node = view
        val parent = nodes.last()
        val container = parent.view as ViewGroup
        if (parent.append) container.addView(view) else container.addView(view, parent.child)
        parent.child++
        nodes.add(NodeFrame(view, false))
    }

    // useNode
    fun q0() {
        val view = frames.last().group.node!!
        nodes.last().child++
        nodes.add(NodeFrame(view, false))
    }

    // currentCompositionLocalMap
    fun m(): oc5 = oc5(locals)

    // consume(CompositionLocal)
    fun k(local: Any?): Any? {
        if (local is androidx.compose.runtime.CompositionLocal<*>) return k(uihost.RealLocals.keyOf(local))
        if (local is uihost.DerivedLocal) return local.derive(k(local.source))
        val map = locals
        return if (map.containsKey(local!!)) map[local] else (local as l22).defaultValue()
    }

    /** The node being set up by Updater.set: the view of the innermost open node. */
    internal fun currentNode(): View = nodes.last().view

    /** The values last applied to the current node, by setter. */
    internal fun appliedValues(): HashMap<Any, Any?> = frames.last().group.applied

    /** Composes [content] with [local] bound to [value]. */
    internal fun provide(local: Any, value: Any?, content: () -> Unit) {
        val saved = locals
        locals = saved + (local to value)
        try {
            content()
        } finally {
            locals = saved
        }
    }

    /** Composes [content] with its nodes added on top of the host's content (dialogs). */
    internal fun inOverlay(content: () -> Unit) {
        nodes.add(NodeFrame(host.overlayView, true))
        try {
            content()
        } finally {
            nodes.removeAt(nodes.size - 1)
        }
    }

    // changed(long)
    fun f(value: Long): Boolean = changedSlot(value) { it == value }

    companion object {
        private const val NODE_KEY = 125
    }

    // startRestartGroup(key)
    fun f0(key: Int) = startGroup(key)

    // endRestartGroup: the host recomposes from the root, so no group needs a restart scope.
    fun v(): qu5? {
        endGroup()
        return null
    }

    // startDefaults: a group around the default-argument code, as Compose keys it.
    fun a0() = startGroup(-127)

    // endDefaults
    fun s() = endGroup()

    // getDefaultsInvalid: a provided default never goes stale here.
    fun C(): Boolean = false

    // changed(int)
    fun e(value: Int): Boolean = changedSlot(value) { it == value }

    // changed(boolean)
    fun h(value: Boolean): Boolean = changedSlot(value) { it == value }

    // changed(float)
    fun d(value: Float): Boolean = changedSlot(value) { it == value }

    /** changed(char) */
    fun c(value: Char): Boolean = changedSlot(value) { it == value }

    /** The node the innermost open node emitted last (a leaf just composed), if any. */
    internal fun lastChild(): View? = nodes.last().let { (it.view as? ViewGroup)?.getChildAt(it.child - 1) }
}
