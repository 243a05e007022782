// Stand-in: an object's behaviour.
package com.amaxsoftware.oge.objects;

import com.amaxsoftware.oge.OGEContext;

public abstract class ASceneObjectBehaviour {
    public ASceneObjectBehaviour(Object config, OGEContext ogeContext) { }

    public ASceneObjectBehaviour getNewInstance() { return this; }
    public abstract boolean dt(SceneObject sceneObject, long ms, int count, float rotationY);
}
