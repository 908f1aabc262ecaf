package unnamed;

public class ClosingStreamWrapper extends WrappedStream {

    public final StreamSource source;
    public final ResourceOwner owner;

    public ClosingStreamWrapper(ResourceOwner owner, RawStream source, StreamSource input) {
        // The RawStream goes to the superclass, while the source field holds the StreamSource
        // argument.
        super(source);
        this.source = input;
        this.owner = owner;
    }

    @Override
    public void close() {
        // The StreamSource is closed before the wrapped stream.
        this.source.close();
        super.close();
    }
}
