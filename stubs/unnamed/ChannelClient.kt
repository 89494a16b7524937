package unnamed

/** Stand-in for the client a ChannelSession pumps, under a renamed name: a send and a readiness check. */
interface ChannelClient {
    suspend fun send()

    fun isReady(): Boolean
}
