/*
 * Singleton callback that applies three settings to a yp2 (x91.b(), uo2.a and
 * ONLY_NON_SYNTHESIZED) and returns b81.a.
 */
package unnamed;

public final class OptionsConfigurator extends zd1 implements xc1 {
    public static final OptionsConfigurator INSTANCE = new OptionsConfigurator();

    public OptionsConfigurator() {
        super(1);
    }

    public final void configure(yp2 options) {
        xd1.e(options, "$this$withOptions");
        options.c(x91.b());
        options.g(uo2.a);
        options.d(gq2.ONLY_NON_SYNTHESIZED);
    }

    @Override
    public Object invoke(Object obj) {
        configure((yp2) obj);
        return b81.a;
    }
}
