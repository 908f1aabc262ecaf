package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Runs this block right away on the current thread with the context of [completion]
 * installed, and resumes [completion] unless the block suspended.
 */
@Suppress("UNCHECKED_CAST")
public fun <R, T> (suspend (R) -> (T)).startCoroutine(
    receiver: R,
    completion: Continuation<T>
) {
    // Later steps resume through this returned continuation, not through completion directly.
    val actualCompletion = probeCreated(completion)
    val value = try {
        val context = completion.context
        // The coroutine's context is installed only while the block runs synchronously; finally
        // puts the old state back even if it throws.
        val oldState = updateThreadContext(context, null)
        try {
            (this as Function2<R, Continuation<T>, Any?>).invoke(receiver, actualCompletion)
        } finally {
            restoreThreadContext(context, oldState)
        }
    } catch (e: Throwable) {
        // A synchronous throw goes to the continuation, not the caller; return so it is not
        // resumed twice.
        actualCompletion.resumeWithException(e)
        return
    }
    // When suspended, the block resumes the continuation itself later.
    if (value !== COROUTINE_SUSPENDED) {
        actualCompletion.resume(value as T)
    }
}

/**
 * Runs [block] right away for this coroutine and returns its result, or
 * [COROUTINE_SUSPENDED] when it suspends or still waits for its children.
 */
@Suppress("UNCHECKED_CAST")
public fun <T, R> ScopedCoroutine<T>.startCoroutineOrReturn(
    receiver: R,
    block: suspend (R) -> T
): Any? {
    val result = try {
        (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
    } catch (e: Throwable) {
        // Wrapping a thrown exception lets it take the same completion path as a normal result.
        ExceptionalCompletion(e)
    }
    if (result === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
    }
    val state = completeOnce(result)
    // Completed, but children are still running, so the caller sees a suspension.
    if (state === WAITING_FOR_CHILDREN) {
        return COROUTINE_SUSPENDED
    }
    if (state is ExceptionalCompletion) {
        val exception = state.cause
        val frame = continuation
        // Failure is thrown straight to the caller rather than returned.
        throw if (recoverStackTraces && frame is CoroutineStackFrame) recoverFromFrame(exception, frame) else exception
    }
    return unwrapState(state)
}
