/*
 * Answers method calls on an annotation proxy. annotationType, hashCode and toString come from the
 * stored fields, and equals with exactly one argument goes to equalsImpl. Any other method name is
 * looked up in the values map, and a name not in the map raises dm1.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Map;

public final class AnnotationInvocationHandler implements InvocationHandler {
    public final Class annotationClass;
    public final i71 toStringValue;
    public final ng1 toStringProperty;
    public final i71 hashCodeValue;
    public final ng1 hashCodeProperty;
    public final ym1 equalsImpl;
    public final Map values;

    public AnnotationInvocationHandler(Class cls, i71 toStringValue, ng1 toStringProperty, i71 hashCodeValue, ng1 hashCodeProperty, ym1 equalsImpl, Map map) {
        this.annotationClass = cls;
        this.toStringValue = toStringValue;
        this.toStringProperty = toStringProperty;
        this.hashCodeValue = hashCodeValue;
        this.hashCodeProperty = hashCodeProperty;
        this.equalsImpl = equalsImpl;
        this.values = map;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        xd1.d(method, "method");
        String name = method.getName();
        if (name != null) {
            // Every hash test is confirmed with equals, so only an exact name match returns a
            // field; any other name falls through to the later checks.
            int hashCode = name.hashCode();
            if (hashCode != -1776922004) {
                if (hashCode != 147696667) {
                    if (hashCode == 1444986633 && name.equals("annotationType")) {
                        return this.annotationClass;
                    }
                } else if (name.equals("hashCode")) {
                    return this.hashCodeValue.getValue();
                }
            } else if (name.equals("toString")) {
                return this.toStringValue.getValue();
            }
        }
        // equals with any other argument count is not handled here; the single argument passes
        // through t81.J before reaching equalsImpl.
        if (xd1.a(name, "equals") && args != null && args.length == 1) {
            return this.equalsImpl.a(t81.J(args));
        }
        // containsKey is tested first, so a key mapped to null still returns null instead of
        // reaching the exception.
        if (this.values.containsKey(name)) {
            return this.values.get(name);
        }
        // A null args array is shown as an empty array in the message.
        throw new dm1(new StringBuilder().append("Method is not supported: ").append(method).append(" (args: ")
                .append(t81.U(args != null ? args : new Object[0])).append(')').toString());
    }
}
