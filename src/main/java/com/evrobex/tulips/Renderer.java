/*
 * Builds the wallpaper scene and its touch effects. initialize loads the configuration assets,
 * adds a scene touch handler that spawns throttled, growing butterflies, and wires the
 * fogged-glass and water effects. update applies the shared settings to the context each time it
 * runs, which is how generateOnTouch changes. The fields are static, so the spawn counter,
 * throttle time and fog behaviour are shared by every Renderer instance.
 */
package com.evrobex.tulips;

import android.content.Context;
import android.view.MotionEvent;

import com.amaxsoftware.lwpsengine.OGEWallpaper;
import com.amaxsoftware.lwpsengine.WallpaperRenderer;
import com.amaxsoftware.lwpsengine.foggedglasseffect.FoggedGlassBehaviour;
import com.amaxsoftware.lwpsengine.foggedglasseffect.FoggedGlassTouchesDrawer;
import com.amaxsoftware.lwpsengine.foggedglasseffect.SpriteWithAlphaMapDrawer;
import com.amaxsoftware.lwpsengine.livewatereffect.RandomDropsSceneBehaviour;
import com.amaxsoftware.lwpsengine.livewatereffect.WaterEffectOnTouchBehaviour;
import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.configuration.ConfigurationReader;
import com.amaxsoftware.oge.context.AOnTouchBehaviour;
import com.amaxsoftware.oge.objects.ASceneObjectBehaviour;
import com.amaxsoftware.oge.objects.IDrawer;
import com.amaxsoftware.oge.objects.SceneObject;
import com.amaxsoftware.oge.objects.behaviours.Move;
import com.amaxsoftware.oge.objects.behaviours.RemoveOnOutOfBox;
import com.amaxsoftware.oge.utils.CollisionDetector;

public class Renderer extends WallpaperRenderer {

    /**
     * Speed magnitude of each spawned butterfly, split into x and y by the sine and cosine of a
     * random angle.
     */
    protected static final int MAX_SPEED = 150;
    /**
     * Incremented on each spawn to give unique instance names: touchItem.0, touchItem.1 and so on.
     */
    protected static int touchItemsCount = 0;
    /**
     * Scale a butterfly reaches after its growth phase.
     */
    protected static final int MAX_SIZE = 75;
    /**
     * Written by API.ButterfliesGeneratorCheckbox.apply.
     */
    public static boolean generateOnTouch = true;
    protected static long lastGenerationTime;
    /**
     * In milliseconds: a touch within 75 ms of the last spawn creates nothing.
     */
    protected static long minGenerationPeriod = 75;
    public static FoggedGlassBehaviour foggedGlassBehaviour;

    public Renderer(Context ctx, OGEWallpaper wallpaper) {
        super(ctx, wallpaper);
    }

