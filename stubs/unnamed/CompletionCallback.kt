package unnamed

/** Stand-in for a sheet's completion handler under a renamed name: the sheet settles and [onFinished] runs. */
class CompletionCallback(private val sheet: SheetController, private val onFinished: Function0<*>, @Suppress("UNUSED_PARAMETER") kind: Int) :
    (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        sheet.settle()
        onFinished.invoke()
    }
}
