package unnamed

/** Substitutes only keys contained in [typeParameters]; every other key maps to null. */
class TypeParameterSubstitution(typeParameters: List<r43>) : u43() {
    @JvmField
    val typeParameters: List<r43> = typeParameters

    override fun j(key: r43): v43? =
        if (key in typeParameters) {
            // Cast throws ClassCastException when c() returns anything other than uu1.
            k53.s(key.c() as uu1)
        } else null
}
