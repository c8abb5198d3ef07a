/*
 * Maps a stored environment name to a fixed set of server settings. setEnvironment writes the name
 * into a private preferences file. getEnvironment reads it back and returns the matching Endpoint
 * from a static table. Any missing or unknown name resolves to the PROD entry. Each Endpoint
 * carries its environment plus three base URLs and a token string.
 */
package com.norrevex.fmskit.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class Endpoints {
    /**
     * getEndpoint selects entries by array index, so this order (PROD, INT, STAGING, BETA, TEST1,
     * DEV1) must match its switch. STAGING shares PROD's second and third URLs and token, and
     * TEST1 and DEV1 share INT's.
     */
    private static final Endpoint[] END_POINTS = new Endpoint[] {
        new Endpoint(
                Environment.PROD,
                "https://api-prod.example/api/",
                "https://giving-prod.example/AppAPI/api/",
                "https://portal-prod.example",
                "YOUR_FMS_TOKEN_PROD"
        ),
        new Endpoint(
                Environment.INT,
                "https://api-int.example/api/",
                "https://giving-int.example/AppAPI/api/",
                "https://portal-int.example",
                "YOUR_FMS_TOKEN_DEV"
        ),
        new Endpoint(
                Environment.STAGING,
                "https://api-staging.example/api/",
                "https://giving-prod.example/AppAPI/api/",
                "https://portal-prod.example",
                "YOUR_FMS_TOKEN_PROD"
        ),
        new Endpoint(
                Environment.BETA,
                "https://api-beta.example/api/",
                "https://giving-beta.example/api/",
                "https://portal-beta.example",
                "YOUR_FMS_TOKEN_DEV"
        ),
        new Endpoint(
                Environment.TEST1,
                "https://api-test1.example/api/",
                "https://giving-int.example/AppAPI/api/",
                "https://portal-int.example",
                "YOUR_FMS_TOKEN_DEV"
        ),
        new Endpoint(
                Environment.DEV1,
                "https://api-dev1.example/api/",
                "https://giving-int.example/AppAPI/api/",
                "https://portal-int.example",
                "YOUR_FMS_TOKEN_DEV"
        )
    };

    public static final String SP_ENVIRONMENT = "sp_environment";
    public static final String CURRENT_ENVIRONMENT_KEY = "current";

    public static void setEnvironment(final Context context, final String environmentName) {
        // Going through the application context means every caller reads
        // the same preferences file.
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(SP_ENVIRONMENT, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        // The name is stored as given. Its case does not matter, because getEndpoint upper-cases
        // it before matching.
        editor.putString(CURRENT_ENVIRONMENT_KEY, environmentName);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a getEnvironment call made right after already sees the new value.
        editor.apply();
    }

    public static Endpoint getEnvironment(final Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(SP_ENVIRONMENT, Context.MODE_PRIVATE);
        // With no stored key the empty string is used. fromName cannot match it, so the result is
        // the PROD endpoint.
        String endpointString = prefs.contains(CURRENT_ENVIRONMENT_KEY) ? prefs.getString(CURRENT_ENVIRONMENT_KEY, "") : "";

        return getEndpoint(endpointString);
    }

    private static Endpoint getEndpoint(final String currentStoredEnvironment) {
        Endpoint forEnvironment;
        // For example, a stored "beta" becomes "BETA" and yields END_POINTS[3]. A stored "qa"
        // matches no constant and falls back to PROD.
        Environment environment = Environment.fromName(currentStoredEnvironment.toUpperCase());
        switch (environment) {
            case PROD : forEnvironment = END_POINTS[0]; break;
            case INT : forEnvironment = END_POINTS[1]; break;
            case STAGING : forEnvironment = END_POINTS[2]; break;
            case BETA : forEnvironment = END_POINTS[3]; break;
            case TEST1 : forEnvironment = END_POINTS[4]; break;
            case DEV1 : forEnvironment = END_POINTS[5]; break;
            default : forEnvironment = END_POINTS[0]; break;
        }
        return forEnvironment;
    }

    /**
     * Immutable, and its constructor is private, so the END_POINTS table is the only source of
     * instances.
     */
    public static final class Endpoint {
        public final Environment environment;
        public final String genesisUrl;
        public final String easyTitheUrl;
        public final String fmsUrl;
        public final String fmsToken;

        private Endpoint(
                Environment environment,
                String genesisUrl,
                String easyTitheUrl,
                String fmsUrl,
                String fmstoken
        ) {
            this.environment = environment;
            this.genesisUrl = genesisUrl;
            this.easyTitheUrl = easyTitheUrl;
            this.fmsUrl = fmsUrl;
            this.fmsToken = fmstoken;
        }
    }

    public enum Environment {
        PROD, INT, STAGING, BETA, TEST1, DEV1;

        /**
         * Matches the constant names exactly and case-sensitively. It never returns null; an
         * unmatched value gives PROD.
         */
        public static Environment fromName(final String value) {
            Environment[] environments = Environment.values();
            for(Environment environment : environments) {
                if(environment.toString().equals(value)) return environment;
            }

            return PROD;
        }
    }
}
