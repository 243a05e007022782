/*
 * Lazily builds one settings manager from settings.xml, shared by the settings screen and the
 * renderer, and defines two custom setting items the reader can map by their XStream aliases.
 * ButterfliesGeneratorCheckbox copies its checked state into Renderer.generateOnTouch when
 * applied. FastConfig is a multi-choice list that mirrors several other checkbox items: it ticks
 * its options from their states when listed and writes the choices back into them on save.
 * FastConfig reads the static API.settings directly, so getSettings must have run before it is
 * used.
 */
package com.evrobex.tulips;

import android.content.Context;

import com.amaxsoftware.lwpsengine.EWorkType;
import com.amaxsoftware.lwpsengine.foggedglasseffect.FoggedGlassBehaviour;
import com.amaxsoftware.lwpsengine.livewatereffect.WaterEffectSettings;
import com.amaxsoftware.lwpsengine.settings.SettingsListOption;
import com.amaxsoftware.lwpsengine.settings.SettingsManager;
import com.amaxsoftware.lwpsengine.settings.SettingsReader;
import com.amaxsoftware.lwpsengine.settings.items.CheckBoxItem;
import com.amaxsoftware.lwpsengine.settings.items.OptionsListItem;
import com.amaxsoftware.oge.OGEContext;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class API {
    /**
     * Created on the first getSettings call and returned unchanged on every later call.
     */
    private static SettingsManager settings;

    /**
     * The context is used only on the first call, when the manager is built; later calls ignore
     * it.
     */
    public static SettingsManager getSettings(Context context) {
        if (settings == null) {
            try {
                SettingsReader reader = new SettingsReader();
                // Registers item classes outside the default set so the reader can resolve the
                // aliased elements in settings.xml to these types, including the two defined
                // below.
                reader.setAdditionalClassesWithAnnonations(new Class[]{
                        FoggedGlassBehaviour.FoggedGlassBaseAlpha.class,
                        FoggedGlassBehaviour.FoggedGlassFoggingSpeed.class,
                        FoggedGlassBehaviour.FoggedGlassEffect.class,
                        ButterfliesGeneratorCheckbox.class,

                        WaterEffectSettings.WaterEffectOnlyOnTap.class,
                        WaterEffectSettings.WaterEffectEnabled.class,
                        WaterEffectSettings.WaterEffectDetalizationLevel.class,
                        WaterEffectSettings.WaterEffectWavePower.class,
                        WaterEffectSettings.WaterPoints.class,
                        WaterEffectSettings.WaterEffectRandomDrops.class,

                        FastConfig.class,

                });
                settings = reader.getConfiguredSM(context, "settings.xml");
            } catch (IOException e) {
                e.printStackTrace();
            }

            // The work type is set before init is called on the new manager.
            settings.setWorkType(EWorkType.PRO);
            settings.init();
        }

        return settings;
    }

    @XStreamAlias("ButterfliesGeneratorCheckbox")
    public static class ButterfliesGeneratorCheckbox extends CheckBoxItem {


        @Override
        public void apply(OGEContext ogeContext) {
            // The touch handler in Renderer checks this flag before each butterfly spawn, so the
            // checkbox takes effect on the next apply.
            Renderer.generateOnTouch = getState();
        }
    }

    @XStreamAlias("FastConfig")
    public static class FastConfig extends OptionsListItem {
        
        /**
         * Each row pairs a list option id, matched ignoring case, with the key of the checkbox
         * item it controls; for example option "rain" drives item "rain.enabled".
         */
        protected String [][] items = new String [][] {
                {"fireflies", "fireflies.enabled"},
                {"waterEffect", "waterEffect.enabled"},
                {"dropsOnGlass", "dropsOnGlass.enabled"},
                {"foggedGlassEffect", "foggedGlassEffect"},
                {"rain", "rain.enabled"},
                {"generateButterfliesOnTouch", "generateButterfliesOnTouch"},
                {"butterflies", "butterflies.enabled"},
        };
        
        /**
         * Collects the ids of checked options, then sets every linked checkbox to whether its id
         * was among them, so unchecked options switch their items off. For example, with only
         * "rain" checked, rain.enabled becomes true and the other six items false.
         */
        @Override
        public void save() {
            
            List<String> opts = new ArrayList<>();
            for(SettingsListOption opt : options) {
                if(opt.isChecked()) {
                    opts.add(opt.getId());
                }
            }
            
            for(String item[] : items) {
                // Each key in items must name a CheckBoxItem in the manager.
                CheckBoxItem cbItem = getCBItem(item[1]);
                cbItem.updateState(optsListContainsKey(opts, item[0]));
            }
            
            // Asks the manager for an update once, after all seven checkboxes have been changed.
            getManager().requestUpdate();
        }

        /**
         * Linear search of the checked ids; an empty list gives false.
         */
        protected boolean optsListContainsKey(List<String> opts, String optKey) {
            for(String o : opts) {
                if(optKey.equalsIgnoreCase(o)) return true;
            }

            return false;
        }

        protected CheckBoxItem getCBItem(String cbKey) {
            return (CheckBoxItem) API.settings.getSettingsItemByKey(cbKey);
        }

        /**
         * Returns the state of the checkbox linked to the first row whose id matches key, or false
         * when no row matches.
         */
        protected boolean isItemChecked(String key) {
            for(String item[] : items) {
                if(item[0].equalsIgnoreCase(key)) {
                    return getCBItem(item[1]).getState();
                }
            }
            
            return false;
        }
        
        /**
         * Refreshes each option's tick from the linked checkbox states, so changes made through
         * the individual checkboxes show up in this list.
         */
        @Override
        public List<SettingsListOption> getOptions() {
            List<SettingsListOption> opts = super.getOptions();
            
            for(SettingsListOption opt : opts) {
                opt.setChecked(isItemChecked(opt.getId()));
            }
            
            return options;
        }
        
    }

}
