/*
 * Holds a bitmap together with its pool lj, and both are checked against null at construction. get
 * exposes the bitmap, a reports its size via mv.g, initialize calls prepareToDraw, and recycle
 * passes the bitmap to bitmapPool.c.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BitmapResource implements yi<Bitmap>, ti {

    public final Bitmap bitmap;

    public final lj bitmapPool;

    public BitmapResource(@NonNull Bitmap bitmap, @NonNull lj bitmapPool) {
        this.bitmap = kv.e(bitmap, "Bitmap must not be null");
        this.bitmapPool = kv.e(bitmapPool, "BitmapPool must not be null");
    }

    @Override
    @NonNull
    public Bitmap get() {
        return this.bitmap;
    }

    @Override
    @NonNull
    public Class<Bitmap> b() {
        return Bitmap.class;
    }

    @Override
    public int a() {
        return mv.g(this.bitmap);
    }

    @Override
    public void initialize() {
        this.bitmap.prepareToDraw();
    }

    @Override
    public void recycle() {
        this.bitmapPool.c(this.bitmap);
    }

    /**
     * Null-tolerant factory: a null bitmap returns null instead of failing the constructor's
     * check.
     */
    @Nullable
    public static BitmapResource create(@Nullable Bitmap bitmap, @NonNull lj bitmapPool) {
        if (bitmap == null) {
            return null;
        }
        return new BitmapResource(bitmap, bitmapPool);
    }
}
