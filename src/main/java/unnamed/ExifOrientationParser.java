/*
 * Header parser that reports every image type as UNKNOWN and reads only the EXIF orientation from
 * a stream through ExifInterface; needs API 27.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

@RequiresApi(27)
public final class ExifOrientationParser implements ImageHeaderParser {
    @Override
    @NonNull
    public ImageType a(@NonNull ByteBuffer byteBuffer) {
        return ImageType.UNKNOWN;
    }

    @Override
    @NonNull
    public ImageType b(@NonNull InputStream inputStream) {
        return ImageType.UNKNOWN;
    }

    @Override
    public int c(@NonNull InputStream inputStream, @NonNull gj arrayPool) throws IOException {
        int attributeInt = new ExifInterface(inputStream).getAttributeInt("Orientation", 1);
        // A missing tag yields the default 1, and a stored 0 is returned as -1.
        return attributeInt == 0 ? -1 : attributeInt;
    }
}
