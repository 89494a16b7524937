/*
 * Suspendable one-shot action that writes a user-entered value into the owner's settings, with
 * kind choosing the target: 0 calls updatePrimary, 1 calls updateSecondary, and 2 parses the text
 * as a port number for updatePort. Each run is a small state machine. Label 0 does the work, and
 * if the settings call returns the suspension marker the marker is handed back so the caller
 * suspends. The later resume arrives with label 1, which only rethrows a failed result.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SshPortAction(
    @JvmField val owner: AppOwner,
    @JvmField val input: String,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int
) : CoroutineLambda(1, completion), Function1Like {

    // 0 before the first resume, 1 once the settings call has been started
    @JvmField var label = 0

    /**
     * Port variant: kind is fixed at 2, and the argument order differs from the primary
     * constructor.
     */
    constructor(input: String, owner: AppOwner, completion: Continuation<Any?>?) : this(owner, input, completion, 2)

    override fun create(completion: Continuation<Any?>): Continuation<Any?> {

        // Builds a fresh instance with the same kind and captured values, so each invocation gets
        // its own label starting at 0.
        return when(kind) {
            0 -> SshPortAction(owner, input, completion, 0)
            1 -> SshPortAction(owner, input, completion, 1)
            else -> SshPortAction(input, owner, completion)
        }
    }

    override fun invoke(completion: Any?): Any? {
        val a: Any? = Unit
        // Runs the fresh copy, not this object, with Unit as the initial result.
        return (create(completion as Continuation<Any?>) as SshPortAction).invokeSuspend(a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var a: Any? = Unit
        val sg = COROUTINE_SUSPENDED
        when(kind) {

            0 ->  {
                when(label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val d = owner.settings
                        label = 1
                        // The marker is returned only when the settings call really suspends; a
                        // synchronous completion leaves Unit as the result.
                        if (d.updatePrimary(input, this) === sg) {
                            a = sg
                        }
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                    }
                    else -> {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                }

                return a
            }

            1 ->  {
                when(label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val d = owner.settings
                        label = 1
                        if (d.updateSecondary(input, this) === sg) {
                            a = sg
                        }
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                    }
                    else -> {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                }

                return a
            }

            else -> {

                when(label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // The trimmed text is parsed, so surrounding spaces in input such as "
                        // 2222 " do not reach the parser; a null result makes no settings call.
                        val port = StringNumberParser.parseIntOrNull(StringHelpers.trim(input).toString())
                        if (port != null) {
                            val intValue = port
                            val d = owner.settings
                            label = 1
                            if (d.updatePort(intValue, this) === sg) {
                                a = sg
                            }
                            return a
                        }
                        // Reached only when parsing produced null, so nothing has been written to
                        // settings.
                        Errors.fail("请输入有效的 SSH 端口")
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        return a
                    }
                    else -> Errors.fail("call to 'resume' before 'invoke' with coroutine")
                }

                // Returned after the failure call in either unexpected path.
                return null
            }
        }

    }
}
