package unnamed;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps track of all loaders by model class.
 */
public class ModelLoaderCache {

    /**
     * Keyed by the exact model class; a lookup never falls back to a superclass or interface.
     */
    public final Map<Class<?>, LoaderEntry<?>> loaders = new HashMap<>();

    /**
     * Returns a list of cached {@link ModelLoader ModelLoaders} for the given model class, or null if
     * no such loaders exist.
     *
     * @param modelClass The modelClass to look for loaders by.
     * @param <Model>    The type of the modelClass.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public <Model> List<ModelLoader<Model, ?>> getLoaders(Class<Model> modelClass) {
        LoaderEntry<?> entry = loaders.get(modelClass);
        // null means nothing is cached for the class, which differs from a cached empty list.
        return entry == null ? null : ((LoaderEntry<Model>) entry).loaders;
    }

    /**
     * Caches all {@link ModelLoader ModelLoaders} for the given model class.
     *
     * @param loaders    The list of available {@link ModelLoader ModelLoaders} for models of the
     *                   given modelClass class.
     * @param modelClass The modelClass that the loaders can load.
     * @param <Model>    The type of the model.
     */
    public <Model> void put(Class<Model> modelClass, List<ModelLoader<Model, ?>> loaders) {
        // The new entry is stored before the duplicate check, so after the exception the map holds
        // the new list, not the previous one.
        LoaderEntry<?> previous = this.loaders.put(modelClass, new LoaderEntry<>(loaders));
        if (previous != null) {
            throw new IllegalStateException("Already cached loaders for model: " + modelClass);
        }
    }

    /**
     * Removes all loaders cached in this cache.
     */
    public void clear() {
        // After clear, put can cache a class again without throwing.
        loaders.clear();
    }
}
