package unnamed

import android.view.View
import top.meltador.taixu.harness.UserMessage

// The names MultiActionLambda2's cases read. A lambda whose body the first commit does not hold fails
// when it is run (NotInFirstCommit).

/** Case 3: a user message's part key (kind 0), its key by index (kind 15) and its content type (kind 6). */
class MessageLambda(private val message: UserMessage, private val kind: Int) : ip2 {
    override fun invoke(p1: Any?): Any? = notInFirstCommit("the message part's key (kind $kind)")
}

class BiCaptureLambda(private val kind: Int, private val first: Any?, private val second: Any?) : ip2 {
    override fun invoke(p1: Any?): Any? = notInFirstCommit("the message part's index key (kind $kind)")
}

class ListCaptureLambda(private val kind: Int, private val list: List<*>, private val flag: Boolean) : ip2 {
    override fun invoke(p1: Any?): Any? = notInFirstCommit("the message part's content type (kind $kind)")
}

/** Case 7: a bar's segment, its [weight] among the others and its [color]. */
class BarSegment(@JvmField val weight: Int, @JvmField val color: Long)

/** Case 10: a view's listener that runs [onEvent]; attaching it is not in the first commit. */
class ViewCallbackListener(@JvmField val view: View, @JvmField val onEvent: xo2)

/** Case 10: what the effect's dispose runs (kind 5: the listener taken off); not in the first commit. */
class DisposeEffectLambda(private val kind: Int, private val target: Any?) {
    fun dispose(): Unit = notInFirstCommit("the effect's dispose (kind $kind)")
}

/** Case 12: an animation's state as the event bus carries it. */
interface AnimationState : InteractionEvent

/** Case 15: a file edit's progress as the model streams it: the operation ("write" or "edit") and the lines added and removed. */
class FileEditProgress(@JvmField val operation: String, @JvmField val addedLines: Int, @JvmField val removedLines: Int)

/** Cases 17 and 22: the records of harness_lane_results and harness_sessions under the names the case casts them to. */
interface FileEntry

/** The last case: an import of a model file into the local models (kind 12); its body is not in the first commit. */
internal class ImportModelTask(private val kind: Int, private val manager: LocalModelManager, private val path: String) : suspend () -> Unit {
    override suspend fun invoke(): Unit = notInFirstCommit("the model import (kind $kind)")
}
