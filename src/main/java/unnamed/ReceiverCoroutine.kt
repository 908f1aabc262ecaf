@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Runs a suspending function with a receiver as the body of a coroutine
 * when that function is not a compiled suspend lambda.
 */
internal class ReceiverCoroutine<R, T>(
    completion: Continuation<T>,
    context: CoroutineContext,
    val block: suspend R.() -> T,
    val receiver: R
) : ContinuationImpl(completion as Continuation<Any?>, context) {
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                // Set before invoking block so that a resume after block suspends takes branch 1
                // and returns its result instead of rerunning block.
                label = 1
                // Rethrows a failure the coroutine was started with.
                result.getOrThrow()
                (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
            }
            1 -> {
                // Any further resume then fails.
                label = 2
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
}
