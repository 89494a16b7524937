package unnamed

/** An event published on the app's EventBus. */
interface BusEvent
