/*
 * A four-argument suspend lambda written as a resumable state machine. invoke builds a fresh
 * instance that shares owner and stiffness, stores the th scope, the ad4 velocity provider and the
 * input, then runs invokeSuspend. On the first run it reads a velocity for the input and, unless
 * it is NaN, starts ml2.e from the owner's current offset with that velocity, the stiffness, the
 * owner's hz6 spec and a kh callback. resumeLabel 1 finishes the call after ml2.e resumes it.
 */
package unnamed

class ResumeAnimateContinuation(
    val owner: vh,
    val stiffness: Float,
    ff: ff1
) : ei7(4, ff), op2 {

    var input: Any? = null
    var velocityProvider: ad4? = null
    var scope: th? = null
    var resumeLabel = 0

    override fun invoke(scopeArg: Any?, velocityArg: Any?, inputArg: Any?, continuation: Any?): Any? {
        val newContinuation =
            ResumeAnimateContinuation(owner, stiffness, continuation as ff1)
        newContinuation.scope = scopeArg as th
        newContinuation.velocityProvider = velocityArg as ad4
        newContinuation.input = inputArg
        return newContinuation.invokeSuspend(p88.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (resumeLabel) {
            0 -> {
                ft2.u0(result)
                val currentScope = scope
                // velocityProvider is set in invoke before this runs, so !! fails only if
                // invokeSuspend is entered another way.
                val velocityProvider = velocityProvider!!
                val velocity = velocityProvider.d(input)
                // A NaN velocity skips the animation and returns p88.a at once.
                if (!velocity.isNaN()) {
                    val animatable = ov5()
                    val ownerState = owner
                    // A NaN current offset starts the animation from zero
                    val startValue = if (ownerState.i.g().isNaN()) 0f else ownerState.i.g()
                    animatable.e = startValue
                    // The cast fails with ClassCastException if owner.c.U holds anything other
                    // than an hz6.
                    val animationSpec = (ownerState.c.U as hz6).c
                    val onExceedMaxVelocity = kh(currentScope, animatable, 0)
                    // Both fields are cleared before suspending, so the suspended continuation
                    // keeps no reference to them. Branch 1 does not read them.
                    scope = null
                    this.velocityProvider = null
                    // The label is set before the call so that resumption enters branch 1.
                    resumeLabel = 1
                    if (ml2.e(
                            startValue,
                            velocity,
                            stiffness,
                            animationSpec,
                            onExceedMaxVelocity,
                            this
                        ) === sg1.COROUTINE_SUSPENDED
                    ) {
                        return sg1.COROUTINE_SUSPENDED
                    }
                }
            }

            1 -> {
                ft2.u0(result)
            }

            else -> {
                l10.o("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return p88.a
    }
}
