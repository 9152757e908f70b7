/*
 * Configures three PictureSelector launches that differ only in where the photo comes from and how
 * it is cropped; all three share the Glide-backed engine and the same compression floor. The
 * engine decodes album thumbnails at fixed small sizes and picks either a plain or a scrollable
 * view for each preview. It skips any load whose context is null or is a finishing activity.
 */
package com.zallero.findmee.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.yalantis.ucrop.view.OverlayView;
import com.zallero.findmee.utils.LifeCycleUtil;

/**
 * Opens PictureSelector to pick or take one photo; it comes back to the activity's onActivityResult
 * with the request code given (read it with PictureSelector.obtainMultipleResult).
 */
public class PictureSelectorUtil {
    /**
     * Photos up to this many KB are not compressed. Every photo is cropped, so each result has a
     * cutPath; a larger one is also compressed (isCompressed, compressPath).
     */
    private static final int MIN_COMPRESS_KB = 100;

    /**
     * One photo from the album (or taken from its camera cell), cropped square.
     */
    public static void selectHeadPho(Activity activity, int requestCode) {
        // Single selection that returns on the first pick. GIFs are kept out so the crop always
        // gets a still image, and the 1:1 ratio locks the crop frame square.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.INSTANCE)
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .isCamera(true)
                .isGif(false)
                .isEnableCrop(true)
                .withAspectRatio(1, 1)
                .isCompress(true)
                .minimumCompressSize(MIN_COMPRESS_KB)
                .forResult(requestCode);
    }

    /**
     * A photo taken with the camera, cropped square.
     */
    public static void openCameraRatioOne(Activity activity, int requestCode) {
        // Same crop and compression as selectHeadPho, but it opens the camera straight away, so
        // there is no album, GIF filter or selection mode to set.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.INSTANCE)
                .isEnableCrop(true)
                .withAspectRatio(1, 1)
                .isCompress(true)
                .minimumCompressSize(MIN_COMPRESS_KB)
                .forResult(requestCode);
    }

    /**
     * A photo taken with the camera, cropped to any shape the user drags.
     */
    public static void openCamera(Activity activity, int requestCode) {
        // With free-style crop and no aspect ratio set, the crop frame can be dragged to any width
        // and height.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.INSTANCE)
                .isEnableCrop(true)
                .freeStyleCropMode(OverlayView.FREESTYLE_CROP_MODE_ENABLE)
                .isCompress(true)
                .minimumCompressSize(MIN_COMPRESS_KB)
                .forResult(requestCode);
    }

    /**
     * Loads PictureSelector's thumbnails and previews with Glide.
     */
    private static class GlideEngine implements ImageEngine {
        /**
         * Holds no fields, so this one instance serves all three builders.
         */
        static final GlideEngine INSTANCE = new GlideEngine();

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            if (canLoad(context)) {
                Glide.with(context).load(url).into(imageView);
            }
        }

        /**
         * The preview: a very tall image goes to longImageView so it can be scrolled, any other
         * to imageView.
         */
        @Override
        public void loadImage(Context context, String url, final ImageView imageView,
                              final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback callback) {
            if (!canLoad(context)) {
                return;
            }
            // asBitmap gives a decoded Bitmap whose width and height can be measured before
            // choosing which view shows it.
            Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
                @Override
                public void onLoadStarted(Drawable placeholder) {
                    super.onLoadStarted(placeholder);
                    if (callback != null) {
                        callback.onShowLoading();
                    }
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    if (callback != null) {
                        callback.onHideLoading();
                    }
                }

                @Override
                protected void setResource(Bitmap resource) {
                    // A null bitmap leaves both views as they were.
                    if (resource == null) {
                        return;
                    }
                    if (callback != null) {
                        callback.onHideLoading();
                    }
                    // The image counts as long only when there is a view to scroll it in;
                    // MediaUtils.isLongImg decides from its two sides.
                    boolean longImage = longImageView != null
                            && MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                    if (longImageView != null) {
                        longImageView.setVisibility(longImage ? View.VISIBLE : View.GONE);
                    }
                    // Exactly one of the two views ends up visible; without longImageView the
                    // plain view always shows.
                    imageView.setVisibility(longImage ? View.GONE : View.VISIBLE);
                    if (longImage) {
                        // longImage is true only when longImageView is non-null, so these calls
                        // never reach a null view.
                        longImageView.setQuickScaleEnabled(true);
                        longImageView.setZoomEnabled(true);
                        longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                        // Hands over the bitmap already loaded and starts the view at scale 0,
                        // centre (0,0), orientation 0.
                        longImageView.setImage(ImageSource.cachedBitmap(resource),
                                new ImageViewState(0, new PointF(0, 0), 0));
                    } else {
                        imageView.setImageBitmap(resource);
                    }
                }
            });
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            if (canLoad(context)) {
                // Folder covers are decoded at 180×180 and grid cells at 200×200, both
                // centre-cropped, rather than at full photo size.
                Glide.with(context).load(url).override(180, 180).centerCrop().into(imageView);
            }
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            if (canLoad(context)) {
                Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
            }
        }

        private static boolean canLoad(Context context) {
            // Glide refuses loads for a destroyed activity. A null context, or an Activity that
            // LifeCycleUtil reports as finishing, therefore skips the load; any other context
            // passes.
            return context != null && !(context instanceof Activity && LifeCycleUtil.isFinishing((Activity) context));
        }
    }
}
