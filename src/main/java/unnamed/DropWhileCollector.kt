/*
 * Drops values while action returns true. The first false sets the shared guard, after which
 * action is skipped; for example, x<3 on 1,2,3,1 emits 3,1.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class DropWhileCollector<T>(
    private val guard: Ref.BooleanRef,
    private val downstream: FlowCollector<T>,
    private val action: suspend (T) -> Boolean
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (guard.element) {
            downstream.emit(value)
        }
        else if (!action.invoke(value)) {
            guard.element = true
            downstream.emit(value)
        }
    }
}
