/*
 * A shared one-argument function renders a member descriptor as its default printed form, followed
 * by " | " and then its mapped signature string, so one label shows both views.
 */
package unnamed;

public final class DescriptorRenderer extends Lambda<CharSequence> implements Function1<MemberDescriptor, CharSequence> {
    public static final DescriptorRenderer INSTANCE = new DescriptorRenderer();

    @Override
    public final CharSequence invoke(MemberDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return DescriptorPrinter.DEFAULT.render(descriptor) + " | " + SignatureMapper.INSTANCE.mapSignature(descriptor).asString();
    }

    public DescriptorRenderer() {
        super(1);
    }
}
