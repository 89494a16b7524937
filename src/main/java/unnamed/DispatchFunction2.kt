/*
 * Bundles many unrelated two-argument operations into one function object. The constructor fixes
 * an integer kind and a payload. Each invoke picks a branch by kind, casts the payload and both
 * arguments to the types that branch needs, and returns Unit, a computed value, true or null. No
 * state is shared between branches except what the payload holds. Branches that gather work under
 * a lock (kinds 10 and 12) act on it only after the lock is released.
 */
package unnamed

import java.util.ArrayList

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.a
import kotlinx.coroutines.launch

import top.meltador.taixu.R
import top.meltador.taixu.core.model.AppUpdateInfo

// Two-argument function whose behaviour is selected by [kind].
internal class DispatchFunction2(private val kind: Int, private val payload: Any?) : (Any?, Any?) -> Any? {

    /**
     * Takes the payload first and the kind third and discards the middle Int, so
     * DispatchFunction2(p, 0, 12) behaves like DispatchFunction2(12, p).
     */
    constructor(payload: Any?, @Suppress("UNUSED_PARAMETER") ignored: Int, kind: Int) : this(kind, payload)

    /**
     * Casts are unchecked, so a payload or argument of the wrong type throws ClassCastException.
     * Casts to generic types such as Set<Any?> or Function2 check only the raw type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            11 -> return (payload as SafeCollector<*>).a(p1 as Int, p2 as pg1)
            16 -> {
                val size = p1 as zd3
                // Only the high 32 bits of size.a are passed on, and the Int result goes back into
                // the high half with the low half zero. For size.a = 0x0000006400000032 the call
                // gets 100, and a result of 7 becomes 0x0000000700000000.
                return rd3((payload as ja0).a(0, (size.a shr 32).toInt(), p2 as iv3).toLong() shl 32)
            }
            12 -> {
                val observer = payload as p17
                val objects = p1 as Set<Any?>
                var trigger: SendChannel<Unit>? = null
                // Whether any object matches is decided under observer.a's lock, but trySend runs
                // only after the lock is released, and only if a match was found.
                synchronized(observer.a) {
                    val snapshot = observer.d
                    if (snapshot == null) {
                        if (l31.h0(objects, observer.b)) trigger = observer.f
                    } else {
                        // Walk the occupied slots of the backing hash set.
                        val elements = snapshot.b
                        val metadata = snapshot.a
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var i = 0
                            scan@ while (true) {
                                var slot = metadata[i]
                                // A metadata word is skipped only when each of its eight bytes has
                                // the high bit set and the low bit clear. Any other pattern means
                                // the word may hold an occupied slot.
                                if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                    // count is 8 for words before lastIndex and 7 at lastIndex.
                                    // With lastIndex 3, i = 1 gives ~(-2) = 1, which shifts to 0,
                                    // so 8; i = 3 gives ~0 = -1, which shifts to 1, so 7.
                                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                                    for (j in 0 until count) {
                                        // A byte below 128 marks an occupied slot. Byte j of word
                                        // i maps to elements index i * 8 + j, and shifting slot
                                        // right by 8 brings the next byte down.
                                        if ((slot and 0xffL) < 128L && objects.contains(elements[(i shl 3) + j])) {
                                            trigger = observer.f
                                            break@scan
                                        }
                                        slot = slot shr 8
                                    }
                                    // Only the final word has a short count, so the scan ends
                                    // there.
                                    if (count != 8) break
                                }
                                if (i == lastIndex) break
                                i++
                            }
                        }
                    }
                }
                trigger?.trySend(Unit)
                return Unit
            }
            2 -> { (payload as r81).a(ft2.y0(1), p1 as gr2); return Unit }
            6 -> {
                (payload as la3).a(ft2.y0(1), p1 as gr2)
                return Unit
            }
            0 -> {
                val composer = p1 as gr2
                val flags = p2 as Int
                // V receives the low bit of flags and whether the low two bits differ from 2. If
                // it returns false, Y is called instead of the payload.
                if (composer.V(flags and 1, (flags and 3) != 2)) {
                    (payload as ComposeHostView).a(0, composer)
                } else {
                    composer.Y()
                }
                return Unit
            }
            17 -> {
                val size = p1 as zd3
                // Mirror of kind 16 for the low half. The result is masked, so -1 becomes
                // 0x00000000FFFFFFFF rather than a sign-extended Long.
                return rd3((payload as ka0).a(0, (size.a and 4294967295L).toInt()).toLong() and 4294967295L)
            }
            15 -> { (payload as d3).invoke(p1); return Unit }
            7 -> {
                ar2.g(payload as i61, p1 as gr2, ft2.y0(7))
                return Unit
            }
            9 -> {
                val info = payload as AppUpdateInfo
                val composer = p1 as gr2
                val flags = p2 as Int
                if (composer.V(flags and 1, (flags and 3) != 2)) {
                    val alignment = yg.e0
                    val arrangement = q10(10.0f, true, l10(0))
                    val modifier = po4.e
                    val measurePolicy = c56.a(arrangement, alignment, composer, 54)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.m()
                    val materialized = fc0.H(composer, modifier)
                    val factory = aw3.L0
                    // h0 is paired with r(true) at the end of the branch. Between them, S chooses
                    // l(factory) or q0, and the oy2 calls then run in this fixed order.
                    composer.h0()
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.q0()
                    }
                    oy2.K(yg.p0, composer, measurePolicy)
                    oy2.K(yg.o0, composer, locals)
                    oy2.K(yg.q0, composer, keyHash)
                    oy2.I(composer, yg.r0)
                    oy2.K(yg.n0, composer, materialized)
                    x76.a(y76.Refresh, g27.l(modifier, 24.0f), (composer.k(d41.a) as b41).a, composer, 54, 0)
                    it7.b(
                        ft2.r0(R.string.taixu_update_available, arrayOf<Any?>(info.versionName), composer),
                        null, 0L, 0L, ql2.Y, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 1572864, 0, 262078
                    )
                    composer.r(true)
                } else {
                    composer.Y()
                }
                return Unit
            }
            14 -> { (payload as RestoreLogger).h(p1 as String, p2 as Throwable?); return Unit }
            10 -> {
                val target = payload as xu5
                val values = p1 as Set<Any?>
                var awaitWork: CancellableContinuation<Unit>? = null
                // Work is queued under target.c, but the continuation returned by C is resumed
                // only after the lock is released. When the state compares below uu5.Idle, nothing
                // is queued or resumed.
                synchronized(target.c) {
                    if ((target.u.value as uu5) >= uu5.Idle) {
                        val pending = target.h
                        // gc6 sets are walked by slot metadata as in kind 12, and other sets are
                        // iterated directly. Both use the same filter: a ya7 is queued only when
                        // d(1) is true, and any other value always.
                        if (values is gc6) {
                            // Walk the occupied slots of the backing hash set.
                            val scatter = values.e
                            val elements = scatter.b
                            val metadata = scatter.a
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var i = 0
                                while (true) {
                                    var slot = metadata[i]
                                    if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until count) {
                                            if ((slot and 0xffL) < 128L) {
                                                val work = elements[(i shl 3) + j]
                                                if (work !is ya7 || work.d(1)) pending.a(work)
                                            }
                                            slot = slot shr 8
                                        }
                                        if (count != 8) break
                                    }
                                    if (i == lastIndex) break
                                    i++
                                }
                            }
                        } else {
                            for (work in values) {
                                if (work is ya7 && !work.d(1)) continue
                                pending.a(work)
                            }
                        }
                        awaitWork = target.C()
                    }
                }
                awaitWork?.resumeWith(Result.success(Unit))
                return Unit
            }
            13 -> {
                val changes = p1 as Set<Any?>
                val observer = payload as a67
                val pending = observer.b
                // Merges the changes into observer.b. Null takes the set as is, a Set is combined
                // through m31.C, and a List is extended through l31.C0. Any other value is
                // reported via c91.b and l10.a, and the call returns null.
                retry@ while (true) {
                    val oldValue = pending.get()
                    val newValue: Collection<Any?> = if (oldValue == null) changes
                    else if (oldValue is Set<*>) m31.C(arrayOf<Set<*>>(oldValue, changes))
                    else if (oldValue is List<*>) l31.C0(oldValue as Collection<Any?>, m31.B(changes))
                    else {
                        c91.b("Unexpected notification")
                        l10.a()
                        return null
                    }
                    // A failed compareAndSet is retried while the reference still holds oldValue.
                    // If another thread replaced it, the merge restarts from the new value, so no
                    // change is dropped.
                    while (!pending.compareAndSet(oldValue, newValue)) {
                        if (pending.get() !== oldValue) continue@retry
                    }
                    if (observer.c()) {
                        observer.a.invoke(hk6(1, observer))
                    }
                    return Unit
                }
            }
            1 -> {
                val node = payload as xd6
                val first = p1 as Float
                val second = p2 as Float
                // The coroutine is launched in node.q1() and not awaited, so true returns before
                // b3 runs.
                node.q1().launch(block = b3(node, first, second, null))
                return true
            }
            3 -> {
                val composer = payload as gr2
                val acc = p1 as so4
                var element: so4 = p2 as qo4
                // A v81 element is first expanded: its Y is called with po4.e, the composer and 0,
                // and the result passes through fc0.G before F joins it to acc.
                if (element is v81) {
                    val factory = element.Y as (so4, gr2, Int) -> so4
                    element = fc0.G(composer, factory(po4.e, composer, 0))
                }
                return acc.F(element)
            }
            5 -> {
                val state = payload as cs4
                val line = ar2.n(p1 as vd3, p2 as vd3)
                state.setValue(n28(line))
                return Unit
            }
            8 -> {
                val scope = p1 as ka6
                val items = (payload as Function2<ka6, Any?, List<Any?>>).invoke(scope, p2)
                for (i in items.indices) {
                    val it = items[i]
                    // Null items are never checked, and when U is null no item is checked. The
                    // first rejected item throws with its index.
                    if (it != null) {
                        val pa = scope.U
                        if (pa != null && !pa.c(it)) {
                            throw IllegalArgumentException("item at index $i can't be saved: $it")
                        }
                    }
                }
                // An empty list yields null. A non-empty one is copied into a new ArrayList.
                return if (items.isNotEmpty()) ArrayList(items) else null
            }
            4 -> {
                val owner = payload as zx5
                // The three type checks are independent, so one value can run several blocks.
                // owner.h is created on first use and reused afterwards.
                if (p2 is e81) {
                    var pending = owner.h
                    if (pending == null) {
                        pending = xr4()
                        owner.h = pending
                    }
                    pending.k(p2)
                    owner.f.b(p2)
                }
                if (p2 is lr2) owner.e(p2)
                if (p2 is qu5) p2.c()
                return Unit
            }
            else -> {
                // Every kind without its own case passes all 64 bits of size.a, with 0L first, and
                // wraps the result unchanged.
                val size = p1 as zd3
                return rd3((payload as la0).a(0L, size.a, p2 as iv3))
            }
        }
    }
}
