package unnamed

/**
 * Where terminal sessions are kept: SessionManager runs its work on the database of [dao].
 */
class MuteStore(val dao: MuteSettings)
