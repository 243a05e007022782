// Stand-in: an alpha-mapped sprite; it draws nothing.
package com.amaxsoftware.lwpsengine.foggedglasseffect;

import com.amaxsoftware.oge.objects.IDrawer;

public class SpriteWithAlphaMapDrawer implements IDrawer { }
