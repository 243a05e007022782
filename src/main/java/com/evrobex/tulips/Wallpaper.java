/*
 * Wallpaper entry point: each getNewRenderer call makes a new Renderer using this wallpaper as its
 * context.
 */
package com.evrobex.tulips;

import com.amaxsoftware.lwpsengine.OGEWallpaper;
import com.amaxsoftware.lwpsengine.WallpaperRenderer;

public class Wallpaper extends OGEWallpaper {
    @Override
    public WallpaperRenderer getNewRenderer(OGEWallpaper wallpaper) {
        return new Renderer(this, wallpaper);
    }
}
