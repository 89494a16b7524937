package unnamed

class PageLoader(
    val db: r26,
) {
    val pageStore = InsertAdapter(5)
    val pendingLoads = InsertAdapter(6)
    val pendingWrites = z(InsertAdapter(7), UpdateAdapter(26))

    // Writes the request and then the sink, each in its own write transaction.
    suspend fun loadPage(request: PageRequest, sink: PageSink) {
        // The sink write runs only after this call returns; if this throws, the sink is never
        // written.
        m31.K({ connection -> pageStore.insert(connection, request) }, db, false, true)
        m31.K({ connection -> pendingLoads.insert(connection, sink) }, db, false, true)
    }

    // Writes the requests one after another, each in its own write transaction.
    suspend fun loadPages(requests: ArrayList<PageRequest>) {
        // An empty list writes nothing; a throw stops the loop before later requests.
        for (request in requests) {
            m31.K({ connection -> pendingWrites.upsert(connection, request) }, db, false, true)
        }
    }
}
