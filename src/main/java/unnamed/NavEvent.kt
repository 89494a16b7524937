package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** A request to open the device log page, as the settings stack collects it (BuildStatusCollector kind 5). */
enum class NavEvent {
    Root,
}

/** The device log page's open requests: the last one is kept for a late collector until [replay] is reset. */
class VoiceRecorder {
    val replay = MutableSharedFlow<NavEvent>(replay = 1)
}
