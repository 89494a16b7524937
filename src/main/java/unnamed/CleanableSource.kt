package unnamed

/** Built by ComponentProvider (case 152); its behaviour comes with the files that call it. */
class CleanableSource(
    val modelStateHolder: ModelStateHolder,
    val forwardStore: ForwardStore,
    val deliveryManager: DeliveryManager,
)
