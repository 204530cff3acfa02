package engine;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Stand-in for the device's display surface behind a SurfaceView: the host's holder gives no
 * canvas, so this one hands out a canvas over a screen bitmap the size of the view, and keeps
 * the last frame posted to it.
 */
@Implements(SurfaceView.class)
public class ShadowDisplaySurface extends ShadowSurfaceView {
    @RealObject private SurfaceView view;
    private final Screen screen = new Screen();

    @Implementation
    @Override
    protected SurfaceHolder getHolder() {
        return screen;
    }

    @Override
    public FakeSurfaceHolder getFakeSurfaceHolder() {
        return screen;
    }

    /** The frames posted to the screen so far. */
    public int framesPosted() {
        return screen.posted;
    }

    public class Screen extends FakeSurfaceHolder {
        private Bitmap bitmap;
        private int posted;

        /**
         * Always a canvas, even over a zero-sized view; Android's lockCanvas gives null when the
         * surface can't be locked.
         */
        @Override
        public Canvas lockCanvas() {
            int w = Math.max(1, view.getWidth()), h = Math.max(1, view.getHeight());
            if (bitmap == null || bitmap.getWidth() != w || bitmap.getHeight() != h)
                bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            return new Canvas(bitmap);
        }

        /**
         * Only counts; Android shows the drawn pixels.
         */
        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
            posted++;
        }
    }
}
