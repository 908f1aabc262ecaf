package unnamed;

import java.lang.reflect.Type;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Use this builder to construct a {@link Gson} instance.*/

public final class GsonBuilder {

    /**
     * Adds the appropriate {@code TypeAdapter}s for date conversion to {@code factories}.
     *
     * @param datePattern The pattern used for formatting dates, or {@code null}.
     * @param dateStyle The DateFormat style used for formatting dates.
     * @param timeStyle The DateFormat style used for formatting times.
     * @param factories The list used to add the TypeAdapters to.
     */
    public final void addTypeAdaptersForDate(String datePattern,
                                 int dateStyle,
                                 int timeStyle,
                                 List<TypeAdapterFactory> factories
    ) {

        DefaultDateTypeAdapter dateAdapter;
        DefaultDateTypeAdapter timestampAdapter;
        DefaultDateTypeAdapter sqlDateAdapter;

        // A pattern that is only whitespace counts as absent.
        if (datePattern != null && !"".equals(datePattern.trim())) {

            dateAdapter = new DefaultDateTypeAdapter(Date.class, datePattern);
            timestampAdapter = new DefaultDateTypeAdapter(Timestamp.class, datePattern);
            sqlDateAdapter = new DefaultDateTypeAdapter(java.sql.Date.class, datePattern);

        } else if (dateStyle != DateFormat.DEFAULT && timeStyle != DateFormat.DEFAULT) {

            dateAdapter = new DefaultDateTypeAdapter(Date.class, dateStyle, timeStyle);
            timestampAdapter = new DefaultDateTypeAdapter(Timestamp.class, dateStyle, timeStyle);
            sqlDateAdapter = new DefaultDateTypeAdapter(java.sql.Date.class, dateStyle, timeStyle);

        } else {

            // No date settings means no date factories, and the defaults apply.
            return;
        }

        factories.add(TypeAdapters.newFactory(Date.class, dateAdapter));
        factories.add(TypeAdapters.newFactory(Timestamp.class, timestampAdapter));
        factories.add(TypeAdapters.newFactory(java.sql.Date.class, sqlDateAdapter));
    }

    public Excluder excluder = Excluder.DEFAULT;
    public LongSerializationPolicy longSerializationPolicy = LongSerializationPolicy.DEFAULT;
    public FieldNamingStrategy fieldNamingPolicy = FieldNamingPolicy.IDENTITY;

    public final Map<Type, InstanceCreator<?>> instanceCreators = new HashMap<>();
    public final List<TypeAdapterFactory> factories = new ArrayList<>();
    public final List<TypeAdapterFactory> hierarchyFactories = new ArrayList<>();

    public boolean serializeNulls = false;

    public String datePattern;

    /**
     * DEFAULT here means "not configured" for addTypeAdaptersForDate.
     */
    public int dateStyle = DateFormat.DEFAULT;
    public int timeStyle = DateFormat.DEFAULT;

    public boolean complexMapKeySerialization = false;

    public boolean serializeSpecialFloatingPointValues = false;

    public boolean escapeHtmlChars = true;

    public boolean prettyPrinting = false;

    public boolean generateNonExecutableJson = false;

    public boolean lenient = false;

    /**
     * Enables the serialization of null values in the JSON string.
     */
    public GsonBuilder serializeNulls() {
        serializeNulls = true;
        return this;
    }

    /**
     * Constructs a {@link Gson} instance with the configurations specified on this instance.
     *
     * @return created Gson.
     */
    public Gson create() {
        // The extra 3 slots leave room for the date factories added below.
        List<TypeAdapterFactory> allFactories = new ArrayList<>(factories.size() + hierarchyFactories.size() + 3);
        allFactories.addAll(factories);
        // Hierarchy factories are appended after the reversed regular factories.
        Collections.reverse(allFactories);
        // Reversed on a copy so this.hierarchyFactories keeps registration order for Gson.
        List<TypeAdapterFactory> hierarchyFactories = new ArrayList<>(this.hierarchyFactories);
        Collections.reverse(hierarchyFactories);
        allFactories.addAll(hierarchyFactories);

        // Date factories go last, after all user factories.
        addTypeAdaptersForDate(datePattern, dateStyle, timeStyle, allFactories);

        return new Gson(excluder,
                fieldNamingPolicy,
                instanceCreators,
                serializeNulls,
                complexMapKeySerialization,
                generateNonExecutableJson,
                escapeHtmlChars,
                prettyPrinting,
                lenient,
                serializeSpecialFloatingPointValues,
                longSerializationPolicy,
                datePattern,
                dateStyle,
                timeStyle,
                factories,
                this.hierarchyFactories,
                allFactories);
    }
}
