/*
 * Drives the framework through four steps in order, sharing a temporary folder and the runtime's
 * global state. Step one builds caf.core with one STRING type, plus an orders model with a Person
 * structure and a CustomerService operation register; it saves, unloads and reloads that model
 * through a second project object. Step two lists what the runtime's project provider sees. Step
 * three binds an in-memory H2 database through a naming factory, stores a zipped model file there
 * and loads it. Step four converts a Person bean into register's input message and runs its input
 * mapping.
 */
package example;

import com.sap.caf.foundation.IProjectDefinitionProvider;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.common.utils.NullProgressMonitor;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.types.CoreTypes;
import com.sap.caf.foundation.mm.cafmm.IApplication;
import com.sap.caf.foundation.mm.cafmm.IApplicationServiceInterface;
import com.sap.caf.foundation.mm.cafmm.ICAFOperation;
import com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface;
import com.sap.caf.foundation.mm.cafmm.IMessageMapping;
import com.sap.caf.foundation.mm.cafmm.IPackage;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.IOperation;
import com.sap.caf.foundation.mm.coremm.IQualifiedName;
import com.sap.caf.foundation.mm.coremm.ISimpleType;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.ITypeReference;
import com.sap.caf.foundation.mm.coremm.IXSDType;
import com.sap.caf.metamodel.values.IOperationMessageValue;
import com.sap.caf.metamodel.values.TypeValuesFactory;
import com.sap.caf.metamodel.values.converters.ValueConvertersFactory;
import com.sap.caf.runtime.mdr.PersistencyProvider;
import com.sap.caf.runtime.persistency.RTMetamodelManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.sql.DataSource;

import stubs.naming.ServerInitialContextFactory;

/** Runs the four jobs a host asks of the framework and prints what they computed. */
public class Example {

    public static void main(String[] args) throws Exception {
        // Only warnings and worse reach the root logger's output, so the framework's informational
        // logging does not bury the step output.
        Logger.getLogger("").setLevel(Level.WARNING);
        File root = Files.createTempDirectory("example").toFile();
        designTime(root);
        runTimeOverTheRepository();
        // The model from the database step is passed on, because the value step needs the register
        // operation it contains.
        IModel deployed = runTimeOverTheDatabase();
        values(deployed);
        try (Stream<Path> files = Files.walk(root.toPath())) {
            // Paths are deleted deepest first: reverse order puts every entry from walk after its
            // children, and a directory can only be deleted once it is empty.
            files.sorted(Comparator.reverseOrder()).forEach(file -> file.toFile().delete());
        }
    }

    /** Step 1: the platform's caf.core and a new model in a temporary folder, saved and read back. */
    static void designTime(File root) throws Exception {
        HostProvider provider = new HostProvider();
        // orders lists core as a used project, so that CoreTypes.getType called with orders can
        // find the STRING type that core defines.
        HostProject core = new HostProject("caf.core", new File(root, "caf.core"), provider, List.of());
        IApplication coreApp = core.createModel().getApplication();
        coreApp.setName("caf.core");
        IPackage primitive = coreApp.addNewPackageToPackages();
        primitive.setName("primitive");
        ISimpleType string = primitive.addNewSimpleTypeToTypes();
        string.setName("STRING");
        string.setBuiltInType(IXSDType.STRING);
        core.saveModel(new NullProgressMonitor());

        HostProject orders = new HostProject("orders", new File(root, "orders"), provider, List.of(core));
        IApplication app = orders.createModel().getApplication();
        app.setName("orders");
        app.setVendorName("acme.com");
        app.setNamespace("demo");
        IPackage pkg = app.addNewPackageToPackages();
        pkg.setName("pkg");
        IStructure person = pkg.addNewStructureToTypes();
        person.setName("Person");
        for (String name : List.of("first", "last")) {
            IAttribute attribute = person.addNewAttributeToAttributes();
            attribute.setName(name);
            attribute.setReferenced(CoreTypes.getType(CoreTypes.SIMPLE_TYPE__STRING, orders));
        }
        IApplicationServiceInterface service = pkg.addNewApplicationServiceInterfaceToServices();
        service.setName("CustomerService");
        ICAFOperation register = service.addNewCAFOperationToOperations();
        register.setName("register");
        ITypeReference argument = register.setNewOperationMessageAsInputOperationMessage().addNewTypeReferenceToArguments();
        argument.setName("person");
        argument.setReferenced(person);
        Status saved = orders.saveModel(new NullProgressMonitor());
        System.out.println("1. saved into " + orders.getModelPhysicalLocation() + ", errors: " + saved.hasErrors() + "; read back:");
        // The model is unloaded before a second HostProject opens the same folder, so the printed
        // application is the one loaded back from disk.
        orders.getModel().unLoad(new NullProgressMonitor());

        HostProject reopened = new HostProject("orders", new File(root, "orders"), provider, List.of(core));
        reopened.loadModel(new NullProgressMonitor());
        printApplication(reopened.getModel().getApplication());
    }

