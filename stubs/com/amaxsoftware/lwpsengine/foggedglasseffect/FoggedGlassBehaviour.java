// Stand-in: the fogged-glass effect, doing nothing, and its settings.
package com.amaxsoftware.lwpsengine.foggedglasseffect;

import android.content.Context;

import com.amaxsoftware.lwpsengine.settings.items.*;
import com.amaxsoftware.oge.OGEContext;
import com.thoughtworks.xstream.annotations.XStreamAlias;

public class FoggedGlassBehaviour {
    public static String OBJECT_WITH_ALHPA_MAP;

    public FoggedGlassBehaviour(Object config) { }

    public void init(Context context, OGEContext ogeContext) { }

    @XStreamAlias("FoggedGlassBaseAlpha") public static class FoggedGlassBaseAlpha extends ASettingsItem { }
    @XStreamAlias("FoggedGlassFoggingSpeed") public static class FoggedGlassFoggingSpeed extends ASettingsItem { }
    @XStreamAlias("FoggedGlassEffect") public static class FoggedGlassEffect extends CheckBoxItem { }
}
