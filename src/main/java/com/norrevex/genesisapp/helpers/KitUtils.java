/*
 * Extends the shared kit utilities with helpers for the branded app. It provides lookup enums that
 * map a name or an integer code to a constant, with a default when nothing matches, plus date
 * formatting, text and view styling, and bitmap conversion. It also reads and writes two kinds of
 * SharedPreferences files. One is a per-user file chosen by a pid, which holds the session expiry.
 * The other is a single messages file, shared by the FCM token, registration flag, since-time and
 * unread-badge methods. Calling registeredFCM(context, true) makes getUnregisteredFCMToken return
 * an empty string, and the first getSinceTime call saves the value every later call returns.
 */
package com.norrevex.genesisapp.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.format.DateUtils;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.norrevex.fmskit.models.AppearanceObject;
import com.norrevex.genesisapp.R;
import com.norrevex.genesisapp.messages.MessageConstants;
import com.norrevex.genesisapp.models.AppConfigObjectV2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class KitUtils extends com.norrevex.fmskit.utils.KitUtils {

    /**
     * Formats the pid into the Constants.loggedInUserPrefsId pattern with Locale.US so the digits
     * are never localized. The set, get and remove methods for user prefs all call this, so the
     * same pid always reaches the same preferences file.
     */
    static String loggedInUserPrefsId(long pid){
        return String.format(Locale.US,Constants.loggedInUserPrefsId,pid);
    }

    /**
     * Only builds the path under the external cache directory and does not create the folder, so
     * callers that write there must make it first.
     */
    public static File imageDirectory(Context context) {
        String externalSDCard = context.getExternalCacheDir().toString();
        return new File(externalSDCard+"/MinistryOneLogo");
    }

    public static boolean isBrandedApp(){
        return true;
    }

    public static String fmsScheme(Context context) {
        return context.getString(R.string.com_fms_scheme_branded);
    }

    /**
     * Pairs a display name with an integer code. fromName matches case-insensitively and fromValue
     * matches exactly, and both fall back to Light. A null name also gives Light, because
     * equalsIgnoreCase(null) is false.
     */
    public enum ViewStyle
    {
        Light("Light",1),Dark("Dark",2);

        int mValue;
        String mName;
        ViewStyle(String name,int value)
        {
            mName = name;
            mValue = value;
        }

        public int getmValue() {
            return mValue;
        }

        public String getmName() {
            return mName;
        }

        public static ViewStyle fromName(String name) {
            for (ViewStyle w : ViewStyle.values()) {
                if (w.mName.equalsIgnoreCase(name))
                    return w;
            }
            return Light;
        }

        public static ViewStyle fromValue(int value) {
            for (ViewStyle w : ViewStyle.values()) {
                if (w.mValue == value)
                    return w;
            }
            return Light;
        }
    }

    /**
     * Uses the same name/code lookup as ViewStyle. Unmatched or null names and unknown codes
     * resolve to Default, so "AERO" gives Aero but "glass" gives Default.
     */
    public enum Theme
    {
        Default("default",1),Aero("aero",2),Material("material",3);

        int mValue;
        String mName;
        Theme(String name,int value)
        {
            mName = name;
            mValue = value;
        }

        public int getmValue() {
            return mValue;
        }

        public String getmName() {
            return mName;
        }

        public static Theme fromName(String name) {
            for (Theme w : Theme.values()) {
                if (w.mName.equalsIgnoreCase(name))
                    return w;
            }
            return Default;
        }

        public static Theme fromValue(int value) {
            for (Theme w : Theme.values()) {
                if (w.mValue == value)
                    return w;
            }
            return Default;
        }
    }

    /**
     * The integer here is stored as the column count, so List is 1 column and Grid is 2.
     * fromValue(2) gives Grid, and any other count, such as 3, falls back to List.
     */
    public enum ViewLayoutType
    {
        List("list",1),Grid("grid",2);

        int mColumnCount;
        String mName;
        ViewLayoutType(String name,int value)
        {
            mName = name;
            mColumnCount = value;
        }
        public int getColumnCount() {
            return mColumnCount;
        }

        public String getmName() {
            return mName;
        }

        public static ViewLayoutType fromName(String name) {
            for (ViewLayoutType w : ViewLayoutType.values()) {
                if (w.mName.equalsIgnoreCase(name))
                    return w;
            }
            return List;
        }

        public static ViewLayoutType fromValue(int value) {
            for (ViewLayoutType w : ViewLayoutType.values()) {
                if (w.mColumnCount == value)
                    return w;
            }
            return List;
        }
    }

    /**
     * Unmatched names and codes resolve to Latest, so fromValue(0) gives Latest.
     */
    public enum FeaturedType
    {
        Latest("latest",1),Featured("featured",2);
        int mValue;
        String mName;
        FeaturedType(String name, int value)
        {
            mName = name;
            mValue = value;
        }

        public int getmValue() {
            return mValue;
        }

        public String getmName() {
            return mName;
        }

        public static FeaturedType fromName(String name) {
            for (FeaturedType w : FeaturedType.values()) {
                if (w.mName.equalsIgnoreCase(name))
                    return w;
            }
            return Latest;
        }

        public static FeaturedType fromValue(int value) {
            for (FeaturedType w : FeaturedType.values()) {
                if (w.mValue == value)
                    return w;
            }
            return Latest;
        }
    }

    /**
     * The name holds a MIME type or prefix used for substring matching, not an exact key. Unknown
     * and HTML share code 0.
     */
    public enum MediaContentType
    {
        Unknown("Unknown",0),Video("video/",2),Audio("audio/",3),HTML("text/html",0);
        int mValue;
        String mName;
        MediaContentType(String name, int value)
        {
            mName = name;
            mValue = value;
        }

        public int getmValue() {
            return mValue;
        }

        public String getmName() {
            return mName;
        }

        /**
         * Lowercases the input and checks the constants in declaration order for one whose name it
         * contains. For example, "Video/MP4" becomes "video/mp4" and matches Video, and
         * "text/html; charset=utf-8" matches HTML. "Unknown" has an uppercase letter, so it can
         * never be found in lowercased input and only comes back as the fallback. A null name
         * throws NullPointerException.
         */
        public static MediaContentType fromName(String name) {
            for (MediaContentType w : MediaContentType.values()) {
                if (name.toLowerCase().contains(w.mName))
                    return w;
            }
            return Unknown;
        }

        /**
         * Code 0 belongs to both Unknown and HTML, so fromValue(0) always returns Unknown because
         * it is declared first. HTML cannot be reached by code.
         */
        public static MediaContentType fromValue(int value) {
            for (MediaContentType w : MediaContentType.values()) {
                if (w.mValue == value)
                    return w;
            }
            return Unknown;
        }
    }

    /**
     * Each constant holds a substring to look for in a URL.
     */
    public enum VideoPlayerType
    {
        Vimeo("vimeo.com"),Youtube("youtube.com"),InApp("podcast");

        String mName;
        VideoPlayerType(String name)
        {
            mName = name;
        }

        public String getName() {
            return mName;
        }

        public static VideoPlayerType fromUrl(String url) {
            for (VideoPlayerType w : VideoPlayerType.values()) {
                if (url.contains(w.mName))
                    return w;
            }
            return InApp;
        }

    }

    /**
     * Unmatched names and codes fall back to Demo, not Branded.
     */
    public enum UserMode
    {
        Demo("demo",1),Branded("branded",2);
        int mValue;
        String mName;
        UserMode(String name, int value)
        {
            mName = name;
            mValue = value;
        }

        public int getmValue() {
            return mValue;
        }

        public String getmName() {
            return mName;
        }

        public static UserMode fromName(String name) {
            for (UserMode w : UserMode.values()) {
                if (w.mName.equalsIgnoreCase(name))
                    return w;
            }
            return Demo;
        }

        public static UserMode fromValue(int value) {
            for (UserMode w : UserMode.values()) {
                if (w.mValue == value)
                    return w;
            }
            return Demo;
        }
    }

    /**
     * Unmatched names and codes fall back to Tabs.
     */
    public enum MenuStyle
    {
        Tabs("Tabs",1),Deck("Deck",2),Tiled("Tiled",3);

        int mValue;
        String mName;
        MenuStyle(String name,int value)
        {
            mName = name;
            mValue = value;
        }

        public int getmValue() {
            return mValue;
        }

        public String getmName() {
            return mName;
        }

        public static MenuStyle fromName(String name) {
            for (MenuStyle w : MenuStyle.values()) {
                if (w.mName.equalsIgnoreCase(name))
                    return w;
            }
            return Tabs;
        }

        public static MenuStyle fromValue(int value) {
            for (MenuStyle w : MenuStyle.values()) {
                if (w.mValue == value)
                    return w;
            }
            return Tabs;
        }
    }

    /**
     * Names match case-insensitively, so "youtube" gives YouTube. Anything unmatched, including
     * null, gives Unknown.
     */
    public enum MediaType
    {
        Unknown("Unknown",0),YouTube("YouTube",1),Vimeo("Vimeo",2),RSSPodcast("RSSPodcast",3),Clover("Clover",4);
        int mValue;
        String mName;

        MediaType(String name, int value)
        {
            mName = name;
            mValue = value;
        }

        public int getmValue() {
            return mValue;
        }

        public String getmName() {
            return mName;
        }

        public static MediaType fromName(String name) {
            for (MediaType w : MediaType.values()) {
                if (w.mName.equalsIgnoreCase(name))
                    return w;
            }
            return Unknown;
        }

        public static MediaType fromValue(int value) {
            for (MediaType w : MediaType.values()) {
                if (w.mValue == value)
                    return w;
            }
            return Unknown;
        }

    }

    /**
     * The Profile, Messages and Checkin codes come from AppConfigObjectV2's companion when the
     * enum is first loaded, rather than being literals. The lookups below therefore depend on
     * those values.
     */
    public enum MenuSubType
    {
        Discover("Discover",1,R.drawable.ic_menu_discover,R.drawable.ic_menu_discover),
        Sermons("Sermons",2,R.drawable.ic_menu_sermons, R.drawable.ic_menu_sermons),
        Giving("Giving",3,R.drawable.ic_menu_giving, R.drawable.ic_menu_giving),
        Events("Events",4,R.drawable.ic_menu_events, R.drawable.ic_menu_events),
        Contact("Contact",5,R.drawable.ic_menu_contact, R.drawable.ic_menu_contact),

        Profile("Profile", AppConfigObjectV2.Companion.getPROFILE_SUBTYPE(),R.drawable.ic_menu_profile, R.drawable.ic_menu_profile),
        Messages("Messages", AppConfigObjectV2.Companion.getMESSAGES_SUBTYPE(),R.drawable.ic_message_icon, R.drawable.ic_message_icon),

        Checkin("Check-in", AppConfigObjectV2.Companion.getCHECKIN_SUBTYPE(),R.drawable.ic_menu_checkin, R.drawable.ic_menu_checkin),
        People("People",9,R.drawable.ic_person_24dp, R.drawable.ic_person_24dp),
        Calendar("Calendar",10,R.drawable.ic_menu_calendar, R.drawable.ic_menu_calendar);

        int mValue;
        String mName;
        int mDrawableId;
        int mSelectedDrawableId;


        /**
         * Scans every constant for the largest code, starting from 0. If the companion codes were
         * all below 10, the result would be 10 from Calendar.
         */
        public static int getMaxSize()
        {
            int maxItem = 0;
            for (MenuSubType module :values()) {
                if(maxItem < module.getmValue()){
                    maxItem = module.getmValue();
                }
            }
            return maxItem;
        }

        MenuSubType(String name, int value, int drawableId, int selectedDrawableId)
        {
            mName = name;
            mValue = value;
            mDrawableId = drawableId;
            mSelectedDrawableId = selectedDrawableId;
        }

        public int getmValue() {
            return mValue;
        }

        public int getDrawableId() {
            return mDrawableId;
        }

        public int getSelectedDrawableId() {
            return mSelectedDrawableId;
        }

        public String getName() {
            return mName;
        }

        /**
         * Matches the stored display name, so Checkin must be looked up as "check-in" (any case),
         * not "Checkin". Unmatched names give Discover.
         */
        public static MenuSubType fromName(String name) {
            for (MenuSubType w : MenuSubType.values()) {
                if (w.mName.equalsIgnoreCase(name))
                    return w;
            }
            return Discover;
        }

        /**
         * Returns the first constant in declaration order whose code matches. If a companion code
         * repeated another code, the earlier constant would win. Unknown codes give Discover, so
         * use isValidModuleType to tell a real Discover from a fallback.
         */
        public static MenuSubType fromValue(int value) {
            for (MenuSubType w : MenuSubType.values()) {
                if (w.mValue == value)
                    return w;
            }
            return Discover;
        }

        public static boolean isValidModuleType(int value) {
            for (MenuSubType w : MenuSubType.values()) {
                if (w.mValue == value)
                    return true;
            }
            return false;
        }

    }

    /**
     * No constant here has code 8, so fromValue(8) resolves to Discover.
     */
    public enum ModuleType
    {
        Discover("Discover",1,R.drawable.ic_menu_discover,R.drawable.ic_menu_discover),
        Sermons("Sermons",2,R.drawable.ic_menu_sermons, R.drawable.ic_menu_sermons),
        Giving("Giving",3,R.drawable.ic_menu_giving, R.drawable.ic_menu_giving),
        Events("Events",4,R.drawable.ic_menu_events, R.drawable.ic_menu_events),
        Contact("Contact",5,R.drawable.ic_menu_contact, R.drawable.ic_menu_contact),
        LiveStreaming("LiveStreaming",6,R.drawable.ic_menu_contact, R.drawable.ic_menu_contact),
        SCCRMCheckIn("SCCRMCheckIn",7,R.drawable.ic_menu_checkin, R.drawable.ic_menu_checkin),
        People("People",9,R.drawable.ic_person_24dp, R.drawable.ic_person_24dp),
        Calendar("Calendar",10,R.drawable.ic_menu_calendar, R.drawable.ic_menu_calendar);

        int mValue;
        String mName;
        int mDrawableId;
        int mSelectedDrawableId;

        ModuleType(String name,int value,int drawableId, int selectedDrawableId)
        {
            mName = name;
            mValue = value;
            mDrawableId = drawableId;
            mSelectedDrawableId = selectedDrawableId;
        }

        public int getmValue() {
            return mValue;
        }

        public int getDrawableId() {
            return mDrawableId;
        }

        public int getSelectedDrawableId() {
            return mSelectedDrawableId;
        }

        public String getName() {
            return mName;
        }

        public static ModuleType fromName(String name) {
            for (ModuleType w : ModuleType.values()) {
                if (w.mName.equalsIgnoreCase(name))
                    return w;
            }
            return Discover;
        }
        public static ModuleType fromValue(int value) {
            for (ModuleType w : ModuleType.values()) {
                if (w.mValue == value)
                    return w;
            }
            return Discover;
        }
    }

    /**
     * Returns a color resource id, not a resolved color, so callers still need to resolve it. Only
     * the Light style selects the light color, and every other style gets the dark one.
     */
    public static int getBackgroundColorNotification(Context context, AppConfigObjectV2 appConfig){
        if (appConfig.getAppearance().getThemeStyle() == ViewStyle.Light) {
            return R.color.backgroundColorLightHeadsUpNotification;
        } else {
            return R.color.backgroundColorDarkHeadsUpNotification;
        }
    }

    /**
     * Works by parsing then reformatting. If the input has trailing text after the seconds, such
     * as ".000Z", parse(String) still reads the leading part. A null input throws
     * NullPointerException, because that is not a ParseException.
     */
    public static String prettifyDate(String passedDate) {
        // Attempt to convert passed date into formatted date to look nicer in list view
        final SimpleDateFormat sdfWithZone = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        sdfWithZone.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date dateFormatted = new Date();
        TimeZone tz = Calendar.getInstance().getTimeZone();

        try {
            // When parsing fails, dateFormatted keeps its initial value of the current time. A
            // malformed date therefore always takes the today branch and shows the current clock
            // time.
            dateFormatted = sdfWithZone.parse(passedDate);
        }
        catch (ParseException exception) {
            Log.e("DateFormat", "formattedDate: Caught Error Parsing Date", exception);
        }

        //Define date and time format and set corresponding local format
        // isToday compares against the current day in the device's default time zone.
        if (DateUtils.isToday(dateFormatted.getTime())) {
            //Its today so change date to time
            final SimpleDateFormat sdfTime = new SimpleDateFormat("h:mm a");
            sdfTime.setTimeZone(tz);
            passedDate = sdfTime.format(dateFormatted);
        } else {
            //Not today so change to format ex. Aug 15, 2018
            final SimpleDateFormat sdf = new SimpleDateFormat("MMM d, yyyy", Locale.US);
            sdf.setTimeZone(tz);
            passedDate = sdf.format(dateFormatted);
        }

        return passedDate;
    }

    /**
     * startIndex and endIndex must lie within text with start no greater than end, or setSpan
     * throws. SPAN_EXCLUSIVE_EXCLUSIVE means text later inserted at either edge is not styled.
     */
    public static SpannableString setCustomFontTypeSpan(Context context, String text, int startIndex, int endIndex, int customFontId){
        SpannableString spannableString = new SpannableString(text);
        Typeface typeface = ResourcesCompat.getFont(context, customFontId);
        // The font itself takes a TypefaceSpan (API 28); older versions keep only its style.
        spannableString.setSpan(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? new TypefaceSpan(typeface)
                : new StyleSpan(typeface.getStyle()), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * A BitmapDrawable gives back its own bitmap and no new one is made. Any other drawable is
     * drawn once into a new ARGB_8888 bitmap.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        Logging.log("Called: drawableToBitmap");
        Bitmap bitmap;

        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        // Each missing intrinsic dimension falls back to 96 on its own
        int width = drawable.getIntrinsicWidth() <= 0 ? 96 : drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight() <= 0 ? 96 : drawable.getIntrinsicHeight();
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        // Changes the drawable's own bounds to fill the bitmap, and that change stays on the
        // drawable after this returns.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Stores the session expiry as epoch milliseconds one hour from now in the per-user file. A
     * call at 12:00 stores 13:00.
     */
    public static void setExpirationTimeInUserPrefs(long pid, Context context){
        SharedPreferences.Editor editor = context.getSharedPreferences(
                loggedInUserPrefsId(pid),
                Context.MODE_PRIVATE).edit();

        Date expirationTime = org.apache.commons.lang3.time.DateUtils.addHours(
                new Date(), 1);

        editor.putLong(
                Constants.sessionTokenExpirationTimeParam,
                expirationTime.getTime());
        // commit writes synchronously, so the expiry is stored before this returns and a read
        // right after sees it.
        editor.commit();
    }

    /**
     * Keeps only the first letter of each word, uppercased and cut to length. The regex removes
     * every character not at a word boundary (\B.) and every non-letter (\P{L}). For example,
     * "john smith" becomes "JS", "Mary-Jane Watson" becomes "MJW", and with length 1 "john smith"
     * becomes "J". Null gives "", and a negative length makes substring throw.
     */
    public static String getAcronym(String name, int length) {
        String initials = "";
        if(name!=null) {
            String strippedName = name.replaceAll("\\B.|\\P{L}", "");
            strippedName = strippedName.toUpperCase();

            if(strippedName.length() >length)
                initials = strippedName.substring(0, length);
            else
                initials = strippedName;
        }
        return initials;
    }

    /**
     * If no expiry was ever saved, returns an hour ago, so an absent value compares as already
     * expired. The fallback is built fresh on every call.
     */
    public static long getExpirationTimeFromUserPrefs(long pid, Context context){
        SharedPreferences prefs = context.getSharedPreferences(
                loggedInUserPrefsId(pid),
                Context.MODE_PRIVATE);

        Date expirationTime = org.apache.commons.lang3.time.DateUtils.addHours(
                new Date(), -1);

        return prefs.getLong(
                Constants.sessionTokenExpirationTimeParam,
                expirationTime.getTime());
    }


    /**
     * Clears every key in this pid's file, not only the expiry, so getExpirationTimeFromUserPrefs
     * then returns its expired fallback. apply writes in the background.
     */
    public static void removeUserDataFromPrefs(long pid, Context context){
        SharedPreferences accountPrefs = context.getSharedPreferences(
                loggedInUserPrefsId(pid),
                Context.MODE_PRIVATE);
        accountPrefs.edit().clear().apply();
    }


    /**
     * Sizes the buffer from available() and fills it with a single read, then decodes the bytes as
     * UTF-8. A missing asset or read error prints the trace and returns null, so callers must
     * handle null.
     */
    public static String readJSONFileFromAsset(
            String fileName,
            Context context)
    {
        try {
            InputStream is = context.getAssets().open(fileName);

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            return new String(buffer, "UTF-8");

        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Builds a rectangle with the given corner radius and fill color and replaces the view's whole
     * background.
     */
    public static void setRoundedDrawable(
            View view,
            float cornerRadius,
            int backgroundColor,
            int borderColor,
            Context context)
    {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadius(cornerRadius);
        shape.setColor(backgroundColor);

        // A borderColor of 0 means no border, so fully transparent 0 cannot be used as a stroke.
        // The stroke width is 2 pixels, not dp.
        if(borderColor != 0){
            shape.setStroke(2, borderColor);
        }

        view.setBackground(shape);
    }

    /**
     * Only the exact FMSKitThemeLight theme id selects the light contrast color, and any other
     * theme id gets the dark one. Returns a resource id.
     */
    public static int getContrastBackground(AppearanceObject appearanceObject){
        if(appearanceObject.getThemeId() == R.style.FMSKitThemeLight){
            return R.color.colorContrastBackgroundLight;
        }else{
            return R.color.colorContrastBackgroundDark;
        }
    }

    public static void setEditTextStyle(
            EditText editText,
            final int colorText,
            final int colorPrimaryDark,
            final int colorHighlight)
    {
        // The single colorPrimaryDark tint is used for both the underline background and the hint
        // text.
        ColorStateList colorStateList = ColorStateList.valueOf(colorPrimaryDark);
        editText.setBackgroundTintList(colorStateList);
        editText.setHintTextColor(colorStateList);
        editText.setHighlightColor(colorHighlight);
        editText.setTextColor(colorText);

    }

    /**
     * A single empty state set matches every view state, so this one color applies whether or not
     * the field is focused.
     */
    public static void setInputTextLayoutFocusedColor(int color, TextInputLayout textInputLayout) {
        try {
            int[][] states = new int[][]{
                    new int[]{}
            };

            int[] colors = new int[]{
                    color
            };

            ColorStateList myList = new ColorStateList(states, colors);

            // Writes the layout's private focused-color field by reflection, then calls
            // updateLabelState(true) so the label redraws with the new color. Any exception, such
            // as the field or method not being found, is printed and swallowed without being
            // reported to the caller.
            Field field = TextInputLayout.class.getDeclaredField("mFocusedTextColor");
            field.setAccessible(true);
            field.set(textInputLayout, myList);

            Method method = textInputLayout.getClass().getDeclaredMethod("updateLabelState", new Class[] {boolean.class});
            method.setAccessible(true);
            method.invoke(textInputLayout, new Object[] {true});

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same approach as the focused variant, but writes mDefaultTextColor, the color the label
     * shows when it is not focused.
     */
    public static void setInputTextLayoutDefaultColor(int color, TextInputLayout textInputLayout) {
        try {
            int[][] states = new int[][]{
                    new int[]{}
            };

            int[] colors = new int[]{
                    color
            };

            ColorStateList myList = new ColorStateList(states, colors);

            Field field = TextInputLayout.class.getDeclaredField("mDefaultTextColor");
            field.setAccessible(true);
            field.set(textInputLayout, myList);

            Method method = textInputLayout.getClass().getDeclaredMethod("updateLabelState", new Class[] {boolean.class});
            method.setAccessible(true);
            method.invoke(textInputLayout, new Object[] {true});

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Formats in GMT with US day and month names and no zone suffix. For example, 0 gives "Thu, 01
     * Jan 1970 00:00:00".
     */
    public static String getGMTDate(long timeMillis) {
        SimpleDateFormat df = new SimpleDateFormat("E, dd MMM yyyy HH:mm:ss", Locale.US);
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        return df.format(timeMillis);
    }

    /**
     * UTC with milliseconds and no zone designator. For example, 0 gives
     * "1970-01-01T00:00:00.000". getSinceTime stores this format.
     */
    public static String getEndPointUTCDate(long timeMillis) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'.'SSS", Locale.US);
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        return df.format(timeMillis);
    }

    /**
     * Returns the stored token only while the TOKEN_REGISTERED flag is false. Once
     * registeredFCM(context, true) has run, this returns "" even though getFCMToken still returns
     * the token.
     */
    public static String getUnregisteredFCMToken(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                MessageConstants.SHARED_PREFERENCE_FILE_MESSAGES,
                Context.MODE_PRIVATE);

        if (preferences.getBoolean(MessageConstants.TOKEN_REGISTERED, false)) {
            return "";
        }
        return preferences.getString(MessageConstants.PREF_FIREBASE_USER_TOKEN, "");
    }

    /**
     * Returns the stored token whatever the registration flag says, and "" when none was saved.
     */
    public static String getFCMToken(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                MessageConstants.SHARED_PREFERENCE_FILE_MESSAGES,
                Context.MODE_PRIVATE);

        return preferences.getString(
                MessageConstants.PREF_FIREBASE_USER_TOKEN,
                "");
    }

    /**
     * apply writes in the background, but the in-memory preferences update at once, so an
     * immediate getSinceTime already sees the new value.
     */
    public static void saveSinceTime(Context context, String sinceTime) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                MessageConstants.SHARED_PREFERENCE_FILE_MESSAGES,
                Context.MODE_PRIVATE).edit();
        editor.putString(MessageConstants.INITIAL_MESSAGES_SINCE_TIME, sinceTime);
        editor.apply();
    }

    public static String getSinceTime(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                MessageConstants.SHARED_PREFERENCE_FILE_MESSAGES,
                Context.MODE_PRIVATE);
        // use the saved since time if present - otherwise fall back on 30 days ago and save it
        if (preferences.contains(MessageConstants.INITIAL_MESSAGES_SINCE_TIME)) {
            return preferences.getString(
                    MessageConstants.INITIAL_MESSAGES_SINCE_TIME,
                    "0");
        }
        // For example, if the first call happens at 2020-03-31T00:00:00.000 UTC, it saves and
        // returns "2020-03-01T00:00:00.000". Because the value is saved, that same window start is
        // returned until saveSinceTime replaces it.
        final long millisecondsInPast = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(30);
        String since = getEndPointUTCDate(millisecondsInPast);
        saveSinceTime(context, since);

        return since;
    }

    /**
     * Returns param unchanged when it is non-null, and "" for null.
     */
    public static String getStringOrEmptyString(String param) {
        String value = "";

        if (param != null) {
            value = param;
        }

        return value;
    }

    /**
     * Sets the flag that getUnregisteredFCMToken checks. Passing false makes the stored token
     * count as unregistered again.
     */
    public static void registeredFCM(Context context, boolean state) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                MessageConstants.SHARED_PREFERENCE_FILE_MESSAGES,
                Context.MODE_PRIVATE).edit();
        editor.putBoolean(MessageConstants.TOKEN_REGISTERED, state);
        editor.apply();
    }

    /**
     * Stores the flag that hasUnreadMessages reads, in the same messages file.
     */
    public static void setUnreadMessagesBadge(Context context, boolean state) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                MessageConstants.SHARED_PREFERENCE_FILE_MESSAGES,
                Context.MODE_PRIVATE).edit();
        editor.putBoolean(MessageConstants.PREF_MESSAGES_UNREAD, state);
        editor.apply();
    }

    /**
     * Defaults to false, so no badge shows until setUnreadMessagesBadge(context, true) has been
     * called.
     */
    public static boolean hasUnreadMessages(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                MessageConstants.SHARED_PREFERENCE_FILE_MESSAGES,
                Context.MODE_PRIVATE);

        return preferences.getBoolean(MessageConstants.PREF_MESSAGES_UNREAD, false);
    }
}
