/*
 * Contract that builds a zm loader from a jn factory, annotated never to return null.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ModelLoaderFactory<T, Y> {
    @NonNull
    zm<T, Y> build(@NonNull jn factory);
}
