package unnamed

import uihost.Material
import uihost.Ui

/** A settings section's card: [content] (ColumnScope content) on the surface colour. */
fun SettingsCard(content: Function3<Any?, Any?, Any?, Any?>, composer: gr2, changed: Int) {
    val scheme = Ui.colors(composer)
    Material.card(composer, Ui.fillMaxWidth(), scheme.H, 0L, null, r75(16f, 12f, 16f, 12f)) { content.invoke(null, composer, 0) }
}

/** The settings card under the holder name some screens call it by. */
object SettingsCard {
    @JvmStatic
    fun show(content: Function3<Any?, Any?, Any?, Any?>, composer: gr2, changed: Int) = SettingsCard(content, composer, changed)
}
