package unnamed

/** LayoutKind's name for the approval modes ([ApprovalKind], whose byKey it repeats). */
typealias Mode = ApprovalKind
