package unnamed

import uihost.Controls

/** Stand-in for Material3's Switch under its obfuscated name (UI host). */
object mi7 {
    // Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors); bit 8 of defaults: enabled
    @JvmStatic
    fun a(checked: Boolean, onCheckedChange: Function1<Any?, Any?>?, modifier: so4?, enabled: Boolean, colors: Any?, composer: gr2, changed: Int, defaults: Int) {
        Controls.switch(composer, checked, onCheckedChange?.let { change -> { now: Boolean -> change.invoke(now); Unit } }, modifier,
            defaults and 8 != 0 || enabled)
    }
}
