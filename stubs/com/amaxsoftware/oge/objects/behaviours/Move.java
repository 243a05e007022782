// Stand-in: motion, position += speed x seconds.
package com.amaxsoftware.oge.objects.behaviours;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.objects.*;

public class Move extends ASceneObjectBehaviour {
    public Move(Object config, OGEContext ogeContext) { super(config, ogeContext); }

    @Override
    public boolean dt(SceneObject sceneObject, long ms, int count, float rotationY) {
        for (int i = 0; i < 3; i++) sceneObject.getPosition()[i] += sceneObject.getSpeed()[i] * ms / 1000f;
        return false;
    }
}
