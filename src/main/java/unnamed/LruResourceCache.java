/*
 * A resource memory cache keyed by CacheKey; each entry costs the size its resource reports, and
 * eviction is left to LruCacheBase. Evicted non-null resources go to the registered removal
 * listener. onTrimMemory empties the cache at background level or higher and halves it at
 * UI-hidden or running-critical levels.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.ComponentCallbacks2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LruResourceCache extends LruCacheBase<CacheKey, Resource<?>> implements MemoryCache {
    public ResourceRemovedListener listener;

    public LruResourceCache(long size) {
        super(size);
    }

    @Override
    public int sizeOf(@Nullable Resource<?> resource) {
        if (resource == null) {
            return super.sizeOf(null);
        }
        return resource.getSize();
    }

    @Override
    public void onItemEvicted(@NonNull CacheKey key, @Nullable Resource<?> value) {
        ResourceRemovedListener listener = this.listener;
        if (listener != null && value != null) {
            listener.onResourceRemoved(value);
        }
    }

    @Override
    public void setListener(@NonNull ResourceRemovedListener listener) {
        this.listener = listener;
    }

    // Levels follow the ComponentCallbacks2 trim-memory constants.
    @SuppressLint("InlinedApi")
    @Override
    public void onTrimMemory(int level) {
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            clearMemory();
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            // For example, a maximum of 100 MB trims to 50 MB. Lower levels such as running-low
            // change nothing.
            trimToSize(getMaxSize() / 2L);
        }
    }
}
