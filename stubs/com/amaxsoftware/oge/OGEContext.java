// Stand-in: the scene engine's context; its camera looks down -z.
package com.amaxsoftware.oge;

import android.content.Context;
import android.view.MotionEvent;

import com.amaxsoftware.oge.context.AOnTouchBehaviour;
import com.amaxsoftware.oge.objects.SceneObject;

import java.util.*;

public class OGEContext {
    private final Context context;
    private final Random random = new Random();
    private final Objects objects = new Objects(), resources = new Objects();
    private final List<AOnTouchBehaviour> onTouchBehaviours = new ArrayList<>();
    private final List<Object> sceneBehaviours = new ArrayList<>();

    public OGEContext(Context context) { this.context = context; }

    public void dt(long ms) { objects.values().removeIf(object -> object.dt(ms)); }

    public void onTouch(MotionEvent event) {
        float[] touchPoint = {event.getX(), event.getY(), 0}, touchVector = {0, 0, -1};
        for (AOnTouchBehaviour behaviour : onTouchBehaviours) behaviour.onTouch(event, this, touchVector, touchPoint);
    }

    public Context getContext() { return context; }
    public Random getRandom() { return random; }
    public Objects getObjects() { return objects; }
    public Objects getResources() { return resources; }
    public List<AOnTouchBehaviour> getOnTouchBehaviours() { return onTouchBehaviours; }
    public List<AOnTouchBehaviour> getSceneOnTouchBehaviours() { return onTouchBehaviours; } // one list: both kinds get every touch
    public List<Object> getSceneBehaviours() { return sceneBehaviours; }

    public static class Objects extends HashMap<String, SceneObject> {
        public void addObject(SceneObject object) { put(object.getName(), object); }
        public SceneObject getObjectPrototype(String name) { return get(name); }
    }
}
