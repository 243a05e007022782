// Stand-in: touches on fogged glass; they do nothing.
package com.amaxsoftware.lwpsengine.foggedglasseffect;

import com.amaxsoftware.oge.context.AOnTouchBehaviour;

public class FoggedGlassTouchesDrawer {
    public static class FoggedGlassTouchesDrawerOnTouchBehaviour extends AOnTouchBehaviour {
        public FoggedGlassTouchesDrawerOnTouchBehaviour(Object config) { super(config); }
    }
}
