/*
 * Wraps a reflected constructor so it can be invoked through AbstractCallable. The constructor
 * collects the declaring class, the enclosing class when the constructed class is a non-static
 * inner class, and the generic parameter types, and passes them all to the superclass. The call
 * method checks the arguments before creating the instance.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ConstructorCallable extends AbstractCallable<Constructor<?>> {
   public ConstructorCallable(Constructor<?> constructor) {
      super(constructor, declaringClassOf(constructor), outerClassOf(constructor), parameterTypesOf(constructor), null);
   }

   private static Class<?> declaringClassOf(Constructor<?> constructor) {
      Intrinsics.checkNotNullParameter(constructor, "constructor");
      Class<?> declaringClass = constructor.getDeclaringClass();
      Intrinsics.checkNotNullExpressionValue(declaringClass, "constructor.declaringClass");
      return declaringClass;
   }

   // Enclosing class of a non-static nested class, else null.
   private static Class<?> outerClassOf(Constructor<?> constructor) {
      Class<?> klass = constructor.getDeclaringClass();
      Intrinsics.checkNotNullExpressionValue(klass, "klass");
      Class<?> outer = klass.getDeclaringClass();
      // For a non-static inner class Outer.Inner this returns Outer; a static nested class or a
      // top-level class yields null.
      return outer != null && !Modifier.isStatic(klass.getModifiers()) ? outer : null;
   }

   private static Type[] parameterTypesOf(Constructor<?> constructor) {
      // Generic types keep their type arguments, so a parameter declared as List<String> is seen
      // as List<String> rather than List.
      Type[] parameterTypes = constructor.getGenericParameterTypes();
      Intrinsics.checkNotNullExpressionValue(parameterTypes, "constructor.genericParameterTypes");
      return parameterTypes;
   }

   @Override
   public Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException {
      Intrinsics.checkNotNullParameter(args, "args");
      this.checkArgs(args);
      Constructor<?> member = (Constructor<?>)this.getMember();
      // checkArgs runs first, and newInstance then receives a copy of the array. Any exception
      // thrown by the constructor itself arrives wrapped in InvocationTargetException.
      return member.newInstance(Arrays.copyOf(args, args.length));
   }
}
