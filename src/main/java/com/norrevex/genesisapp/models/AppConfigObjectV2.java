package com.norrevex.genesisapp.models;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.norrevex.genesisapp.helpers.KitUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

/**
 * A church's app configuration: the organisation, its appearance, its menus and the modules they
 * open. It is read with Gson from JSON of this shape (field names as below, type names spelled as
 * the KitUtils enums spell them) and kept in SharedPreferences as that same JSON:
 *
 * <pre>
 * {
 *   "menuStyle": "Tiled",                      // KitUtils.MenuStyle: Tabs, Deck (drawer) or Tiled
 *   "app": {
 *     "organizationID": 101, "organizationName": "Grace Chapel",
 *     "genesisOrganizationID": "g-101", "resellerId": 3, "resellerName": "Norrevex Giving",
 *     "genesisAdminFMSClientID": "fms-client-101", "sccrmDomain": "gracechapel",
 *     "logoUrl": "https://example.org/logo.png"
 *   },
 *   "appearance": {
 *     "themeStyle": "Light",                   // KitUtils.ViewStyle: Light or Dark
 *     "colorScheme": { "accent": "#1E88E5", "action": "#E53935" },
 *     "textColor": { "primaryText": "#212121", "secondaryText": "#757575" }
 *   },
 *   "menus": [
 *     { "title": "Home", "menuSubType": "Discover", "displayOrder": 1, "moduleId": 1 },
 *     { "title": "Messages", "menuSubType": "Messages", "displayOrder": 6 }
 *   ],
 *   "modules": [
 *     { "id": 1, "moduleType": "Discover", "showFeatured": true, "showUpcomingEvents": true,
 *       "featuredId": "s-101-2", "featuredType": "latest", "formCategoryId": "events" },
 *     { "id": 3, "moduleType": "Contact",
 *       "contactForm": { "formId": "9001", "title": "Contact Us" },
 *       "prayerForm": { "formId": "9002", "title": "Prayer" } }
 *   ]
 * }
 * </pre>
 *
 * A menu opens the module whose id it names in moduleId; Profile and Messages menus may name none.
 * Parcelled as its JSON.
 */
public class AppConfigObjectV2 implements Parcelable {

    public static final Companion Companion = new Companion();

    private static final Gson GSON = new Gson();
    static final String PREFS_FILE = "AppConfigPrefs";
    static final String PREFS_KEY_CONFIG = "appConfigV2JSON";

    private String menuStyle;
    private App app;
    private Appearance appearance;
    private List<Menu> menus;
    private List<Module> modules;

    public static class Companion {
        // Menu sub types that have no module type of their own (KitUtils.MenuSubType).
        private static final int PROFILE_SUBTYPE = 6;
        private static final int MESSAGES_SUBTYPE = 7;
        private static final int CHECKIN_SUBTYPE = 8;

        private Companion() {
        }

        public int getPROFILE_SUBTYPE() {
            return PROFILE_SUBTYPE;
        }

        public int getMESSAGES_SUBTYPE() {
            return MESSAGES_SUBTYPE;
        }

        public int getCHECKIN_SUBTYPE() {
            return CHECKIN_SUBTYPE;
        }

        /**
         * Parses a config; null for null, empty or malformed JSON.
         */
        @Nullable
        public AppConfigObjectV2 fromJson(@Nullable String json) {
            if (json == null || json.trim().isEmpty()) {
                return null;
            }
            try {
                return GSON.fromJson(json, AppConfigObjectV2.class);
            } catch (JsonParseException e) {
                return null;
            }
        }

        /**
         * The config stored by saveToSharedPrefs, or null when none is stored.
         */
        @Nullable
        public AppConfigObjectV2 getFromSharedPrefs(Context context) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
            return fromJson(prefs.getString(PREFS_KEY_CONFIG, null));
        }

