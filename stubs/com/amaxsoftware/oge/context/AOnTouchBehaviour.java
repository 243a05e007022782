// Stand-in: a touch behaviour.
package com.amaxsoftware.oge.context;

import android.view.MotionEvent;

import com.amaxsoftware.oge.OGEContext;

public abstract class AOnTouchBehaviour {
    public AOnTouchBehaviour(Object config) { }

    public void onTouch(MotionEvent event, OGEContext ogeContext, float[] touchVector, float[] touchPoint) { }
}
