// Stand-in: reads settings.xml with XStream.
package com.amaxsoftware.lwpsengine.settings;

import android.content.Context;

import com.amaxsoftware.lwpsengine.settings.items.CheckBoxItem;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.converters.reflection.PureJavaReflectionProvider;

import java.io.*;

public class SettingsReader {
    private Class<?>[] additionalClasses;

    public void setAdditionalClassesWithAnnonations(Class<?>[] classes) { additionalClasses = classes; }

    public SettingsManager getConfiguredSM(Context context, String asset) throws IOException {
        XStream xstream = new XStream(new PureJavaReflectionProvider()); // runs constructors, so field initialisers hold
        xstream.processAnnotations(new Class<?>[]{SettingsManager.class, CheckBoxItem.class});
        xstream.processAnnotations(additionalClasses);
        xstream.allowTypesByWildcard(new String[]{"com.amaxsoftware.lwpsengine.settings.**"});
        xstream.allowTypes(additionalClasses);
        try (InputStream in = context.getAssets().open(asset)) {
            SettingsManager manager = (SettingsManager) xstream.fromXML(in);
            manager.preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
            return manager;
        }
    }
}
