/*
 * Opens PictureSelector's image-only gallery and hands the picked LocalMedia list to the caller's
 * lambda, asynchronously through the library's result listener. The private engine object is given
 * to the builder, and the library calls it for each picture it draws. All four of its loads go
 * through ImageLoader.loadUrl into the given view.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.tools.SdkVersionUtils
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import unnamed.ImageLoader.INSTANCE as ImageLoader

/**
 * Picks pictures from the gallery with PictureSelector.
 */
object MediaPicker {

    /**
     * From Android 10 a picked file is read through its copy, LocalMedia.androidQToPath.
     */
    val isAndroidQOrLater: Boolean get() = SdkVersionUtils.isQ()

    /**
     * Opens the gallery for up to [maxNum] images; [onPicked] gets them, a cancel gets nothing.
     */
    fun pickImages(activity: Activity, maxNum: Int, onPicked: (List<LocalMedia>) -> Unit) {
        // Compression and the Android Q transform are both switched on here, and maxNum is passed
        // on unchanged as the selection cap.
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GalleryImageEngine)
            .maxSelectNum(maxNum)
            .isCompress(true)
            .isAndroidQTransform(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: List<LocalMedia>) = onPicked(result)

                // Empty, so a caller learns of a cancel only by onPicked not running.
                override fun onCancel() {}
            })
    }

    /**
     * The gallery's pictures, loaded with Glide.
     */
    private object GalleryImageEngine : ImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            ImageLoader.loadUrl(context, url).into(imageView)
        }

        /**
         * The long-image overload draws into the plain imageView, the same way as the
         * three-argument one.
         */
        override fun loadImage(
            context: Context, url: String, imageView: ImageView,
            longImageView: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?
        ) {
            ImageLoader.loadUrl(context, url).into(imageView)
        }

        override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
            ImageLoader.loadUrl(context, url).into(imageView)
        }

        override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
            ImageLoader.loadUrl(context, url).into(imageView)
        }
    }
}
