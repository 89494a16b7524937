/*
 * Checks the JSON shape of two serializable types with the default Json instance.
 * BrowserDescriptor must carry family, displayName, healthy and capabilities, and leaves its unset
 * optional fields out of the text. HookAction.Mock writes only the fields that differ from its
 * defaults. Each case encodes a value, checks the text and then decodes it back for equality.
 */
package top.meltador.taixu.browser

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import top.meltador.taixu.core.browser.BrowserDescriptor
import top.meltador.taixu.core.browser.BrowserFamily
import top.meltador.taixu.runtime.browser.hook.HookAction

class BrowserSerializationTest {
    private val json = Json

    @Test
    fun descriptorWritesNonEmptyOptionalsOnlyAndNeedsItsFirstFourFields() {
        val descriptor = BrowserDescriptor(BrowserFamily.IN_APP, "内置浏览器", true, setOf("cdp", "hooks"), notes = "WebView")
        val text = json.encodeToString(BrowserDescriptor.serializer(), descriptor)
        // The default Json does not encode default values, so an unset versionTag is absent from
        // the text.
        assertEquals(false, text.contains("versionTag"))
        assertEquals(descriptor, json.decodeFromString(BrowserDescriptor.serializer(), text))
        assertEquals(
            BrowserDescriptor(BrowserFamily.IN_APP, "b", false, emptySet()),
            json.decodeFromString(
                BrowserDescriptor.serializer(),
                """{"family":"IN_APP","displayName":"b","healthy":false,"capabilities":[]}""",
            ),
        )
        // Without capabilities the object is missing one of the four fields that have no default,
        // so decoding fails.
        assertThrows(MissingFieldException::class.java) {
            json.decodeFromString(BrowserDescriptor.serializer(), """{"family":"IN_APP","displayName":"b","healthy":true}""")
        }
    }

    @Test
    fun mockWritesOnlyChangedFieldsAndTakesDefaultsForMissingOnes() {
        val mock = HookAction.Mock(404, mapOf("Content-Type" to "text/plain"), "gone")
        val text = json.encodeToString(HookAction.Mock.serializer(), mock)
        assertEquals("""{"status":404,"headers":{"Content-Type":"text/plain"},"body":"gone"}""", text)
        assertEquals(mock, json.decodeFromString(HookAction.Mock.serializer(), text))
        // A Mock with only defaults writes no fields at all; the next line shows decoding filling
        // the missing ones back from the defaults.
        assertEquals("{}", json.encodeToString(HookAction.Mock.serializer(), HookAction.Mock()))
        assertEquals(HookAction.Mock(body = "x"), json.decodeFromString(HookAction.Mock.serializer(), """{"body":"x"}"""))
    }
}
