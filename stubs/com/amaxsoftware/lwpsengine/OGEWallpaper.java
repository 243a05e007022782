// Stand-in: the framework's wallpaper service.
package com.amaxsoftware.lwpsengine;

import android.os.*;
import android.service.wallpaper.WallpaperService;
import android.view.*;

import com.amaxsoftware.oge.OGEContext;

public abstract class OGEWallpaper extends WallpaperService {
    private static final long FRAME_MS = 40;

    public abstract WallpaperRenderer getNewRenderer(OGEWallpaper wallpaper);

    @Override
    public Engine onCreateEngine() {
        return new Engine() {
            private final Handler handler = new Handler(Looper.getMainLooper());
            private WallpaperRenderer renderer;
            private final Runnable frame = () -> {
                renderer.update();
                renderer.getOgeContext().dt(FRAME_MS);
                handler.postDelayed(this.frame, FRAME_MS);
            };

            @Override
            public void onCreate(SurfaceHolder surfaceHolder) {
                renderer = getNewRenderer(OGEWallpaper.this);
                renderer.initialize(renderer.ogeContext = new OGEContext(OGEWallpaper.this));
            }

            @Override
            public void onVisibilityChanged(boolean visible) {
                handler.removeCallbacks(frame);
                if (visible) handler.post(frame);
            }

            @Override
            public void onTouchEvent(MotionEvent event) { renderer.getOgeContext().onTouch(event); }

            @Override
            public void onDestroy() { handler.removeCallbacks(frame); }
        };
    }
}
