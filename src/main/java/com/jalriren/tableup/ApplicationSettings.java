/*
 * Holds app-wide settings in one shared, lazily built object: feature flags, help-button text,
 * home-screen font settings and the list of menu options. The first call to getInstance creates
 * the object, fills four fixed options and the default flag and size values, and stores it. Later
 * calls return that same object, so any setter call is seen by every later caller of getInstance.
 * The instance is only built inside getInstance, so read these values through it rather than
 * relying on field defaults.
 */
package com.jalriren.tableup;

import android.content.Context;
import android.graphics.Typeface;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.jalriren.tableup.models.AppOption;

import java.util.ArrayList;
import java.util.List;

/**
 * Keys in incoming JSON that have no matching property are skipped instead of failing the whole
 * read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ApplicationSettings {
    /**
     * These are Boolean wrappers, so a flag never assigned stays null; isHideAllergy is not set in
     * getInstance, and code that unboxes its getter must allow for null.
     */
    private Boolean isGroupLoyalty;
    private Boolean isConnectCheck;
    private Boolean isFindBeers;
    private Boolean isFindEvents;
    private Boolean isSkipLocationsScreen;
    private String helpButtonTitle;
    private String helpButtonURL;
    private Boolean isHideAllergy;
    private Boolean hasHomeBackgroundImage;
    private Boolean isHideHomeScreenPhoto;
    /**
     * Primitive ints default to 0 until set; getInstance gives them 25 and 15.
     */
    private int  homeFontSize;
    private int  homeDescriptionFontSize;
    /**
     * Neither Typeface is assigned in getInstance, so both stay null until their setters run.
     */
    private Typeface homeTitleFont;
    private Typeface homeDescriptionFont;
    private List<AppOption> applicationOptions;
    /**
     * Single shared instance; it stays null until the first getInstance call and is never reset
     * here.
     */
    private static ApplicationSettings instance = null;


    /**
     * Returns the stored list itself, so adding to or removing from it changes the options every
     * caller sees.
     */
    public List<AppOption> getApplicationOptions() {
        return this.applicationOptions;
    }
    public void setApplicationOptions(List<AppOption> applicationOptions) {
        this.applicationOptions = applicationOptions;
    }


    public Boolean getIsGroupLoyalty() {
        return this.isGroupLoyalty;
    }
    public void setIsGroupLoyalty(Boolean isGroupLoyalty) {
        this.isGroupLoyalty = isGroupLoyalty;
    }
    public Boolean getIsConnectCheck() {
        return this.isConnectCheck;
    }
    public void setIsConnectCheck(Boolean isConnectCheck) {
        this.isConnectCheck = isConnectCheck;
    }
    public Boolean getIsFindBeers() {return this.isFindBeers;}
    public void setIsFindBeers(Boolean beers){this.isFindBeers = beers;}
    public Boolean getIsFindEvents() {return this.isFindEvents;}
    public void setFindEvents(Boolean events){this.isFindEvents = events;}
    public Boolean getIsSkipLocationsScreen(){return this.isSkipLocationsScreen;}
    public void setIsSkipLocationsScreen(Boolean isSkipLocationsScreen){this.isSkipLocationsScreen = isSkipLocationsScreen;}
    public String getHelpButtonTitle(){return this.helpButtonTitle;}
    public void setHelpButtonTitle(String helpButtonTitle){this.helpButtonTitle = helpButtonTitle;}
    public String getHelpButtonURL() {return this.helpButtonURL;}
    public void setHelpButtonURL(String helpButtonURL){this.helpButtonURL = helpButtonURL;}
    public Boolean getHideAllergy(){return this.isHideAllergy;}
    public void setHideAllergy(Boolean isHideAllergy) {this.isHideAllergy = isHideAllergy;}
    public Boolean getHasHomeBackgroundImage(){return this.hasHomeBackgroundImage;}
    public void setHasHomeBackgroundImage(Boolean hasHomeBackgroundImage) {this.hasHomeBackgroundImage = hasHomeBackgroundImage;}
    public Boolean getHideHomeScreenPhoto(){return this.isHideHomeScreenPhoto;}
    public void setHideHomeScreenPhoto(Boolean isHideHomeScreenPhoto) {this.isHideHomeScreenPhoto = isHideHomeScreenPhoto;}
    public int getHomeFontSize(){return this.homeFontSize;}
    public void setHomeFontSize(int homeFontSize) {this.homeFontSize = homeFontSize;}
    public int getHomeDescriptionFontSize(){return this.homeDescriptionFontSize;}
    public void setHomeDescriptionFontSize(int homeDescriptionFontSize) {this.homeDescriptionFontSize = homeDescriptionFontSize;}
    public Typeface getHomeTitleFont(){return this.homeTitleFont;}
    public void setHomeTitleFont(Typeface homeTitleFont) {this.homeTitleFont = homeTitleFont;}
    public Typeface getHomeDescriptionFont(){return this.homeDescriptionFont;}
    public void setHomeDescriptionFont(Typeface homeDescriptionFont) {this.homeDescriptionFont = homeDescriptionFont;}


    /**
     * Protected so outside code gets the object through getInstance; a direct new would bypass the
     * defaults set there.
     */
    protected ApplicationSettings() {
        // Nothing here...
    }

    /**
     * Synchronized on the class, so two threads making the first call at once cannot each build
     * and store a separate instance; the context argument is not read.
     */
    public synchronized static ApplicationSettings getInstance(Context context) {
        if (instance == null) {
            instance = new ApplicationSettings();

            // The list must exist before the adds below, or they would throw NullPointerException.
            instance.applicationOptions = new ArrayList<AppOption>();

            AppOption loyaltyOption = new AppOption("Loyalty + Rewards", "", AppOption.AppOptionType.AppOptionTypeWebSite, "https://app.orderhost.example/r/95/home/rewards");
            AppOption gamingOption = new AppOption("Gaming Room Give-A-Way", "", AppOption.AppOptionType.AppOptionTypeWebSite, "http://www.pubsite.example/gaming-room.html");
            AppOption orderOption = new AppOption("Order", "", AppOption.AppOptionType.AppOptionTypeWebSite, "https://app.orderhost.example/r/95/home/ordering/2598");
            // Built with the constructor that takes no URL and uses the location type, unlike the
            // three web-site options above.
            AppOption infoOption = new AppOption("Info", "View Menus, Leave Feedback, + Connect Socially", AppOption.AppOptionType.AppOptionTypeLocation);

            // The list keeps insertion order: loyalty, gaming, order, then info.
            instance.applicationOptions.add(loyaltyOption);
            instance.applicationOptions.add(gamingOption);
            instance.applicationOptions.add(orderOption);
            instance.applicationOptions.add(infoOption);

            // Defaults apply only on first creation; a setter called later keeps its value for the
            // rest of the process.
            instance.isGroupLoyalty = true;
            instance.isConnectCheck = false;
            instance.isFindBeers = false;
            instance.isFindEvents = false;
            instance.isSkipLocationsScreen = true;
            instance.hasHomeBackgroundImage = false;
            instance.isHideHomeScreenPhoto = false;
            instance.homeFontSize = 25;
            instance.homeDescriptionFontSize = 15;

        }

        return instance;
    }
}
