package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class GlideImageLoader {

    public static final GlideImageLoader INSTANCE = new GlideImageLoader();

    public final ge<?> loadUrl(Context context, String str) {
        ge<Drawable> builder = od.t(context).q(str);
        xd1.d(builder, "with(context)\n            .load(url)");
        return builder;
    }

    public final au requestOptions(int i) {
        // The same resource id goes to a0 and to h. Each call builds a fresh options object.
        ut options = ((au) new au().a0(i).h(i)).c();
        xd1.d(options, "RequestOptions().placeho…placeHolder).centerCrop()");
        return (au) options;
    }

    public final ge<?> loadRequest(Context context, String str) {
        return loadUrl(context, str);
    }

    /**
     * Loads url into imageView, with resource i for the placeholder options and centerCrop.
     */
    public final void loadImage(Context context, String str, ImageView imageView, int i) {
        xd1.e(context, "context");
        xd1.e(str, "url");
        xd1.e(imageView, "view");

        loadRequest(context, str).a(requestOptions(i)).z0(imageView);
    }
}
