/*
 * A callback that receives a releasable resource together with the cache key it belongs to.
 */
package unnamed;

public interface ResultCallback {
    void onResult(CacheKey key, ReleasableResource<?> resource);
}
