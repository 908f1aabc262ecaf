package unnamed

/**
 * Superclass of every request's Params.
 */
open class BaseParams
