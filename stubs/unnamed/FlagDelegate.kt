package unnamed

/** Stand-in for a draggable's delta handler under a renamed name: [kind] 0 drags [target] (a SliderDragState), else dispatches to it (a Callback2). */
class FlagDelegate(@JvmField val kind: Int, @JvmField val target: Any?)
