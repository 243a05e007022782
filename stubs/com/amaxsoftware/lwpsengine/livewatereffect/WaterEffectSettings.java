// Stand-in: the water effect's settings.
package com.amaxsoftware.lwpsengine.livewatereffect;

import com.amaxsoftware.lwpsengine.settings.items.*;
import com.thoughtworks.xstream.annotations.XStreamAlias;

public class WaterEffectSettings {
    @XStreamAlias("WaterEffectOnlyOnTap") public static class WaterEffectOnlyOnTap extends CheckBoxItem { }
    @XStreamAlias("WaterEffectEnabled") public static class WaterEffectEnabled extends CheckBoxItem { }
    @XStreamAlias("WaterEffectDetalizationLevel") public static class WaterEffectDetalizationLevel extends ASettingsItem { }
    @XStreamAlias("WaterEffectWavePower") public static class WaterEffectWavePower extends ASettingsItem { }
    @XStreamAlias("WaterPoints") public static class WaterPoints extends ASettingsItem { }
    @XStreamAlias("WaterEffectRandomDrops") public static class WaterEffectRandomDrops extends CheckBoxItem { }
}
