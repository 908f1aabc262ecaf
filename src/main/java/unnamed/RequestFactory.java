/*
 * Single-method factory turning a jo3 request into a bp3.
 */
package unnamed;

public interface RequestFactory {
    bp3 create(jo3 request);
}
