// Stand-in: an object's drawer.
package com.amaxsoftware.oge.objects;

import android.content.Context;

import com.amaxsoftware.oge.OGEContext;

public interface IDrawer {
    default void init(Context context, OGEContext ogeContext, Object config) { }
}
