/*
 * Checks that SettingsStore's theme style and custom colour flows follow what is written, reading
 * each with first() after every change.
 */
package top.meltador.taixu.settings

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import top.meltador.taixu.core.datastore.SettingsStore

/** The theme the start reads (style, custom colour) through the store's preference mapping. */
@RunWith(RobolectricTestRunner::class)
class SettingsStoreTest {
    @Test
    fun theStyleAndTheCustomColourFollowWhatIsSavedAndFallBackToTheDefaultStyle() = runBlocking {
        val store = SettingsStore(RuntimeEnvironment.getApplication())
        // With nothing saved, the style is xuantong and there is no custom colour.
        assertEquals("xuantong", store.themeStyle.first())
        assertNull(store.customColor.first())

        store.setThemeStyle("chengming")
        store.setCustomColor(0xff336699)
        assertEquals("chengming", store.themeStyle.first())
        assertEquals(0xff336699, store.customColor.first())

        // Saving null clears the colour back to none.
        store.setCustomColor(null)
        assertNull(store.customColor.first())
    }
}
