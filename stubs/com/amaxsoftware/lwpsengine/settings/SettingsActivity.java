// Stand-in: the settings screen, a plain list.
package com.amaxsoftware.lwpsengine.settings;

import android.app.*;
import android.os.Bundle;
import android.view.View;
import android.widget.*;

import com.amaxsoftware.common.ads.IActivityAdsManager;
import com.amaxsoftware.lwpsengine.settings.items.*;

import java.util.List;

public abstract class SettingsActivity extends ListActivity {
    private List<ASettingsItem> items;

    public abstract SettingsManager getSettingsManager();
    protected abstract IActivityAdsManager createAdsManager();
    protected abstract boolean displayAds();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (displayAds()) createAdsManager();
        items = getSettingsManager().getItems();
        getListView().setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, items));
        showStates();
    }

    @Override
    protected void onListItemClick(ListView list, View view, int position, long id) {
        ASettingsItem item = items.get(position);
        if (item instanceof CheckBoxItem checkBox) {
            checkBox.updateState(!checkBox.getState());
            item.getManager().requestUpdate();
        } else if (item instanceof OptionsListItem optionsList) {
            List<SettingsListOption> options = optionsList.getOptions();
            String[] ids = options.stream().map(SettingsListOption::getId).toArray(String[]::new);
            boolean[] checked = new boolean[ids.length];
            for (int i = 0; i < ids.length; i++) checked[i] = options.get(i).isChecked();
            new AlertDialog.Builder(this)
                    .setMultiChoiceItems(ids, checked, (dialog, which, isChecked) -> options.get(which).setChecked(isChecked))
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        optionsList.save();
                        showStates();
                    }).show();
        }
        showStates();
    }

    private void showStates() {
        for (int i = 0; i < items.size(); i++) getListView().setItemChecked(i, items.get(i) instanceof CheckBoxItem checkBox && checkBox.getState());
    }
}
