/*
 * Prepares a conditional add on a linked-list node. Preparation succeeds, returning null, only
 * while the holder's current state is the very same object as the expected one, compared by
 * reference. Otherwise it returns the condition-false marker.
 */
package unnamed;

public final class ConditionalPrepareOp extends CondAddOp {
    @Override
    public Object prepare(LinkedListNode affected) {
        if (this.holder.currentState() == this.expected) {
            return null;
        }
        return LinkedListSymbols.conditionFalse();
    }

    public ConditionalPrepareOp(LinkedListNode node, StateHolder holder, Object expected) {
        super(node);
        this.owner = node;
        this.holder = holder;
        this.expected = expected;
    }

    public final LinkedListNode owner;
    public final StateHolder holder;
    public final Object expected;
}
