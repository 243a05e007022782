// Stand-in: a settings item.
package com.amaxsoftware.lwpsengine.settings.items;

import com.amaxsoftware.lwpsengine.settings.SettingsManager;
import com.amaxsoftware.oge.OGEContext;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

public abstract class ASettingsItem {
    @XStreamAsAttribute
    private String key;
    private transient SettingsManager manager;

    public String getKey() { return key; }
    public SettingsManager getManager() { return manager; }
    public void setManager(SettingsManager manager) { this.manager = manager; }
    public void apply(OGEContext ogeContext) { }

    @Override
    public String toString() { return key; }
}
