/*
 * Supplies call adapters only for parameterized Call return types. It takes the response type from
 * the type argument's upper bound and decides per method whether callbacks go through the stored
 * executor.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public final class ExecutorCallAdapterFactory extends CallAdapterFactory {
   /**
    * This may be null; the adapter then gets no callback executor, whatever the annotations say.
    */
   public final @Nullable Executor callbackExecutor;

   public ExecutorCallAdapterFactory(@Nullable Executor callbackExecutor) {
      this.callbackExecutor = callbackExecutor;
   }

   @Override public @Nullable CallAdapter<?, ?> get(
           Type returnType, Annotation[] annotations, Retrofit retrofit) {
      // Returning null means this factory does not handle the type, so other factories can be
      // asked.
      if (getRawType(returnType) != Call.class) {
         return null;
      }
      if (!(returnType instanceof ParameterizedType)) {
         throw new IllegalArgumentException(
                 "Call return type must be parameterized"
                         + " as Call<Foo> or Call<? extends Foo>");
      }
      // For Call<? extends Foo> this yields Foo.
      final Type responseType = Utils.getParameterUpperBound(0, (ParameterizedType) returnType);

      // Methods annotated with SkipCallbackExecutor always get a null executor.
      final Executor executor =
              Utils.isAnnotationPresent(annotations, SkipCallbackExecutor.class)
                      ? null
                      : callbackExecutor;

      return new ExecutorCallAdapter(this, responseType, executor);
   }
}
