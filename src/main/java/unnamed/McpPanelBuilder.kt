/*
 * Fills lazy lists through one ip2 whose invoke branches on a kind, which is fixed by the
 * secondary constructor that built the object. Each constructor scatters its arguments over the
 * positional fields, and the matching branch casts them back, so a constructor and its branch must
 * agree on which field holds what. Kinds 1 to 5 receive a wz3 list scope: they add single items
 * through wz3.R and counted runs of items through wz.S. Kind 0 instead receives a String, clears a
 * flag and launches ApplySelectionCoroutine. Every branch returns p88.a.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import top.meltador.taixu.core.model.McpServerConfig

// Lazy-list content builders, one per [kind]; the shared fields hold the values each variant captures.
class McpPanelBuilder private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val state: cs4<*>,
) : ip2 {

    /**
     * Kind 1 puts the scope holder in first, the server list in second and cs in state. The branch
     * reads third as a FlagState, so the ta1 passed here must be one, or the cast throws.
     */
    constructor(
        ta: ta7<*>,
        fy: CoroutineScopeHolder,
        cs: cs4<*>,
        cs1: cs4<*>,
        ta1: ta7<*>,
        cs2: cs4<*>,
        a0: ta7<*>,
    ) : this(
        kind = 1,
        first = fy,
        second = ta,
        third = ta1,
        fourth = cs2,
        fifth = a0,
        sixth = cs1,
        state = cs,
    )

    /**
     * Kind 5 is handled by the else branch of invoke, which reads first as WorkspaceViewModel,
     * fourth as ip2 and fifth as cs4. The field layout here must match those casts.
     */
    constructor(
        ta: ta7<*>,
        kt: WorkspaceViewModel,
        ta1: ta7<*>,
        ip: ip2,
        cs: cs4<*>,
        cs1: cs4<*>,
        a0: cs4<*>,
    ) : this(
        kind = 5,
        first = kt,
        second = ta,
        third = ta1,
        fourth = ip,
        fifth = a0,
        sixth = cs1,
        state = cs,
    )

    /**
     * Kind 0 is the only variant whose invoke argument is a String rather than a wz3. invoke
     * writes false into state, so state must hold a Boolean.
     */
    constructor(
        scope: CoroutineScope,
        cs: cs4<*>,
        map: Map<*, *>,
        a0: SessionStore,
        cs1: cs4<*>,
        ta: ta7<*>,
        ta1: ta7<*>,
    ) : this(
        kind = 0,
        first = scope,
        second = ta,
        third = ta1,
        fourth = map,
        fifth = a0,
        sixth = cs1,
        state = cs,
    )

    /**
     * Kind 3. It differs from kind 1 by taking the scope holder first, and that order alone selects
     * this overload.
     */
    constructor(
        fy: CoroutineScopeHolder,
        ta: ta7<*>,
        ta1: ta7<*>,
        ta2: ta7<*>,
        cs: cs4<*>,
        a0: ta7<*>,
        cs1: cs4<*>,
    ) : this(
        kind = 3,
        first = fy,
        second = ta,
        third = ta1,
        fourth = ta2,
        fifth = a0,
        sixth = cs1,
        state = cs,
    )

    /**
     * Kind 4 renders list and then list1. The ip2 arguments are placed crosswise: ip goes to
     * second, ip1 to third and a0 to fifth, and the branch reads them back in that arrangement.
     */
    constructor(
        list: List<*>,
        list1: List<*>,
        xo: xo2,
        a0: ip2,
        ip: ip2,
        cs: cs4<*>,
        ip1: ip2,
    ) : this(
        kind = 4,
        first = list,
        second = ip,
        third = ip1,
        fourth = xo,
        fifth = a0,
        sixth = list1,
        state = cs,
    )

    /**
     * Kind 2 reads second back as FlagState and hands state to SettingsSectionLambda as a
     * cs4<Any?>.
     */
    constructor(
        s: String,
        cs: cs4<*>,
        fy: ChatViewModel,
        a0: Context,
        ta: ta7<*>,
        xo: xo2,
        cs1: cs4<*>,
    ) : this(
        kind = 2,
        first = s,
        second = ta,
        third = xo,
        fourth = fy,
        fifth = a0,
        sixth = cs1,
        state = cs,
    )

    /**
     * Casts each field, and the argument, back to the type that this kind's constructor and caller
     * supply. A mismatch fails with ClassCastException at that cast, before any item is added.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(wz: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = first as CoroutineScope
                val cs = state as cs4<Boolean>
                val map = fourth as Map<*, *>
                val j = fifth as SessionStore
                val cs1 = sixth as cs4<*>
                val ta = second as ta7<*>
                val ta1 = third as ta7<*>
                val s = wz as String
                // The flag is cleared synchronously here, before the selection work is launched,
                // not inside the coroutine.
                cs.value = false
                scope.launch(block = ApplySelectionCoroutine(map, j, cs1, s, ta, ta1, null))
                return p88.a
            }
            1 -> {
                val ta = second as ta7<*>
                val fy = first as CoroutineScopeHolder
                val cs1 = sixth as cs4<*>
                val ta1 = third as FlagState<*>
                val cs2 = fourth as cs4<*>
                val ta2 = fifth as ta7<*>
                val wz = wz as wz3
                // A leading item comes first, then the SectionLambda item, then the server
                // sections, the gates section and a trailing item, in that order.
                wz3.R(wz, null, McpComposables.leadingItem, 3)
                val qb1 = SectionLambda(ta, fy, state, cs1, 9)
                wz3.R(wz, null, i61(qb1, true, 966518942), 3)
                // Two passes over the same ta.value split the servers by isBuiltin and keep their
                // original order; every element must be an McpServerConfig. For example, [A
                // builtin, B custom, C builtin] gives [A, C] and [B].
                val builtinSource = ta.value as List<*>
                val arrayList = ArrayList<Any?>()
                for (next in builtinSource) {
                    if ((next as McpServerConfig).isBuiltin) {
                        arrayList.add(next)
                    }
                }
                val customSource = ta.value as List<*>
                val arrayList2 = ArrayList<Any?>()
                for (next2 in customSource) {
                    if (!(next2 as McpServerConfig).isBuiltin) {
                        arrayList2.add(next2)
                    }
                }
                // A section's title and its items are emitted only when its group is non-empty, so
                // an empty group leaves no header.
                if (!arrayList.isEmpty()) {
                    wz3.R(
                        wz,
                        "mcp_section_builtin",
                        i61(SectionTitleLambda(0, arrayList), true, -4970046),
                        2,
                    )
                    // One row per server, keyed through KeyAdapterFunction. The McpServerListItem
                    // gets the same holder and states in both sections, and only its last argument
                    // differs: 0 here, 1 for custom.
                    wz.S(
                        arrayList.size,
                        KeyAdapterFunction(26, ConverterFunction(2), arrayList),
                        ListActionFunction(4, arrayList),
                        i61(McpServerListItem(arrayList, fy, ta1, cs2, 0), true, 802480018),
                    )
                }
                if (!arrayList2.isEmpty()) {
                    wz3.R(
                        wz,
                        "mcp_section_custom",
                        i61(SectionTitleLambda(1, arrayList2), true, -1262857095),
                        2,
                    )
                    wz.S(
                        arrayList2.size,
                        KeyAdapterFunction(27, ConverterFunction(4), arrayList2),
                        ListActionFunction(5, arrayList2),
                        i61(McpServerListItem(arrayList2, fy, ta1, cs2, 1), true, 802480018),
                    )
                }
                // The browser gates section is added with a fixed key regardless of how many
                // servers exist.
                wz3.R(
                    wz,
                    "mcp_section_browser_gates",
                    i61(GateSectionLambda(fy, ta2, 3), true, 1893273695),
                    2,
                )
                wz3.R(wz, null, McpComposables.trailingItem, 3)
                return p88.a
            }
            2 -> {
                val s = first as String
                val fy = fourth as ChatViewModel
                val context = fifth as Context
                val ta = second as FlagState<*>
                val xo = third as xo2
                val cs1 = sixth as cs4<*>
                val wz = wz as wz3
                // Two unkeyed items, with the settings section placed above the screen content.
                wz3.R(
                    wz,
                    null,
                    i61(
                        SettingsSectionLambda(s, state as cs4<Any?>, fy, context, ta),
                        true,
                        366507010,
                    ),
                    3,
                )
                wz3.R(
                    wz,
                    null,
                    i61(
                        ScreenContentLambda(context, xo, cs1, 16),
                        true,
                        -96292679,
                    ),
                    3,
                )
                return p88.a
            }
            3 -> {
                val fy = first as CoroutineScopeHolder
                val ta = second as ta7<*>
                val ta1 = third as ta7<*>
                val ta2 = fourth as ta7<*>
                val ta3 = fifth as ta7<*>
                val cs1 = sixth as cs4<*>
                val wz = wz as wz3
                wz3.R(wz, null, ChatComposables.leadingItem, 3)
                wz3.R(
                    wz,
                    null,
                    i61(FormSectionLambda(fy, ta, ta1, ta2, 3), true, 1121419764),
                    3,
                )
                wz3.R(wz, null, i61(StateBoundLambda(14, state), true, 120363893), 3)
                // An empty ta3.value gets a single placeholder item instead of rows. Otherwise the
                // list is read again into r10, and one row is emitted per entry.
                if ((ta3.value as List<*>).isEmpty()) {
                    wz3.R(wz, null, ChatComposables.emptyItem, 3)
                } else {
                    val r10 = ta3.value as List<*>
                    wz.S(
                        r10.size,
                        CaseDispatchFunction(7, ItemKeyFunction(20), r10),
                        ContentTypeFunction(20, r10, false),
                        i61(ChatContentLambda(r10, fy, cs1, 3), true, 802480018),
                    )
                }
                return p88.a
            }
            4 -> {
                val list = first as List<*>
                val list1 = sixth as List<*>
                val xo = fourth as xo2
                val ip = fifth as ip2
                val ip1 = second as ip2
                val ip3 = third as ip2
                val wz = wz as wz3
                // The action row is always first, and the rows of list follow it even when list is
                // empty.
                wz3.R(wz, null, i61(ActionRowLambda(5, xo), true, -1329330719), 3)
                wz.S(
                    list.size,
                    CaseDispatchFunction(18, EntryKeyFunction(18), list),
                    ContentTypeFunction(26, list, false),
                    i61(EntryItemLambda(list, ip, ip1, state, 2), true, 802480018),
                )
                // Only the header depends on list1 being non-empty. The wz.S call below runs
                // regardless, and with an empty list1 it adds zero rows.
                if (!list1.isEmpty()) {
                    wz3.R(wz, null, i61(ListHeaderLambda(list1, 3), true, 119244582), 3)
                }
                wz.S(
                    list1.size,
                    CaseDispatchFunction(19, EntryKeyFunction(19), list1),
                    ContentTypeFunction(27, list1, false),
                    i61(SecondaryItemLambda(list1, ip3, 1), true, 802480018),
                )
                return p88.a
            }
            else -> {
                val ta = second as ta7<*>
                val kt = first as WorkspaceViewModel
                val ta1 = third as ta7<*>
                val ip = fourth as ip2
                val cs1 = sixth as cs4<*>
                val cs2 = fifth as cs4<*>
                val wz = wz as wz3
                // The workspace header appears only when oe7.C0 is false for the String held in
                // ta.value.
                if (!oe7.C0(ta.value as String)) {
                    wz3.R(wz, null, i61(WorkspaceHeaderLambda(0, kt), true, -357461257), 3)
                }
                // One preset row per entry of ta1.value. Each row shares the view model, the ip2
                // callback, state and both cs4 values.
                val presets = ta1.value as List<*>
                wz.S(
                    presets.size,
                    CaseDispatchFunction(21, PresetKeyFunction(10), presets),
                    ContentTypeFunction(29, presets, false),
                    i61(
                        PresetItemLambda(presets, kt, ip, state, cs1, cs2, 1),
                        true,
                        802480018,
                    ),
                )
                return p88.a
            }
        }
    }
}
