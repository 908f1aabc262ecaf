/*
 * Lists sealed subclasses as KClassImpl, dropping any descriptor for which tm1.n returns null.
 */
package unnamed

class SealedSubclassesProvider(
    private val data: KClassImpl.Data
) : () -> List<KClassImpl<*>> {
    override operator fun invoke(): List<KClassImpl<*>> = data.descriptor.sealedSubclasses
        .mapNotNull { tm1.n(it as ClassDescriptor)?.let(::KClassImpl) }
}
