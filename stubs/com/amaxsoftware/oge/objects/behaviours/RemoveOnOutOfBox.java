// Stand-in: removes an object that leaves a box.
package com.amaxsoftware.oge.objects.behaviours;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.objects.*;

public class RemoveOnOutOfBox extends ASceneObjectBehaviour {
    private final float[] min, max;

    public RemoveOnOutOfBox(Object config, OGEContext ogeContext, float[] min, float[] max) {
        super(config, ogeContext);
        this.min = min;
        this.max = max;
    }

    @Override
    public boolean dt(SceneObject sceneObject, long ms, int count, float rotationY) {
        float[] position = sceneObject.getPosition();
        for (int i = 0; i < 3; i++) if (position[i] < min[i] || position[i] > max[i]) return true;
        return false;
    }
}
