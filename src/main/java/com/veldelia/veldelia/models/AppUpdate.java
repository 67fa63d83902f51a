/*
 * Carries an ID, a version code and a disabled flag. Each getter returns its field unchanged.
 */
package com.veldelia.veldelia.models;

public class AppUpdate {

    public boolean appDisabled;

    public int id;
    public int versionCode;

    public boolean isAppDisabled() {
        return appDisabled;
    }

    public int getId() {
        return id;
    }

    public int getVersionCode() {
        return versionCode;
    }
}
