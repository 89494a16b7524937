package unnamed

/** Arrangement.spacedBy under a renamed name (UI host): the same as [q10]. */
class PaddingSpec(space: Float, rtlMirror: Boolean, alignment: Any?) : q10(space, rtlMirror, alignment)
