package com.norrevex.genesisapp.navigation;

import com.norrevex.genesisapp.helpers.KitUtils;
import com.norrevex.genesisapp.models.AppConfigObjectV2;

/**
 * Rules for which menu items the menus show.
 */
public final class MenuHelper {

    public static final MenuHelper INSTANCE = new MenuHelper();

    private MenuHelper() {
    }

    /**
     * People menus are shown only when the config has the People module behind them.
     */
    public boolean shouldShowPeopleModule(AppConfigObjectV2 config) {
        return config != null && config.hasModule(KitUtils.ModuleType.People);
    }
}
