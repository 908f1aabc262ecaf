/*
 * Declares a sender-side handler that reports closing with a cause and tries to offer an element,
 * returning an untyped result.
 */
package unnamed;

public interface SendHandler<E> {
    boolean onClosed(Throwable cause);

    Object tryOffer(E element);
}
