/*
 * Adds one query parameter to a request being built, converting its value to a string first.
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;

import javax.annotation.Nullable;

public final class QueryParameterHandler<T> extends ParameterHandler<T> {
    public final String name;
    public final ValueConverter<T, String> valueConverter;
    public final boolean encoded;

    public QueryParameterHandler(String name, ValueConverter<T, String> valueConverter, boolean encoded) {
        // A null name fails here at construction rather than later when a request is built.
        this.name = Objects.requireNonNull(name, "name == null");
        this.valueConverter = valueConverter;
        this.encoded = encoded;
    }

    @Override
    public void apply(RequestBuilder builder, @Nullable T value) throws IOException {
        if (value == null) {
            return;
        }

        // If the converter returns null, the parameter is skipped, just as for a null input.
        String queryValue = valueConverter.convert(value);
        if (queryValue == null) {
            return;
        }

        // The encoded flag is passed through unchanged and tells the builder whether the name and
        // value are already encoded.
        builder.addQueryParam(name, queryValue, encoded);
    }
}
