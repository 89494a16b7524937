package unnamed

import top.meltador.taixu.runtime.browser.hook.HookRule

/** A hook rule with the number of requests it has matched. */
data class HookRuleStats(@JvmField val rule: HookRule, @JvmField val hits: Int)
