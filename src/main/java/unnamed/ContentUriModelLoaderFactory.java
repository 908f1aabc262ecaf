/*
 * Builds a bo loader backed by this object; for each content Uri, a creates a qg fetcher from the
 * stored ContentResolver and that Uri.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;

public class ContentUriModelLoaderFactory implements ModelLoaderFactory<Uri, InputStream>, zn<InputStream> {
    public final ContentResolver contentResolver;

    public ContentUriModelLoaderFactory(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }

    @Override
    public zf<InputStream> a(Uri uri) {
        return new qg(this.contentResolver, uri);
    }

    @Override
    @NonNull
    public zm<Uri, InputStream> build(jn factory) {
        // The jn argument is not used; the loader only needs this object.
        return new bo<>(this);
    }
}
