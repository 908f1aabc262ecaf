package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.internal.Intrinsics;

public final class ImageLoader {

    public static final ImageLoader INSTANCE = new ImageLoader();

    public final RequestBuilder<Drawable> loadUrl(Context context, String url) {
        return Glide.with(context).load(url);
    }

    public final RequestOptions requestOptions(int placeholder) {
        // The same resource id goes to placeholder and to error. Each call builds a fresh options
        // object.
        return new RequestOptions().placeholder(placeholder).error(placeholder).centerCrop();
    }

    public final RequestBuilder<Drawable> loadRequest(Context context, String url) {
        return loadUrl(context, url);
    }

    /**
     * Loads url into imageView, with resource placeholder for the placeholder options and centerCrop.
     */
    public final void loadImage(Context context, String url, ImageView imageView, int placeholder) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(imageView, "view");

        loadRequest(context, url).apply(requestOptions(placeholder)).into(imageView);
    }
}
