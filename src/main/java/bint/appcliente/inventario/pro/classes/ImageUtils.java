package bint.appcliente.inventario.pro.classes;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Scales, decodes and saves the app's bitmaps.
 */
public class ImageUtils {

    private static final String TAG = ImageUtils.class.getSimpleName();

    /**
     * Scales to newHeight density-independent pixels high, keeping the aspect ratio.
     */
    public static Bitmap scaleDownBitmap(Context context, Bitmap photo, int newHeight) {
        float density = context.getResources().getDisplayMetrics().density;
        int height = (int) (newHeight * density);
        int width = (int) (height * photo.getWidth() / (double) photo.getHeight());
        return Bitmap.createScaledBitmap(photo, width, height, true);
    }

    /**
     * Saves the bitmap as a PNG named fileName in the app's files dir, where the home screen and
     * the drawer read it.
     */
    public static void createImageFromBitmap(Context context, String fileName, Bitmap bitmap) {
        try (FileOutputStream out = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e(TAG, "Could not save " + fileName, e);
        }
    }

    /**
     * Decodes the file at a power-of-two reduction that keeps it at least reqWidth x reqHeight.
     */
    public static Bitmap decodeScaledBitmapFromSdCard(String filePath, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2;
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * Decodes the file scaled down to fit within maxWidth x maxHeight.
     */
    public static Bitmap getScaledBitmap(String filePath, int maxWidth, int maxHeight) {
        Bitmap bitmap = decodeScaledBitmapFromSdCard(filePath, maxWidth, maxHeight);
        if (bitmap == null || (bitmap.getWidth() <= maxWidth && bitmap.getHeight() <= maxHeight)) {
            return bitmap;
        }
        float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
    }

    /**
     * Saves a copy of the bitmap as a JPEG in external storage, in a folder named after the
     * app.
     */
    public static File storeImageToSdCard(Activity activity, Bitmap bitmap, String name) throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), activity.getPackageName());
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        File file = new File(dir, name + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
