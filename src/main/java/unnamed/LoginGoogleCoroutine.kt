/*
 * An error callback that does nothing, so any error state is dropped.
 */
package unnamed

val loginGoogleOnError: suspend (ErrorState) -> Unit = {}
