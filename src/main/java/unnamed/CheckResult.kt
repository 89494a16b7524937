package unnamed

/** A check's outcome as its result card shows it: [success] is null while not known. */
class CheckResult(@JvmField val success: Boolean?)
