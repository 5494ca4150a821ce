package com.sap.caf.runtime.mdr;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.naming.Context;

import stubs.naming.ServerInitialContextFactory;

/**
 * The host's part in a run: the naming stand-in bound to an in-memory H2 database, the table
 * CAF_METADATA from the shipped schema, and rows holding the zipped model files of
 * src/test/resources/models.
 */
final class MetadataTable {

    /**
     * DB_CLOSE_DELAY=-1 keeps the in-memory database alive while no connection is open. Each
     * method here opens and closes its own connection, so without this setting the table would
     * vanish between deployDefaults and deploy.
     */
    static final String URL = "jdbc:h2:mem:caf_rt;DB_CLOSE_DELAY=-1";

    static {
        // These properties are set once, when this class is first used. That must happen before
        // any naming context is created, or the context would not see the H2 URL.
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, ServerInitialContextFactory.class.getName());
        System.setProperty(ServerInitialContextFactory.URL_PROPERTY, URL);
    }

    private MetadataTable() {
    }

    /**
     * Recreates the table with acme.com/demo.app (GUID G-APP), acme.com/shop (GUID A2, uses
     * demo.app) and acme.com/empty, whose metadata is NULL.
     */
    static void deployDefaults() throws Exception {
        try (Connection c = DriverManager.getConnection(URL); Statement s = c.createStatement()) {
            // Dropping first means every call starts from the shipped schema, with no rows left
            // over from an earlier test.
            s.execute("DROP TABLE IF EXISTS CAF_METADATA");
            s.execute("RUNSCRIPT FROM 'classpath:/CAF_METADATA.sql'");
        }
        deploy("acme.com/demo.app", 1, "demo.app", "G-APP", "demoapp");
        deploy("acme.com/shop", 2, "shop", "A2", "shop");
        // A null model stores NULL in both metadata columns, not an empty archive.
        deploy("acme.com/empty", 3, "empty", "G-EMPTY", null);
    }

    /** Inserts or replaces a row; model names the files models/NAME.model.xml and NAME.javamodel.xml. */
    static void deploy(String id, long version, String appName, String appGuid, String model) throws Exception {
        try (Connection c = DriverManager.getConnection(URL);
             PreparedStatement s = c.prepareStatement("MERGE INTO CAF_METADATA KEY(ID) VALUES (?,?,?,?,?,?)")) {
            s.setString(1, id);
            s.setLong(2, version);
            s.setString(3, appName);
            s.setString(4, appGuid);
            s.setBytes(5, model == null ? null : zip("models/" + model + ".model.xml"));
            s.setBytes(6, model == null ? null : zip("models/" + model + ".javamodel.xml"));
            s.executeUpdate();
        }
    }

    static byte[] zip(String resource) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // A missing resource gives a null stream, so in.transferTo fails with a
        // NullPointerException.
        try (InputStream in = MetadataTable.class.getClassLoader().getResourceAsStream(resource);
             ZipOutputStream zip = new ZipOutputStream(bytes)) {
            // The entry is named by the file name alone, for example "models/shop.model.xml"
            // becomes "shop.model.xml".
            zip.putNextEntry(new ZipEntry(resource.substring(resource.lastIndexOf('/') + 1)));
            in.transferTo(zip);
            zip.closeEntry();
        }
        // The bytes are read only after the try block has closed the zip stream. Closing writes
        // the archive's central directory, so reading them earlier would give an incomplete
        // archive.
        return bytes.toByteArray();
    }
}
