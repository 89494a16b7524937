package unnamed

/** The storage page's cleanup summary actions (kinds 0 and 1) over its view model. */
class md7(private val viewModel: BuildsViewModel, private val kind: Int) : xo2 {
    override fun invoke(): Any? = error("md7 kind $kind: the storage page's cleanup summary is not in the build")
}
