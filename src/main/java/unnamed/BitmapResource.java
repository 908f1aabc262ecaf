package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Wraps a non-null bitmap. recycle hands it back to bitmapPool instead of freeing it.
 */
public class BitmapResource implements yi<Bitmap>, ti {

    public final Bitmap bitmap;

    public final lj bitmapPool;

    public BitmapResource(@NonNull Bitmap bitmap2, @NonNull lj bitmapPool2) {
        this.bitmap = kv.e(bitmap2, "Bitmap must not be null");
        this.bitmapPool = kv.e(bitmapPool2, "BitmapPool must not be null");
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
        // The size is reported by mv.g, not computed here.
        return mv.g(this.bitmap);
    }

    @Override
    public void initialize() {
        // Prepares the bitmap for drawing before first use.
        this.bitmap.prepareToDraw();
    }

    @Override
    public void recycle() {
        this.bitmapPool.c(this.bitmap);
    }

    @Nullable
    public static BitmapResource create(@Nullable Bitmap bitmap2, @NonNull lj bitmapPool2) {
        if (bitmap2 == null) {
            return null;
        }
        return new BitmapResource(bitmap2, bitmapPool2);
    }
}
