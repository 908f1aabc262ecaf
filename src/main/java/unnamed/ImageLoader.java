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

    public final RequestBuilder<Drawable> loadUrl(Context context, String str) {
        RequestBuilder<Drawable> builder = Glide.with(context).load(str);
        Intrinsics.checkNotNullExpressionValue(builder, "with(context)\n            .load(url)");
        return builder;
    }

    public final RequestOptions requestOptions(int i) {
        // The same resource id goes to placeholder and to error. Each call builds a fresh options
        // object.
        RequestOptions options = new RequestOptions().placeholder(i).error(i).centerCrop();
        Intrinsics.checkNotNullExpressionValue(options, "RequestOptions().placeho…placeHolder).centerCrop()");
        return options;
    }

    public final RequestBuilder<Drawable> loadRequest(Context context, String str) {
        return loadUrl(context, str);
    }

    /**
     * Loads url into imageView, with resource i for the placeholder options and centerCrop.
     */
    public final void loadImage(Context context, String str, ImageView imageView, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "url");
        Intrinsics.checkNotNullParameter(imageView, "view");

        loadRequest(context, str).apply(requestOptions(i)).into(imageView);
    }
}
