/*
 * Checks each ModInfoJson.load overload, for File, URL and URI. It expects a file without a
 * version to come back upgraded, with its id copied from its name. Each failing load should throw
 * a RuntimeException whose message names the source.
 */
package com.syrinia.mod;

import static org.junit.Assert.*;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 *  Loads through each of ModInfoJson's calls, and their errors.
 *
 */
public class ModInfoJsonTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void loadFileWithoutVersionTakesIdFromName() throws Exception {
        File f = tmp.newFile( "mod.json" );
        // The name is written as UTF-8 bytes with a non-ASCII letter, so it must survive decoding.
        Files.write( f.toPath(), "{\"name\": \"Mödchen\"}".getBytes( StandardCharsets.UTF_8 ) );
        ModInfo info = ModInfoJson.load( f );
        assertEquals( ModInfo.VERSION, info.getVersion() );
        assertEquals( "Mödchen", info.getId() );
        assertEquals( "Mödchen", info.getName() );
    }

    @Test
    public void loadUrlAndUriKeepId() throws Exception {
        // The expected id "demo" comes from the /mod.json resource on the test classpath.
        URL u = getClass().getResource( "/mod.json" );
        assertEquals( "demo", ModInfoJson.load( u ).getId() );
        assertEquals( "demo", ModInfoJson.load( u.toURI() ).getId() );
    }

    @Test
    public void errorsNameTheSource() {
        // This file is never created, so loading it must fail.
        File missing = new File( tmp.getRoot(), "none.json" );
        try {
            ModInfoJson.load( missing );
            fail();
        } catch( RuntimeException e ) {
            assertEquals( "Error loading:" + missing, e.getMessage() );
        }
        try {
            // URI.create accepts the unknown "nosuch" scheme, but turning it into a URL fails.
            ModInfoJson.load( URI.create( "nosuch:mod.json" ) );
            fail();
        } catch( RuntimeException e ) {
            assertEquals( "Error converting to URL:nosuch:mod.json", e.getMessage() );
        }
    }
}
