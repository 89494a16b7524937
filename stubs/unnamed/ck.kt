package unnamed

/** Stand-in for a delayed resume's Runnable under its obfuscated name (HandlerContext's lambda). */
interface ck : Runnable
