package unnamed

/** A container image reference: the repository ("library/app" for a bare name) and its tag. */
data class RomVendorPackage(@JvmField val repository: String, @JvmField val tag: String)
