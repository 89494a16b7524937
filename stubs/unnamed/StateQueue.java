package unnamed;

/** Stand-in for an unidentified library queue (PrimaryQueueHolder's two queues): none of its members is called. */
public final class StateQueue {
}
