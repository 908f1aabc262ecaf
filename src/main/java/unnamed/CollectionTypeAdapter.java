/*
 * Reads and writes a collection as a JSON array. Each element goes through an element adapter
 * wrapped in RuntimeTypeAdapter with the element type. The target collection is obtained from the
 * supplied InstanceConstructor. A JSON null maps to a null collection and back.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collection;

public final class CollectionTypeAdapter<E> extends TypeAdapter<Collection<E>> {
    public final InstanceConstructor<? extends Collection<E>> constructor;
    public final TypeAdapter<E> elementAdapter;

    public CollectionTypeAdapter(TypeContext typeContext, Type type, TypeAdapter<E> typeAdapter, InstanceConstructor<? extends Collection<E>> instanceConstructor) {
        this.elementAdapter = new RuntimeTypeAdapter<>(typeContext, typeAdapter, type);
        this.constructor = instanceConstructor;
    }

    @Override
    public Collection<E> read(JsonReader jsonReader) throws IOException {
        // The null token is consumed so the reader moves past it, and the result is null rather
        // than an empty collection.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        Collection<E> collection = this.constructor.create();
        jsonReader.beginArray();
        // Elements are read until the array has no more values, so an empty JSON array yields an
        // empty collection.
        while (jsonReader.hasNext()) {
            collection.add(this.elementAdapter.read(jsonReader));
        }
        jsonReader.endArray();
        return collection;
    }

    @Override
    public void write(JsonWriter jsonWriter, Collection<E> collection) throws IOException {
        if (collection == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginArray();
        // Elements are written in the collection's iteration order, each through the element
        // adapter.
        for (E element : collection) {
            this.elementAdapter.write(jsonWriter, element);
        }
        jsonWriter.endArray();
    }
}
