// Stand-in: a scene object; it draws nothing.
package com.amaxsoftware.oge.objects;

import java.util.*;

public class SceneObject {
    private final String name;
    private final List<ASceneObjectBehaviour> behaviours = new ArrayList<>();
    private float[] position, speed, rotation;
    private float scaleMultiplier;
    private long lifeTime;
    private IDrawer modelDrawer;

    public SceneObject(String name) { this.name = name; }

    public SceneObject getNewInstance(String name) { return new SceneObject(name); }

    public boolean dt(long ms) {
        lifeTime += ms;
        for (ASceneObjectBehaviour behaviour : behaviours) if (behaviour.dt(this, ms, 1, 0)) return true;
        return false;
    }

    public String getName() { return name; }
    public List<ASceneObjectBehaviour> getBehaviours() { return behaviours; }
    public float[] getPosition() { return position; }
    public void setPosition(float[] position) { this.position = position; }
    public float[] getSpeed() { return speed; }
    public void setSpeed(float[] speed) { this.speed = speed; }
    public float[] getRotation() { return rotation; }
    public void setRotation(float[] rotation) { this.rotation = rotation; }
    public float getScaleMultiplier() { return scaleMultiplier; }
    public void setScaleMultiplier(float scaleMultiplier) { this.scaleMultiplier = scaleMultiplier; }
    public long getLifeTime() { return lifeTime; }
    public IDrawer getModelDrawer() { return modelDrawer; }
    public void setModelDrawer(IDrawer modelDrawer) { this.modelDrawer = modelDrawer; }
}
