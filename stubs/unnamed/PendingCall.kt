package unnamed

/** OkHttp's Call under a renamed name. */
typealias PendingCall = okhttp3.Call
