package unnamed

/** The box ids as the server lists them ("3,7,9"), or "" when it lists none. */
fun encodeIds(ids: String?): String = ids?.trim().orEmpty()

fun String.hasIds(): Boolean = isNotEmpty()

fun String.splitIds(): List<String> = split(",").filter { it.isNotBlank() }
