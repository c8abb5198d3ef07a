package com.norrevex.genesisapp.analytics;

/**
 * Keys of the metadata an analytics event may carry about the content it concerns.
 */
public final class MetaDataTypes {

    private MetaDataTypes() {
    }

    public static final String RESOURCE_ID = "resource_id";
    public static final String RESOURCE_NAME = "resource_name";
    public static final String RESOURCE_DATE = "resource_date";
}