    @Override
    public void initialize(OGEContext ogeContext) {
        // Loads the main context, resources and scene, then the glowworm pairs and the rain,
        // drops-on-glass and butterfly directories into the same context.
        ConfigurationReader config = new ConfigurationReader(ogeContext);
        config.readContextConfigurationFromAssets("context.xml");
        config.readResourcesConfigurationFromAssets("resources.xml");
        config.readSceneConfigurationFromAssets("scene.xml");
        config.readResourcesScenePair("glowworms/glowworms");
        config.readResourcesScenePair("glowworms/fireflies");
        config.readResourcesSceneDir("rain");
        config.readResourcesSceneDir("dropsOnGlass");
        config.readResourcesSceneDir("butterflies");

        ogeContext.getSceneOnTouchBehaviours().add(new AOnTouchBehaviour(null) {
            @Override
            public void onTouch(MotionEvent event, final OGEContext ogeContext,
                                float[] touchVector, float[] touchPoint) {
                OGEContext context = Renderer.this.getOgeContext();
                // The flag is checked before the timestamp is updated, so touches while spawning
                // is off don't move the throttle window.
                if(!generateOnTouch) return;
                // Example: after a spawn at 1000 ms, a touch at 1075 ms gives 75 and is ignored,
                // while one at 1076 ms spawns.
                if(System.currentTimeMillis() - lastGenerationTime <= minGenerationPeriod) return;
                lastGenerationTime = System.currentTimeMillis();
                // Spawns where the touch ray meets the plane z = -250.
                float[] spawnPoint = CollisionDetector.getCollisionPointWithZPlane(touchVector, touchPoint, -250);

                // Create a random butterfly from its prototype.
                SceneObject butterfly = context.getResources().getObjectPrototype(
                        "butterfly." + (context.getRandom().nextInt(10) + 1)
                ).getNewInstance("touchItem." + (touchItemsCount++));
                // nextInt(10) + 1 picks one of the prototypes butterfly.1 to butterfly.10.
                butterfly.setPosition(spawnPoint);
                butterfly.getBehaviours().add(new Move(null, context));

                // The butterfly is removed once it leaves the cube from -800 to 800 on each axis.
                butterfly.getBehaviours().add(new RemoveOnOutOfBox(null, context,
                        new float[]{-800, -800, -800},
                        new float[]{800, 800, 800}));


                context.getObjects().addObject(butterfly);

                // Full scale is set here, but the growth behaviour added below overrides it on
                // each tick during the first 250 ms.
                butterfly.setScaleMultiplier(MAX_SIZE);

                // Random heading in the range [0, 2π).
                double angle = context.getRandom().nextFloat() * (Math.PI * 2);

                // Sine goes to x and cosine to y, with z zero so flight stays in the spawn plane;
                // at angle π/2 the speed is about (150, 0, 0).
                butterfly.setSpeed(new float[]{
                        (float) (Math.sin(angle) * MAX_SPEED),
                        (float) (Math.cos(angle) * MAX_SPEED),
                        0});

                // The z rotation uses the negated heading in degrees; at angle π/2 this is -90.
                float angleInDegrees = (float) (angle * 180 / Math.PI);
                butterfly.setRotation(new float[]{0, 0, -angleInDegrees});

                // Scales the butterfly linearly from 0 to MAX_SIZE over its first 250 ms of life;
                // at 100 ms the scale is 100 / 250 × 75 = 30.
                butterfly.getBehaviours().add(new ASceneObjectBehaviour(null, context) {
                    @Override
                    public ASceneObjectBehaviour getNewInstance() {
                        return null;
                    }

                    @Override
                    public boolean dt(SceneObject sceneObject, long ms, int count, float rotationY) {
                        if(sceneObject.getLifeTime() > 250) {
                            sceneObject.setScaleMultiplier(MAX_SIZE);
                        } else {
                            sceneObject.setScaleMultiplier(sceneObject.getLifeTime() / 250f * MAX_SIZE);
                        }

                        return false;
                    }
                });

            }
        });

        // Kept in a static field so it can be reached outside this method.
        foggedGlassBehaviour = new FoggedGlassBehaviour(null);
        // The alpha-map object name is set before init and matches the "fog" object whose drawer
        // is replaced below, so the scene must define an object named "fog".
        FoggedGlassBehaviour.OBJECT_WITH_ALHPA_MAP = "fog";
        foggedGlassBehaviour.init(ogeContext.getContext(), ogeContext);

        // Added to the context touch list rather than the scene one used by the butterfly handler.
        ogeContext.getOnTouchBehaviours().add(new FoggedGlassTouchesDrawer.FoggedGlassTouchesDrawerOnTouchBehaviour(null));

        // Draws the fog object with the alpha-map drawer.
        IDrawer drawer = new SpriteWithAlphaMapDrawer();
        drawer.init(ogeContext.getContext(), ogeContext, null);
        ogeContext.getObjects().get("fog").setModelDrawer(drawer);

        ogeContext.getSceneBehaviours().add(foggedGlassBehaviour);

        // Water ripples on touch, plus random drops as a scene behaviour.
        ogeContext.getOnTouchBehaviours().add(new WaterEffectOnTouchBehaviour(null));
        ogeContext.getSceneBehaviours().add(new RandomDropsSceneBehaviour(null));

    }

    @Override
    public void update() {
        // Gets the shared manager, building it on first use, and applies every setting to the
        // scene, which runs item apply methods such as the butterfly checkbox.
        API.getSettings(getContext()).apply(getOgeContext());
    }

}
