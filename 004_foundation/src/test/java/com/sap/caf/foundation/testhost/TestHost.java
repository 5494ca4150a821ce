package com.sap.caf.foundation.testhost;

import com.sap.caf.foundation.FoundationManager;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.common.utils.NullProgressMonitor;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.project.IProjectDefinition;
import com.sap.caf.foundation.mm.cafmm.IApplication;
import com.sap.caf.foundation.mm.cafmm.IPackage;
import com.sap.caf.foundation.mm.coremm.ISimpleType;
import com.sap.caf.foundation.mm.coremm.IXSDType;
import com.sap.caf.foundation.mm.coremm.impl.XSDType;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * What a design-time host hands the library, for tests: the table-name service, a persistency provider,
 * project definitions in folders below one temporary directory, and the platform's caf.core project (built
 * through the element API and saved once per JVM). Each project gets a unique id, which is also its workspace
 * name.
 */
public final class TestHost {

	public static final String VENDOR = "test.org";

	/**
	 * Each name becomes a simple type in caf.core's primitive package; xsdType maps it to its XSD
	 * type.
	 */
	private static final String[] PRIMITIVES = { "BASE64BINARY", "BOOLEAN", "DATE", "DATETIME", "DECIMAL", "DOUBLE",
			"DURATION", "FLOAT", "GDAY", "GMONTH", "GMONTHDAY", "GYEAR", "GYEARMONTH", "HEXBINARY", "NOTATION", "QNAME",
			"STRING", "TIME", "ANY", "ANYSIMPLE", "INTEGER", "LONG", "SHORT", "BYTE", "INT", "ANYURI" };
	/**
	 * All service types are strings: LongText with maximum length 1333, the others 255.
	 */
	private static final String[] SERVICE_TYPES = { "Id", "UserId", "Rid", "LongText", "ShortText" };
	private static final String[] FAULTS = { "CAFFindException", "CAFLockException", "CAFCreateException",
			"CAFPermissionException", "CAFRetrieveException", "CAFUpdateException", "CAFDeleteException",
			"CAFBONodeException", "CAFBaseException", "CAFServiceException" };

	/**
	 * These four fields are set lazily and only read or written inside synchronized methods.
	 */
	private static File root;
	private static int count;
	private static TestMMRProvider provider;
	private static TestProjectDefinition cafCore;

	private TestHost() {
	}

	/**
	 * A fresh monitor on every call; none is shared between jobs.
	 */
	public static NullProgressMonitor pm() {
		return new NullProgressMonitor();
	}

	/** Registers the table-name service and makes the provider (once). */
	public static synchronized TestMMRProvider provider() {
		// The table-name service is registered once per JVM, before the first provider exists.
		if (provider == null) {
			FoundationManager.getInstance().setTableNameService(new TestTableNameService());
			provider = new TestMMRProvider();
		}
		return provider;
	}

