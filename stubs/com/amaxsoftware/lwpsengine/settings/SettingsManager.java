// Stand-in: the settings; checkbox states live in SharedPreferences.
package com.amaxsoftware.lwpsengine.settings;

import android.content.SharedPreferences;

import com.amaxsoftware.lwpsengine.EWorkType;
import com.amaxsoftware.lwpsengine.settings.items.*;
import com.amaxsoftware.oge.OGEContext;
import com.thoughtworks.xstream.annotations.*;

import java.util.List;

@XStreamAlias("settings")
public class SettingsManager {
    @XStreamImplicit
    private List<ASettingsItem> items;
    transient SharedPreferences preferences;

    public List<ASettingsItem> getItems() { return items; }
    public void setWorkType(EWorkType workType) { }

    public void init() {
        for (ASettingsItem item : items) {
            item.setManager(this);
            if (item instanceof CheckBoxItem checkBox) checkBox.updateState(preferences.getBoolean(item.getKey(), checkBox.getState()));
        }
    }

    public ASettingsItem getSettingsItemByKey(String key) {
        for (ASettingsItem item : items) if (key.equals(item.getKey())) return item;
        return null;
    }

    public void apply(OGEContext ogeContext) {
        for (ASettingsItem item : items) item.apply(ogeContext);
    }

    public void requestUpdate() {
        SharedPreferences.Editor editor = preferences.edit();
        for (ASettingsItem item : items) if (item instanceof CheckBoxItem checkBox) editor.putBoolean(item.getKey(), checkBox.getState());
        editor.apply();
    }
}
