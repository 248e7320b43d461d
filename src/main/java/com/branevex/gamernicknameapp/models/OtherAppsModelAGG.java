/*
 * Holds one other-app entry that Adapter_MoreApps_AG reads for a row's title, its rating text, the
 * icon path given to Glide and the address opened on tap. Each field stays null until its setter
 * runs, and the rating is kept and shown as text.
 */
package com.branevex.gamernicknameapp.models;

/**
 * One entry of the "moreApps" list in dashboard_data_ag.
 */
public class OtherAppsModelAGG {
    private String appTitle;
    private String appIconPath;
    private String appUrl;
    private String appRating;

    public String getAppTitle() {
        return appTitle;
    }

    public void setAppTitle(String appTitle) {
        this.appTitle = appTitle;
    }

    public String getAppIconPath() {
        return appIconPath;
    }

    public void setAppIconPath(String appIconPath) {
        this.appIconPath = appIconPath;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getAppRating() {
        return appRating;
    }

    public void setAppRating(String appRating) {
        this.appRating = appRating;
    }
}
