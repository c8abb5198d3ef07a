package com.norrevex.fmskit.utils;

/**
 * The kit's Intent extra keys, the JSON field names of the forms and giving servers, and the keys
 * of the result maps the kit's services hand to their listeners.
 */
public final class Constants {

    private Constants() {
    }

    // Intent extras of the kit's screens
    public static final String branded = "branded";
    public static final String fromListView = "fromListView";
    public static final String fromCalendar = "fromCalendar";
    public static final String argShowSpecial = "argShowSpecial";
    public static final String argFormId = "argFormId";
    public static final String argFormName = "argFormName";
    public static final String argFormJsonObject = "argFormJsonObject";
    public static final String argOrganisationId = "argOrganisationId";
    public static final String argUserToken = "argUserToken";
    public static final String argUserId = "argUserId";
    public static final String argUserName = "argUserName";
    public static final String argUserPassword = "argUserPassword";
    public static final String argFmsClientId = "argFmsClientId";
    public static final String argSavedPaymentDetails = "argSavedPaymentDetails";
    public static final String argCategoryId = "argCategoryId";
    public static final String argAppearanceObject = "argAppearanceObject";

    // Server responses and the service result maps
    public static final String successParam = "success";
    public static final String dataParam = "data";
    public static final String featuredDataParam = "featuredData";
    public static final String errorParam = "error";
    public static final String errorMessageParam = "errorMessage";

    // Log-in, token and account fields
    public static final String tokenParam = "token";
    public static final String usernameParam = "username";
    public static final String passwordParam = "password";
    public static final String clientIDParam = "clientID";
    public static final String clientIdParamWithCapitalC = "ClientId";
    public static final String SccrmSessionIdTokenParam = "sccrmSessionIdToken";
    public static final String personIdParam = "personId";
    public static final String sessionTokenParam = "sessionToken";
    public static final String paymentMethodsParam = "paymentMethods";
    /** The form field of the giving server's budgets call. */
    public static final String churchidParam = "churchid";
    /** The JSON field of the CRM-session log-in. */
    public static final String churchIdParam = "churchId";
    public static final String firstNameParam = "firstName";
    public static final String lastNameParam = "lastName";
    public static final String emailParam = "email";
    public static final String addressParam = "address";
    public static final String zipCodeParam = "zipCode";
}
