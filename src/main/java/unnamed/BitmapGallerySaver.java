package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.OutputStream;

public class BitmapGallerySaver {
    public static void saveBitmap(Context context, Bitmap bitmap, String fileName) {
        ContentResolver resolver = context.getContentResolver();
        ContentValues contentValues = new ContentValues();
        contentValues.put(StringDecoder.decode(""), fileName);
        contentValues.put(StringDecoder.decode(""), StringDecoder.decode(""));
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        try (OutputStream imageOutStream = resolver.openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, imageOutStream);
        } catch (Exception e) {
            if (uri != null) {
                resolver.delete(uri, null, null);
            }
            StringDecoder.decode("");
            StringDecoder.decode("");
            return;
        }
        MediaScannerConnection.scanFile(context, new String[]{Environment.getExternalStorageDirectory().toString()}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        StringDecoder.decode("");
                        String message = StringDecoder.decode("") + path;
                    }
                });
    }
}
