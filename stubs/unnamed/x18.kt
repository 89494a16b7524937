package unnamed

/**
 * Stand-in for Material3's TopAppBarColors under its obfuscated name: container, navigation icon,
 * title, subtitle, action icon and scrolled container colours.
 */
class x18(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long, @JvmField val e: Long, @JvmField val f: Long)
