/*
 * Builds the content of many screen fragments behind one three-argument invoke, with an integer
 * kind fixed at construction choosing the branch. Four untyped slots hold the captured states,
 * view models and callbacks, and each branch casts them to the types it expects, so the
 * constructor that fills the slots and the branch that reads them must agree on the order. In the
 * rendering branches p2 is the composer and p3 an integer of changed flags that decides whether
 * the body runs or composer.Y() is called instead. Kind 15 does no rendering: it takes three
 * strings and launches a save in the view model's scope. Click handlers are kept in composer slots
 * and rebuilt only when the inputs they are compared on change, and every node or group a branch
 * opens is closed again before it returns.
 */
package unnamed

import android.content.Context
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import top.meltador.taixu.R
import top.meltador.taixu.core.model.AgentSkill
import top.meltador.taixu.core.model.EnvironmentVariable
import top.meltador.taixu.core.model.QuickPhrase

/** Composable content lambdas of several screens; [kind] selects which one runs. */
@Suppress("UNCHECKED_CAST")
class ComposeScreenLambda2 : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Chooses the branch taken by invoke. Kinds 7 to 10 and 12 to 20 go to the private helpers,
     * kinds 0 to 6 and 11 run inline, and any other value, negative ones included, falls into the
     * final else branch. If the slots do not match the kind, the branch's first cast throws
     * ClassCastException.
     */
    @JvmField val kind: Int
    /**
     * first, second, third and fourth carry whatever the chosen branch needs, with no type. Each
     * branch casts them on every call, so a value placed in the wrong slot fails only when that
     * branch runs, not at construction.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?

    constructor(menuExpanded: cs4<Any?>, firstHandler: oc4, secondHandler: oc4, onThirdClick: Function0<*>) {
        // Kind 3 stores its values out of parameter order: onThirdClick goes to second and the two
        // handlers go to third and fourth. Branch 3 of invoke reads them from exactly those slots,
        // so this mapping and that branch have to change together.
        this.kind = 3
        this.first = menuExpanded
        this.third = firstHandler
        this.fourth = secondHandler
        this.second = onThirdClick
    }

    /**
     * Serves every kind that has no typed constructor. Nothing here checks that kind and the four
     * values fit together; the caller must pass them in the slot order that the branch for kind
     * reads.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Kind 4 puts label in first, onClick in second, scope in third and content in fourth. Branch
     * 4 of invoke reads first, second and fourth under those meanings.
     */
    constructor(label: Function2<*, *, *>, scope: pe1, content: Function3<*, *, *, *>, onClick: Function0<*>) {
        this.kind = 4
        this.first = label
        this.third = scope
        this.fourth = content
        this.second = onClick
    }

    /**
     * Kind 20 puts menuExpanded in third and onSelect in fourth, although onSelect comes earlier
     * in the parameter list. renderItemList reads fourth as the select callback and third as the
     * menu state, so this order has to stay in step with that method.
     */
    constructor(options: List<*>, selectedId: String, onSelect: Function1<*, *>, menuExpanded: cs4<Any?>) {
        this.kind = 20
        this.first = options
        this.second = selectedId
        this.fourth = onSelect
        this.third = menuExpanded
    }

    /**
     * Kind 7. A column holds a header row (icon box, title and status texts, then ft2.B bound to
     * state.running and onToggle). Under it comes either the address, PIN, copy action and hint,
     * when running is true, or one intro text, when it is false. p1 is not read.
     */
    private fun renderWebchatCard(p1: Any?, p2: Any?, p3: Any?): Any? {
        val state = first as WebChatState
        val context = second as Context
        val copyLabel = third as String
        val onToggle = fourth as (Any?) -> Unit
        val composer = p2 as gr2
        val changed = p3 as Int
        // Gate used by nearly every rendering branch. The body runs only when composer.V accepts
        // the two derived arguments; otherwise the else branch calls composer.Y() and nothing is
        // emitted. Worked: with changed = 16, (16 and 0x11) = 16, so the second argument is false
        // and the first is 0; with changed = 0 the second argument is true.
        if (composer.V(changed and 1, (changed and 0x11) != 16)) {
            val startAlignment = yg.g0
            val cardPolicy = m41.a(q10(10.0f, true, l10(0)), startAlignment, composer, 6)
            val cardHash = java.lang.Long.hashCode(composer.T)
            val cardLocals = composer.m()
            val baseModifier = po4.e
            val cardModifier = fc0.H(composer, baseModifier)
            // Node pattern repeated for every row, column and box below. It computes a policy, a
            // hash of composer.T, the locals from composer.m() and a modifier from fc0.H, then
            // calls h0. It calls l(nodeFactory) when composer.S is true and q0 otherwise, and then
            // writes the values through oy2.K with the yg setters. Each h0 is matched later by a
            // composer.r(true); adding or removing one side alone leaves the pairing unbalanced.
            composer.h0()
            val nodeFactory = aw3.L0
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.q0()
            }
            val setMeasurePolicy = yg.p0
            oy2.K(setMeasurePolicy, composer, cardPolicy)
            val setLocalMap = yg.o0
            oy2.K(setLocalMap, composer, cardLocals)
            val setKeyHash = yg.q0
            oy2.K(setKeyHash, composer, cardHash)
            val setCompositeKey = yg.r0
            oy2.I(composer, setCompositeKey)
            val setModifier = yg.n0
            oy2.K(setModifier, composer, cardModifier)
            val headerWidth = g27.e(baseModifier, 1.0f)
            val spaceBetween = ge4.f
            val centerVertically = yg.e0
            val headerPolicy = c56.a(spaceBetween, centerVertically, composer, 54)
            val headerHash = java.lang.Long.hashCode(composer.T)
            val headerLocals = composer.m()
            val headerModifier = fc0.H(composer, headerWidth)
            composer.h0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.q0()
            }
            oy2.K(setMeasurePolicy, composer, headerPolicy)
            oy2.K(setLocalMap, composer, headerLocals)
            // From the second node on, fa1.j takes the hash, the composer and both key setters at
            // the place where the card node makes separate oy2.K(setKeyHash, ...) and
            // oy2.I(setCompositeKey) calls. Keep this argument order when copying the pattern.
            fa1.j(headerHash, composer, setKeyHash, composer, setCompositeKey)
            oy2.K(setModifier, composer, headerModifier)
            val titleArrangement = q10(10.0f, true, l10(0))
            val titleWeight = sw3(1.0f, true)
            val titlePolicy = c56.a(titleArrangement, centerVertically, composer, 54)
            val titleHash = java.lang.Long.hashCode(composer.T)
            val titleLocals = composer.m()
            val titleModifier = fc0.H(composer, titleWeight)
            composer.h0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.q0()
            }
            oy2.K(setMeasurePolicy, composer, titlePolicy)
            oy2.K(setLocalMap, composer, titleLocals)
            fa1.j(titleHash, composer, setKeyHash, composer, setCompositeKey)
            oy2.K(setModifier, composer, titleModifier)
            // The icon box is sized with g27.l at 36.0f and shaped with v46.a. Its background
            // below, like the icon tint, is picked by running.
            val iconShape = ff3.Z(g27.l(baseModifier, 36.0f), v46.a)
            // running is read once and reused for the icon colours, the status text and colour,
            // and the choice of lower section, so they all agree within one pass. ft2.B further
            // down reads state.running again on its own.
            val running = state.running
            val iconBackground: Long
            // Each colour choice opens an e0 group with a key of its own for each outcome and
            // closes it at once with r(false). Both outcomes therefore open and close the same
            // number of groups.
            if (running) {
                composer.e0(-327591834)
                iconBackground = yg.k(composer).a
            } else {
                composer.e0(-327590579)
                iconBackground = yg.k(composer).r
            }
            composer.r(false)
            val iconBoxModifier = m31.j(iconShape, iconBackground, ff3.f)
            val boxPolicy = rc0.c(yg.Y, false)
            val boxHash = java.lang.Long.hashCode(composer.T)
            val boxLocals = composer.m()
            val boxModifier = fc0.H(composer, iconBoxModifier)
            composer.h0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.q0()
            }
            oy2.K(setMeasurePolicy, composer, boxPolicy)
            oy2.K(setLocalMap, composer, boxLocals)
            fa1.j(boxHash, composer, setKeyHash, composer, setCompositeKey)
            oy2.K(setModifier, composer, boxModifier)
            val iconSize = g27.l(baseModifier, 20.0f)
            val iconTint: Long
            if (running) {
                composer.e0(536879022)
                iconTint = yg.k(composer).b
            } else {
                composer.e0(536880341)
                iconTint = yg.k(composer).s
            }
            composer.r(false)
            // Draws AppIcon.Globe with the tint chosen above. The r(true) right after it closes
            // the icon box, and the next node is the text column beside it.
            AppIconView.render(AppIcon.Globe, iconSize, iconTint, composer, 54, 0)
            composer.r(true)
            val textPolicy = m41.a(ge4.c, startAlignment, composer, 0)
            val textHash = java.lang.Long.hashCode(composer.T)
            val textLocals = composer.m()
            val textModifier = fc0.H(composer, baseModifier)
            composer.h0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.q0()
            }
            oy2.K(setMeasurePolicy, composer, textPolicy)
            oy2.K(setLocalMap, composer, textLocals)
            fa1.j(textHash, composer, setKeyHash, composer, setCompositeKey)
            oy2.K(setModifier, composer, textModifier)
            // The title comes from home_webchat_title. Its style is the yg.m(composer).i text
            // style copied through fu7.a with the ql2.Y weight; all other copy arguments are left
            // at their neutral values.
            val title = ft2.q0(R.string.home_webchat_title, composer)
            val titleBase = yg.m(composer).i
            val semiBold = ql2.Y
            val titleStyle = fu7.a(titleBase, 0L, 0L, semiBold, null, 0L, 0L, null, null, 16777211)
            it7.b(title, null, yg.k(composer).q, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                composer, 0, 0, 131066)
            // The status text and its group key are chosen together: home_webchat_running with one
            // key, home_webchat_idle with another. Both are passed to s5.j, so each status string
            // sits under its own key.
            val statusGroup: Int
            val statusRes: Int
            if (running) {
                statusGroup = 178698466
                statusRes = R.string.home_webchat_running
            } else {
                statusGroup = 178700095
                statusRes = R.string.home_webchat_idle
            }
            val status = s5.j(composer, statusGroup, statusRes, composer, false)
            val statusStyle = yg.m(composer).l
            val statusColor: Long
            if (running) {
                composer.e0(178706460)
                statusColor = yg.k(composer).a
            } else {
                composer.e0(178707717)
                statusColor = yg.k(composer).s
            }
            composer.r(false)
            it7.b(status, null, statusColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle,
                composer, 0, 0, 131066)
            // The first r(true) closes the text column and the second closes the title row. ft2.B
            // is then emitted inside the header row, which is closed by the r(true) after it.
            composer.r(true)
            composer.r(true)
            ft2.B(state.running, onToggle, null, false, null, composer, 0, 60)
            composer.r(true)
            // Running section: group key 502838954 wraps a divider, the address column, the PIN
            // column, the copy action and the hint. The idle section uses key 505700068 and only
            // the intro text. Either one ends with r(false), and the final r(true) at the end
            // closes the card column.
            if (running) {
                composer.e0(502838954)
                mn0.d(null, 0.0f, s31.b(0.4f, yg.k(composer).B), composer, 0, 3)
                val urlPolicy = m41.a(q10(3.0f, true, l10(0)), startAlignment, composer, 6)
                val urlHash = java.lang.Long.hashCode(composer.T)
                val urlLocals = composer.m()
                val urlModifier = fc0.H(composer, baseModifier)
                composer.h0()
                if (composer.S) {
                    composer.l(nodeFactory)
                } else {
                    composer.q0()
                }
                oy2.K(setMeasurePolicy, composer, urlPolicy)
                oy2.K(setLocalMap, composer, urlLocals)
                fa1.j(urlHash, composer, setKeyHash, composer, setCompositeKey)
                oy2.K(setModifier, composer, urlModifier)
                val urlLabel = ft2.q0(R.string.home_webchat_url_label, composer)
                val urlLabelStyle = yg.m(composer).o
                it7.b(urlLabel, null, yg.k(composer).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    urlLabelStyle, composer, 0, 0, 131066)
                // state.url() is called each time this branch runs. The address is drawn with the
                // semi-bold weight and the rk2.d family, and the it7.b call passes different limit
                // arguments than the plain texts do.
                val url = state.url()
                val urlBase = yg.m(composer).k
                val monospace = rk2.d
                val urlStyle = fu7.a(urlBase, 0L, 0L, semiBold, monospace, 0L, 0L, null, null, 16777179)
                it7.b(url, null, yg.k(composer).a, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, urlStyle,
                    composer, 0, 24960, 110586)
                composer.r(true)
                val pinPolicy = m41.a(q10(3.0f, true, l10(0)), startAlignment, composer, 6)
                val pinHash = java.lang.Long.hashCode(composer.T)
                val pinLocals = composer.m()
                val pinModifier = fc0.H(composer, baseModifier)
                composer.h0()
                if (composer.S) {
                    composer.l(nodeFactory)
                } else {
                    composer.q0()
                }
                oy2.K(setMeasurePolicy, composer, pinPolicy)
                oy2.K(setLocalMap, composer, pinLocals)
                fa1.j(pinHash, composer, setKeyHash, composer, setCompositeKey)
                oy2.K(setModifier, composer, pinModifier)
                val pinLabel = ft2.q0(R.string.home_webchat_pin_label, composer)
                val pinLabelStyle = yg.m(composer).o
                it7.b(pinLabel, null, yg.k(composer).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    pinLabelStyle, composer, 0, 0, 131066)
                // The PIN is drawn from the ql2.Z weight, the rk2.d family and vu2.t(2) on top of
                // the yg.m(composer).h style, in yg.k(composer).f.
                val pin = state.pin
                val pinStyle = fu7.a(yg.m(composer).h, 0L, 0L, ql2.Z, monospace, vu2.t(2), 0L, null, null, 16777051)
                it7.b(pin, null, yg.k(composer).f, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, pinStyle,
                    composer, 0, 0, 131066)
                composer.r(true)
                // Copy handler: bu0(1, context, copyLabel) is rebuilt only when
                // composer.i(context) or composer.g(copyLabel) reports a change, or when the slot
                // read by Q() still holds the w81.a sentinel. Otherwise the stored instance is
                // reused. n0 writes the new one back; this read, compare, build and write sequence
                // recurs for every handler in the file.
                val copyChanged = composer.i(context) or composer.g(copyLabel)
                var onCopy = composer.Q()
                if (copyChanged || onCopy === w81.a) {
                    onCopy = bu0(1, context, copyLabel)
                    composer.n0(onCopy)
                }
                // The copy control spans the full width (g27.e at 1.0f) with ff3.L padding and
                // uses vv8.o as its content.
                ft2.q(onCopy as () -> Unit, g27.e(baseModifier, 1.0f), false, false, ff3.L(0.0f, 10.0f, 1), null, null,
                    null, vv8.o, composer, 100687920, 236)
                // state.hintArgument is the single format argument of home_webchat_hint, passed as
                // a one-element array to ft2.r0.
                val hint = ft2.r0(R.string.home_webchat_hint, arrayOf<Any?>(state.hintArgument), composer)
                val hintStyle = yg.m(composer).o
                it7.b(hint, null, yg.k(composer).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle,
                    composer, 0, 0, 131066)
                composer.r(false)
            } else {
                composer.e0(505700068)
                val intro = ft2.q0(R.string.home_webchat_intro, composer)
                val introStyle = yg.m(composer).l
                it7.b(intro, null, yg.k(composer).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    introStyle, composer, 0, 0, 131066)
                composer.r(false)
            }
            // Closes the outer card column that was opened first. Every h0 in this method has been
            // matched by an r(true) at this point.
            composer.r(true)
        } else {
            // This pass is skipped: composer.Y() is called and no node, group or handler slot is
            // touched.
            composer.Y()
        }
        // Every branch ends with p88.a as its result, whether it rendered or was skipped.
        return p88.a
    }

    /**
     * Kind 8. A full-width row holds three ft2.x controls with identical weights and r75 paddings,
     * so they lay out alike. Each one is enabled only while the TaskState in fourth reports
     * inProgress as false, so all three switch on and off together. The first two act on dialog
     * states through h03 with 3 and 4; the third goes through cc with the launcher.
     */
    private fun renderToggleCards(p1: Any?, p2: Any?, p3: Any?): Any? {
        val firstDialog = first as cs4<Any?>
        val secondDialog = second as cs4<Any?>
        val launcher = third as oc4
        val taskState = fourth as ta7<*>
        val composer = p2 as gr2
        val changed = p3 as Int
        if (composer.V(changed and 1, (changed and 0x11) != 16)) {
            val baseModifier = po4.e
            val fullWidth = g27.e(baseModifier, 1.0f)
            val rowPolicy = c56.a(q10(8.0f, true, l10(0)), yg.d0, composer, 6)
            val rowHash = java.lang.Long.hashCode(composer.T)
            val rowLocals = composer.m()
            val rowModifier = fc0.H(composer, fullWidth)
            composer.h0()
            if (composer.S) {
                composer.l(aw3.L0)
            } else {
                composer.q0()
            }
            oy2.K(yg.p0, composer, rowPolicy)
            oy2.K(yg.o0, composer, rowLocals)
            oy2.K(yg.q0, composer, rowHash)
            oy2.I(composer, yg.r0)
            oy2.K(yg.n0, composer, rowModifier)
            // taskState.value is cast and read again for each control. If the value is not a
            // TaskState, the cast throws at the first one before anything else in the row is
            // emitted.
            val firstEnabled = !(taskState.value as TaskState).inProgress
            val rowScope = f56.a
            val firstWeight = rowScope.b(baseModifier, 1.0f, true)
            val firstPadding = r75(8.0f, 11.0f, 8.0f, 11.0f)
            // Each handler is compared only on what it captures: the dialog states through
            // composer.g and the launcher through composer.i. A change to one state rebuilds only
            // its own handler.
            val firstChanged = composer.g(firstDialog)
            var onFirst = composer.Q()
            val emptySlot = w81.a
            if (firstChanged || onFirst === emptySlot) {
                onFirst = h03(3, firstDialog)
                composer.n0(onFirst)
            }
            ft2.x(onFirst as () -> Unit, firstWeight, firstEnabled, null, null, null, firstPadding, wv8.r, composer,
                14155776, 56)
            val secondEnabled = !(taskState.value as TaskState).inProgress
            val secondWeight = rowScope.b(baseModifier, 1.0f, true)
            val secondPadding = r75(8.0f, 11.0f, 8.0f, 11.0f)
            val secondChanged = composer.g(secondDialog)
            var onSecond = composer.Q()
            if (secondChanged || onSecond === emptySlot) {
                onSecond = h03(4, secondDialog)
                composer.n0(onSecond)
            }
            ft2.x(onSecond as () -> Unit, secondWeight, secondEnabled, null, null, null, secondPadding, wv8.s, composer,
                14155776, 56)
            val thirdEnabled = !(taskState.value as TaskState).inProgress
            val thirdWeight = rowScope.b(baseModifier, 1.0f, true)
            val thirdPadding = r75(8.0f, 11.0f, 8.0f, 11.0f)
            val launcherChanged = composer.i(launcher)
            var onThird = composer.Q()
            if (launcherChanged || onThird === emptySlot) {
                onThird = cc(launcher, 3)
                composer.n0(onThird)
            }
            ft2.x(onThird as () -> Unit, thirdWeight, thirdEnabled, null, null, null, thirdPadding, wv8.t, composer,
                14155776, 56)
            // Closes the row opened above; this method opens only that one node.
            composer.r(true)
        } else {
            composer.Y()
        }
        return p88.a
    }

    /**
     * Kind 9. A header row holds a title that counts the plugins in first, and an inner row with
     * three actions: c00 refresh, ch4 add and h03(16) for otherDialog. Colours and text style come
     * from composer.k lookups of d41.a and f78.a rather than the yg helpers.
     */
    private fun renderMcpHeader(p1: Any?, p2: Any?, p3: Any?): Any? {
        val plugins = first as ta7<*>
        val viewModel = second as SettingsViewModel
        val addDialog = third as cs4<Any?>
        val otherDialog = fourth as cs4<Any?>
        val composer = p2 as gr2
        val changed = p3 as Int
        if (composer.V(changed and 1, (changed and 0x11) != 16)) {
            val baseModifier = po4.e
            // ff3.G0 adds padding on two sides to the full-width modifier; the row then places its
            // two children with ge4.f and yg.e0.
            val headerWidth = ff3.G0(g27.e(baseModifier, 1.0f), 0.0f, 4.0f, 0.0f, 2.0f, 5)
            val spaceBetween = ge4.f
            val centerVertically = yg.e0
            val headerPolicy = c56.a(spaceBetween, centerVertically, composer, 54)
            val headerHash = java.lang.Long.hashCode(composer.T)
            val headerLocals = composer.m()
            val headerModifier = fc0.H(composer, headerWidth)
            composer.h0()
            val nodeFactory = aw3.L0
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.q0()
            }
            val setMeasurePolicy = yg.p0
            oy2.K(setMeasurePolicy, composer, headerPolicy)
            val setLocalMap = yg.o0
            oy2.K(setLocalMap, composer, headerLocals)
            val setKeyHash = yg.q0
            oy2.K(setKeyHash, composer, headerHash)
            val setCompositeKey = yg.r0
            oy2.I(composer, setCompositeKey)
            val setModifier = yg.n0
            oy2.K(setModifier, composer, headerModifier)
            // The title is di5.h applied to the plugins count, a literal prefix and ")"; a list of
            // 3 plugins passes 3. plugins.value is cast to List on every pass, so any other value
            // throws here.
            val title = di5.h((plugins.value as List<*>).size, "\u53ef\u7528 MCP \u63d2\u4ef6\u670d\u52a1 (", ")")
            val titleStyle = fu7.a((composer.k(f78.a) as d78).m, 0L, 0L, ql2.Y, null, 0L, 0L, null, null, 16777211)
            q15.d(title, null, (composer.k(d41.a) as b41).a, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                titleStyle, composer, 0, 0, 65530)
            val actionsPolicy = c56.a(q10(2.0f, true, l10(0)), centerVertically, composer, 54)
            val actionsHash = java.lang.Long.hashCode(composer.T)
            val actionsLocals = composer.m()
            val actionsModifier = fc0.H(composer, baseModifier)
            composer.h0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.q0()
            }
            oy2.K(setMeasurePolicy, composer, actionsPolicy)
            oy2.K(setLocalMap, composer, actionsLocals)
            fa1.j(actionsHash, composer, setKeyHash, composer, setCompositeKey)
            oy2.K(setModifier, composer, actionsModifier)
            val refreshChanged = composer.i(viewModel)
            var onRefresh = composer.Q()
            val emptySlot = w81.a
            if (refreshChanged || onRefresh === emptySlot) {
                onRefresh = c00(viewModel, 10)
                composer.n0(onRefresh)
            }
            // The refresh icon control is sized with g27.l at 30.0f. Its handler c00(viewModel,
            // 10) is rebuilt only when the viewModel instance changes.
            ft2.v(onRefresh as () -> Unit, g27.l(baseModifier, 30.0f), false, null, rc1.o, composer, 24624, 12)
            val addChanged = composer.i(viewModel)
            var onAdd = composer.Q()
            // The add handler captures both viewModel and addDialog but is compared only on
            // viewModel, so it keeps the addDialog it was first built with for as long as
            // viewModel stays the same.
            if (addChanged || onAdd === emptySlot) {
                onAdd = ch4(viewModel, addDialog, 0)
                composer.n0(onAdd)
            }
            ft2.C(1572864, 62, null, onAdd as () -> Unit, rc1.p, composer, null, null, null, false)
            // Nothing is compared for this handler. h03(16, otherDialog) is built the first time
            // the slot holds the sentinel and reused after that, together with the otherDialog it
            // captured then.
            var onOther = composer.Q()
            if (onOther === emptySlot) {
                onOther = h03(16, otherDialog)
                composer.n0(onOther)
            }
            ft2.C(1572870, 62, null, onOther as () -> Unit, rc1.q, composer, null, null, null, false)
            // The first r(true) closes the action row and the second closes the header row.
            composer.r(true)
            composer.r(true)
        } else {
            composer.Y()
        }
        return p88.a
    }

    /**
     * Kind 10. Unlike most branches it reads p1, the hc2 scope that both the read-only field and
     * its dropdown are attached to. The field shows one of two literal labels depending on
     * mode.value. The dropdown's visibility follows expanded, and its content comes from sb(mode,
     * expanded, 3).
     */
    private fun renderThinkingOption(p1: Any?, p2: Any?, p3: Any?): Any? {
        val shape = first as u46
        val colors = second as ip7
        val expanded = third as cs4<Any?>
        val mode = fourth as cs4<Any?>
        val boxScope = p1 as hc2
        val composer = p2 as gr2
        val changed = p3 as Int
        // When bits 6 of changed are unset, the scope's change state is folded in: 4 when
        // composer.g or composer.i (chosen by bit 8) reports a change, 2 otherwise. Worked:
        // changed = 16 with no change gives 18; with a change it gives 20; changed = 6 is kept as
        // it is.
        val flags = if ((changed and 6) == 0) {
            changed or (if (if ((changed and 8) == 0) composer.g(boxScope) else composer.i(boxScope)) 4 else 2)
        } else {
            changed
        }
        // Uses the mask 0x13 and the value 18 instead of 0x11 and 16. Worked: flags 18 gives 18
        // and 0x13 = 18, so the second argument is false; flags 20 gives 16, so it is true.
        if (composer.V(flags and 1, (flags and 0x13) != 18)) {
            // mode.value is cast to String and checked against "enabled" with ff3.P. Any other
            // value, including one that differs only in case, selects the second literal.
            val label = if (ff3.P(mode.value as String, "enabled"))
                "\u5f00\u542f\u6df1\u5ea6\u63a8\u7406\uff08\u6a21\u578b\u6df1\u5165\u601d\u8003\uff09"
            else
                "\u8ddf\u968f\u6a21\u578b\u9ed8\u8ba4"
            // The field is anchored through boxScope.b with the "PrimaryNotEditable" type and
            // true, then widened to full width with g27.e.
            val anchorModifier = g27.e(boxScope.b(po4.e, "PrimaryNotEditable", true), 1.0f)
            var onValueChange = composer.Q()
            val emptySlot = w81.a
            // dg4(11) is built once, with no input compared, and passed as the field's
            // value-change callback. Its trailing slot is m31.M of vc(24, expanded).
            if (onValueChange === emptySlot) {
                onValueChange = dg4(11)
                composer.n0(onValueChange)
            }
            vu2.a(label, onValueChange as (Any?) -> Unit, anchorModifier, false, true, null, ef3.I0, null, null,
                m31.M(-1788169052, vc(24, expanded), composer), null, false, null, null, null, false, 0, 0, shape,
                colors, composer, 806903856, 0, 2096552)
            val isExpanded = expanded.value as Boolean
            val expandedChanged = composer.g(expanded)
            var onDismiss = composer.Q()
            if (expandedChanged || onDismiss === emptySlot) {
                onDismiss = h03(21, expanded)
                composer.n0(onDismiss)
            }
            // The last argument is 6 or (flags shl 3 and 0x70). Worked: flags 18 gives 144 and
            // 0x70 = 16, so 22 is passed; flags 20 gives 160 and 0x70 = 32, so 38 is passed.
            boxScope.a(isExpanded, onDismiss as () -> Unit, null, null, false, null, 0L, 0.0f,
                m31.M(584032445, sb(mode, expanded, 3), composer), composer, 0, 6 or (flags shl 3 and 0x70))
        } else {
            composer.Y()
        }
        return p88.a
    }

    /**
     * Kind 12. For the PermissionType currently in selected, it works out two flags: whether the
     * map in first marks that type as granted, and whether it is one of the three types named
     * below. Both flags, the context and the dialog state then go to fc5 as the full-width content
     * of ft2.r.
     */
    private fun renderPermissionButtons(p1: Any?, p2: Any?, p3: Any?): Any? {
        val granted: ta7<*> = first as cs4<Any?>
        val selected = second as cs4<Any?>
        val context = third as Context
        val dialogState = fourth as cs4<Any?>
        val composer = p2 as gr2
        val changed = p3 as Int
        if (composer.V(changed and 1, (changed and 0x11) != 16)) {
            // selected.value is cast to PermissionType and used as the key into the map in first,
            // and the entry is compared with true through ff3.P. A non-map value in first, or a
            // non-PermissionType selection, throws at the cast.
            val isGranted = ff3.P((granted.value as Map<Any?, Any?>)[selected.value as PermissionType], true)
            // These permissions are opened in the system settings.
            val opensSettings = selected.value as PermissionType == PermissionType.BATTERY_UNRESTRICTED ||
                selected.value as PermissionType == PermissionType.NOTIFICATION ||
                selected.value as PermissionType == PermissionType.FLOATING_OVERLAY
            // The content lambda is rebuilt through m31.M on every pass with the current flags, so
            // fc5 always sees the values computed just above.
            ft2.r(g27.e(po4.e, 1.0f), 0L, 0L, null, null,
                m31.M(474955578, fc5(context, dialogState, selected, opensSettings, isGranted), composer), composer,
                196614, 30)
        } else {
            composer.Y()
        }
        return p88.a
    }

    /**
     * Kind 13. A quick-phrase card column has a header row (icon box, title with category chip,
     * optional description), a content box made by ou0(phrase, 3), and an action row. The action
     * row has three equally weighted cells: ft2.B bound to phrase.enabled, an edit tile and a
     * delete tile.
     */
    private fun renderQuickPhrase(p1: Any?, p2: Any?, p3: Any?): Any? {
        val phrase = first as QuickPhrase
        val onEdit = second as () -> Unit
        val onDelete = third as () -> Unit
        val onEnabledChange = fourth as (Any?) -> Unit
        val composer = p2 as gr2
        val changed = p3 as Int
        if (composer.V(changed and 1, (changed and 0x11) != 16)) {
            val startAlignment = yg.g0
            val cardPolicy = m41.a(q10(8.0f, true, l10(0)), startAlignment, composer, 6)
            val cardHash = java.lang.Long.hashCode(composer.T)
            val cardLocals = composer.m()
            val baseModifier = po4.e
            val cardModifier = fc0.H(composer, baseModifier)
            composer.h0()
            val nodeFactory = aw3.L0
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.q0()
            }
            val setMeasurePolicy = yg.p0
            oy2.K(setMeasurePolicy, composer, cardPolicy)
            val setLocalMap = yg.o0
            oy2.K(setLocalMap, composer, cardLocals)
            val setKeyHash = yg.q0
            oy2.K(setKeyHash, composer, cardHash)
            val setCompositeKey = yg.r0
            oy2.I(composer, setCompositeKey)
            val setModifier = yg.n0
            oy2.K(setModifier, composer, cardModifier)
            val centerVertically = yg.e0
            val headerPolicy = c56.a(q10(10.0f, true, l10(0)), centerVertically, composer, 54)
            val headerHash = java.lang.Long.hashCode(composer.T)
            val headerLocals = composer.m()
            val headerModifier = fc0.H(composer, baseModifier)
            composer.h0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.q0()
            }
            oy2.K(setMeasurePolicy, composer, headerPolicy)
            oy2.K(setLocalMap, composer, headerLocals)
            fa1.j(headerHash, composer, setKeyHash, composer, setCompositeKey)
            oy2.K(setModifier, composer, headerModifier)
            val iconBoxModifier = m31.j(ff3.Z(g27.l(baseModifier, 36.0f), v46.b(10.0f)),
                s31.b(0.6f, yg.k(composer).c), ff3.f)
            val boxPolicy = rc0.c(yg.Y, false)
            val boxHash = java.lang.Long.hashCode(composer.T)
            val boxLocals = composer.m()
            val boxModifier = fc0.H(composer, iconBoxModifier)
            composer.h0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.q0()
            }
            oy2.K(setMeasurePolicy, composer, boxPolicy)
            oy2.K(setLocalMap, composer, boxLocals)
            fa1.j(boxHash, composer, setKeyHash, composer, setCompositeKey)
            oy2.K(setModifier, composer, boxModifier)
            // The icon name is lower-cased with Locale.ROOT, so "Terminal" and "TERMINAL" both
            // match "terminal" whatever the device locale is. "tool" and "wrench" both give
            // AppIcon.Wrench, and any name not listed, including an empty one, gives AppIcon.Play.
            val iconName = phrase.icon.lowercase(Locale.ROOT)
            val icon = when (iconName) {
                "terminal" -> AppIcon.Terminal
                "search" -> AppIcon.Search
                "package" -> AppIcon.Package
                "wrench" -> AppIcon.Wrench
                "bot" -> AppIcon.Bot
                "chat" -> AppIcon.Chat
                "code" -> AppIcon.Code
                "play" -> AppIcon.Play
                "plus" -> AppIcon.Plus
                "tool" -> AppIcon.Wrench
                "alert" -> AppIcon.Alert
                "brain" -> AppIcon.Brain
                "check" -> AppIcon.Check
                "refresh" -> AppIcon.Refresh
                else -> AppIcon.Play
            }
            // The icon is tinted with yg.k(composer).a; the r(true) after it closes the icon box.
            AppIconView.render(icon, g27.l(baseModifier, 20.0f), yg.k(composer).a, composer, 48, 0)
            composer.r(true)
            val rowScope = f56.a
            val textWeight = rowScope.b(baseModifier, 1.0f, true)
            val textPolicy = m41.a(ge4.c, startAlignment, composer, 0)
            val textHash = java.lang.Long.hashCode(composer.T)
            val textLocals = composer.m()
            val textModifier = fc0.H(composer, textWeight)
            composer.h0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.q0()
            }
            oy2.K(setMeasurePolicy, composer, textPolicy)
            oy2.K(setLocalMap, composer, textLocals)
            fa1.j(textHash, composer, setKeyHash, composer, setCompositeKey)
            oy2.K(setModifier, composer, textModifier)
            val titleRowPolicy = c56.a(q10(6.0f, true, l10(0)), centerVertically, composer, 54)
            val titleRowHash = java.lang.Long.hashCode(composer.T)
            val titleRowLocals = composer.m()
            val titleRowModifier = fc0.H(composer, baseModifier)
            composer.h0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.q0()
            }
            oy2.K(setMeasurePolicy, composer, titleRowPolicy)
            oy2.K(setLocalMap, composer, titleRowLocals)
            fa1.j(titleRowHash, composer, setKeyHash, composer, setCompositeKey)
            oy2.K(setModifier, composer, titleRowModifier)
            val title = phrase.title
            val titleStyle = fu7.a(yg.m(composer).i, 0L, 0L, ql2.Y, null, 0L, 0L, null, null, 16777211)
            it7.b(title, null, yg.k(composer).q, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                composer, 0, 0, 131066)
            val category = phrase.category
            // The category is matched exactly and is case-sensitive: "ANDROID" and "FLUTTER" get
            // fixed labels and "REVERSE" gets its own literal. "android" or any unknown value
            // falls to the last literal.
            val categoryLabel = when (category) {
                "ANDROID" -> "Android"
                "FLUTTER" -> "Flutter"
                "REVERSE" -> "\u9006\u5411\u5206\u6790"
                else -> "\u901a\u7528"
            }
            // The category chip is a yh7.a surface shaped with v46.b(4.0f). Its content is built
            // from ub(categoryLabel, 26) and placed in the title row after the title.
            yh7.a(null, v46.b(4.0f), yg.k(composer).H, 0L, 0.0f, 0.0f, null,
                m31.M(154118959, ub(categoryLabel, 26), composer), composer, 12582912, 121)
            composer.r(true)
            // The description is shown only when oe7.C0 returns false for it. Otherwise an empty
            // group with key 1682938452 is opened and closed, so the open/close count matches in
            // both cases.
            if (!oe7.C0(phrase.description)) {
                composer.e0(1682587966)
                val description = phrase.description
                val descriptionStyle = yg.m(composer).l
                it7.b(description, null, yg.k(composer).s, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    descriptionStyle, composer, 0, 24960, 110586)
                composer.r(false)
            } else {
                composer.e0(1682938452)
                composer.r(false)
            }
            // The first r(true) closes the text column and the second closes the header row; the
            // content box and the action row then go directly into the card column.
            composer.r(true)
            composer.r(true)
            val contentShape = v46.b(8.0f)
            val contentColor = s31.b(0.5f, yg.k(composer).H)
            // The content box spans the full width, and ou0(phrase, 3) builds what it shows from
            // the same phrase instance.
            yh7.a(g27.e(baseModifier, 1.0f), contentShape, contentColor, 0L, 0.0f, 0.0f, null,
                m31.M(-346852307, ou0(phrase, 3), composer), composer, 12582918, 120)
            val actionsWidth = g27.e(baseModifier, 1.0f)
            val actionsPolicy = c56.a(q10(8.0f, true, l10(0)), centerVertically, composer, 54)
            val actionsHash = java.lang.Long.hashCode(composer.T)
            val actionsLocals = composer.m()
            val actionsModifier = fc0.H(composer, actionsWidth)
            composer.h0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.q0()
            }
            oy2.K(setMeasurePolicy, composer, actionsPolicy)
            oy2.K(setLocalMap, composer, actionsLocals)
            fa1.j(actionsHash, composer, setKeyHash, composer, setCompositeKey)
            oy2.K(setModifier, composer, actionsModifier)
            // ft2.B gets its own weighted row (placed with ge4.e) so that it takes one of the
            // three equal cells.
            val switchWeight = rowScope.b(baseModifier, 1.0f, true)
            val switchPolicy = c56.a(ge4.e, centerVertically, composer, 54)
            val switchHash = java.lang.Long.hashCode(composer.T)
            val switchLocals = composer.m()
            val switchModifier = fc0.H(composer, switchWeight)
            composer.h0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.q0()
            }
            oy2.K(setMeasurePolicy, composer, switchPolicy)
            oy2.K(setLocalMap, composer, switchLocals)
            fa1.j(switchHash, composer, setKeyHash, composer, setCompositeKey)
            oy2.K(setModifier, composer, switchModifier)
            ft2.B(phrase.enabled, onEnabledChange, null, false, null, composer, 0, 60)
            composer.r(true)
            val editShape = v46.b(8.0f)
            val editColor = s31.b(0.4f, yg.k(composer).H)
            // The edit tile combines the row weight with em4.e through F and is made clickable
            // with ff3.Y. Its handler rl(11, onEdit) is compared with composer.g on onEdit, so a
            // caller that passes a fresh lambda on each pass also rebuilds this handler on each
            // pass.
            val editWeight = rowScope.b(baseModifier, 1.0f, true)
            val heightModifier = em4.e
            val editModifier = editWeight.F(heightModifier)
            val editChanged = composer.g(onEdit)
            var onEditClick = composer.Q()
            val emptySlot = w81.a
            if (editChanged || onEditClick === emptySlot) {
                onEditClick = rl(11, onEdit)
                composer.n0(onEditClick)
            }
            yh7.a(ff3.Y(editModifier, false, null, onEditClick as () -> Unit, 15), editShape, editColor, 0L, 0.0f, 0.0f,
                null, vv8.A, composer, 12582912, 120)
            // The delete tile follows the edit tile with rl(12, onDelete), vv8.B as content and
            // its own colour from yg.k(composer).y.
            val deleteShape = v46.b(8.0f)
            val deleteColor = s31.b(0.25f, yg.k(composer).y)
            val deleteModifier = rowScope.b(baseModifier, 1.0f, true).F(heightModifier)
            val deleteChanged = composer.g(onDelete)
            var onDeleteClick = composer.Q()
            if (deleteChanged || onDeleteClick === emptySlot) {
                onDeleteClick = rl(12, onDelete)
                composer.n0(onDeleteClick)
            }
            yh7.a(ff3.Y(deleteModifier, false, null, onDeleteClick as () -> Unit, 15), deleteShape, deleteColor, 0L,
                0.0f, 0.0f, null, vv8.B, composer, 12582912, 120)
            // The first r(true) closes the action row and the second closes the outer card column.
            composer.r(true)
            composer.r(true)
        } else {
            composer.Y()
        }
        return p88.a
    }

    /**
     * Kind 14. Draws a literal section title with ff3.G0 padding and the ql2.X weight, then
     * SettingsCard.show with content from xl8 over the dialog state and the three state slots,
     * using variant 18.
     */
    private fun renderSystemPrivilege(p1: Any?, p2: Any?, p3: Any?): Any? {
        val dialogState = first as cs4<Any?>
        val firstState = second as ta7<*>
        val secondState = third as ta7<*>
        val thirdState = fourth as ta7<*>
        val composer = p2 as gr2
        val changed = p3 as Int
        if (composer.V(changed and 1, (changed and 0x11) != 16)) {
            val titleStyle = fu7.a((composer.k(f78.a) as d78).m, 0L, 0L, ql2.X, null, 0L, 0L, null, null, 16777211)
            val titleColor = (composer.k(d41.a) as b41).s
            q15.d("\u7cfb\u7edf\u5e95\u5c42\u7279\u6743", ff3.G0(po4.e, 4.0f, 0.0f, 0.0f, 4.0f, 6), titleColor, 0L,
                null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 54, 0, 65528)
            SettingsCard.show(
                m31.M(1601833880, xl8(dialogState, firstState, secondState, thirdState, 18), composer), composer, 6)
        } else {
            composer.Y()
        }
        return p88.a
    }

    /**
     * Kind 15. This is the only branch that is not rendering: p1, p2 and p3 are the name, value
     * and note strings, and the work is launched in the scope fc0.B returns for viewModel. launch
     * returns at once, so p88.a comes back before the save completes.
     */
    private fun saveEnvironmentVariable(p1: Any?, p2: Any?, p3: Any?): Any? {
        val variable = first as EnvironmentVariable?
        val viewModel = second as SettingsViewModel
        val dialogState = third as cs4<Any?>
        val editingState = fourth as cs4<Any?>
        val name = p1 as String
        val value = p2 as String
        val note = p3 as String
        // Without an existing variable a new one is added, else the existing one is updated.
        if (variable == null) {
            // For a new entry, onCreated is nn4(21, dialogState) and is handed to ii together with
            // the view model and the three strings; only the dialog state is captured.
            val onCreated = nn4(21, dialogState)
            fc0.B(viewModel).launch(
                block = ii(viewModel, name, value, note, onCreated, null, 16) as suspend CoroutineScope.() -> Unit)
        } else {
            val id = variable.id
            // For an edit, the existing variable's id selects the entry, and onSaved from ud4
            // captures both the dialog state and the editing state.
            val onSaved = ud4(dialogState, editingState, 2)
            fc0.B(viewModel).launch(
                block = yv0(viewModel, id, name, value, note, onSaved, null, 13) as suspend CoroutineScope.() -> Unit)
        }
        return p88.a
    }

    /**
     * Kind 16. Emits two icon controls: an import action that goes through the launcher in first,
     * and a refresh of the plugin catalogue that is disabled while refreshing is true.
     */
    private fun renderPluginImportSection(p1: Any?, p2: Any?, p3: Any?): Any? {
        val importLauncher = first as oc4
        val anchorState = second as m87
        val pluginViewModel = third as PluginCatalogViewModel
        val refreshing = fourth as ta7<*>
        val composer = p2 as gr2
        val changed = p3 as Int
        if (composer.V(changed and 1, (changed and 0x11) != 16)) {
            val importChanged = composer.i(importLauncher)
            var onImport = composer.Q()
            val emptySlot = w81.a
            if (importChanged || onImport === emptySlot) {
                onImport = cc(importLauncher, 7)
                composer.n0(onImport)
            }
            val importClick = onImport as () -> Unit
            // anchorHandler is built fresh on every pass rather than cached, and is attached to
            // the import control's modifier through zj.y, so it always holds the current
            // anchorState.
            val anchorHandler = q85(20, anchorState)
            ft2.v(importClick, zj.y(po4.e, anchorHandler), false, "\u5bfc\u5165\u79bb\u7ebf\u63d2\u4ef6\u5305", ef3.h1,
                composer, 27648, 4)
            val refreshChanged = composer.i(pluginViewModel)
            var onRefresh = composer.Q()
            if (refreshChanged || onRefresh === emptySlot) {
                onRefresh = bx7(pluginViewModel, 1)
                composer.n0(onRefresh)
            }
            // refreshing.value is read three times in one pass: for the enabled flag, for the
            // label literal and inside dx7(refreshing, 14). Both literal labels depend on the same
            // value, so they cannot disagree.
            ft2.v(onRefresh as () -> Unit, null, !(refreshing.value as Boolean),
                if (refreshing.value as Boolean) "\u6b63\u5728\u5237\u65b0\u63d2\u4ef6\u76ee\u5f55"
                else "\u5237\u65b0\u63d2\u4ef6\u76ee\u5f55",
                m31.M(238837666, dx7(refreshing, 14), composer), composer, 24576, 2)
        } else {
            composer.Y()
        }
        return p88.a
    }

    /**
     * Kind 17. Emits one ln.b entry for each item listed under group in the map in first. Each
     * entry is labelled by g25(29, item) and selects it through gc5 with the selection map and
     * menuExpanded.
     */
    private fun renderGroupedItems(p1: Any?, p2: Any?, p3: Any?): Any? {
        val itemsByGroup = first as Map<Any?, Any?>
        val group = second as String
        val selection = third as Map<*, *>
        val menuExpanded = fourth as cs4<Any?>
        val composer = p2 as gr2
        val changed = p3 as Int
        if (composer.V(changed and 1, (changed and 0x11) != 16)) {
            // When the map has no entry for group, the lookup gives null and i72.e is iterated in
            // its place. A value that is not a List throws at the cast.
            val items = itemsByGroup[group] as List<*>?
            for (item in (items ?: i72.e) as Iterable<GroupItem>) {
                val label = m31.M(-1952489550, g25(29, item), composer)
                // Each item's handler is compared on both the selection map and the item, so a new
                // selection map rebuilds the handlers for every item in the group.
                val itemChanged = composer.i(selection) or composer.i(item)
                var onClick = composer.Q()
                if (itemChanged || onClick === w81.a) {
                    onClick = gc5(selection, item, menuExpanded, 14)
                    composer.n0(onClick)
                }
                ln.b(label, onClick as () -> Unit, null, null, false, null, null, composer, 6, 508)
            }
        } else {
            composer.Y()
        }
        return p88.a
    }

    /**
     * Kind 18. Passes the ToolItem and three handlers to ToolCards.toolCard: wo8 with editState
     * and 0, a47 with viewModel and the tool, and wo8 with removeState and 1.
     */
    private fun renderSettingsButtons(p1: Any?, p2: Any?, p3: Any?): Any? {
        val tool = first as ToolItem
        val viewModel = second as ToolsViewModel
        val editState = third as cs4<Any?>
        val removeState = fourth as cs4<Any?>
        val composer = p2 as gr2
        val changed = p3 as Int
        if (composer.V(changed and 1, (changed and 0x11) != 16)) {
            // The edit and remove handlers are compared only on tool, so each keeps the state
            // holder it captured first for as long as the tool is unchanged. The toggle handler is
            // also compared on viewModel.
            val editChanged = composer.i(tool)
            var onEdit = composer.Q()
            val emptySlot = w81.a
            if (editChanged || onEdit === emptySlot) {
                onEdit = wo8(tool, editState, 0)
                composer.n0(onEdit)
            }
            val editClick = onEdit as () -> Unit
            val toggleChanged = composer.i(viewModel) or composer.i(tool)
            var onToggle = composer.Q()
            if (toggleChanged || onToggle === emptySlot) {
                onToggle = a47(29, viewModel, tool)
                composer.n0(onToggle)
            }
            val toggleClick = onToggle as () -> Unit
            val removeChanged = composer.i(tool)
            var onRemove = composer.Q()
            if (removeChanged || onRemove === emptySlot) {
                onRemove = wo8(tool, removeState, 1)
                composer.n0(onRemove)
            }
            ToolCards.toolCard(tool, editClick, toggleClick, onRemove as () -> Unit, composer, 0)
        } else {
            composer.Y()
        }
        return p88.a
    }

    /**
     * Kind 19. From the preset in first, it collects the tools whose platformName equals the
     * preset platform's name and the version of the installed tool with the preset's id, then
     * calls ToolCards.presetCard with them and a select handler.
     */
    private fun renderSourceStatus(p1: Any?, p2: Any?, p3: Any?): Any? {
        val preset = first as ToolPreset
        val platform = preset.platform
        val viewModel = second as ToolsViewModel
        val tools = third as ta7<*>
        val installedTools = fourth as ta7<*>
        val composer = p2 as gr2
        val changed = p3 as Int
        if (composer.V(changed and 1, (changed and 0x11) != 16)) {
            val presetId = preset.id
            val allTools = tools.value as List<*>
            val matchingTools = ArrayList<Any?>()
            // The filter runs on every pass and builds a new list each time. Worked: platformName
            // values ANDROID, FLUTTER, ANDROID with a preset on ANDROID leave two entries, in
            // their original order.
            for (entry in allTools) {
                if (ff3.P((entry as ToolItem).platformName, platform.name)) {
                    matchingTools.add(entry)
                }
            }
            // The search stops at the first InstalledTool whose id matches preset.id. When none
            // matches, installed stays null and so does installedVersion.
            var installed: InstalledTool? = null
            for (entry in installedTools.value as List<*>) {
                if (ff3.P((entry as InstalledTool).id, preset.id)) {
                    installed = entry
                    break
                }
            }
            val installedVersion = installed?.version
            val selectChanged = composer.i(viewModel) or composer.i(preset)
            var onSelect = composer.Q()
            // zc7(22, viewModel, preset) is rebuilt when either the view model or the preset
            // changes.
            if (selectChanged || onSelect === w81.a) {
                onSelect = zc7(22, viewModel, preset)
                composer.n0(onSelect)
            }
            ToolCards.presetCard(presetId, platform, matchingTools, installedVersion, onSelect as (Any?) -> Unit,
                composer, 0)
        } else {
            composer.Y()
        }
        return p88.a
    }

    /**
     * Kind 20. Emits one ln.b entry for each SelectableOption in first, marking an option as
     * selected when its id matches the id in second. Choosing an option goes through gc5 with the
     * select callback, the option and the menu state.
     */
    private fun renderItemList(p1: Any?, p2: Any?, p3: Any?): Any? {
        val options = first as List<*>
        val selectedId = second as String
        val onSelect = fourth as (Any?) -> Unit
        val menuExpanded = third as cs4<Any?>
        val composer = p2 as gr2
        val changed = p3 as Int
        if (composer.V(changed and 1, (changed and 0x11) != 16)) {
            for (option in options as Iterable<SelectableOption>) {
                // ff3.P compares each option's id with selectedId, and the result is passed into
                // the label content from nu0 together with the option.
                val isSelected = ff3.P(option.id, selectedId)
                val label = m31.M(-1741795254, nu0(option, isSelected, 11), composer)
                // The handler is compared on the select callback (through composer.g) and on the
                // option, so replacing onSelect rebuilds every option's handler.
                val optionChanged = composer.g(onSelect) or composer.i(option)
                var onClick = composer.Q()
                if (optionChanged || onClick === w81.a) {
                    onClick = gc5(onSelect, option, menuExpanded, 21)
                    composer.n0(onClick)
                }
                ln.b(label, onClick as () -> Unit, null, null, false, null, null, composer, 6, 508)
            }
        } else {
            composer.Y()
        }
        return p88.a
    }

    /**
     * Dispatches on kind. nodeFactory, baseModifier, emptySlot and done are shared by the inline
     * branches, and done (p88.a) is returned once after the when. Helper branches return their own
     * result directly and never reach that line.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val nodeFactory = aw3.L0
        val baseModifier = po4.e
        val emptySlot = w81.a
        val done = p88.a
        when (kind) {
            // Kind 0, a skill card. A card column holds a header row (name, a badge from ec(skill,
            // 0) and an optional tag), the description, and an action row. The action row has the
            // edit control, a weighted spacer and either a built-in badge or the delete and
            // enabled controls.
            0 -> {
                val skill = first as AgentSkill
                val onEdit = second as () -> Unit
                // onDelete may be null. The other three slots are cast without a null check and
                // must be set.
                val onDelete = third as (() -> Unit)?
                val onEnabledChange = fourth as (Any?) -> Unit
                val composer = p2 as gr2
                val changed = p3 as Int
                if (composer.V(changed and 1, (changed and 0x11) != 16)) {
                    // Inlined layout node: measure policy, locals, key hash and modifier.
                    val cardPolicy = m41.a(q10(8.0f, true, l10(0)), yg.g0, composer, 6)
                    val cardHash = java.lang.Long.hashCode(composer.T)
                    val cardLocals = composer.m()
                    val cardModifier = fc0.H(composer, baseModifier)
                    composer.h0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.q0()
                    }
                    val setMeasurePolicy = yg.p0
                    oy2.K(setMeasurePolicy, composer, cardPolicy)
                    val setLocalMap = yg.o0
                    oy2.K(setLocalMap, composer, cardLocals)
                    val setKeyHash = yg.q0
                    oy2.K(setKeyHash, composer, cardHash)
                    val setCompositeKey = yg.r0
                    oy2.I(composer, setCompositeKey)
                    val setModifier = yg.n0
                    oy2.K(setModifier, composer, cardModifier)
                    val headerWidth = g27.e(baseModifier, 1.0f)
                    val centerVertically = yg.e0
                    val startArrangement = ge4.a
                    val headerPolicy = c56.a(startArrangement, centerVertically, composer, 48)
                    val headerHash = java.lang.Long.hashCode(composer.T)
                    val headerLocals = composer.m()
                    val headerModifier = fc0.H(composer, headerWidth)
                    composer.h0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.q0()
                    }
                    oy2.K(setMeasurePolicy, composer, headerPolicy)
                    oy2.K(setLocalMap, composer, headerLocals)
                    fa1.j(headerHash, composer, setKeyHash, composer, setCompositeKey)
                    oy2.K(setModifier, composer, headerModifier)
                    if (!(1.0f > 0.0)) {
                        ua3.a("invalid weight; must be greater than zero")
                    }
                    val titleWeight = sw3(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                    val titlePolicy = c56.a(q10(8.0f, true, l10(0)), centerVertically, composer, 54)
                    val titleHash = java.lang.Long.hashCode(composer.T)
                    val titleLocals = composer.m()
                    val titleModifier = fc0.H(composer, titleWeight)
                    composer.h0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.q0()
                    }
                    oy2.K(setMeasurePolicy, composer, titlePolicy)
                    oy2.K(setLocalMap, composer, titleLocals)
                    fa1.j(titleHash, composer, setKeyHash, composer, setCompositeKey)
                    oy2.K(setModifier, composer, titleModifier)
                    // The skill name uses the yg.m(composer).h style with the ql2.Y weight.
                    q15.d(skill.name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        fu7.a(yg.m(composer).h, 0L, 0L, ql2.Y, null, 0L, 0L, null, null, 16777211), composer, 0, 0,
                        65534)
                    val badgeColor = yg.k(composer).H
                    yh7.a(null, v46.b(4.0f), badgeColor, 0L, 0.0f, 0.0f, null,
                        m31.M(2104606335, ec(skill, 0), composer), composer, 12582912, 121)
                    // The tag chip is drawn only when skill.tag is not null. Its background is
                    // yg.k(composer).a passed through s31.b with 0.12f, and its content comes from
                    // ub(tag, 1); a null tag gets an empty group under its own key.
                    val tag = skill.tag
                    if (tag != null) {
                        composer.e0(1167681325)
                        val tagColor = s31.b(0.12f, yg.k(composer).a)
                        yh7.a(null, v46.b(4.0f), tagColor, 0L, 0.0f, 0.0f, null,
                            m31.M(-1428271868, ub(tag, 1), composer), composer, 12582912, 121)
                        composer.r(false)
                    } else {
                        composer.e0(1168313384)
                        composer.r(false)
                    }
                    // The first r(true) closes the title row and the second closes the header row;
                    // the description then sits directly in the card column.
                    composer.r(true)
                    composer.r(true)
                    val description = skill.description
                    val descriptionStyle = yg.m(composer).l
                    q15.d(description, null, yg.k(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        descriptionStyle, composer, 0, 0, 65530)
                    val actionsWidth = g27.e(baseModifier, 1.0f)
                    val actionsPolicy = c56.a(startArrangement, centerVertically, composer, 48)
                    val actionsHash = java.lang.Long.hashCode(composer.T)
                    val actionsLocals = composer.m()
                    val actionsModifier = fc0.H(composer, actionsWidth)
                    composer.h0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.q0()
                    }
                    oy2.K(setMeasurePolicy, composer, actionsPolicy)
                    oy2.K(setLocalMap, composer, actionsLocals)
                    fa1.j(actionsHash, composer, setKeyHash, composer, setCompositeKey)
                    oy2.K(setModifier, composer, actionsModifier)
                    val noPadding = r75(0.0f, 0.0f, 0.0f, 0.0f)
                    // onEdit is passed to ft2.C as it is, without the slot caching used elsewhere,
                    // with r75 padding of zero on all four sides and fn3.M as content.
                    ft2.C(1575936, 54, null, onEdit, fn3.M, composer, null, noPadding, null, false)
                    val spacerWeight = 1.0f
                    if (!(1.0f > 0.0)) {
                        ua3.a("invalid weight; must be greater than zero")
                    }
                    // wl6.e places a weighted element between the edit control and whatever
                    // follows it in the action row.
                    wl6.e(composer, sw3(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else spacerWeight, true))
                    // Built-in skills get only the fn3.N badge: no delete control and no enabled
                    // control, so onDelete and onEnabledChange are never used for them.
                    if (skill.builtIn) {
                        composer.e0(-2067676301)
                        val builtInColor = s31.b(0.6f, yg.k(composer).c)
                        yh7.a(null, v46.b(4.0f), builtInColor, 0L, 0.0f, 0.0f, null, fn3.N, composer, 12582912, 121)
                        composer.r(false)
                    } else {
                        composer.e0(-2067061292)
                        // For other skills the delete icon control appears only when onDelete is
                        // not null. ft2.B for skill.enabled is drawn either way, coloured by q15.x
                        // from two yg.k(composer) colours.
                        if (onDelete != null) {
                            composer.e0(-2067032090)
                            ft2.v(onDelete, g27.l(em4.e, 32.0f), false, "\u5220\u9664 Skill", fn3.O, composer, 27696, 4)
                            composer.r(false)
                        } else {
                            composer.e0(-2066550629)
                            composer.r(false)
                        }
                        ft2.B(skill.enabled, onEnabledChange, null, false,
                            q15.x(yg.k(composer).b, yg.k(composer).a, composer), composer, 0, 44)
                        composer.r(false)
                    }
                    composer.r(true)
                    composer.r(true)
                } else {
                    composer.Y()
                }
            }
            // Kind 1. Emits a default entry and then one ln.b entry for each model of each
            // provider. Every entry's handler receives providerState, modelState and menuExpanded.
            1 -> {
                val providerState = first as cs4<Any?>
                val modelState = second as cs4<Any?>
                val providers = third as List<*>
                val menuExpanded = fourth as cs4<Any?>
                val composer = p2 as gr2
                val changed = p3 as Int
                if (composer.V(changed and 1, (changed and 0x11) != 16)) {
                    val defaultLabel = fn3.b0
                    // The default entry's handler qc(..., 0) is compared on the provider and model
                    // states through composer.g; menuExpanded is captured but not compared.
                    val defaultChanged = composer.g(providerState) or composer.g(modelState)
                    var onDefault = composer.Q()
                    if (defaultChanged || onDefault === emptySlot) {
                        onDefault = qc(providerState, modelState, menuExpanded, 0)
                        composer.n0(onDefault)
                    }
                    ln.b(defaultLabel, onDefault as () -> Unit, null, null, false, null, null, composer, 6, 508)
                    for (provider in providers as Iterable<ProviderConfig>) {
                        // Every provider iteration opens a group with the same key 1879237753 and
                        // closes it with r(false) at the end of the loop body.
                        composer.e0(1879237753)
                        // Comma-separated model names, trimmed, without blanks and duplicates.
                        val parts = oe7.T0(provider.modelNames, charArrayOf(','), 0, 6)
                        val trimmed = ArrayList<Any?>(m31.q(parts, 10))
                        for (part in parts as Iterable<String>) {
                            s5.t(part, trimmed)
                        }
                        val nonBlank = ArrayList<Any?>()
                        for (entry in trimmed) {
                            if (!oe7.C0(entry as String)) {
                                nonBlank.add(entry)
                            }
                        }
                        // The list from l31.R0(l31.U0(nonBlank)) is cast to List<String>, and each
                        // model gets its label from ji2(5, provider, model).
                        for (model in l31.R0(l31.U0(nonBlank)) as List<String>) {
                            val label = m31.M(-1589929414, ji2(5, provider, model), composer)
                            // The model handler is compared on both states, the provider and the
                            // model name, so a renamed model or a replaced provider rebuilds it.
                            // xc is called with variant 0.
                            val modelChanged = composer.g(providerState) or composer.i(provider) or
                                composer.g(modelState) or composer.g(model)
                            var onModel = composer.Q()
                            if (modelChanged || onModel === emptySlot) {
                                onModel = xc(provider as Any, model as Any, providerState, modelState,
                                    menuExpanded as Any, 0)
                                composer.n0(onModel)
                            }
                            ln.b(label, onModel as () -> Unit, null, null, false, null, null, composer, 6, 508)
                        }
                        composer.r(false)
                    }
                } else {
                    composer.Y()
                }
            }
            // Kind 2. Draws the settings_terminal_appearance title with the ql2.X weight and
            // padding from ff3.G0, then SettingsCard.show with content from xl8 over the view
            // model, both state slots and the q95 picker, using variant 3.
            2 -> {
                val viewModel = first as SettingsViewModel
                val appearanceState = second as ta7<*>
                val picker = third as q95
                val themeState = fourth as ta7<*>
                val composer = p2 as gr2
                val changed = p3 as Int
                if (composer.V(changed and 1, (changed and 0x11) != 16)) {
                    val title = ft2.q0(R.string.settings_terminal_appearance, composer)
                    val titleStyle = fu7.a((composer.k(f78.a) as d78).m, 0L, 0L, ql2.X, null, 0L, 0L, null, null,
                        16777211)
                    val titleColor = (composer.k(d41.a) as b41).s
                    it7.b(title, ff3.G0(po4.e, 4.0f, 0.0f, 0.0f, 4.0f, 6), titleColor, 0L, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 131064)
                    SettingsCard.show(
                        m31.M(-1130606299, xl8(viewModel, appearanceState, picker, themeState, 3), composer),
                        composer, 6)
                } else {
                    composer.Y()
                }
            }
            // Kind 3. Emits three ln.b entries with fixed labels and leading content from rc1. The
            // first two run their oc4 handler through hs0 with 0 and 1, and the third calls
            // onThirdClick through is0; all three capture menuExpanded.
            3 -> {
                val menuExpanded = first as cs4<Any?>
                val firstHandler = third as oc4
                val secondHandler = fourth as oc4
                val onThirdClick = second as () -> Unit
                val composer = p2 as gr2
                val changed = p3 as Int
                if (composer.V(changed and 1, (changed and 0x11) != 16)) {
                    val firstLabel = rc1.c
                    // The handlers are compared on menuExpanded through composer.g and on their
                    // own handler through composer.i or composer.g. A new menu state rebuilds all
                    // three.
                    val firstChanged = composer.g(menuExpanded) or composer.i(firstHandler)
                    var onFirst = composer.Q()
                    if (firstChanged || onFirst === emptySlot) {
                        onFirst = hs0(firstHandler, menuExpanded, 0)
                        composer.n0(onFirst)
                    }
                    ln.b(firstLabel, onFirst as () -> Unit, null, rc1.d, false, null, null, composer, 3078, 500)
                    val secondLabel = rc1.e
                    val secondChanged = composer.g(menuExpanded) or composer.i(secondHandler)
                    var onSecond = composer.Q()
                    if (secondChanged || onSecond === emptySlot) {
                        onSecond = hs0(secondHandler, menuExpanded, 1)
                        composer.n0(onSecond)
                    }
                    ln.b(secondLabel, onSecond as () -> Unit, null, rc1.f, false, null, null, composer, 3078, 500)
                    val thirdLabel = rc1.g
                    val thirdChanged = composer.g(menuExpanded) or composer.g(onThirdClick)
                    var onThird = composer.Q()
                    if (thirdChanged || onThird === emptySlot) {
                        onThird = is0(onThirdClick, menuExpanded, 0)
                        composer.n0(onThird)
                    }
                    ln.b(thirdLabel, onThird as () -> Unit, null, rc1.h, false, null, null, composer, 3078, 500)
                } else {
                    composer.Y()
                }
            }
            // Kind 4. p1 is read as the oe1 item and folded into changed the same way kind 10
            // folds its scope in. A fresh flag set becomes 4 when composer.g(item) reports a
            // change and 2 otherwise.
            4 -> {
                val label = first as Function2<Any?, Any?, Any?>
                val content = fourth as Function3<*, *, *, *>
                val onClick = second as () -> Unit
                val item = p1 as oe1
                val composer = p2 as gr2
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.g(item)) 4 else 2)
                }
                if (composer.V(changed and 1, (changed and 0x13) != 18)) {
                    // label is called with the composer and 0, and the result is cast to String.
                    // za3.c is called with the blank-label message when oe7.C0(text) holds, so
                    // callers must supply a label that does not trip that check.
                    val text = label.invoke(composer, 0) as String
                    if (oe7.C0(text)) {
                        za3.c("Label must not be blank")
                    }
                    // Only the item's change bits are moved into the last argument. Worked:
                    // changed 4 gives 4 shl 9 = 2048, and 2048 and 0x1c00 = 2048; changed 2 gives
                    // 1024.
                    rc1.k.s(text, true, item, content, onClick, composer, changed shl 9 and 0x1c00)
                } else {
                    composer.Y()
                }
            }
            // Kind 5. A header with a refresh action and an explanatory paragraph sits above
            // either an empty-state message or one row for each RuntimeEntry. Each row shows the
            // type name, the version and a remove control.
            5 -> {
                val viewModel = first as RuntimeViewModel
                val runtimes = second as ta7<*>
                val pendingRemoval = third as cs4<Any?>
                val busy = fourth as ta7<*>
                val composer = p2 as gr2
                val changed = p3 as Int
                if (composer.V(changed and 1, (changed and 0x11) != 16)) {
                    val refreshChanged = composer.i(viewModel)
                    var onRefresh = composer.Q()
                    if (refreshChanged || onRefresh === emptySlot) {
                        // p7 wraps refreshUnusedRuntimes on this viewModel instance as a callable
                        // reference, and it is rebuilt only when the view model changes. It is
                        // cast to ln3 and then to a no-argument function for SectionHeader.render.
                        onRefresh = p7(0, viewModel, RuntimeViewModel::class.java, "refreshUnusedRuntimes",
                            "refreshUnusedRuntimes()V", 0, 26)
                        composer.n0(onRefresh)
                    }
                    SectionHeader.render(438, (onRefresh as ln3) as () -> Unit, composer, AppIcon.Package,
                        "\u53ef\u6e05\u7406 Runtime", "\u5f15\u7528\u8ba1\u6570\u4e3a 0")
                    wl6.e(composer, g27.g(baseModifier, 8.0f))
                    val bodyStyle = (composer.k(f78.a) as d78).l
                    val colorsLocal = d41.a
                    mn0.e("\u8fd9\u91cc\u53ea\u5217\u51fa\u672a\u88ab\u4efb\u4f55\u5de5\u5177\u5f15\u7528\u7684\u5171\u4eab\u4f9d\u8d56\uff0c\u6e05\u7406\u4f1a\u5728 Linux \u6c99\u7bb1\u5185\u6267\u884c\u5305\u7ba1\u7406\u6e05\u7406\u3002",
                        null, (composer.k(colorsLocal) as b41).s, 0L, null, 0L, 0L, 0, false, 0, 0, null, bodyStyle,
                        composer, 6, 0, 65530)
                    wl6.e(composer, g27.g(baseModifier, 12.0f))
                    // An empty list shows one literal message under key 604415092. A non-empty
                    // list opens key 604563458 around the whole loop and closes it with the
                    // r(false) after the loop.
                    if ((runtimes.value as List<*>).isEmpty()) {
                        composer.e0(604415092)
                        mn0.e("\u5f53\u524d\u6ca1\u6709\u53ef\u5b89\u5168\u6e05\u7406\u7684\u5171\u4eab Runtime\u3002",
                            null, (composer.k(colorsLocal) as b41).s, 0L, null, 0L, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 131066)
                        composer.r(false)
                    } else {
                        composer.e0(604563458)
                        val iterator = (runtimes.value as List<*>).iterator()
                        var index = 0
                        while (iterator.hasNext()) {
                            val next = iterator.next()
                            val nextIndex = index + 1
                            if (index < 0) {
                                m31.R()
                                throw NullPointerException()
                            }
                            val runtime = next as RuntimeEntry
                            // A divider goes before every row except the first, so three runtimes
                            // produce two dividers. The row at index 0 still opens and closes an
                            // empty group, so every row has the same group structure.
                            if (index > 0) {
                                composer.e0(-221443425)
                                mn0.d(ff3.E0(baseModifier, 0.0f, 10.0f, 1), 0.0f, (composer.k(d41.a) as b41).B,
                                    composer, 6, 2)
                            } else {
                                composer.e0(1725287402)
                            }
                            composer.r(false)
                            val rowWidth = g27.e(baseModifier, 1.0f)
                            val centerVertically = yg.e0
                            val rowPolicy = c56.a(ge4.a, centerVertically, composer, 48)
                            val rowHash = java.lang.Long.hashCode(composer.T)
                            val rowLocals = composer.m()
                            val rowModifier = fc0.H(composer, rowWidth)
                            composer.h0()
                            if (composer.S) {
                                composer.l(nodeFactory)
                            } else {
                                composer.q0()
                            }
                            val setMeasurePolicy = yg.p0
                            oy2.K(setMeasurePolicy, composer, rowPolicy)
                            val setLocalMap = yg.o0
                            oy2.K(setLocalMap, composer, rowLocals)
                            val setKeyHash = yg.q0
                            oy2.K(setKeyHash, composer, rowHash)
                            val setCompositeKey = yg.r0
                            oy2.I(composer, setCompositeKey)
                            val setModifier = yg.n0
                            // s5.e receives the row modifier, its setter and 1.0f with true, and
                            // returns the modifier used for the text column. It takes the place of
                            // the separate oy2.K(setModifier, ...) that the other nodes make.
                            val textWeight = s5.e(composer, rowModifier, setModifier, 1.0f, true)
                            val textPolicy = m41.a(ge4.c, yg.g0, composer, 0)
                            val textHash = java.lang.Long.hashCode(composer.T)
                            val textLocals = composer.m()
                            val textModifier = fc0.H(composer, textWeight)
                            composer.h0()
                            if (composer.S) {
                                composer.l(nodeFactory)
                            } else {
                                composer.q0()
                            }
                            oy2.K(setMeasurePolicy, composer, textPolicy)
                            oy2.K(setLocalMap, composer, textLocals)
                            fa1.j(textHash, composer, setKeyHash, composer, setCompositeKey)
                            oy2.K(setModifier, composer, textModifier)
                            val runtimeName = runtime.type.name
                            val typographyLocal = f78.a
                            mn0.e(runtimeName, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                                (composer.k(typographyLocal) as d78).h, composer, 0, 0, 65534)
                            // A null runtime.version is shown as a fixed literal instead, so the
                            // version line is always present.
                            var version = runtime.version
                            if (version == null) {
                                version = "\u7248\u672c\u672a\u77e5"
                            }
                            val versionStyle = (composer.k(typographyLocal) as d78).l
                            mn0.e(version, null, (composer.k(d41.a) as b41).s, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                                versionStyle, composer, 0, 0, 65530)
                            composer.r(true)
                            // The remove handler nu1(1, runtime, pendingRemoval) is compared only
                            // on the runtime. The control is disabled while busy.value is true,
                            // which applies to every row at once.
                            val runtimeChanged = composer.i(runtime)
                            var onRemove = composer.Q()
                            if (runtimeChanged || onRemove === emptySlot) {
                                onRemove = nu1(1, runtime, pendingRemoval)
                                composer.n0(onRemove)
                            }
                            val removeClick = onRemove as () -> Unit
                            val removeEnabled = !(busy.value as Boolean)
                            ft2.C(1572864, 58, null, removeClick, fn3.S0, composer, null, null, null, removeEnabled)
                            composer.r(true)
                            index = nextIndex
                        }
                        composer.r(false)
                    }
                } else {
                    composer.Y()
                }
            }
            // Kind 6, a command runner. A header row holds an icon and two texts, followed by a
            // monospace input tied to commandInput, a full-width run control, and, once lastResult
            // holds a CommandResult, an output box with a summary, stdout and optional stderr.
            6 -> {
                val viewModel = first as RuntimeViewModel
                val commandInput = second as ta7<*>
                val running = third as ta7<*>
                val lastResult = fourth as ta7<*>
                val composer = p2 as gr2
                val changed = p3 as Int
                if (composer.V(changed and 1, (changed and 0x11) != 16)) {
                    val centerVertically = yg.e0
                    val headerPolicy = c56.a(q10(12.0f, true, l10(0)), centerVertically, composer, 54)
                    val headerHash = java.lang.Long.hashCode(composer.T)
                    val headerLocals = composer.m()
                    val headerModifier = fc0.H(composer, baseModifier)
                    composer.h0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.q0()
                    }
                    val setMeasurePolicy = yg.p0
                    oy2.K(setMeasurePolicy, composer, headerPolicy)
                    val setLocalMap = yg.o0
                    oy2.K(setLocalMap, composer, headerLocals)
                    val setKeyHash = yg.q0
                    oy2.K(setKeyHash, composer, headerHash)
                    val setCompositeKey = yg.r0
                    oy2.I(composer, setCompositeKey)
                    val setModifier = yg.n0
                    oy2.K(setModifier, composer, headerModifier)
                    ft2.f(AppIcon.Terminal, null, 0L, 0.0f, composer, 6, 14)
                    val textWeight = sw3(1.0f, true)
                    val topArrangement = ge4.c
                    val startAlignment = yg.g0
                    val textPolicy = m41.a(topArrangement, startAlignment, composer, 0)
                    val textHash = java.lang.Long.hashCode(composer.T)
                    val textLocals = composer.m()
                    val textModifier = fc0.H(composer, textWeight)
                    composer.h0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.q0()
                    }
                    oy2.K(setMeasurePolicy, composer, textPolicy)
                    oy2.K(setLocalMap, composer, textLocals)
                    fa1.j(textHash, composer, setKeyHash, composer, setCompositeKey)
                    oy2.K(setModifier, composer, textModifier)
                    mn0.e("Shell Runner", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, yg.m(composer).h, composer,
                        6, 0, 65534)
                    val subtitleStyle = yg.m(composer).l
                    mn0.e("\u9002\u5408\u5feb\u901f\u8bca\u65ad\uff0c\u4e0d\u4f1a\u521b\u5efa\u6301\u4e45\u7ec8\u7aef\u4f1a\u8bdd",
                        null, yg.k(composer).s, 0L, null, 0L, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 6, 0,
                        65530)
                    composer.r(true)
                    composer.r(true)
                    wl6.e(composer, g27.g(baseModifier, 14.0f))
                    val input = commandInput.value as String
                    val inputChanged = composer.i(viewModel)
                    var onInputChange = composer.Q()
                    if (inputChanged || onInputChange === emptySlot) {
                        // cw0 wraps onCommandInputChanged(String) on this view model as a callable
                        // reference. It is cached until the view model changes, so every edit in
                        // the field goes straight to that method.
                        onInputChange = cw0(1, viewModel, RuntimeViewModel::class.java, "onCommandInputChanged",
                            "onCommandInputChanged(Ljava/lang/String;)V", 0, 23)
                        composer.n0(onInputChange)
                    }
                    val inputReference = onInputChange as ln3
                    val fieldWidth = g27.e(baseModifier, 1.0f)
                    val inputBase = yg.m(composer).k
                    val monospace = rk2.d
                    val inputStyle = fu7.a(inputBase, 0L, 0L, null, monospace, 0L, 0L, null, null, 16777183)
                    vu2.a(input, inputReference as (Any?) -> Unit, fieldWidth, false, false, inputStyle, fn3.W0, null,
                        null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912,
                        8257432)
                    wl6.e(composer, g27.g(baseModifier, 10.0f))
                    val runChanged = composer.i(viewModel)
                    var onRun = composer.Q()
                    if (runChanged || onRun === emptySlot) {
                        onRun = p7(0, viewModel, RuntimeViewModel::class.java, "runCommand", "runCommand()V", 0, 28)
                        composer.n0(onRun)
                    }
                    val runReference = onRun as ln3
                    // The run control is disabled while running.value is true, so a second run
                    // cannot be started from here until the flag clears.
                    val canRun = !(running.value as Boolean)
                    val buttonWidth = g27.e(baseModifier, 1.0f)
                    ft2.q(runReference as () -> Unit, buttonWidth, canRun, false, null, null, null, null, fn3.X0,
                        composer, 100663344, 248)
                    // With no result, an empty group under key -1100812225 keeps the structure
                    // stable. A result opens -1100812224 instead, and the r(false) after the
                    // output box closes it.
                    val result = lastResult.value as CommandResult?
                    if (result == null) {
                        composer.e0(-1100812225)
                        composer.r(false)
                    } else {
                        val exitCode = result.exitCode
                        composer.e0(-1100812224)
                        wl6.e(composer, g27.g(baseModifier, 14.0f))
                        val outputBox = ff3.C0(m31.j(ff3.Z(g27.e(baseModifier, 1.0f), (composer.k(yy6.a) as xy6).c),
                            s58.e(4278717718L), ff3.f), 14.0f)
                        val outputPolicy = m41.a(q10(7.0f, true, l10(0)), startAlignment, composer, 6)
                        val outputHash = java.lang.Long.hashCode(composer.T)
                        val outputLocals = composer.m()
                        val outputModifier = fc0.H(composer, outputBox)
                        composer.h0()
                        if (composer.S) {
                            composer.l(nodeFactory)
                        } else {
                            composer.q0()
                        }
                        oy2.K(setMeasurePolicy, composer, outputPolicy)
                        oy2.K(setLocalMap, composer, outputLocals)
                        fa1.j(outputHash, composer, setKeyHash, composer, setCompositeKey)
                        oy2.K(setModifier, composer, outputModifier)
                        // Worked: exitCode 0 and durationMs 42 give "exit 0  •  42 ms". The
                        // summary colour is one s58.e literal for exit code 0 and another for
                        // every other code; the second is also used for stderr.
                        val summary = "exit " + exitCode + "  \u2022  " + result.durationMs + " ms"
                        val summaryStyle = yg.m(composer).n
                        mn0.e(summary, null, if (exitCode == 0) s58.e(4286836169L) else s58.e(4294943406L), 0L, null,
                            0L, 0L, 0, false, 0, 0, null, summaryStyle, composer, 0, 0, 65530)
                        val stdout = result.stdout
                        // When oe7.C0 holds for stdout, "(no stdout)" is shown instead, so the box
                        // never has an empty first output line.
                        val stdoutText = if (oe7.C0(stdout)) "(no stdout)" else stdout
                        val stdoutStyle = yg.m(composer).l
                        mn0.e(stdoutText, null, s58.e(4292469489L), 0L, monospace, 0L, 0L, 0, false, 0, 0, null,
                            stdoutStyle, composer, 384, 0, 65466)
                        // stderr is shown only when oe7.C0 does not hold for it, with a thin
                        // divider above it. Otherwise an empty group under key 1263407492 is
                        // opened and closed.
                        if (!oe7.C0(result.stderr)) {
                            composer.e0(1263149944)
                            mn0.d(null, 0.0f, s31.b(0.1f, s31.c), composer, 384, 3)
                            val stderr = result.stderr
                            val stderrStyle = yg.m(composer).l
                            mn0.e(stderr, null, s58.e(4294943406L), 0L, monospace, 0L, 0L, 0, false, 0, 0, null,
                                stderrStyle, composer, 384, 0, 65466)
                            composer.r(false)
                        } else {
                            composer.e0(1263407492)
                            composer.r(false)
                        }
                        composer.r(true)
                        composer.r(false)
                    }
                } else {
                    composer.Y()
                }
            }
            7 -> return renderWebchatCard(p1, p2, p3)
            8 -> return renderToggleCards(p1, p2, p3)
            9 -> return renderMcpHeader(p1, p2, p3)
            10 -> return renderThinkingOption(p1, p2, p3)
            // Kind 11. Emits two icon controls: one opens the import dialog through bo4(9,
            // importDialog), the other runs an export through ActionRunner over the context, the
            // config state and exportState.
            11 -> {
                val configs = first as ta7<*>
                val context = second as Context
                val importDialog = third as cs4<Any?>
                val exportState = fourth as cs4<Any?>
                val composer = p2 as gr2
                val changed = p3 as Int
                if (composer.V(changed and 1, (changed and 0x11) != 16)) {
                    var onImport = composer.Q()
                    // The import handler compares nothing, so it is built once and keeps the
                    // importDialog it first captured.
                    if (onImport === emptySlot) {
                        onImport = bo4(9, importDialog)
                        composer.n0(onImport)
                    }
                    ft2.v(onImport as () -> Unit, null, false, "\u5bfc\u5165\u6a21\u578b\u914d\u7f6e", fn3.r1, composer,
                        27654, 6)
                    // The export handler is rebuilt when configs (through composer.g) or context
                    // (through composer.i) changes. exportState is captured but not compared.
                    val exportChanged = composer.g(configs) or composer.i(context)
                    var onExport = composer.Q()
                    if (exportChanged || onExport === emptySlot) {
                        onExport = ActionRunner(context, configs, exportState, 23)
                        composer.n0(onExport)
                    }
                    ft2.v(onExport as () -> Unit, null, false, "\u5bfc\u51fa\u5168\u90e8\u6a21\u578b\u914d\u7f6e",
                        fn3.s1, composer, 27648, 6)
                } else {
                    composer.Y()
                }
            }
            12 -> return renderPermissionButtons(p1, p2, p3)
            13 -> return renderQuickPhrase(p1, p2, p3)
            14 -> return renderSystemPrivilege(p1, p2, p3)
            15 -> return saveEnvironmentVariable(p1, p2, p3)
            16 -> return renderPluginImportSection(p1, p2, p3)
            17 -> return renderGroupedItems(p1, p2, p3)
            18 -> return renderSettingsButtons(p1, p2, p3)
            19 -> return renderSourceStatus(p1, p2, p3)
            20 -> return renderItemList(p1, p2, p3)
            else -> {
                // Reached for kind 21 and for any kind not listed above. Emits one ln.b entry per
                // platform for the ToolItem in first, and each entry passes the tool, the platform
                // and the three states to xc with variant 12.
                val tool = first as ToolItem
                val targetState = second as cs4<Any?>
                val menuExpanded = third as cs4<Any?>
                val resultState = fourth as cs4<Any?>
                val composer = p2 as gr2
                val changed = p3 as Int
                if (composer.V(changed and 1, (changed and 0x11) != 16)) {
                    // The platforms are the fixed pair ANDROID then FLUTTER from m31.C, so the
                    // menu always shows exactly two entries, in that order.
                    for (platform in m31.C(Platform.ANDROID, Platform.FLUTTER) as List<Platform>) {
                        val label = m31.M(-1500915670, it0(platform, 2), composer)
                        // The handler is compared on the tool, targetState, menuExpanded and
                        // platform.ordinal (through composer.e), so the two entries keep separate
                        // handlers even though they share the same slot pattern.
                        val platformChanged = composer.i(tool) or composer.g(targetState) or
                            composer.e(platform.ordinal) or composer.g(menuExpanded)
                        var onPick = composer.Q()
                        if (platformChanged || onPick === emptySlot) {
                            onPick = xc(tool as Any, platform as Any, targetState, menuExpanded, resultState as Any, 12)
                            composer.n0(onPick)
                        }
                        ln.b(label, onPick as () -> Unit, null, null, false, null, null, composer, 6, 508)
                    }
                } else {
                    composer.Y()
                }
            }
        }
        // Shared result of every inline branch; the delegating branches have already returned
        // p88.a from their helper.
        return done
    }
}
