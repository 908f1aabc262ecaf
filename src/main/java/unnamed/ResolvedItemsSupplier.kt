/*
 * Supplies a new array on each call, resolving every value of the owner's source item map through
 * the resolver's registry lookup, dropping null results and compacting the rest.
 */
package unnamed

class ResolvedItemsSupplier(private val owner: ItemResolver) :
    () -> Array<ResolvedItem> {

    override fun invoke(): Array<ResolvedItem> {
        val iterable = ItemResolver.getSource(owner).getItemMap().values
        val collection = ArrayList<ResolvedItem>()
        for (key in iterable) {
            val item = ItemResolver.getResolver(owner).getRegistry().getLookup()
                .resolve(ItemResolver.getSource(owner), key)
            if (item != null) {
                collection.add(item)
            }
        }
        return CollectionUtils.compact(collection).toTypedArray()
    }
}
