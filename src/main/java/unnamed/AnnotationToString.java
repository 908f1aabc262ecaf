/*
 * Renders an annotation as text on demand: invoking the function returns '@', the annotation
 * class's canonical name, then its member values in parentheses.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AnnotationToString extends Lambda<String> implements Function0<String> {
    public final Class<? extends Annotation> annotationClass;
    public final Map<String, Object> memberValues;

    public AnnotationToString(Class<? extends Annotation> cls, Map<String, Object> map) {
        super(0);
        this.annotationClass = cls;
        this.memberValues = map;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        // joinTo appends to the prefilled builder; a limit of -1 means no truncation, so "..."
        // never appears, and an empty map yields the name followed by "()".
        return CollectionsKt.joinTo(this.memberValues.entrySet(), new StringBuilder().append('@').append(this.annotationClass.getCanonicalName()), ", ", "(", ")", -1, "...", (Function1) MapEntryFormatter.INSTANCE).toString();
    }
}
