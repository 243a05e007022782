// Stand-in: an on/off setting.
package com.amaxsoftware.lwpsengine.settings.items;

import com.thoughtworks.xstream.annotations.*;

@XStreamAlias("CheckBoxItem")
public class CheckBoxItem extends ASettingsItem {
    @XStreamAsAttribute
    private boolean state;

    public boolean getState() { return state; }
    public void updateState(boolean state) { this.state = state; }
}
