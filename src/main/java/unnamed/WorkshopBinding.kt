package unnamed

/** The build script an entry of the workshop is bound to; a null [name] is the standard binding. */
class WorkshopBinding(@JvmField val name: String?)
