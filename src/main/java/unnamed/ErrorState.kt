package unnamed

/**
 * A failed request: the server's code (or a local one) and its message.
 */
class ErrorState(val code: Int, override val message: String?) : Exception(message)
