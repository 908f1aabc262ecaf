package unnamed

class DropWhileCollector<T>(
    private val guard: ControlFlag,
    private val downstream: FlowCollector<T>,
    private val action: suspend (T) -> Boolean
) : FlowCollector<T> {
    /**
     * Drops values while action returns true. The first false value is emitted and sets guard,
     * after which action is never called again.
     */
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