    /** Step 2: the runtime reads the applications saved into the repository. */
    static void runTimeOverTheRepository() {
        IProjectDefinitionProvider runtime = RTMetamodelManager.getProjectDefinitionProvider();
        System.out.println("2. deployed applications: " + names(runtime.getApplications()));
        // The id combines vendor, namespace and name as set in step one: acme.com, demo and orders
        // give acme.com/demo:orders.
        printApplication(runtime.getProjectDefinitionById("acme.com/demo:orders").getModel().getApplication());
    }

    /** Step 3: the server's naming binds an H2 database holding one zipped model file in CAF_METADATA. */
    static IModel runTimeOverTheDatabase() throws Exception {
        // Both properties must be set before new InitialContext, which reads the factory class
        // from them. DB_CLOSE_DELAY=-1 keeps the in-memory H2 database alive after its last
        // connection closes, so later connections still see the inserted row.
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, ServerInitialContextFactory.class.getName());
        System.setProperty(ServerInitialContextFactory.URL_PROPERTY, "jdbc:h2:mem:caf_rt;DB_CLOSE_DELAY=-1");
        DataSource db = (DataSource) new InitialContext().lookup(ServerInitialContextFactory.DATA_SOURCE_NAME);
        try (Connection c = db.getConnection(); Statement s = c.createStatement()) {
            s.execute("RUNSCRIPT FROM 'classpath:/CAF_METADATA.sql'");
            // The fifth column carries the zipped model file, and the sixth is left NULL.
            PreparedStatement insert = c.prepareStatement("INSERT INTO CAF_METADATA VALUES (?,?,?,?,?,NULL)");
            insert.setString(1, "acme.com/orders");
            insert.setLong(2, 1);
            insert.setString(3, "orders");
            insert.setString(4, "O-APP");
            insert.setBytes(5, zip("orders.model.xml"));
            insert.executeUpdate();
        }
        // The provider is expected to find the row just inserted under the id acme.com/orders
        // written into the first column.
        PersistencyProvider pp = PersistencyProvider.getInstance();
        System.out.println("3. deployed applications: " + pp.getProjectDefinitions().keySet());
        IModel model = pp.getProjectDefinitionById("acme.com/orders").getModel();
        printApplication(model.getApplication());
        return model;
    }

    /** Step 4: a Person bean becomes the input message of register, mapped onto its output message. */
    static void values(IModel model) throws Exception {
        // register is taken to be the first IOperation the query returns from the loaded model.
        ICAFOperation register = (ICAFOperation) model.query(IOperation.class, null).get(0);
        Person person = new Person();
        person.setFirst("Ada");
        person.setLast("Lovelace");
        // The bean list holds one value per argument of the input message; here there is only
        // person.
        IOperationMessageValue in = ValueConvertersFactory.getInstance().getOperationMessageValueConverter()
                .convertFromJavaValue(register.getInputOperationMessage(), List.of(person));
        IMessageMapping mapping = register.getInternalMapping().getInputMessageMapping();
        // The executor maps the input value onto register's output message using the input message
        // mapping from register's internal mapping, and is given Example's class loader.
        IOperationMessageValue out = TypeValuesFactory.getInstance().getMappingExecutor()
                .execute(mapping, register.getOutputOperationMessage(), in, Example.class.getClassLoader());
        System.out.println("4. input of " + register.getName() + ": " + in);
        System.out.println("   mapped output: " + out);
    }

    /**
     * Only structures and services are printed; other types in a package are skipped.
     */
    static void printApplication(IApplication app) {
        System.out.println("   application " + app.getVendorName() + "/" + app.getName() + ", packages " + names(app.getPackages()));
        for (IPackage pkg : app.getPackages()) {
            for (Object type : pkg.getTypes()) {
                if (type instanceof IStructure) {
                    System.out.println("   structure " + ((IStructure) type).getName() + " " + names(((IStructure) type).getAttributes()));
                }
            }
            for (ICompositeServiceInterface service : pkg.getServices()) {
                System.out.println("   service " + service.getName() + " " + names(service.getOperations()));
            }
        }
    }

    static List<String> names(Collection<?> elements) {
        // Every element must implement IQualifiedName, otherwise the cast throws
        // ClassCastException.
        return elements.stream().map(e -> ((IQualifiedName) e).getName()).collect(Collectors.toList());
    }

    /**
     * The resource is read from the class path root and stored under its own name as the only zip
     * entry. Closing the ZipOutputStream at the end of the try block writes the end of the archive
     * before the bytes are taken.
     */
    static byte[] zip(String resource) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = Example.class.getResourceAsStream("/" + resource);
             ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(resource));
            in.transferTo(zip);
        }
        return bytes.toByteArray();
    }
}
