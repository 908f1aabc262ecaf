/*
 * Abstract node exposing an xk3 through getNode. isHigherPriority is true only when both nodes are
 * non-null and this node's f() is smaller than the other's.
 */
package unnamed;

public abstract class ScheduledNode {
    public abstract Object process(Object obj);

    public final boolean isHigherPriority(ScheduledNode scheduledNode) {
        xk3<?> node = getNode();
        if (node == null) {
            return false;
        }
        xk3<?> node2 = scheduledNode.getNode();
        return node2 != null && node.f() < node2.f();
    }

    @Override
    public String toString() {
        return yf3.a(this) + '@' + yf3.b(this);
    }

    public abstract xk3<?> getNode();
}
