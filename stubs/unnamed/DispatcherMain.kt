package unnamed

/** Compose's PointerEventPass under the name StateCollector and FrameTracker read it by: the host's [PointerPass]. */
typealias DispatcherMain = PointerPass
