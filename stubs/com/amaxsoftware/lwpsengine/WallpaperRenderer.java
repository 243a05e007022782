// Stand-in: the framework's renderer; it draws nothing.
package com.amaxsoftware.lwpsengine;

import android.content.Context;

import com.amaxsoftware.oge.OGEContext;

public abstract class WallpaperRenderer {
    private final Context context;
    OGEContext ogeContext;

    public WallpaperRenderer(Context context, OGEWallpaper wallpaper) { this.context = context; }

    public Context getContext() { return context; }
    public OGEContext getOgeContext() { return ogeContext; }
    public abstract void initialize(OGEContext ogeContext);
    public void update() { }
}
