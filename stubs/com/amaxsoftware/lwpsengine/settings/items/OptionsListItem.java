// Stand-in: a multiple-choice setting.
package com.amaxsoftware.lwpsengine.settings.items;

import com.amaxsoftware.lwpsengine.settings.SettingsListOption;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

public class OptionsListItem extends ASettingsItem {
    @XStreamImplicit(itemFieldName = "option")
    protected List<SettingsListOption> options;

    public List<SettingsListOption> getOptions() { return options; }
    public void save() { getManager().requestUpdate(); }
}
