package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.common.Validators;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.cafmm.IApplication;
import com.sap.caf.foundation.mm.cafmm.IApplicationServiceInterface;
import com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface;
import com.sap.caf.foundation.mm.cafmm.IJavaStructureAspect;
import com.sap.caf.foundation.mm.cafmm.IPackage;
import com.sap.caf.foundation.mm.cafmm.impl.gen.AbstractPackageDefaultLogic;
import com.sap.caf.foundation.mm.cafmm.meta.PackageDescriptor;
import com.sap.caf.foundation.mm.coremm.IBusinessObject;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectNode;
import com.sap.caf.foundation.mm.coremm.IInterface;
import com.sap.caf.foundation.mm.coremm.IMessage;
import com.sap.caf.foundation.mm.coremm.IMessageType;
import com.sap.caf.foundation.mm.coremm.ISimpleType;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.IType;
import com.sap.caf.foundation.mm.coremm.impl.QualifiedName;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Technical Model Package Class.
 * 
 */
public class Package extends AbstractPackageDefaultLogic implements
        Serializable, IPackage {

    private static final long serialVersionUID = 1L;

    /**
     * Package factory method.
     * 
     * @param model -
     *            <code>IModel</code> model reference
     * @param dao -
     *            <code>IPackageDAO</code> data access object
     * 
     * @return an <code>IPackage</code> model object reference
     */
    public static IPackage createPackage(IModel model, IPackageDAO dao) {
        Package instance = new Package(model, dao);
        return instance;
    }

    /**
     * Package factory method.
     * 
     * @param model -
     *            <code>IModel</code> model reference
     * @param dao -
     *            <code>IPackageDAO</code> data access object
     * @param eventChain -
     *            <code>IModelEventChain</code> model event chain
     * 
     * @return an <code>IPackage</code> model object reference
     */
    public static IPackage createPackage(IModel model, IPackageDAO dao,
            IModelEventChain eventChain) {
        Package instance = new Package(model, dao, eventChain);
        return instance;
    }

    /**
     * Creates a technical Package object enclosed by model and assigned to DAO
     * object.
     * 
     * @param model -
     *            <code>IModel</code> model reference
     * @param dao -
     *            <code>IPackageDAO</code> data access object
     */
    public Package(IModel model, IPackageDAO dao, IModelEventChain eventChain) {
        super(model, dao, eventChain);
    }

    /**
     * Creates a technical Package object enclosed by model and assigned to DAO
     * object.
     * 
     * @param model -
     *            <code>IModel</code> model reference
     * @param dao -
     *            <code>IPackageDAO</code> data access object
     */
    public Package(IModel model, IPackageDAO dao) {
        super(model, dao);
    }

    /**
     * Creates an detached Package model element
     * 
     * <p>
     * Note: The object is detached that means it is not assigned to a model and
     * does not contain any data
     */
    public Package() {
        super();
    }

    /**
     * Checks the validity of a service name, without any constraint. This class
     * should be overwritten if more specific names are required.
     * 
     * @param name the service name which should be used
     * 
     * @return status providing information about correctness of service name
     */
    public Status validateServiceName(String name) {
        Status status = new Status();
        // Only the generic name check is applied here. Subclasses may add stricter service-name
        // rules.
        status.addStatus(isValidName(name));
        return status;
    }

    /**
     * @inheritDoc
     */
    public Status actualize() {
        Status status = new Status();
        // nothing to actualize
        return status;
    }

    /**
     * @inheritDoc
     */
    protected Status validatePackageInstance() {
        Status status = new Status();
        // Name must not be null, empty or invalid
        status.addStatus(this.isValidName(getName()));
        // The static package-name rules are applied on top of the generic name check. Errors from
        // both checks accumulate in one status.
        status.addStatus(this.validatePackageName(getName(), this));
        return status;
    }

    /**
     * @inheritDoc
     */
    protected void customizePackageInstance() {
        // if required customize before persisting with write through pattern
    }

    /**
     * @inheritDoc
     */
    protected void postConstructPackageInstance() {
        // if required process code after instantiating
    }

    /**
     * @inheritDoc
     */
    protected void preDestructPackageInstance() {
        // if required process code before deleting
    }

    /**
     * @inheritDoc
     */
    protected boolean preDeletePackageInstance() {
        // if required process code before removing
        return true;
    }

    /**
     * @inheritDoc
     */
    public Status isValidCompServiceName(String serviceName) {
        Status status = new Status();

        status.addStatus(isValidName(serviceName));
        status.addStatus(Validators.validateCAFIdentifier(serviceName));
        status.addStatus(Validators.validateCAFServiceNameLength(serviceName,
                this));

        return status;
    }

    /**
     * @inheritDoc
     */
    public Status isUsedCompServiceName(String serviceName) {
        Status status = new Status();

        Collection services = this.getServices();
        // Duplicate names are detected by qualified-name lookup across all services of this
        // package. A hit adds a duplicate error to the status but does not stop the method.
        if (QualifiedName.containsQualifiedName(services, serviceName)) {
            Validators.createDuplicateErrorMessage(status, serviceName,
                    this.getDescriptor(), PackageDescriptor.SERVICES_BY_SERVICES,
                    this);
        }

        return status;
    }

    /**
     * @inheritDoc
     */
    public Status isValidBOName(String boName) {
        Status status = new Status();

        status.addStatus(isValidName(boName));
        status.addStatus(Validators.validateCAFIdentifier(boName));
        status.addStatus(Validators.validateCAFServiceNameLength(boName,
                this));

        return status;
    }

    /**
     * @inheritDoc
     */
    public Status isValidTypeName(String typeName) {
        Status status = new Status();

        status.addStatus(isValidName(typeName));
        status.addStatus(Validators.validateCAFIdentifier(typeName));
        status.addStatus(Validators.validateCAFTypeNameLength(typeName, this));

        return status;
    }

    /**
     * Is used type name. Checks if the given name is already used by other
     * types in this package. 
     *
     * @param typeName type name
     * 
     * @return the status
     */
    public Status isUsedTypeName(String typeName) {
        Status status = new Status();
        Collection types = this.getTypes();
        if (QualifiedName.containsQualifiedName(types, typeName)) {
            Validators.createDuplicateErrorMessage(status, typeName, this
                    .getDescriptor(), PackageDescriptor.TYPES_BY_TYPES, this);
        }

        return status;
    }

    /**
     * @inheritDoc
     */
    public Status isValidExternalProxyInterfaceName(String externalProxyName) {
        Status status = new Status();

        status.addStatus(isValidName(externalProxyName));
        status.addStatus(Validators.validateCAFIdentifier(externalProxyName));

        return status;
    }

    /**
     * @inheritDoc
     */
    public Status isUsedExternalProxyInterfaceName(String externalProxyName) {
        Status status = new Status();

        Collection serviceInterfaces = this.getExternalServiceInterfaces();
        if (QualifiedName.containsQualifiedName(serviceInterfaces,
                externalProxyName)) {
            Validators.createDuplicateErrorMessage(status, externalProxyName, this
                    .getDescriptor(), PackageDescriptor
                    .EXTERNAL_SERVICE_INTERFACES_BY_EXTERNAL_SERVICE_INTERFACES,
                    this);
        }

        return status;
    }

    /**
     * @inheritDoc
     */
    public Status isUsedPackageName(String name) {
        Status status = new Status();

        Collection packages = this.getSubPackages();
        if (QualifiedName.containsQualifiedName(packages, name)) {
            Validators.createDuplicateErrorMessage(status, name, this
                    .getDescriptor(), PackageDescriptor
                    .SUB_PACKAGES_BY_SUB_PACKAGES, this);
        }

        return status;
    }

    /**
     * Helper method to create properly initialized fault message in the package models
     * 
     * @return the new fault message
     */
    public IMessage createFaultMessage() {
        IMessage fault = addNewMessageToTypes();
        // A fault message is an ordinary message in the types relation, typed as ERROR. Callers
        // should use this helper so that the type is always set.
        fault.setType(IMessageType.ERROR);
        return fault;
    }
    
    /**
     * Helper method to create properly initialized fault message in the package models.
     * Additionally set the name of the message.
     * 
     * @param name
     *            the name of the fault message
     * @return the new fault message
     */
    public IMessage createFaultMessage(String name) {
        IMessage fault = addNewMessageToTypes();
        fault.setType(IMessageType.ERROR);
        fault.setName(name);
        return fault;
    }

    public IBusinessObject addNewBusinessObjectToBusinessObjects() {
        IBusinessObject businessObject = super.addNewBusinessObjectToBusinessObjects();
        // The root node and its main interface are created only while model actualization is
        // enabled. Otherwise the business object is returned without a root node, and the caller
        // must supply one.
        if (this.model.isModelActualizationEnabled()) {
            IBusinessObjectNode rootNode = businessObject.addNewBusinessObjectNodeToAllNodes();
            businessObject.setRootNode(rootNode);
            IInterface mainInterface = addNewBONodeCAFInterfaceToServices();
            rootNode.setMainInterface(mainInterface);
        }
        return businessObject;
    }
    
    public IMessage addNewMessageToTypes() {
        IMessage message = super.addNewMessageToTypes();

        // TODO: Validate message name here

        return message;
    }

    public ISimpleType addNewSimpleTypeToTypes() {
        ISimpleType simpleType = super.addNewSimpleTypeToTypes();

        // TODO: Validate Simple Type name here

        return simpleType;
    }

    public IStructure addNewStructureToTypes() {
        IStructure structure = super.addNewStructureToTypes();

        // TODO: Validate structure name here

        return structure;
    }

    public void addToBusinessObjects(IBusinessObject arg0) {
        super.addToBusinessObjects(arg0);

        // TODO: Validate business object name here

    }

    public void addToTypes(IType arg0) {
        super.addToTypes(arg0);

        // TODO: Validate type name here

    }

    public Status removeFromBusinessObjects(IBusinessObject arg0) {
        return super.removeFromBusinessObjects(arg0);
    }

    public Status removeFromTypes(IType arg0) {
        return super.removeFromTypes(arg0);
    }

    /**
     * @inheritDoc
     */
    public Status validateUniqueNames(Collection collection,
            IMFWElementDescriptor elementDescriptor,
            IMFWRelationDescriptor relationDescriptor) {
        if (relationDescriptor.equals(PackageDescriptor.TYPES_BY_TYPES)) {
            Status status = new Status();

            // validate that the types does not have duplicates
            Map<String, IType> names = new HashMap<String, IType>();
            Iterator iter = this.getTypes().iterator();
            while (iter.hasNext()) {
                IType type = (IType) iter.next();
                // ignore anonymous types
                if (!type.isAnnonymous()) {
                    if (names.get(type.getName()) != null) {
                        // create error message
                        Validators.createDuplicateErrorMessage(status, type
                                .getName(), elementDescriptor,
                                relationDescriptor, this);
                    }
                    names.put(type.getName(), type);
                }
            }
            return status;
        } else if (relationDescriptor
                .equals(PackageDescriptor.SERVICES_BY_SERVICES)) {
            // validate that the services does not have duplicates
            Status status = new Status();

            // Services are split so that application services are checked for uniqueness only
            // among themselves, and the remaining services only among themselves. The same name in
            // both groups is therefore accepted.
            Collection<ICompositeServiceInterface> appServices = new ArrayList<ICompositeServiceInterface>();
            Collection<ICompositeServiceInterface> bonServices = new ArrayList<ICompositeServiceInterface>();
            for (ICompositeServiceInterface service : getServices()) {
                if (service instanceof IApplicationServiceInterface) {
                    appServices.add(service);
                } else {
                    // bonServices do not clash with application services
                    bonServices.add(service);
                }
            }
            
            status.addStatus(super.validateUniqueNames(appServices, elementDescriptor,
                    relationDescriptor));
            status.addStatus(super.validateUniqueNames(bonServices, elementDescriptor,
                    relationDescriptor));
            return status;
        } else {
            // For every other relation, the generic check is used on the collection the caller
            // passes in. The two branches above ignore that argument and read this package's own
            // relations instead.
            return super.validateUniqueNames(collection, elementDescriptor,
            		relationDescriptor);
        }
    }

    /**
     * {@inheritDoc}
     */
    public Collection<IBONodeCAFInterface> getAllBONCAFInterfaces() {

        Collection<IBONodeCAFInterface> result = new ArrayList<IBONodeCAFInterface>();

        // The result is collected recursively through all sub-packages in depth-first order. A
        // nested hierarchy is flattened into one list.
        result.addAll(this.getBONodeCAFInterfaceFromServices());
        Collection packages = this.getSubPackages();
        Iterator iter = packages.iterator();
        while (iter.hasNext()) {
            IPackage subPackage = (IPackage) iter.next();
            result.addAll(subPackage.getAllBONCAFInterfaces());
        }

        return result;
    }

    /**
     * {@inheritDoc}
     */
    public Collection<IType> getAllTypesForPackage() {
        Collection<IType> result = new ArrayList<IType>();

        result.addAll(this.getTypes());
        Collection packages = this.getSubPackages();
        Iterator iter = packages.iterator();
        while (iter.hasNext()) {
            IPackage subPackage = (IPackage) iter.next();
            result.addAll(subPackage.getAllTypesForPackage());
        }

        return result;
    }

    /**
     * Gets all simple types for a package.
     *
     * @return the all simple types for package
     */
    public Collection<ISimpleType> getAllSimpleTypesForPackage() {
        Collection<ISimpleType> result = new ArrayList<ISimpleType>();
        // Unlike the recursive collectors above, this method looks only at this package's own
        // types. Simple types in sub-packages are not included.
        Iterator iTypes = getTypes().iterator();
        while (iTypes.hasNext()) {
            IType currentType = (IType) iTypes.next();
            if (currentType instanceof ISimpleType) {
                result.add((ISimpleType) currentType);
            }
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    public IApplication getApplication() {
        IApplication application = this.getEnclosingModel().getApplication();
        return application;
    }

    /**
     * @inheritDoc
     */
    public Status canSetName(String name) {
        Status status = new Status();
        status.addStatus(super.canSetName(name));
        if (status.hasErrors()) {
            return status;
        }
        if(this.getEnclosingApplication() != null) {
            // The reserved-name check tests the current name, not the proposed one. This stops the
            // "modeled" and "external" packages of an application from being renamed.
            if(Package.MODELED_PACKAGE_NAME.equals(this.getName())||
                    Package.EXTERNAL_PACKAGE_NAME.equals(this.getName())){
                status.addErrorMessage(MessageFormat.format(Messages.getString(
                        "can.not.rename.reserved.package"), this.getName()));
            }
        }
        if (status.hasErrors()) {
            return status;
        }
        
        status.addStatus(this.validatePackageName(name, this));

        // check name uniqueness.
        // if the name has not changed then no checks are necessary
        if (name != null && !name.equals(this.getName())) {
            Status used = null;
            if (this.getEnlcosingPackage() != null) {
                used = this.getEnlcosingPackage().isUsedPackageName(name);
            } else {
                used = this.getApplication().isUsedPackageName(name);
            }
            status.addStatus(used);
        }

        return status;
    }

    /**
     * {@inheritDoc}
     */
    public Status isValidSubPackageName(String name) {
        Status status = new Status();

        status.addStatus(isValidName(name));
        status.addStatus(this.validatePackageName(name, this));

        return status;
    }

    /**
     * {@inheritDoc}
     */
    public Status isUsedSubPackageName(String name) {
        // This method always returns null. Callers must handle a null status.
        return null;
    }
    

    public IStructure addNewStructureWithJavaAspectToTypes(String typeName) {
        IStructure struct = this.addNewStructureToTypes();
        struct.setName(typeName);
        // An existing Java aspect is reused, and one is created only when none exists. Its class
        // name is this package's qualified name followed by the type name, for example package
        // "a.b" with type "T" gives "a.b.T".
        IJavaStructureAspect jsa = struct.getFirstJavaStructureAspectFromAspects();
        if (jsa == null) {
            jsa = struct.addNewJavaStructureAspectToAspects();
        }
        jsa.setName(typeName);
        jsa.setFullyQualifiedClassName(this.getFullyQualifiedName() + "."
                + typeName);
        return struct;
    }

    public Status canContain(IMFWElement element,
            IMFWRelationDescriptor targetRelationDescriptor) {
    	Status status = new Status();
        // Any package is refused as a sub-package through the enclosing-package relation. For any
        // other relation, a package is accepted without delegating to the superclass. Elements
        // that are not packages go to the superclass check.
        if (element != null && element instanceof IPackage) {
        	
        	if (PackageDescriptor.ENLCOSING_PACKAGE_BY_SUB_PACKAGES.equals(
        			targetRelationDescriptor)) {
        		String message = MessageFormat.format(Messages.getString(
        				"Package.0"), //$NON-NLS-1$
                        targetRelationDescriptor.getName());
        		status.addErrorMessage(message);
        	}
        	return status;
        }        
        return super.canContain(element, targetRelationDescriptor);
    }
    
    public Status canBeReplicated() {
    	Status status = new Status();
    	status.addErrorMessage("cannot.be.replicated");
    	return status;
    }
    
    
    public void setName(String arg0) {
    	List<IMFWElement> parents = this.getContextPath();
    	for (IMFWElement element : parents) {
			if (element instanceof IPackage) {
				IPackage pkg = (IPackage) element;
				// If any ancestor is named "external", the rename runs with actualization switched
				// off. The previous setting is restored in finally, even when the rename throws.
				if ("external".equals(pkg.getName())) {
					boolean actualizationEnabled = this.model.isModelActualizationEnabled();
					try {
						this.model.setModelActualizationEnabled(false);
						super.setName(arg0);
					} finally {
						this.model.setModelActualizationEnabled(actualizationEnabled);
					}
					return;
				}
			}
		}
    	super.setName(arg0);
    }
    
	public static Status validatePackageName(String arg0, IPackage pack) {
		Status status = new Status();
		status.addStatus(Validators.validateCAFIdentifier(arg0));
        status.addStatus(Validators.validateCAFPackageNameLength(arg0, pack));
        // The character checks below index into the name. They run only after the identifier and
        // length validators pass, which is relied on to exclude null and empty names.
        if(status.hasErrors()) {
            return status;
        }
        // package name cannot have double dots
        if (arg0.indexOf("..") != -1 || arg0.contains(" ")) { //$NON-NLS-N$
            status.addErrorMessage(Messages
                    .getString("string.is.not.allowed.in.package.name")); //$NON-NLS-N$ //$NON-NLS-1$
        } else {
        // check if package name starts with valid character
        char firstCharacter = arg0.charAt(0);
        if (!((firstCharacter == '_') || Character
                .isLetter(firstCharacter))) {
            // error message, start with a character
            status
                    .addErrorMessage(Messages
                            .getString("package.name.has.to.start.with.a.letter")); //$NON-NLS-N$ //$NON-NLS-1$
        } else {

            // ensure that the name does not end with a dot
            int length = arg0.length();
            char lastCharacter = arg0.charAt(length - 1);
            if (lastCharacter == '.') {
                status
                        .addErrorMessage(Messages
                                .getString("package.name.cannot.end.with")); //$NON-NLS-N$ //$NON-NLS-1$
            } else {
                // The loop starts at 1 because the first character was already checked separately.
                // It stops at the first invalid character, so only one such error is reported.
                for (int i = 1; i < length; i++) {
                    char c = arg0.charAt(i);
                    if (Character.isLetterOrDigit(c) || (c == '_')
                            || (c == '.')) {
                        continue;
                    } else {
                        status
                                .addErrorMessage(Messages
                                        .getString("package.name.can.contain.only.letters.digits.and.charasters")); //$NON-NLS-N$ //$NON-NLS-1$
                        break;
                    }
                }
            }
        }
        }
        return status;
	}

    /**
     * These fields are public and not final, so they can be reassigned. The rename and delete
     * guards compare against their current values.
     */
    public static String MODELED_PACKAGE_NAME = "modeled";
    public static String EXTERNAL_PACKAGE_NAME = "external";

    public Status canDeleteElement() {
        Status status = super.canDeleteElement();
        // A null status from the superclass is tolerated here. It is created lazily only when a
        // reserved-name error has to be added, so this method may still return null.
        if(status != null && status.hasErrors()) {
            return status;
        }
        if(getEnclosingApplication() != null) {
            if (MODELED_PACKAGE_NAME.equals(this.getName()) || EXTERNAL_PACKAGE_NAME.equals(this.getName())){
                if(status == null){
                    status = new Status();
                }
                status.addErrorMessage(MessageFormat.format(Messages.getString(
                "can.not.delete.reserved.package"), this.getName()));
            }
        }
        return status;
    }

    /**
     * @see com.sap.caf.foundation.mm.cafmm.IPackage#getSubPackagesDeeply()
     */
    public Collection<IPackage> getSubPackagesDeeply() {
        // A HashSet is used so that a package reached more than once is returned only once. The
        // result has no defined order.
        Collection<IPackage> subPackages = new HashSet<IPackage>();
        Collection<IPackage> children = getSubPackages();
        subPackages.addAll(children);

        for (IPackage child: children) {
            subPackages.addAll(child.getSubPackagesDeeply());
        }
        return subPackages;
    }
}
