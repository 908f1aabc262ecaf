/*
 * Reads a JSON number or null into a Number and writes a Number back through the writer's value
 * method.
 */
package unnamed;

import java.io.IOException;

public final class NumberTypeAdapter extends TypeAdapter<Number> {
    @Override
    public Number read(JsonReader jsonReader) throws IOException {
        // The null token is consumed and yields null instead of a number.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        return jsonReader.nextNumber();
    }

    @Override
    public void write(JsonWriter jsonWriter, Number number) throws IOException {
        jsonWriter.value(number);
    }
}
