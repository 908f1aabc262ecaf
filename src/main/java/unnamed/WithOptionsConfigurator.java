/*
 * Stateless configuration function, shared as INSTANCE, that sets Option.DEFAULT on the
 * OptionsBuilder it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WithOptionsConfigurator extends Lambda<Unit> implements Function1<OptionsBuilder, Unit> {
    public static final WithOptionsConfigurator INSTANCE = new WithOptionsConfigurator();

    public WithOptionsConfigurator() {
        super(1);
    }

    public final void configure(OptionsBuilder optionsBuilder) {
        // A null builder fails this check before any option is set.
        Intrinsics.checkNotNullParameter(optionsBuilder, "$this$withOptions");
        optionsBuilder.setOption(Option.DEFAULT);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(OptionsBuilder optionsBuilder) {
        // Function1 entry point: applies configure, then returns Unit.INSTANCE as Kotlin's empty
        // result.
        configure(optionsBuilder);
        return Unit.INSTANCE;
    }
}