        public void saveToSharedPrefs(Context context, AppConfigObjectV2 config) {
            context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE).edit()
                    .putString(PREFS_KEY_CONFIG, config.toJson())
                    .commit();
        }
    }

    public String toJson() {
        return GSON.toJson(this);
    }

    public App getApp() {
        return app;
    }

    public Appearance getAppearance() {
        return appearance;
    }

    public KitUtils.MenuStyle getMenuStyle() {
        return KitUtils.MenuStyle.fromName(menuStyle);
    }

    /**
     * A config can be shown when it names its organisation and appearance and has at least one menu
     * the app knows.
     */
    public boolean isValid() {
        return app != null && appearance != null && !getSortedMenuWithoutUnknownItems(true).isEmpty();
    }

    /**
     * The known menus in display order (ties keep the config's order); People menus only when
     * showPeople is set. The list is a new, mutable one.
     */
    public List<Menu> getSortedMenuWithoutUnknownItems(boolean showPeople) {
        List<Menu> result = new ArrayList<>();
        if (menus != null) {
            for (Menu menu : menus) {
                if (menu == null || !menu.isKnown()) {
                    continue;
                }
                if (!showPeople && menu.getMenuSubTypeValue() == KitUtils.MenuSubType.People) {
                    continue;
                }
                result.add(menu);
            }
        }
        Collections.sort(result, (a, b) -> a.getDisplayOrder() - b.getDisplayOrder());
        return result;
    }

    /**
     * The first known menu by display order, or null when there is none.
     */
    @Nullable
    public Menu getFirstMenu() {
        List<Menu> sorted = getSortedMenuWithoutUnknownItems(true);
        return sorted.isEmpty() ? null : sorted.get(0);
    }

    /**
     * The module of the first menu; if that menu has none, the first module listed.
     */
    @Nullable
    public Module getFirstModule() {
        Module module = getModuleForMenu(getFirstMenu());
        if (module == null && modules != null && !modules.isEmpty()) {
            module = modules.get(0);
        }
        return module;
    }

    /**
     * The module a menu opens, or null when it names none or one the config lacks.
     */
    @Nullable
    public Module getModuleForMenu(@Nullable Menu menu) {
        if (menu == null || menu.moduleId == null || modules == null) {
            return null;
        }
        for (Module module : modules) {
            if (module != null && module.id == menu.moduleId) {
                return module;
            }
        }
        return null;
    }

    /**
     * The first module of the given type, or null.
     */
    @Nullable
    public Module getModule(KitUtils.ModuleType type) {
        if (modules != null) {
            for (Module module : modules) {
                if (module != null && module.isType(type)) {
                    return module;
                }
            }
        }
        return null;
    }

    public boolean hasModule(KitUtils.ModuleType type) {
        return getModule(type) != null;
    }

    public static class App {
        private long organizationID;
        private String organizationName;
        private String genesisOrganizationID;
        private int resellerId;
        private String resellerName;
        private String genesisAdminFMSClientID;
        private String sccrmDomain;
        private String logoUrl;

        public long getOrganizationID() {
            return organizationID;
        }

        public String getOrganizationName() {
            return organizationName;
        }

        public String getGenesisOrganizationID() {
            return genesisOrganizationID;
        }

        public int getResellerId() {
            return resellerId;
        }

        public String getResellerName() {
            return resellerName;
        }

        public String getGenesisAdminFMSClientID() {
            return genesisAdminFMSClientID;
        }

        public String getSccrmDomain() {
            return sccrmDomain;
        }

        public String getLogoUrl() {
            return logoUrl;
        }
    }

    public static class Appearance {
        private String themeStyle;
        private ColorScheme colorScheme;
        private TextColor textColor;

        public KitUtils.ViewStyle getThemeStyle() {
            return KitUtils.ViewStyle.fromName(themeStyle);
        }

        public ColorScheme getColorScheme() {
            return colorScheme;
        }

        public TextColor getTextColor() {
            return textColor;
        }

        /** Colours as "#RRGGBB" strings, for Color.parseColor. */
        public static class ColorScheme {
            private String accent;
            private String action;

            public String getAccent() {
                return accent;
            }

            public String getAction() {
                return action;
            }
        }

        /** Colours as "#RRGGBB" strings, for Color.parseColor. */
        public static class TextColor {
            private String primaryText;
            private String secondaryText;

            public String getPrimaryText() {
                return primaryText;
            }

            public String getSecondaryText() {
                return secondaryText;
            }
        }
    }

    public static class Menu implements Parcelable {
        private String title;
        private String menuSubType;
        private int displayOrder;
        private Long moduleId;

        public String getTitle() {
            return title;
        }

        /**
         * The sub type by name; an unknown name reads as Discover (see isKnown).
         */
        public KitUtils.MenuSubType getMenuSubTypeValue() {
            return KitUtils.MenuSubType.fromName(menuSubType);
        }

        public int getDisplayOrder() {
            return displayOrder;
        }

        /**
         * True when the sub type names one of KitUtils.MenuSubType.
         */
        public boolean isKnown() {
            for (KitUtils.MenuSubType type : KitUtils.MenuSubType.values()) {
                if (type.getName().equalsIgnoreCase(menuSubType)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(GSON.toJson(this));
        }

        public static final Creator<Menu> CREATOR = new Creator<Menu>() {
            @Override
            public Menu createFromParcel(Parcel in) {
                return GSON.fromJson(in.readString(), Menu.class);
            }

            @Override
            public Menu[] newArray(int size) {
                return new Menu[size];
            }
        };
    }

    public static class Module implements Parcelable {
        private long id;
        private String moduleType;
        private boolean showFeatured;
        private boolean showUpcomingEvents;
        private String featuredId;
        private String featuredType;
        private String formCategoryId;
        private Form contactForm;
        private Form prayerForm;

        public long getId() {
            return id;
        }

        boolean isType(KitUtils.ModuleType type) {
            return type.getName().equalsIgnoreCase(moduleType);
        }

        public boolean getShowFeatured() {
            return showFeatured;
        }

        public boolean getShowUpcomingEvents() {
            return showUpcomingEvents;
        }

        public String getFeaturedId() {
            return featuredId;
        }

        /**
         * The featured type by name, or null when the module names none.
         */
        @Nullable
        public KitUtils.FeaturedType featuredFeatureType() {
            return featuredType == null ? null : KitUtils.FeaturedType.fromName(featuredType);
        }

        public String getFormCategoryId() {
            return formCategoryId;
        }

        public Form getContactForm() {
            return contactForm;
        }

        public Form getPrayerForm() {
            return prayerForm;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(GSON.toJson(this));
        }

        public static final Creator<Module> CREATOR = new Creator<Module>() {
            @Override
            public Module createFromParcel(Parcel in) {
                return GSON.fromJson(in.readString(), Module.class);
            }

            @Override
            public Module[] newArray(int size) {
                return new Module[size];
            }
        };

        /** A forms-kit form a module shows. */
        public static class Form {
            private String formId;
            private String title;

            public String getFormId() {
                return formId;
            }

            public String getTitle() {
                return title;
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(toJson());
    }

    public static final Creator<AppConfigObjectV2> CREATOR = new Creator<AppConfigObjectV2>() {
        @Override
        public AppConfigObjectV2 createFromParcel(Parcel in) {
            return GSON.fromJson(in.readString(), AppConfigObjectV2.class);
        }

        @Override
        public AppConfigObjectV2[] newArray(int size) {
            return new AppConfigObjectV2[size];
        }
    };
}
