package unnamed

import androidx.lifecycle.ViewModel
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** The date ranges the usage statistics offer, in the order ActionDispatcher's case 1 reads their ordinals. */
enum class DateRangePreset { ALL_TIME, LAST_30_DAYS, PREVIOUS_MONTH, PREVIOUS_QUARTER, CUSTOM }

/** The days the statistics cover, both ends included; null ends for all time. */
data class DateRange(val preset: DateRangePreset, val start: LocalDate?, val end: LocalDate?)

data class UsageStatsUiState(val range: DateRange = DateRange(DateRangePreset.ALL_TIME, null, null))

/** The usage statistics page: the range its figures cover. */
class UsageStatsViewModel : ViewModel() {
    private val state = MutableStateFlow(UsageStatsUiState())
    val uiState: StateFlow<UsageStatsUiState> = state.asStateFlow()

    fun selectRange(range: DateRange) {
        state.update { it.copy(range = range) }
    }
}
