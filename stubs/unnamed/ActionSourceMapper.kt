package unnamed

/** Stand-in for Compose's Saver under a renamed name, as ActionSource's saver: [function] restores a saved value. */
class ActionSourceMapper(@JvmField val function: Function1Like)
