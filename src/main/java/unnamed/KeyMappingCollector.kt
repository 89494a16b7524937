/*
 * Turns each preferences snapshot from upstream into one setting value for a downstream collector.
 * The selector, fixed at construction, picks which key of the settings store is read. Each emitted
 * value is cast to Preferences, looked up, given a fallback where one is coded, and forwarded. So
 * upstream must emit only Preferences objects, or the cast throws ClassCastException.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences as PreferencesReader
import kotlinx.coroutines.flow.FlowCollector
import top.meltador.taixu.core.datastore.SettingsStore

/**
 * Reads the setting picked by [selector] from each preferences snapshot,
 * applies its default and passes it on to [downstream].
 */
class KeyMappingCollector(
    val downstream: FlowCollector<Any?>,
    val keys: SettingsStore,
    val selector: Int
) : FlowCollector<Any?> {
    /**
     * This runs once per upstream snapshot and suspends until downstream.emit returns, so a slow
     * downstream also holds back upstream.
     */
    override suspend fun emit(value: Any?) {
        // The selector is checked on every emit, though it never changes. Any value outside 0 to
        // 28, including negatives, drops to the final branch, which reads defaultSetting with
        // false as its fallback.
        when (selector) {
            // Selectors 0 and 1 forward the raw lookup, so a missing key reaches downstream as
            // null.
            0 -> downstream.emit((value as PreferencesReader).get(keys.themeSetting))
            1 -> downstream.emit((value as PreferencesReader).get(keys.fontSetting))
            // Selectors 2 to 14 and 17 use orEmpty, which turns a missing value into an empty
            // value of the key's type.
            2 -> downstream.emit((value as PreferencesReader).get(keys.languageSetting).orEmpty())
            3 -> downstream.emit((value as PreferencesReader).get(keys.userNameSetting).orEmpty())
            4 -> downstream.emit((value as PreferencesReader).get(keys.avatarSetting).orEmpty())
            5 -> downstream.emit((value as PreferencesReader).get(keys.emailSetting).orEmpty())
            6 -> downstream.emit((value as PreferencesReader).get(keys.phoneSetting).orEmpty())
            7 -> downstream.emit((value as PreferencesReader).get(keys.regionSetting).orEmpty())
            8 -> downstream.emit((value as PreferencesReader).get(keys.timeZoneSetting).orEmpty())
            9 -> downstream.emit((value as PreferencesReader).get(keys.dateFormatSetting).orEmpty())
            10 -> downstream.emit((value as PreferencesReader).get(keys.numberFormatSetting).orEmpty())
            11 -> downstream.emit((value as PreferencesReader).get(keys.currencySetting).orEmpty())
            12 -> downstream.emit((value as PreferencesReader).get(keys.addressSetting).orEmpty())
            13 -> downstream.emit((value as PreferencesReader).get(keys.notesSetting).orEmpty())
            14 -> downstream.emit((value as PreferencesReader).get(keys.nicknameSetting).orEmpty())
            // An unset key emits the fixed literal "zh".
            15 -> downstream.emit((value as PreferencesReader).get(keys.defaultLanguageSetting) ?: "zh")
            16 -> downstream.emit((value as PreferencesReader).get(keys.compactModeSetting) ?: false)
            17 -> downstream.emit((value as PreferencesReader).get(keys.tagsSetting).orEmpty())
            18 -> {
                // The value is cast once here because this branch reads two keys.
                val pref = value as PreferencesReader
                // Precedence is primaryLocaleSetting, then fallbackLocaleSetting, then
                // RuntimeMode.PROOT.code. Downstream gets whatever RuntimeMode.fromCode returns
                // for that code, not the raw stored value.
                downstream.emit(
                    RuntimeMode.fromCode(
                        pref.get(keys.primaryLocaleSetting) ?: pref.get(keys.fallbackLocaleSetting) ?: RuntimeMode.PROOT.code
                    )
                )
            }
            // Notifications, animation and high contrast fall back to true when unset; the other
            // Boolean selectors fall back to false.
            19 -> downstream.emit((value as PreferencesReader).get(keys.notificationsSetting) ?: true)
            20 -> downstream.emit((value as PreferencesReader).get(keys.shadowSetting) ?: false)
            21 -> downstream.emit((value as PreferencesReader).get(keys.systemNameSetting) ?: "system")
            22 -> downstream.emit((value as PreferencesReader).get(keys.obsidianSetting) ?: "obsidian")
            23 -> downstream.emit((value as PreferencesReader).get(keys.animationSetting) ?: true)
            // The clamp applies to stored values as well as the fallback. A stored 2.0 emits 1.3,
            // 0.5 emits 0.8, and a missing key emits 1.0.
            24 -> downstream.emit(((value as PreferencesReader).get(keys.scaleSetting) ?: 1.0f).coerceIn(0.8f, 1.3f))
            25 -> downstream.emit((value as PreferencesReader).get(keys.highContrastSetting) ?: true)
            26 -> downstream.emit((value as PreferencesReader).get(keys.showHintsSetting) ?: false)
            27 -> downstream.emit((value as PreferencesReader).get(keys.autoSaveSetting) ?: false)
            // Selector 28 is the highest index with its own key.
            28 -> downstream.emit((value as PreferencesReader).get(keys.darkModeSetting) ?: false)
            else -> downstream.emit((value as PreferencesReader).get(keys.defaultSetting) ?: false)
        }
    }
}
