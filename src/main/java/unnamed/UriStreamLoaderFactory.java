package unnamed;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;

/**
 * Factory for building a {@link UriLoader} from a {@link GlideUrl} loader
 */
public class UriStreamLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
    @NonNull
    @Override
    public ModelLoader<Uri, InputStream> build(
            MultiModelLoaderFactory multiFactory) {
        // Uri stream loading is delegated to whatever GlideUrl-to-InputStream loader multiFactory
        // supplies each time build runs.
        return new UriLoader<>(multiFactory.getModelLoader(GlideUrl.class, InputStream.class));
    }
}
