/*
 * Deploys the values model once and hands out its elements by GUID. The first call to model points
 * the naming system properties at a stub context factory and an in-memory H2 database. It then
 * creates the metadata table from a classpath script, inserts one row carrying the zipped model
 * file, and loads the project definition back through PersistencyProvider. Later calls return the
 * cached model under the class lock.
 */
package t;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.runtime.mdr.PersistencyProvider;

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
 * The model of src/test/resources/models/values.model.xml, deployed as acme.com/values into an
 * in-memory CAF_METADATA table and read back through the runtime's model provider.
 */
public final class ValuesModel {

    /**
     * DB_CLOSE_DELAY=-1 keeps the in-memory database alive after the connection below closes, so
     * the provider can still read the inserted row.
     */
    private static final String URL = "jdbc:h2:mem:values;DB_CLOSE_DELAY=-1";
    private static final String FILE = "models/values.model.xml";

    private static IModel model;

    private ValuesModel() {
    }

    public static synchronized IModel model() {
        if (model == null) {
            // Both properties are set before the provider lookup below, pointing it at the same
            // database this method fills.
            System.setProperty(Context.INITIAL_CONTEXT_FACTORY, ServerInitialContextFactory.class.getName());
            System.setProperty(ServerInitialContextFactory.URL_PROPERTY, URL);
            try (Connection c = DriverManager.getConnection(URL); Statement s = c.createStatement()) {
                s.execute("RUNSCRIPT FROM 'classpath:/CAF_METADATA.sql'");
                // The row carries the project id, version 1, the name, the application GUID and
                // the zipped model, with the last column NULL.
                try (PreparedStatement insert = c.prepareStatement("INSERT INTO CAF_METADATA VALUES (?,?,?,?,?,NULL)")) {
                    insert.setString(1, "acme.com/values");
                    insert.setLong(2, 1);
                    insert.setString(3, "values");
                    insert.setString(4, "V-APP");
                    insert.setBytes(5, zip());
                    insert.executeUpdate();
                }
            } catch (Exception e) {
                // Any failure is rethrown unchecked and model stays null, so the next call runs
                // the whole deployment again.
                throw new IllegalStateException(e);
            }
            model = PersistencyProvider.getInstance().getProjectDefinitionById("acme.com/values").getModel();
        }
        return model;
    }

    /** The element with the given GUID in the model file. */
    @SuppressWarnings("unchecked")
    public static <T> T get(String guid) {
        // The unchecked cast lets callers assign the element to the type they expect; a wrong type
        // fails only at the caller's assignment, with ClassCastException.
        return (T) model().getElementByGUID(guid);
    }

    private static byte[] zip() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = ValuesModel.class.getClassLoader().getResourceAsStream(FILE);
             ZipOutputStream zip = new ZipOutputStream(bytes)) {
            // The model file is stored as the single zip entry values.model.xml.
            zip.putNextEntry(new ZipEntry("values.model.xml"));
            in.transferTo(zip);
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }
}
