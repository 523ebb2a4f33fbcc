package com.syrinia.mod;

/**
 *  A mod's description, as read from its Json document.
 *
 */
public class ModInfo {

    public static final int VERSION = 1;

    private int version;
    private String id;
    private String name;

    public void upgrade() {
        // Before version 1 a mod had no id and went by its name.
        if( version < 1 && id == null ) {
            id = name;
        }
        // Set even when already current, so calling upgrade twice changes nothing, and an existing
        // id is never replaced.
        version = VERSION;
    }

    public int getVersion() {
        return version;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
