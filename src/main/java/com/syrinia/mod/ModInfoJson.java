/*
 * Reads a UTF-8 JSON document from a file, URL or URI into a ModInfo using one shared Gson, then
 * calls upgrade on the result before returning it. The URI overload converts to a URL and
 * delegates. Read failures and empty documents surface as unchecked RuntimeExceptions naming the
 * source.
 */
package com.syrinia.mod;

import com.google.common.base.Charsets;
import com.google.common.io.Files;
import com.google.common.io.Resources;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *  Static methods for creating ModInfo objects from
 *  Json documents.
 *
 */
public class ModInfoJson {

    static Logger log = LoggerFactory.getLogger(ModInfoJson.class);
    
    private static Gson gson;
    
    static {
        // Built once at class load and shared by every load overload.
        gson = new GsonBuilder().setPrettyPrinting().create();
    }

    public static ModInfo load( File f ) {
        try {
            String json = Files.toString(f, Charsets.UTF_8);
            ModInfo result = gson.fromJson( json, ModInfo.class );
            // Gson returns null rather than an object for empty text, so that case is reported the
            // same way as a read failure.
            if( result == null ) throw new IOException( "Empty document" );
            result.upgrade();
            return result;
        } catch( IOException e ) {
            throw new RuntimeException( "Error loading:" + f, e );
        }
    }
    
    public static ModInfo load( java.net.URL u ) {
        try {
            String json = Resources.toString(u, Charsets.UTF_8);
            ModInfo result = gson.fromJson( json, ModInfo.class );
            if( result == null ) throw new IOException( "Empty document" );
            result.upgrade();
            return result;
        } catch( IOException e ) {
            throw new RuntimeException( "Error loading:" + u, e );
        }
    }

    public static ModInfo load( java.net.URI u ) {
        try {
            // A malformed URI makes toURL throw MalformedURLException, an IOException, caught
            // here; read errors are already wrapped by the URL overload.
            return load(u.toURL());
        } catch( IOException e ) {
            throw new RuntimeException( "Error converting to URL:" + u, e );
        }
    }
}
