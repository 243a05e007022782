// Stand-in: an option of a multiple-choice setting.
package com.amaxsoftware.lwpsengine.settings;

import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

public class SettingsListOption {
    @XStreamAsAttribute
    private String id;
    private boolean checked;

    public String getId() { return id; }
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
}
