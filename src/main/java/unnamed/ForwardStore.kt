package unnamed

/** Built by ComponentProvider (case 153); its behaviour comes with the files that call it. */
class ForwardStore(
    val forwardDao: ForwardDao,
)
