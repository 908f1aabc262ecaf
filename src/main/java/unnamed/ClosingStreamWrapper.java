/*
 * Stream wrapper whose close also closes its StreamSource, closing the source first and then the
 * wrapped stream.
 */
package unnamed;

public class ClosingStreamWrapper extends WrappedStream {

    public final StreamSource source;
    public final ResourceOwner owner;

    public ClosingStreamWrapper(ResourceOwner owner, RawStream stream, StreamSource source) {
        super(stream);
        this.source = source;
        this.owner = owner;
    }

    @Override
    public void close() {
        this.source.close();
        super.close();
    }
}
