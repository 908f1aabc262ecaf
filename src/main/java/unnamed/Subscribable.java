/*
 * Source of values of type T that registers an observer of T or any supertype of T.
 */
package unnamed;

public interface Subscribable<T> {
    void subscribe(Observer<? super T> observer);
}
