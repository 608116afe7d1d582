/*
 * Replaces CameraView.takePictureSnapshot under Robolectric. It renders the real view into a
 * bitmap and compresses it to JPEG. It then fills a PictureResult.Stub by reflection and passes it
 * to the view's private callbacks object, so listeners added to the view get it as if from a
 * capture.
 */
package com.belrofen.camera;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Host-side stand-in for the camera device: there is no camera on the JVM, so a snapshot is the
 * camera view as drawn (with the overlays it draws on snapshots), handed to CameraView's own
 * callbacks as a JPEG picture result.
 */
@Implements(CameraView.class)
public class ShadowCameraView extends ShadowViewGroup {
    /**
     * Robolectric injects the CameraView this shadow belongs to, so size, facing and drawing all
     * come from the real view.
     */
    @RealObject
    private CameraView realView;

    @Implementation
    protected void takePictureSnapshot() {
        // A view not yet laid out reports zero sizes, which Bitmap.createBitmap rejects; such a
        // view gives a 300 by 400 picture instead.
        int width = realView.getWidth() > 0 ? realView.getWidth() : 300;
        int height = realView.getHeight() > 0 ? realView.getHeight() : 400;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Filled before drawing, so every pixel the view does not paint still has a set colour.
        bitmap.eraseColor(0xFF455A64);
        realView.draw(new Canvas(bitmap));
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        try {
            // The constructor, the callbacks field and the dispatch method are all reached with
            // setAccessible. Any failed lookup or call becomes an IllegalStateException, which
            // fails the calling test.
            Constructor<PictureResult.Stub> constructor = PictureResult.Stub.class.getDeclaredConstructor();
            constructor.setAccessible(true);
            PictureResult.Stub stub = constructor.newInstance();
            stub.data = jpeg.toByteArray();
            stub.size = new Size(width, height);
            stub.format = PictureFormat.JPEG;
            stub.facing = realView.getFacing();
            // The bitmap is already upright as drawn, so no rotation is reported.
            stub.rotation = 0;
            stub.isSnapshot = true;
            // Looked up by its declared name in CameraView; if that field is absent,
            // NoSuchFieldException ends up as the IllegalStateException below.
            Field callbacks = CameraView.class.getDeclaredField("mCameraCallbacks");
            callbacks.setAccessible(true);
            Object target = callbacks.get(realView);
            // Found on the runtime class of the callbacks object, and it must take exactly a
            // PictureResult.Stub.
            Method dispatch = target.getClass().getDeclaredMethod("dispatchOnPictureTaken", PictureResult.Stub.class);
            dispatch.setAccessible(true);
            dispatch.invoke(target, stub);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
