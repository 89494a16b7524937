package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import top.meltador.taixu.ui.settings.SponsorEntry

/** The acknowledgements page's state: loading, failed with a message, or loaded. */
sealed class SponsorsUiState

object SponsorsLoading : SponsorsUiState()

class SponsorsLoadFailed(@JvmField val message: String) : SponsorsUiState()

class SponsorsLoaded(@JvmField val entries: List<SponsorEntry>) : SponsorsUiState()

/** The acknowledgements list, read from the app's asset sponsors/sponsors.json (a JSON list of entries); [refresh] reads it again. */
open class SponsorsViewModel(private val context: Context) : ViewModel() {
    private val state = MutableStateFlow<SponsorsUiState>(SponsorsLoading)
    val uiState: StateFlow<SponsorsUiState> = state

    init {
        refresh()
    }

    fun refresh() {
        state.value = SponsorsLoading
        viewModelScope.launch {
            state.value = try {
                val text = withContext(Dispatchers.IO) { context.assets.open(ASSET).bufferedReader().use { it.readText() } }
                SponsorsLoaded(Json.decodeFromString(ListSerializer(SponsorEntry.serializer()), text))
            } catch (e: Exception) {
                SponsorsLoadFailed(e.message ?: e.toString())
            }
        }
    }

    private companion object {
        const val ASSET = "sponsors/sponsors.json"
    }
}

/** A section of the acknowledgements: its title, then each name (SettingsPageKt.SponsorList, under the name WorkflowUiLambda calls). */
fun SponsorSection(title: String, entries: ArrayList<*>, composer: gr2, changed: Int) =
    SettingsPageKt.SponsorList(title, entries, composer, changed)
