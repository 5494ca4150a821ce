/*
 * Implements the application model element, the root that owns a tree of packages and points to
 * other applications through dependencies. In a writable model with actualization enabled,
 * construction sets a default namespace, version and the two packages "modeled" and "external",
 * then subscribes a WS tracker and a mapping actualizer to model events. dispose unsubscribes
 * both, and preDestructApplicationInstance calls it. Query methods walk the package tree, either
 * through getPackagesDeeply or by explicit recursion. Most getAll... variants also merge the
 * per-application results of each directly used application returned by getUsedApplications.
 * Permission checks such as canSetName and canRemoveFromPackages report problems as error messages
 * in a Status.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.common.Validators;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.actualizers.MappingActualizer;
import com.sap.caf.foundation.mfw.trackers.IWSTracker;
import com.sap.caf.foundation.mfw.trackers.WSTracker;
import com.sap.caf.foundation.mfw.versioning.PlatformVersions;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.cafmm.IApplication;
import com.sap.caf.foundation.mm.cafmm.IApplicationDependency;
import com.sap.caf.foundation.mm.cafmm.IApplicationServiceInterface;
import com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.ICAFOperation;
import com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface;
import com.sap.caf.foundation.mm.cafmm.IExternalServiceProxyInterface;
import com.sap.caf.foundation.mm.cafmm.IPackage;
import com.sap.caf.foundation.mm.cafmm.impl.gen.AbstractApplicationDefaultLogic;
import com.sap.caf.foundation.mm.cafmm.meta.ApplicationDescriptor;
import com.sap.caf.foundation.mm.coremm.IBusinessObject;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectNode;
import com.sap.caf.foundation.mm.coremm.IInterface;
import com.sap.caf.foundation.mm.coremm.IMessage;
import com.sap.caf.foundation.mm.coremm.IMessageType;
import com.sap.caf.foundation.mm.coremm.IOperation;
import com.sap.caf.foundation.mm.coremm.ISimpleType;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.IType;
import com.sap.caf.foundation.mm.coremm.impl.QualifiedName;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.xml.namespace.QName;

public class Application extends AbstractApplicationDefaultLogic implements
		Serializable, IApplication {
	private static final long serialVersionUID = 1L;

	/**
	 * The WS Tracker.
	 */
	private WSTracker wstracker;

	/**
	 * Transient, so it is null after deserialization and in models where
	 * postConstructApplicationInstance skipped listener setup; dispose checks for null before
	 * unsubscribing.
	 */
	private transient MappingActualizer mappingActualizer;
	/**
	 * Starting version written by customizeApplicationInstance; incrementVersion parses the
	 * version as a long, so "0" becomes "1", then "2".
	 */
	protected static final String INITIAL_VALUE_INITIAL_VERSION = "0";
	protected static final String NAMESPACE_PREFIX = "http://www.sap.com/caf";
	/**
	 * Name of the application aspect whose presence alone makes isCAFTestApplication return true.
	 */
	protected static final String ASPECT_CAF_TEST_APPLICATION = "CAF_TEST_APPLICATION";

	/**
	 * Factory counterparts of the public constructors; both hand the model, DAO and optional event
	 * chain to the generated base class and return the instance typed as IApplication.
	 */
	public static IApplication createApplication(IModel model,
			IApplicationDAO applicationDAO) {
		IApplication object = new Application(model, applicationDAO);
		return object;
	}

	public static IApplication createApplication(IModel model,
			IApplicationDAO applicationDAO, IModelEventChain modelEventChain) {
		IApplication object = new Application(model, applicationDAO,
				modelEventChain);
		return object;
	}

	public Application(IModel model, IApplicationDAO applicationDAO,
			IModelEventChain modelEventChain) {
		super(model, applicationDAO, modelEventChain);

	}

	public Application(IModel model, IApplicationDAO applicationDAO) {
		super(model, applicationDAO);

	}

	public Application() {
	}

	/**
	 * Application-level actualization does no work and always reports a Status without messages.
	 */
	public Status actualize() {
		Status status = new Status();
		return status;
	}

	protected Status validateApplicationInstance() {
		Status status = new Status();
		return status;
	}

	/**
	 * Runs only when the model allows actualization. It seeds the namespace, version "0",
	 * metamodel and platform versions, and creates the two top-level packages. The one named
	 * "external" is what getExternalPackage returns and what canRemoveFromPackages refuses to
	 * remove.
	 */
	protected void customizeApplicationInstance() {
		if (getEnclosingModel().isModelActualizationEnabled()) {
			this.setNamespace(NAMESPACE_PREFIX);
			this.setVersion(INITIAL_VALUE_INITIAL_VERSION);
			this.setMetamodelVersion("38");
			this
					.setPlatformVersion(PlatformVersions.CURRENT_PLATFORM_VERSION);

			// package "modeled"
			IPackage pack = this.addNewPackageToPackages();
			pack.setName("modeled");

			// package "external"
			pack = this.addNewPackageToPackages();
			pack.setName("external");
		}
	}

	/**
	 * Listener setup is skipped in read-only or non-actualizing models, leaving getWSTracker
	 * returning null. Otherwise each application gets its own tracker and mapping actualizer,
	 * subscribed until dispose unsubscribes them.
	 */
	protected void postConstructApplicationInstance() {
		if (getEnclosingModel().isReadOnly()
				|| !getEnclosingModel().isModelActualizationEnabled()) {
			return;
		}
		// create a Web Service Model tracker for each application.
		this.wstracker = new WSTracker();
		this.wstracker.subscribeForEvents();

		mappingActualizer = new MappingActualizer(this);
		mappingActualizer.subscribeForEvents();
	}

	/**
	 * Destruction goes through dispose so the event subscriptions made in
	 * postConstructApplicationInstance are released.
	 */
	protected void preDestructApplicationInstance() {
		this.dispose();
	}

	protected boolean preDeleteApplicationInstance() {
		return true;
	}

	/**
	 * A HashSet, so an interface reached both here and through a used application appears once;
	 * used applications contribute only their own packages, not those of their own dependencies.
	 */
	public Collection<ICompositeServiceInterface> getAllServiceInterfaces() {
		Set<ICompositeServiceInterface> services = new HashSet<ICompositeServiceInterface>();

		services.addAll(this.getAllServiceInterfacesForCurrentApp());

		Collection<IApplication> usedApplications = this
				.getUsedApplications();

		for (IApplication application : usedApplications) {
			services.addAll(application
					.getAllServiceInterfacesForCurrentApp());
		}

		return services;
	}

	/**
	 * @return all services in the application including the ones in the
	 *         subpackages
	 */
	public Collection<ICompositeServiceInterface> getAllServiceInterfacesForCurrentApp() {
		// Every package at any depth is visited, because getPackagesDeeply already includes
		// subpackages; each package's getServices list is appended as is.
		Collection<ICompositeServiceInterface> services = new ArrayList<ICompositeServiceInterface>();
		Collection<IPackage> allPackages = getPackagesDeeply();

		for (IPackage _package : allPackages) {
			services.addAll(_package.getServices());
		}
		return services;

	}

	/**
	 * 
	 * @return all Business Object Nodes in the packages of the application
	 */
	public Collection<IBusinessObjectNode> getAllBusinessObjectNodes() {
		// Starts from top-level packages only; getBusinessObjectNodesFromPackage recurses into
		// subpackages itself and appends into this shared list.
		List<IBusinessObjectNode> businessObjectNodes = new ArrayList<IBusinessObjectNode>();

		Iterator packages = this.getPackages().iterator();
		while (packages.hasNext()) {
			getBusinessObjectNodesFromPackage((IPackage) packages.next(),
					businessObjectNodes);
		}

		return businessObjectNodes;
	}

	public Collection<IMessage> getAllFaults() {
		// The collection returned here is the HashSet built by getAllFaultsInCurrentApplication,
		// so faults of used applications are merged into it and duplicates collapse.
		Collection<IMessage> faults = getAllFaultsInCurrentApplication();

		Collection<IApplication> usedApplications = getUsedApplications();
		for (IApplication usedApp : usedApplications) {
			faults.addAll(usedApp.getAllFaultsInCurrentApplication());
		}

		return faults;
	}

	public Collection<IMessage> getAllFaultsByName(String name) {

		// Fills a fresh list from this application's packages and subpackages, then appends
		// matches from each dependency's used application into the same list. Dependencies without
		// a used application are skipped, and the list is not deduplicated.
		Collection<IMessage> faults = this.getFaultsFromAllPackagesByName(
				this.getPackages(), new ArrayList<IMessage>(), name);

		Collection<IApplicationDependency> deps = this.getDependencies();
		for (IApplicationDependency dep : deps) {
			IApplication usedappl = dep.getUsedApplication();
			if (usedappl == null) {
				continue;
			}
			this.getFaultsFromAllPackagesByName(usedappl.getPackages(),
					faults, name);

		}
		return faults;
	}

	/**
	 * Depth-first walk that appends each ERROR-type message among a package's types to results and
	 * recurses into non-empty subpackages with the same collection. An exception in one package is
	 * logged, and the loop moves on to its siblings.
	 */
	private Collection<IMessage> getFaultsFromAllPackages(Collection packges,
			Collection<IMessage> results) {
		Iterator iterator = packges.iterator();
		// traverse subpackages leaves
		while (iterator.hasNext()) {
			try {
				IPackage package_ = (IPackage) iterator.next();
				Collection types = package_.getTypes();
				Iterator itypes = types.iterator();
				// add if error type
				while (itypes.hasNext()) {
					IType type = (IType) itypes.next();

					if (type instanceof IMessage
							&& IMessageType.ERROR.equals(((IMessage) type)
									.getType())) {
						results.add((IMessage) type);
					}
				}
				// now go into subpackage tree
				if (package_.getSubPackages() != null
						&& !package_.getSubPackages().isEmpty()) {
					getFaultsFromAllPackages(package_.getSubPackages(), results);
				}
			} catch (Exception e) {
				logger.logError(e);
			}
		}

		return results;
	}

	/**
	 * Same walk as getFaultsFromAllPackages with an added exact name match. An exception inside
	 * one package, including one from a null name, is logged. The rest of that package, its
	 * subpackages included, is then skipped.
	 */
	private Collection<IMessage> getFaultsFromAllPackagesByName(
			Collection packges, Collection<IMessage> results, String name) {
		Iterator iterator = packges.iterator();
		// traverse subpackages leaves
		while (iterator.hasNext()) {
			try {
				IPackage package_ = (IPackage) iterator.next();
				Collection types = package_.getTypes();
				Iterator itypes = types.iterator();
				// add if error type, check for the same name
				while (itypes.hasNext()) {
					IType type = (IType) itypes.next();

					if (type instanceof IMessage
							&& IMessageType.ERROR.equals(((IMessage) type)
									.getType())
							&& name.equals(((IMessage) type).getName())) {
						results.add((IMessage) type);
					}
				}
				// now go into subpackage tree
				if (package_.getSubPackages() != null
						&& !package_.getSubPackages().isEmpty()) {
					getFaultsFromAllPackagesByName(package_.getSubPackages(),
							results, name);
				}
			} catch (Exception e) {
				logger.logError(e);
			}
		}

		return results;
	}

	/**
	 * Retrieve source operations, which can be used for operation mapping:
	 * all operations from
	 * {@link com.sap.caf.foundation.mm.cafmm.IExternalServiceProxyInterface}s
	 * and, for targets in an
	 * {@link com.sap.caf.foundation.mm.cafmm.IApplicationServiceInterface},
	 * the implemented {@link com.sap.caf.foundation.mm.cafmm.ICAFOperation}s
	 * of the application service interfaces.
	 * 
	 * @param target
	 *            operation for which source operations should be found
	 * @return source operation for the target {@link ICAFOperation}
	 */
	public Collection<IOperation> getSourceOperationsForOperationMapping(
			ICAFOperation target) {
		List<IOperation> sourceOperations = new ArrayList<IOperation>();

		// from external service proxy operations
		sourceOperations.addAll(this
				.getCAFOperationsFromExternalServiceInterfaces());

		// evaluated implemented CAF operations
		IInterface intrf = target.getInterface();
		// target must be non-null, since getInterface is called on it. For a BO node interface the
		// result holds only external proxy operations. Any interface that is neither kind also
		// ends with just those, falling through past the next check.
		if (intrf instanceof IBONodeCAFInterface) {
			return sourceOperations;
		}
		if (intrf instanceof IApplicationServiceInterface) {
			sourceOperations
					.addAll(getImplementedCAFOperationsFromApplicationServiceInterfaces());
		}

		return sourceOperations;
	}

	/**
	 * @return all CAF operations implemented in the current application
	 */
	private Collection<IOperation> getImplementedCAFOperationsFromApplicationServiceInterfaces() {
		Collection<IOperation> operations = new ArrayList<IOperation>();
		// Only top-level packages from getPackages are visited, not their subpackages, unlike the
		// methods built on getPackagesDeeply.
		for (Iterator i = this.getPackages().iterator(); i.hasNext();) {
			IPackage pkg = (IPackage) i.next();

			for (Iterator srvs = pkg
					.getApplicationServiceInterfaceFromServices().iterator(); srvs
					.hasNext();) {
				IApplicationServiceInterface applIntrf = (IApplicationServiceInterface) srvs
						.next();
				operations.addAll(applIntrf
						.getImplementedCAFOperationsFromOperations());
			}

		}
		return operations;
	}

	/**
	 * 
	 * @return all operations from {@link IExternalServiceProxyInterface}
	 *         instances in the current application
	 */
	private Collection<IOperation> getCAFOperationsFromExternalServiceInterfaces() {
		Collection<IOperation> operations = new ArrayList<IOperation>();

		// Same top-level-only walk, gathering every operation of each external service proxy
		// interface.
		for (Iterator i = this.getPackages().iterator(); i.hasNext();) {
			IPackage pkg = (IPackage) i.next();

			for (Iterator srvs = pkg.getExternalServiceInterfaces().iterator(); srvs
					.hasNext();) {
				IExternalServiceProxyInterface exIntrf = (IExternalServiceProxyInterface) srvs
						.next();
				operations.addAll(exIntrf.getOperations());
			}

		}
		return operations;
	}

	/**
	 * Null when postConstructApplicationInstance skipped tracker creation.
	 */
	public IWSTracker getWSTracker() {
		return wstracker;
	}

	/**
	 * Recursive method to extract all BusinessObjectNode types from package and
	 * its subpackages
	 * 
	 * 
	 * @param _package
	 * @param result
	 */
	private void getBusinessObjectNodesFromPackage(IPackage _package,
			List<IBusinessObjectNode> result) {

		// get all Business Objects of the package
		Iterator<IBusinessObject> businessObjects = _package
				.getBusinessObjects().iterator();

		// Each business object contributes every node from getAllNodes; the same result list is
		// shared across the whole recursion.
		while (businessObjects.hasNext()) {
			IBusinessObject bo = businessObjects.next();
			result.addAll(bo.getAllNodes());
		}

		// getSubPackages is iterated without a null check, so every visited package must return a
		// collection here.
		Iterator subPackages = _package.getSubPackages().iterator();
		while (subPackages.hasNext()) {
			getBusinessObjectNodesFromPackage((IPackage) subPackages.next(),
					result);
		}
	}

	public void setVendorName(String arg0) {
		// A null vendor is rejected before any state changes.
		if (arg0 == null) {
			throw new IllegalArgumentException("Cannot set null as name");
		}

		// The change test compares the new vendor with getName(). When that value is null or
		// differs, e.g. name "app1" and vendor "v", namespaces in the subtree are refreshed after
		// the new namespace is set.
		String oldName = this.getName();
		boolean updateNamespaces = false;

		if (oldName != null) {
			if (!oldName.equals(arg0)) {
				updateNamespaces = true;
			}
		} else {
			updateNamespaces = true;
		}

		super.setVendorName(arg0);
		// The namespace is rewritten on every call, even when updateNamespaces stays false, and is
		// set before updateNamespacesInSubTree runs.
		this.setNamespace(NAMESPACE_PREFIX + "/" + arg0);

		if (updateNamespaces) {
			updateNamespacesInSubTree();
		}
	}

	public Collection<IBONodeCAFInterface> getAllBONCAFInterfaces() {
		// Starts from this application's ArrayList and appends each used application's interfaces,
		// so duplicates are kept, unlike getAllTypes.
		Collection<IBONodeCAFInterface> result = this
				.getAllBONCAFInterfacesForCurrentApp();

		Collection<IApplication> usedApplications = this
				.getUsedApplications();
		for (IApplication usedApp : usedApplications) {
			result.addAll(usedApp.getAllBONCAFInterfacesForCurrentApp());
		}
		return result;
	}

	public Collection<IBONodeCAFInterface> getAllBONCAFInterfacesForCurrentApp() {
		Collection<IBONodeCAFInterface> result = new ArrayList<IBONodeCAFInterface>();

		// Only top-level packages are asked; how deep the search goes is up to each package's
		// getAllBONCAFInterfaces.
		Collection<IPackage> packages = this.getPackages();

		Iterator<IPackage> iter = packages.iterator();
		while (iter.hasNext()) {
			IPackage _package = iter.next();
			result.addAll(_package.getAllBONCAFInterfaces());
		}

		return result;
	}

	/**
	 * Returns all IType instances of the application and the used applications
	 * (direct usage only!)
	 * 
	 * @return collection of all types
	 */
	public Collection<IType> getAllTypes() {
		// A HashSet, so a type present in several applications appears once; only direct
		// dependencies count, not applications used by the used ones.
		Set<IType> result = new HashSet<IType>();

		result.addAll(this.getAllTypesFromCurrentApplication());

		Collection<IApplication> usedApplications = this
				.getUsedApplications();
		for (IApplication usedApp : usedApplications) {
			result.addAll(usedApp.getAllTypesFromCurrentApplication());
		}
		return result;
	}

	public Collection<IType> getAllTypesFromCurrentApplication() {
		Set<IType> result = new HashSet<IType>();

		Collection<IPackage> packages = this.getPackages();

		Iterator<IPackage> iter = packages.iterator();
		while (iter.hasNext()) {
			IPackage _package = iter.next();
			result.addAll(_package.getAllTypesForPackage());
		}

		return result;
	}

	/**
	 * Always returns an error, so the package collection can never be cleared in one step.
	 */
	public Status canClearPackages() {
		Status status = new Status();
		status
				.addErrorMessage(Messages
						.getString("cannot.remove.all.top.level.packages.there.are.packages.that.cannot.be.deleted.hence.the.collection.cannot.be.cleared"));
		return status;
	}

	public Status canRemoveFromPackages(IPackage arg0) {
		// A null result means no objection; only a null argument or the top-level package named
		// "external" yields an error Status.
		Status status = null;
		if (arg0 == null) {
			status = new Status();
			status.addErrorMessage(Messages
					.getString("no.instance.to.be.removed.was.provided"));
			return status;
		}
		IPackage packageExternal = this
				.getPackageFromPackagesByName("external");
		if (arg0.equals(packageExternal)) {
			status = new Status();
			status
					.addErrorMessage(MessageFormat
							.format(
									Messages
											.getString("the.package.0.cannot.be.removed.since.it.is.reserved.one"),
									arg0.getFullyQualifiedName()));
			return status;
		}
		return status;

	}

	/**
	 * Validating the stored name reuses canSetName, so the same base and application-name rules
	 * apply when setting and when validating.
	 */
	protected Status validateQualifiedNameInstance() {
		return canSetName(this.getName());
	}

	public Status canSetName(String arg0) {
		// Adds the application-specific rules from Validators to the superclass result, which must
		// therefore be a non-null Status.
		Status status = super.canSetName(arg0);
		status.addStatus(Validators.isValidApplicationName(arg0));
		return status;
	}

	public IPackage getExternalPackage() {
		return getPackageFromPackagesByName("external");
	}

	public Status isUsedPackageName(String name) {
		Status status = new Status();
		// Only top-level package names are compared; a clash adds a duplicate-name error tied to
		// the packages relation of this application.
		if (QualifiedName.containsQualifiedName(getPackages(), name)) {
			Validators.createDuplicateErrorMessage(status, name,
					this.getDescriptor(),
					ApplicationDescriptor.PACKAGES_BY_PACKAGES, this);
		}
		return status;
	}

	public Status isValidPackageName(String name, IPackage pack) {
		Status status = new Status();
		// The generic name check and the package-specific rules are merged, so a name can fail
		// either or both.
		status.addStatus(this.isValidName(name));
		status.addStatus(Package.validatePackageName(name, pack));
		return status;
	}

	/**
	 * adds +1 to version
	 */
	public void incrementVersion() {

		try {
			// Parses the version as a long and writes back the value plus one, e.g. "41" becomes
			// "42". A null or non-numeric version throws; the exception is logged and the version
			// stays unchanged.
			this.setVersion(new Long(Long.parseLong(this.getVersion())
					+ ((long) 1)).toString());
		} catch (Exception e) {
			logger.logError(e);
		}
	}

	public Collection<IApplication> getUsedApplications() {
		Collection<IApplication> result = new ArrayList<IApplication>();

		for (IApplicationDependency dep : getDependencies()) {
			IApplication usedApplication = dep.getUsedApplication();
			// A dependency without a used application is skipped, so no null entries are
			// returned.
			if (usedApplication != null) {
				result.add(usedApplication);
			}
		}
		return result;
	}

	public IApplication getApplicationFromUsedApplicationsByName(String name) {
		// Returns the first dependency, in getDependencies order, whose used application has
		// exactly this name. Missing or unnamed applications are skipped, and no match gives null.
		for (IApplicationDependency dep : getDependencies()) {
			IApplication usedApplication = dep.getUsedApplication();
			if (usedApplication != null && usedApplication.getName() != null) {
				if (usedApplication.getName().equals(name)) {
					return usedApplication;
				}
			}
		}
		return null;
	}

	public Status canBeReplicated() {
		// Replication is always refused with an error message.
		Status status = new Status();
		status.addErrorMessage(Messages.getString("Application.4"));
		return status;
	}

	/**
	 * Explicitly release resources after usage, such as event listeners.
	 */
	public void dispose() {
		// Each listener is unsubscribed only if it was created, since
		// postConstructApplicationInstance may skip both; super.dispose runs last.
		if (this.wstracker != null) {
			wstracker.unsubscribeListener();
		}

		if (mappingActualizer != null) {
			this.mappingActualizer.unsubscribeListener();
		}
		super.dispose();
	}

	/**
	 * Get Packages deeply (cascade) - including the subpackages.
	 * 
	 * @return a list of {@link IPackage}
	 */
	public Collection<IPackage> getPackagesDeeply() {
		Collection<IPackage> packages = this.getPackages();

		// Seeding a HashSet with the top-level packages and adding each one's deep subpackages
		// merges any package met twice; the result has no defined order.
		Collection<IPackage> allPackages = new HashSet<IPackage>(packages);
		for (IPackage pack : packages) {
			allPackages.addAll(pack.getSubPackagesDeeply());
		}

		return allPackages;
	}

	/**
	 * Get all service and external service interfaces from the current
	 * application including subpackages
	 */
	public Collection<IInterface> getAllInterfaces() {
		// Union of composite service interfaces and external proxy interfaces from every package
		// depth, deduplicated by the set; used applications are not included.
		Set<IInterface> interfaces = new HashSet<IInterface>();

		interfaces.addAll(this.getAllServiceInterfacesForCurrentApp());
		interfaces.addAll(this.getAllExternalServiceInterfaces());

		return interfaces;
	}

	/**
	 * Get all external service interfaces from the current application
	 * including subpackages
	 */
	public Collection<IExternalServiceProxyInterface> getAllExternalServiceInterfaces() {
		Set<IExternalServiceProxyInterface> services = new HashSet<IExternalServiceProxyInterface>();

		Collection<IPackage> packages = this.getPackagesDeeply();
		for (IPackage pack : packages) {
			services.addAll(pack.getExternalServiceInterfaces());
		}

		return services;
	}

	public Collection<IApplicationServiceInterface> getAllApplicationServiceInterfaces() {

		Collection<ICompositeServiceInterface> all = this
				.getAllServiceInterfacesForCurrentApp();
		Collection<IApplicationServiceInterface> retval = new ArrayList<IApplicationServiceInterface>();

		for (ICompositeServiceInterface intf : all) {
			// Keeps only the application service interfaces among this application's services at
			// any depth, in the order that collection yields them.
			if (intf instanceof IApplicationServiceInterface) {
				retval.add((IApplicationServiceInterface) intf);
			}

		}

		return retval;
	}

	public Collection<IStructure> getAllStructures() {
		Set<IStructure> structures = new HashSet<IStructure>();

		// Collects structure types from every package at any depth of this application into a set.
		Collection<IPackage> packages = this.getPackagesDeeply();
		for (IPackage pack : packages) {
			Collection<IStructure> packageStructures = pack
					.getStructureFromTypes();
			structures.addAll(packageStructures);
		}

		return structures;
	}

	public Collection<IMessage> getAllFaultsInCurrentApplication() {
		// A HashSet, so getAllFaults can add used applications' faults into it without duplicates.
		Collection<IMessage> faults = new HashSet<IMessage>();

		Collection<IPackage> applicationPackages = this.getPackagesDeeply();
		for (IPackage applicationPackage : applicationPackages) {
			Collection<IMessage> faultsInPackage = applicationPackage
					.getMessageFromTypes();
			faults.addAll(faultsInPackage);
		}

		return faults;
	}

	public boolean isCAFTestApplication() {
		// True when an aspect with this name exists, whatever it contains.
		return getApplicationAspectFromApplicationAspectsByName(ASPECT_CAF_TEST_APPLICATION) != null;
	}

	public ISimpleType getSimpleTypeByNameAndNamespace(String name,
			String namespace) {
		// Searches simple types of this and directly used applications. Types with an XSD QName
		// match on namespace and local name; types without one match on the getName and
		// getNamespace strings. name must be non-null, since the QName constructor rejects a null
		// local part, and with several matches HashSet iteration decides the winner.
		QName typeQName = new QName(namespace, name);
		Collection<IType> types = getAllTypes();
		for (IType type : types) {
			if (!(type instanceof ISimpleType)) { // only deal with simple types
				continue;
			}
			QName xsdQName = type.getXSDQName();
			if (xsdQName == null) { // CAF-native type were also added - they
									// don't have qnames
				if (name.equals(type.getName())
						&& namespace.equals(type.getNamespace())) {
					return (ISimpleType) type;
				} else {
					continue;
				}
			}
			if (typeQName.equals(xsdQName)) {
				return (ISimpleType) type;
			}
		}

		return null;
	}

	public IStructure getStructureByNameAndNamespace(String name,
			String namespace, boolean isGlobalElement) {
		QName typeQName = new QName(namespace, name);
		Collection<IType> types = getAllTypes();
		for (IType type : types) {
			if (!(type instanceof IStructure)) { // only deal with structures
				continue;
			}

			// Structures carrying the xsd.globalElementDeclaration configuration are matched only
			// when isGlobalElement is true, unflagged ones only when it is false; e.g. a flagged
			// structure is never found through the two-argument overload.
			boolean isCAFTypeConfiguredAsGlobalElement = type
					.getConfigurationFromConfigurationsByName("xsd.globalElementDeclaration") != null;
			if ((isGlobalElement && !isCAFTypeConfiguredAsGlobalElement)
					|| (!isGlobalElement && isCAFTypeConfiguredAsGlobalElement)) {
				continue;
			}

			QName xsdQName = type.getXSDQName();
			if (xsdQName == null) { // CAF-native type were also added - they
									// don't have qnames
				if (name.equals(type.getName())
						&& namespace.equals(type.getNamespace())) {
					return (IStructure) type;
				}
			} else if (typeQName.equals(xsdQName)) {
				return (IStructure) type;
			}
		}

		return null;
	}

	public IStructure getStructureByNameAndNamespace(String name,
			String namespace) {
		// Searches only structures not configured as global elements.
		return getStructureByNameAndNamespace(name, namespace, false);
	}

	public IMessage getFaultMessageByNameAndNamespace(String name,
			String namespace) {
		// Scans faults of this and used applications, matching name and namespace by string
		// equality; the first hit in set order is returned, null when none.
		Collection<IMessage> allFaults = getAllFaults();
		for (IMessage fault : allFaults) {
			if (name.equals(fault.getName())
					&& namespace.equals(fault.getNamespace())) {
				return fault;
			}
		}
		return null;
	}

	public boolean isCafCoreApplication() {
		// Name and namespace must both match exactly; each constant is the receiver of equals, so
		// a null name or namespace gives false.
		return "caf.core".equals(getName())
				&& "http://www.sap.com/caf/sap.com/caf.core"
						.equals(getNamespace());
	}

	@Override
	public Status canDeleteCascaded(Collection subTreeElements) {
		return null;
	}

}
