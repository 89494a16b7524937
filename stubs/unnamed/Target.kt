package unnamed

/** The target TargetElement2's node keeps, under a renamed name. */
interface Target
