/*
 * Adapts a decoder that yields Bitmap resources into one that yields BitmapDrawable resources.
 * handles defers entirely to the wrapped decoder, and decode runs it with the same source, size
 * and options, then wraps the resulting Bitmap resource with the held Resources.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * 借助Bitmap解码器将数据解码为BitmapDrawable资源的解码器。
 */
public class BitmapDrawableDecoder<DataType> implements ResourceDecoder<DataType, BitmapDrawable> {
    public final ResourceDecoder<DataType, Bitmap> bitmapDecoder;

    public final Resources resources;

    public BitmapDrawableDecoder(@NonNull Resources resources, @NonNull ResourceDecoder<DataType, Bitmap> bitmapDecoder) {
        this.resources = Checks.checkNotNull(resources);
        this.bitmapDecoder = Checks.checkNotNull(bitmapDecoder);
    }

    @Override
    public boolean handles(@NonNull DataType source, @NonNull DecodeOptions options) throws IOException {
        return bitmapDecoder.handles(source, options);
    }

    @Override
    public DecodedResource<BitmapDrawable> decode(@NonNull DataType source, int width, int height, @NonNull DecodeOptions options)
            throws IOException {
        // Any IOException from the wrapped decoder propagates unchanged, and its result is passed
        // on without inspection, so a null result goes straight to obtain.
        DecodedResource<Bitmap> bitmapResource = bitmapDecoder.decode(source, width, height, options);
        return BitmapDrawableResource.obtain(resources, bitmapResource);
    }
}
