/*
 * Pairs a bounds supplier with the cancellable continuation that waits on it. toString produces a
 * debug description of the request.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineName;

public final class PendingRequest {
    public final BoundsProvider currentBounds;
    public final CancellableContinuation continuation;

    public PendingRequest(BoundsProvider boundsProvider, CancellableContinuationImpl cancellableContinuationImpl) {
        this.currentBounds = boundsProvider;
        this.continuation = cancellableContinuationImpl;
    }

    @Override
    public final String toString() {
        CancellableContinuation cancellableContinuation = this.continuation;
        // CoroutineName is an optional element of the context, so the lookup yields null when no
        // name is set.
        CoroutineName coroutineName = (CoroutineName) cancellableContinuation.getContext().get(CoroutineName.Key);
        String str = null;
        if (coroutineName != null) {
            str = coroutineName.getName();
        }
        StringBuilder sb = new StringBuilder("Request@");
        int i = hashCode();
        ObjectUtils.checkRadix(16);
        // Hex form of the identity-style hash; for example, 255 becomes "ff".
        String hex = Integer.toString(i, 16);
        sb.append(hex);
        if (str != null) {
            sb.append(StringUtils.concat("[", str, "]("));
        } else {
            sb.append("(");
        }
        // currentBounds is invoked on every toString call. Output looks like
        // "Request@ff[loader](currentBounds()=…, continuation=…)".
        sb.append("currentBounds()=" + this.currentBounds.invoke() + ", continuation=" + cancellableContinuation + ")");
        return sb.toString();
    }
}
