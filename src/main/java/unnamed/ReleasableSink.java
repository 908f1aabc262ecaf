/*
 * Sink wrapper whose close takes effect once per owner: the first call sets owner.d, increments
 * owner.e.c, closes the delegate and calls releaser.b().
 */
package unnamed;

public class ReleasableSink extends hv3 {
    public final fo3 handle;
    public final bo3 owner;
    public final wq3 releaser;

    public ReleasableSink(bo3 owner, bw3 delegate, fo3 handle, wq3 releaser) {
        super(delegate);
        this.owner = owner;
        this.handle = handle;
        this.releaser = releaser;
    }

    @Override
    public void close() {
        // The flag and counter change under the lock on owner.e; later calls return at once.
        synchronized (this.owner.e) {
            if (!this.owner.d) {
                this.owner.d = true;
                this.owner.e.c++;
            } else {
                return;
            }
        }
        super.close();
        this.releaser.b();
    }
}
