package unnamed

import kotlinx.coroutines.CancellationException

/** Stand-in for kotlinx.coroutines' ChildCancelledException (internal) under a renamed name: a latest-value collector cancels its previous job with it. */
class JobCancelledException : CancellationException("Child of the scoped flow was cancelled")