	/** A new empty folder below the host's temporary directory. */
	public static synchronized File newFolder() {
		try {
			if (root == null) {
				// One temporary directory per JVM, removed by the shutdown hook when the JVM
				// exits.
				root = Files.createTempDirectory("testhost").toFile();
				Runtime.getRuntime().addShutdownHook(new Thread(() -> delete(root)));
			}
			// The counter only grows, so folders are p1, p2, …, and no two projects share a
			// folder.
			File folder = new File(root, "p" + (++count));
			folder.mkdirs();
			return folder;
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The caf.core project with its standard types, created and saved on first use. */
	public static synchronized TestProjectDefinition cafCore() {
		if (cafCore == null) {
			// caf.core gets an empty use list directly; going through uses() would call cafCore()
			// again while cafCore is still null and recurse without end.
			TestProjectDefinition pd = project("caf.core", newFolder(), false, new ArrayList<IProjectDefinition>());
			IApplication app = create(pd, "caf.core");
			IPackage primitive = app.addNewPackageToPackages();
			primitive.setName("primitive");
			for (String name : PRIMITIVES) {
				ISimpleType type = primitive.addNewSimpleTypeToTypes();
				type.setName(name);
				type.setBuiltInType(xsdType(name));
			}
			IPackage services = app.addNewPackageToPackages();
			services.setName("services");
			for (String name : SERVICE_TYPES) {
				ISimpleType type = services.addNewSimpleTypeToTypes();
				type.setName(name);
				type.setBuiltInType(IXSDType.STRING);
				// Example: LongText gets 1333, Id gets 255.
				type.setMaxLength(name.equals("LongText") ? 1333 : 255);
			}
			IPackage bi = services.addNewPackageToSubPackages();
			bi.setName("bi");
			bi.addNewStructureToTypes().setName("IBIExpression");
			IPackage faults = app.addNewPackageToPackages();
			faults.setName("faults");
			for (String name : FAULTS) {
				faults.createFaultMessage(name);
			}
			// The project is cached only after a clean save; if the save fails, check throws,
			// cafCore stays null, and the next call builds the project again in a new folder.
			check(pd.saveModel(pm()));
			cafCore = pd;
		}
		return cafCore;
	}

	/**
	 * A new project in a new folder that uses caf.core and the given projects, with its model and application
	 * (named {@code name}, vendor {@link #VENDOR}) created but not yet saved.
	 */
	public static TestProjectDefinition newProject(String name, IProjectDefinition... uses) {
		// uses() puts caf.core first, creating and saving it on first use.
		TestProjectDefinition pd = project(name, newFolder(), false, uses(uses));
		create(pd, name);
		return pd;
	}

	/**
	 * A second project definition over a saved project's folder (same id), using caf.core and the given
	 * projects, with its model loaded. The saved project's model must be unloaded first (or the project
	 * disposed), since only one model per workspace may be active.
	 */
	public static TestProjectDefinition open(TestProjectDefinition saved, boolean readOnly, IProjectDefinition... uses) {
		// Reusing the saved id keeps the repository and workspace name, so the same saved model is
		// found.
		TestProjectDefinition pd = new TestProjectDefinition(saved.getId(), saved.getName(), saved.getLocation(), provider(),
				uses(uses), readOnly);
		check(pd.loadModel(pm()));
		return pd;
	}

	/**
	 * Children are deleted before their folder, because File.delete fails on a non-empty
	 * directory.
	 */
	private static void delete(File file) {
		File[] children = file.listFiles();
		for (int i = 0; children != null && i < children.length; i++) {
			delete(children[i]);
		}
		file.delete();
	}

	/** Throws if the status holds an error. */
	public static Status check(Status status) {
		// A null status counts as success.
		if (status != null && status.hasErrors()) {
			throw new AssertionError(status.toString());
		}
		return status;
	}

	/** The messages logged as errors while the job runs. */
	public static List<String> errorsLoggedBy(Runnable job) {
		List<String> errors = new ArrayList<String>();
		Handler handler = new Handler() {
			public void publish(LogRecord record) {
				// Only SEVERE records are collected, as raw message text with no parameters filled
				// in.
				if (record.getLevel() == Level.SEVERE) {
					errors.add(record.getMessage());
				}
			}

			public void flush() {
			}

			public void close() {
			}
		};
		// Attached to the root logger, so records from every logger that passes to its parents are
		// seen.
		Logger.getLogger("").addHandler(handler);
		try {
			job.run();
		} finally {
			// Removed even if the job throws, so the handler does not collect from later tests.
			Logger.getLogger("").removeHandler(handler);
		}
		return errors;
	}

	private static List<IProjectDefinition> uses(IProjectDefinition... uses) {
		List<IProjectDefinition> all = new ArrayList<IProjectDefinition>();
		// caf.core is always the first dependency.
		all.add(cafCore());
		all.addAll(Arrays.asList(uses));
		return all;
	}

	private static synchronized TestProjectDefinition project(String name, File folder, boolean readOnly, List<IProjectDefinition> uses) {
		// The id is name, "#", then the folder name, for example "orders#p3"; it is unique because
		// folder names are.
		return new TestProjectDefinition(name + "#" + folder.getName(), name, folder, provider(), uses, readOnly);
	}

	private static IApplication create(TestProjectDefinition pd, String name) {
		IModel model = pd.createModel();
		// A failed createModel shows up in the project status, which check turns into an
		// AssertionError.
		check(pd.getStatus());
		IApplication app = model.getApplication();
		app.setName(name);
		app.setVendorName(VENDOR);
		return app;
	}

	private static IXSDType xsdType(String primitive) {
		// ANYSIMPLE is the only name that needs mapping, to ANY_SIMPLE; every other name is passed
		// unchanged.
		return XSDType.forName(primitive.equals("ANYSIMPLE") ? "ANY_SIMPLE" : primitive);
	}
}
