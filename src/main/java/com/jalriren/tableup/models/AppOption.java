package com.jalriren.tableup.models;

/**
 * One entry of the home screen's option list: a website to open, or a location entry.
 */
public class AppOption {
    /**
     * A payload's "type" value is the constant's name, so renaming a constant breaks reading saved
     * payloads.
     */
    public enum AppOptionType {
        AppOptionTypeWebSite,
        AppOptionTypeLocation
    }

    private String title;
    private String description;
    private AppOptionType type;
    private String url;

    /**
     * For Jackson, which fills the fields when an option is read from a settings payload.
     */
    protected AppOption() {
    }

    public AppOption(String title, String description, AppOptionType type, String url) {
        this.title = title;
        this.description = description;
        this.type = type;
        this.url = url;
    }

    /**
     * Options with no link, such as location entries, keep a null URL.
     */
    public AppOption(String title, String description, AppOptionType type) {
        this(title, description, type, null);
    }

    public String getTitle() {return this.title;}
    public String getDescription() {return this.description;}
    public AppOptionType getType() {return this.type;}
    public String getUrl() {return this.url;}
}
