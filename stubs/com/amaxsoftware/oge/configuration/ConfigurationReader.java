// Stand-in: the scene engine's set-up, from asset files that name objects: <object name="fog"/>.
package com.amaxsoftware.oge.configuration;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.objects.SceneObject;

import java.io.IOException;
import java.util.Scanner;

public class ConfigurationReader {
    private final OGEContext context;

    public ConfigurationReader(OGEContext context) { this.context = context; }

    public void readContextConfigurationFromAssets(String file) { read(file, new OGEContext.Objects()); } // not kept
    public void readResourcesConfigurationFromAssets(String file) { read(file, context.getResources()); }
    public void readSceneConfigurationFromAssets(String file) { read(file, context.getObjects()); }
    public void readResourcesScenePair(String prefix) { readPair(prefix + "_"); }
    public void readResourcesSceneDir(String dir) { readPair(dir + "/"); }

    private void readPair(String start) {
        readResourcesConfigurationFromAssets(start + "resources.xml");
        readSceneConfigurationFromAssets(start + "scene.xml");
    }

    private void read(String file, OGEContext.Objects objects) {
        try (Scanner scanner = new Scanner(context.getContext().getAssets().open(file))) {
            for (String name; (name = scanner.findWithinHorizon("(?<=name=\")[^\"]+", 0)) != null; ) objects.addObject(new SceneObject(name));
        } catch (IOException e) {
            throw new IllegalStateException(file, e);
        }
    }
}
