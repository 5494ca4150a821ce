/*
 * Implements the common behaviour of a package element in the metamodel: a package holds five
 * child collections (business objects, external service interfaces, services, sub-packages and
 * types) plus a visibility attribute, and every read and write of them is delegated to the DAO
 * kept in the inherited dao field. Each mutator first checks the enclosing model's read-only flag,
 * then changes the DAO, then fires a ModelEvent and calls touch so that listeners and parents
 * learn of the change. Removing a child from a collection also deletes that child instance, and
 * the matching can* methods run the same checks without changing anything. deleteCascaded empties
 * all five collections, deletes the DAO record and unlinks the elements that still refer to this
 * package by qualified name. Subclasses supply the package-specific lifecycle and validation hooks
 * declared abstract here, which the template methods call after their superclass steps.
 */
package com.sap.caf.foundation.mm.cafmm.impl.gen;

import com.sap.caf.foundation.common.IProgressMonitor;
import com.sap.caf.foundation.common.exceptions.ModelNotWritableException;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.i18n.MetamodelMessages;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.IMFWReferencer;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.ModelEvent;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mls.logging.CAFLogger;
import com.sap.caf.foundation.mm.cafmm.IApplication;
import com.sap.caf.foundation.mm.cafmm.IApplicationServiceInterface;
import com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface;
import com.sap.caf.foundation.mm.cafmm.IExternalServiceProxyInterface;
import com.sap.caf.foundation.mm.cafmm.IPackage;
import com.sap.caf.foundation.mm.cafmm.IVisibility;
import com.sap.caf.foundation.mm.cafmm.impl.Application;
import com.sap.caf.foundation.mm.cafmm.impl.ApplicationServiceInterface;
import com.sap.caf.foundation.mm.cafmm.impl.BONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.impl.CompositeServiceInterface;
import com.sap.caf.foundation.mm.cafmm.impl.ExternalServiceProxyInterface;
import com.sap.caf.foundation.mm.cafmm.impl.IPackageDAO;
import com.sap.caf.foundation.mm.cafmm.meta.PackageDescriptor;
import com.sap.caf.foundation.mm.coremm.IBusinessObject;
import com.sap.caf.foundation.mm.coremm.IMessage;
import com.sap.caf.foundation.mm.coremm.ISimpleType;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.IType;
import com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.impl.BONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.BusinessObject;
import com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.impl.Message;
import com.sap.caf.foundation.mm.coremm.impl.PropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.Proxy;
import com.sap.caf.foundation.mm.coremm.impl.QualifiedName;
import com.sap.caf.foundation.mm.coremm.impl.SimpleType;
import com.sap.caf.foundation.mm.coremm.impl.Structure;
import com.sap.caf.foundation.mm.coremm.impl.Type;
import com.sap.caf.foundation.mm.coremm.meta.BONodeEntityProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.PropertyContainerDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ProxyDescriptor;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Default ('gen'-folder) template class to implement the 'Package'-interface.
 * 
 * All relation and attribute access functionality has already been implemented.
 * Change only functionality that is 
 *  - specific for this element OR
 *  - should be inherited for all elements that inherit from this element.
 */
public abstract class AbstractPackageDefaultLogic extends QualifiedName implements IPackage,
      IDAOAttachable
{
   /**
    * The logger instance for this class.
    */
   protected static final CAFLogger logger =
      CAFLogger.createLogger(AbstractPackageDefaultLogic.class);

   /**
    * Returns the model meta descriptor for this element.
    * @return the model meta descriptor for this element
    * @see IMFWElement#getDescriptor()
    */
   public IMFWElementDescriptor getDescriptor()
   {
      // The relation constants of this same descriptor (BUSINESS_OBJECTS_BY_BUSINESS_OBJECTS and
      // the others) are used below for change events and unique-name validation, so the events and
      // the descriptor refer to the same relations.
      return PackageDescriptor.getInstance();
   }

   /**
    * Returns the low level persistence specific GUID.
    * @return the low level persistence specific GUID.
    */
   public Object getGUID()
   {
      // Reads the identifier straight from the plugged-in DAO, so it only works once a DAO is
      // attached; the no-argument constructor leaves the instance without one until it is plugged
      // in.
      return dao.getGUID();
   }

   /**
    * Template step for freshly created elements: generic customization runs first and the
    * package-specific hook runs afterwards. The addNew* methods call this only after the new child
    * has been added to its collection, so the hook already sees the element attached to its
    * parent.
    */
   public void customizeNewInstance()
   {
      super.customizeNewInstance();
      // Subclass hook; running it after super lets it override any defaults the superclass set.
      customizePackageInstance();
   }

   /**
    * Runs the superclass post-construction work before the package hook, so the hook can rely on
    * the generic element state being ready.
    */
   protected void postConstructInstance()
   {
      super.postConstructInstance();
      // Package-specific post-construction hook supplied by the subclass.
      postConstructPackageInstance();
   }

   /**
    * Superclass destruction work comes first, then the package-specific cleanup hook.
    */
   protected void preDestructInstance()
   {
      super.preDestructInstance();
      preDestructPackageInstance();
   }

   /**
    * Combines two vetoes: the package hook is only asked when the superclass already allows
    * deletion. deleteCascaded treats a false result as a failed prerequisite and removes nothing.
    */
   protected boolean preDeleteInstance()
   {
      // Underscored local keeps the superclass decision separate from the hook's decision.
      boolean _preDeleteOk = super.preDeleteInstance();
      if (_preDeleteOk) {
         // Result of the subclass hook is returned unchanged, so it alone decides once the
         // superclass agreed.
         return preDeletePackageInstance();
      } else {
         // The hook is skipped entirely here, so it never sees deletions the superclass already
         // rejected.
         return false;
      }
   }

   /**
    * Lifecycle hooks implemented by the concrete package class; each is called exactly once from
    * the matching template method above after the superclass step.
    */
   protected abstract void customizePackageInstance();

   protected abstract void postConstructPackageInstance();

   protected abstract void preDestructPackageInstance();

   /**
    * Return false to block deletion; deleteCascaded then returns an error status without touching
    * any children.
    */
   protected abstract boolean preDeletePackageInstance();

   /**
    * Called last in validate; it may return null when it has nothing to report, and any
    * RuntimeException it throws is turned into an error message.
    */
   protected abstract Status validatePackageInstance();

   /**
    * Builds one combined Status for this package and its whole subtree: superclass checks,
    * recursive validation of every child in all five collections, unique-name checks per
    * collection and finally the package hook. Sub-packages validate their own children in turn, so
    * the call walks the entire package tree.
    */
   public Status validate(IProgressMonitor progressMonitor)
   {
      // Fresh Status that collects every partial result; addStatus merges them so all problems are
      // reported together instead of stopping at the first.
      Status status = new Status();
      status.addStatus(super.validate(progressMonitor));
      // Reports a single unit of work for this package itself; each child reports its own progress
      // on the same monitor when its validate is called.
      progressMonitor.worked(1);
      Status specificStatus = null;
      // Null entries in a collection are reported as errors naming the collection and this
      // package, while non-null entries are validated recursively; the same scheme repeats for
      // each of the five collections.
      Iterator itBusinessObjects = getBusinessObjects().iterator();
      while (itBusinessObjects.hasNext()) {
         IMFWElement element = (IMFWElement)itBusinessObjects.next();
         if (element == null) {
            // The localized collection label and the fully qualified package name fill the two
            // placeholders of the message, e.g. the business-object collection label and a name
            // such as a.b.MyPackage.
            status.addErrorMessage(MessageFormat.format(Messages.getString("null.element.found.in.0.for.1"), new Object[]{MetamodelMessages.getString("Package.BusinessObjects"), getFullyQualifiedName()}), this);
         } else {
            status.addStatus(element.validate(progressMonitor));
         }
      }
      // External service interfaces are validated with the same null check and recursion as
      // business objects.
      Iterator itExternalServiceInterfaces = getExternalServiceInterfaces().iterator();
      while (itExternalServiceInterfaces.hasNext()) {
         IMFWElement element = (IMFWElement)itExternalServiceInterfaces.next();
         if (element == null) {
            status.addErrorMessage(MessageFormat.format(Messages.getString("null.element.found.in.0.for.1"), new Object[]{MetamodelMessages.getString("Package.ExternalServiceInterfaces"), getFullyQualifiedName()}), this);
         } else {
            status.addStatus(element.validate(progressMonitor));
         }
      }
      // Services are validated next, again reporting nulls and recursing into each entry.
      Iterator itServices = getServices().iterator();
      while (itServices.hasNext()) {
         IMFWElement element = (IMFWElement)itServices.next();
         if (element == null) {
            status.addErrorMessage(MessageFormat.format(Messages.getString("null.element.found.in.0.for.1"), new Object[]{MetamodelMessages.getString("Package.Services"), getFullyQualifiedName()}), this);
         } else {
            status.addStatus(element.validate(progressMonitor));
         }
      }
      // Sub-packages are validated recursively, which descends into every nested package and its
      // own collections.
      Iterator itSubPackages = getSubPackages().iterator();
      while (itSubPackages.hasNext()) {
         IMFWElement element = (IMFWElement)itSubPackages.next();
         if (element == null) {
            status.addErrorMessage(MessageFormat.format(Messages.getString("null.element.found.in.0.for.1"), new Object[]{MetamodelMessages.getString("Package.SubPackages"), getFullyQualifiedName()}), this);
         } else {
            status.addStatus(element.validate(progressMonitor));
         }
      }
      // Types are the last collection validated before the uniqueness checks.
      Iterator itTypes = getTypes().iterator();
      while (itTypes.hasNext()) {
         IMFWElement element = (IMFWElement)itTypes.next();
         if (element == null) {
            status.addErrorMessage(MessageFormat.format(Messages.getString("null.element.found.in.0.for.1"), new Object[]{MetamodelMessages.getString("Package.Types"), getFullyQualifiedName()}), this);
         } else {
            status.addStatus(element.validate(progressMonitor));
         }
      }
      // Uniqueness is checked separately for each relation, so the same name may appear once as a
      // business object and once as a type without being flagged here.
      status.addStatus(validateUniqueNames(getBusinessObjects(),
                          getDescriptor(),
                          PackageDescriptor.BUSINESS_OBJECTS_BY_BUSINESS_OBJECTS));
      status.addStatus(validateUniqueNames(getExternalServiceInterfaces(),
                          getDescriptor(),
                          PackageDescriptor.EXTERNAL_SERVICE_INTERFACES_BY_EXTERNAL_SERVICE_INTERFACES));
      status.addStatus(validateUniqueNames(getServices(),
                          getDescriptor(),
                          PackageDescriptor.SERVICES_BY_SERVICES));
      status.addStatus(validateUniqueNames(getSubPackages(),
                          getDescriptor(),
                          PackageDescriptor.SUB_PACKAGES_BY_SUB_PACKAGES));
      status.addStatus(validateUniqueNames(getTypes(),
                          getDescriptor(),
                          PackageDescriptor.TYPES_BY_TYPES));
      // The package-specific check runs after all generic checks, so generic errors are already
      // collected even if the hook fails.
      try {
          specificStatus = validatePackageInstance();
      }
      catch (RuntimeException re) {
         specificStatus = new Status();
            // The detailed description is computed once and used both for the user-visible message
            // and the log entry.
            String _desc = getDetailedDescription();
            specificStatus.addErrorMessage(MessageFormat.format(Messages.getString("validation.for.element.0.failed"), new Object[]{_desc}), this);
            logger.logThrowable("Error occured while validating model element " + _desc + ": ", re);
      }
      // The hook may return null, meaning it has nothing to add.
      if (specificStatus != null) {
         status.addStatus(specificStatus);
      }
      return status;
   }

   /**
    * {@inheritDoc}
    * @see IMFWElement#canDeleteElement()
    */
   public Status canDeleteElement()
   {
      // Null means no objection to deletion, following the convention that a null status stands
      // for success.
      return null;
   }

   /**
    * {@inheritDoc}
    * @see IMFWElement#canRemoveFromParent()
    */
   public Status canRemoveFromParent()
   {
      // Passing null lets the parent's check compute the subtree of this package itself.
      return canRemoveFromParent(null);
   }

   /**
    * {@inheritDoc}
    * @see IMFWElement#canRemoveFromParent(Collection)
    */
   public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements)
   {
      // The enclosing application takes precedence; the enclosing package is only asked when there
      // is no application parent. With no parent at all the null default is returned, which
      // callers treat as removable.
      Status status = null; // default behavior: at null each element is removable;
      Application enclosingApplication =
         (Application)getEnclosingApplication();
      if (enclosingApplication != null) {
         // false keeps the read-only check active, so in a read-only model the parent reports an
         // error instead of permitting removal.
         status = enclosingApplication.internalCanRemoveFromPackages(this, false, subTreeElements);
      } else {
         // The parent package decides through its sub-package removal check, which also runs the
         // cascaded delete checks on this package.
         com.sap.caf.foundation.mm.cafmm.impl.Package enclosingPackage = (com.sap.caf.foundation.mm.cafmm.impl.Package)getEnlcosingPackage();
         if (enclosingPackage != null) {
            status = enclosingPackage.internalCanRemoveFromSubPackages(this, false, subTreeElements);
         }
      }
      return status;
   }

   /**
    * {@inheritDoc}
    * @see IMFWElement#removeFromParent()
    */
   public Status removeFromParent()
   {
      // Unlike canRemoveFromParent, both parents are consulted independently; when both exist the
      // package parent's status is the one returned. When no parent exists the method returns
      // null.
      Status status = null;
      Application enclosingApplication =
         (Application)getEnclosingApplication();
      if (enclosingApplication != null) {
         // The parent's internal removal deletes this instance and drops it from its packages
         // collection, firing the removal events.
         status = enclosingApplication.internalRemoveFromPackages(this, false);
         if (status == null) {
            // A null status from the parent is replaced by an empty one, so a non-null return
            // signals that a parent was found and asked to remove this element.
            status = new Status();
         }
      }
      com.sap.caf.foundation.mm.cafmm.impl.Package enclosingPackage = (com.sap.caf.foundation.mm.cafmm.impl.Package)getEnlcosingPackage();
      if (enclosingPackage != null) {
         // Removal through the enclosing package goes through its internalRemoveFromSubPackages
         // with the read-only check enabled.
         status = enclosingPackage.internalRemoveFromSubPackages(this, false);
         if (status == null) {
            status = new Status();
         }
      }
      return status;
   }

   /**
    * {@inheritDoc}
    * @see IMFWElement#canDeleteCascaded(Collection)
    */
   public Status canDeleteCascaded(Collection subTreeElements)
   {
      // Dry-run of deleting every child: each non-null child in the five collections is asked
      // whether it can be deleted together with subTreeElements. The check stops at the first
      // child whose answer contains errors and returns the statuses gathered so far; e.g. with
      // three business objects where the second fails, the third business object and all later
      // collections are not examined. Entries are cast to the implementation classes, so the
      // collections are expected to hold those.
      Status status = new Status();
      Iterator itBusinessObjects = getBusinessObjects().iterator();
      while (itBusinessObjects.hasNext()) {
         BusinessObject element = (BusinessObject)itBusinessObjects.next();
         // addStatus returns the accumulated status, so hasErrors reflects all results so far, not
         // just this child's.
         if (element != null && status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()) { return status; }
      }
      Iterator itExternalServiceInterfaces = getExternalServiceInterfaces().iterator();
      while (itExternalServiceInterfaces.hasNext()) {
         ExternalServiceProxyInterface element = (ExternalServiceProxyInterface)itExternalServiceInterfaces.next();
         if (element != null && status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()) { return status; }
      }
      Iterator itServices = getServices().iterator();
      while (itServices.hasNext()) {
         CompositeServiceInterface element = (CompositeServiceInterface)itServices.next();
         if (element != null && status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()) { return status; }
      }
      // Sub-packages recurse into their own canDeleteCascaded, so the check covers the whole
      // nested tree.
      Iterator itSubPackages = getSubPackages().iterator();
      while (itSubPackages.hasNext()) {
         com.sap.caf.foundation.mm.cafmm.impl.Package element = (com.sap.caf.foundation.mm.cafmm.impl.Package)itSubPackages.next();
         if (element != null && status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()) { return status; }
      }
      Iterator itTypes = getTypes().iterator();
      while (itTypes.hasNext()) {
         Type element = (Type)itTypes.next();
         if (element != null && status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()) { return status; }
      }
      return status;
   }

   /**
    * {@inheritDoc}
    * @see IMFWElement#deleteCascaded()
    */
   public Status deleteCascaded()
   {
      // Deletes this package together with all its children in a fixed order: veto check,
      // pre-delete event, removal of business objects, external service interfaces, services,
      // sub-packages and types, deletion of the DAO record, unlinking of referencers, and the
      // post-delete event. Any error status ends the method early, leaving the steps after it
      // undone.
      Status status = new Status();
      try {
         // Event chaining groups all events fired during the cascade; the finally block closes the
         // chain on every return and on exceptions.
         startModelEventChaining();
         // A vetoed deletion returns before any event or change, so the model is left untouched.
         if (!preDeleteInstance()) {
            status.addErrorMessage(
               MessageFormat.format(
                  Messages.getString(
                     "the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"),
                  new Object[] {
                     getFullyQualifiedName()}),
               this);
            return status;
         }
         // The false flag marks this as the notification fired before the deletion; the matching
         // event with true is sent only after everything succeeded.
         notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));
         Iterator alsoToRemove;
         // remove contained BusinessObjects
         alsoToRemove = getBusinessObjects().iterator();
         while (alsoToRemove.hasNext()) {
            BusinessObject toRemove = (BusinessObject) alsoToRemove.next();
            Status subOperationStatus =
               internalRemoveFromBusinessObjects(toRemove, false);
            // The first child whose removal reports errors stops the cascade; children removed
            // before it stay removed.
            if (status.addStatus(subOperationStatus).hasErrors()) { return status; }
         }
         // remove contained ExternalServiceInterfaces
         alsoToRemove = getExternalServiceInterfaces().iterator();
         while (alsoToRemove.hasNext()) {
            ExternalServiceProxyInterface toRemove = (ExternalServiceProxyInterface) alsoToRemove.next();
            Status subOperationStatus =
               internalRemoveFromExternalServiceInterfaces(toRemove, false);
            if (status.addStatus(subOperationStatus).hasErrors()) { return status; }
         }
         // remove contained Services
         alsoToRemove = getServices().iterator();
         while (alsoToRemove.hasNext()) {
            CompositeServiceInterface toRemove = (CompositeServiceInterface) alsoToRemove.next();
            Status subOperationStatus =
               internalRemoveFromServices(toRemove, false);
            if (status.addStatus(subOperationStatus).hasErrors()) { return status; }
         }
         // remove contained SubPackages
         alsoToRemove = getSubPackages().iterator();
         while (alsoToRemove.hasNext()) {
            // Removing a sub-package deletes its instance, which in turn may cascade into its own
            // children.
            com.sap.caf.foundation.mm.cafmm.impl.Package toRemove = (com.sap.caf.foundation.mm.cafmm.impl.Package) alsoToRemove.next();
            Status subOperationStatus =
               internalRemoveFromSubPackages(toRemove, false);
            if (status.addStatus(subOperationStatus).hasErrors()) { return status; }
         }
         // remove contained Types
         alsoToRemove = getTypes().iterator();
         while (alsoToRemove.hasNext()) {
            Type toRemove = (Type) alsoToRemove.next();
            Status subOperationStatus =
               internalRemoveFromTypes(toRemove, false);
            if (status.addStatus(subOperationStatus).hasErrors()) { return status; }
         }
         // The DAO record is deleted only after all children have been removed.
         try {
            dao.delete();
         }
         catch (RuntimeException re) {
            status.addErrorMessage(
               MessageFormat.format(
                  Messages.getString("could.not.delete.element.0"),
                  new Object[] {
                     getFullyQualifiedName()
                        + " - "
                        + (re.getMessage() != null
                           ? re.getMessage()
                           : re.toString())}),
               this);
            logger.logThrowable("Error:", re);
            throw re;
         }
         catch (Exception e) {
            status.addErrorMessage(
               MessageFormat.format(
                  Messages.getString("could.not.delete.element.0"),
                  new Object[] {
                     getFullyQualifiedName()
                        + " - "
                        + (e.getMessage() != null
                           ? e.getMessage()
                           : e.toString())}),
               this);
            logger.logThrowable("Error:", e);
         }
         // clear the relations of all elements still referencing this package
         Collection refs = model.getReferencers(this);
         Iterator itRefs = refs.iterator();
         while (itRefs.hasNext()) {
            IMFWReferencer ref = (IMFWReferencer)itRefs.next();
            IMFWRelationDescriptor relationDescriptor = ref.getRelation();
            IMFWElement referencerElement = ref.getReferencer();
            // The relation descriptor selects both the cast and which link is removed; the true
            // argument skips the read-only check of the referencing element.
            if (relationDescriptor.equals(BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME)) {
               BONodeEntityProxy tmp = (BONodeEntityProxy)referencerElement;
               if (status.addStatus(tmp.internalRemoveBoNodeQName(true)).hasErrors()) { return status; }
            } else 
            if (relationDescriptor.equals(BONodeProxyDescriptor.BO_Q_NAME_BY_BO_Q_NAME)) {
               BONodeProxy tmp = (BONodeProxy)referencerElement;
               if (status.addStatus(tmp.internalRemoveBoQName(true)).hasErrors()) { return status; }
            } else 
            if (relationDescriptor.equals(ForeignKeyMapDescriptor.FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME)) {
               ForeignKeyMap tmp = (ForeignKeyMap)referencerElement;
               if (status.addStatus(tmp.internalRemoveForeignKeyQName(true)).hasErrors()) { return status; }
            } else 
            if (relationDescriptor.equals(ForeignKeyMapDescriptor.TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME)) {
               ForeignKeyMap tmp = (ForeignKeyMap)referencerElement;
               if (status.addStatus(tmp.internalRemoveTargetKeyQName(true)).hasErrors()) { return status; }
            } else 
            if (relationDescriptor.equals(PropertyContainerDescriptor.ENTITY_Q_NAME_BY_ENTITY_Q_NAME)) {
               PropertyContainer tmp = (PropertyContainer)referencerElement;
               if (status.addStatus(tmp.internalRemoveEntityQName(true)).hasErrors()) { return status; }
            } else 
            if (relationDescriptor.equals(ProxyDescriptor.TARGET_Q_NAME_BY_TARGET_Q_NAME)) {
               Proxy tmp = (Proxy)referencerElement;
               if (status.addStatus(tmp.internalRemoveTargetQName(true)).hasErrors()) { return status; }
            }
         }
         // Post-deletion notification, only reached when no earlier step returned an error.
         notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));
      }
      finally {
         // Closing the chain here pairs with startModelEventChaining above on every path out of
         // the method.
         finishModelEventChaining();
      }
      return status;
   }

   /**
    * {@inheritDoc}
    * <p>
    * Adds the update operation of this element to the set of updating events of the parent(-s)
    * (Application and/or Package etc.)
    * </p>
    */
   public void populateUpdateEventToParent(ModelEvent event)
   {
// update event of this element will also fire update event for the Application and Package parents
      int parents = 0;

      // An update of this package is also registered as an updating event on each parent, so the
      // application and enclosing package see the change. A package is expected to have exactly
      // one parent.
      AbstractElement enclosingApplication = (AbstractElement)getEnclosingApplication();
      if (enclosingApplication!=null) {
         enclosingApplication.addUpdatingEvent(event);
         parents++;
      }
      AbstractElement enclosingPackage = (AbstractElement)getEnlcosingPackage();
      if (enclosingPackage!=null) {
         enclosingPackage.addUpdatingEvent(event);
         parents++;
      }
      // Two parents violate that expectation; the event has already been added to both, and this
      // branch only logs the element and both parents for diagnosis.
      if (parents > 1) {
         logger.logError(MessageFormat.format(Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), new Object[] {this}));
         AbstractElement applicationParent = (AbstractElement)getEnclosingApplication();
         if (applicationParent != null) {
            logger.logError(applicationParent.toString());
         }
         AbstractElement packageParent = (AbstractElement)getEnlcosingPackage();
         if (packageParent != null) {
            logger.logError(packageParent.toString());
         }
      }
   }

   /**
    * Typed view of the inherited dao used by the create helpers; the cast fails if a DAO of
    * another type was plugged in.
    */
   private IPackageDAO getTypedDAO()
   {
      return (IPackageDAO)dao;
   }

   /**
    * Constructor for new instance creation.
    *
    * Note that a new instance will not be valid until 
    * the corresponding DAO object has been plugged in!
    * Instances should not be created directly but instead getModel().create(Class) should be used.
    */
   public AbstractPackageDefaultLogic()
   {
      // Creates an instance without a DAO; it stays unusable until a DAO is attached, because
      // every accessor reads through dao.
      super();
   }

   /**
    * Constructor used for DAO instance creation.
    *
    * Instances should not be created directly but instead getModel().create(Class, IDAO) should be used.
    * @param model the model that will be the enclosing model of the new element.
    * @param dao the DAO object to plug in. 
    */
   protected AbstractPackageDefaultLogic(IModel model, IPackageDAO dao)
   {
      // The CREATED event is fired after super has attached the model and DAO, so listeners
      // receive a fully wired element.
      super(model, dao);
      notifyModelEvent(
         new ModelEvent(ModelEvent.CREATED, this));
   }

   /**
    * Constructor used for DAO instance creation within 
    * compound element creation.
    * 
    * Instances of compound elements should not be created directly. 
    * They can be either created by 
    * - aggregation: a new child's eventChain must be forwarded to the parent. 
    * - composition: the eventChain of the parent must be forwarded to the child.
    * @param model the model that will be the enclosing model of the new element.
    * @param dao DAO object to plug in.
    * @param eventChain the eventChain to use as starting point. 
    */
   protected AbstractPackageDefaultLogic(IModel model, IPackageDAO dao, IModelEventChain eventChain)
   {
      // The CREATED event goes into the supplied chain, so it travels together with the events of
      // the compound parent or child being built.
      super(model, dao, eventChain);
      notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
   }

   /**
    * {@inheritDoc}
    */
   public IVisibility getVisibility()
   {
      IVisibility result;
      // Visibility is stored only in the DAO; this element keeps no copy of its own.
      result = ((IPackageDAO)dao).getVisibility();
      return result;
   }

   /**
    * {@inheritDoc}
    */
   public Status canSetVisibility(IVisibility visibility)
   {
      // Only the read-only state is checked; any visibility value, including null, is accepted. A
      // null return means the change is allowed.
      if (getEnclosingModel().isReadOnly()) {
         Status status = new Status();
         status.addErrorMessage(
            MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), new Object[]{getFullyQualifiedName()}),
                    this);
         return status;
      }
      return null;
   }

   /**
    * {@inheritDoc}
    */
   public void setVisibility(IVisibility visibility)
   {
      // Throws instead of returning a status, so callers wanting a soft check should call
      // canSetVisibility first.
      if (getEnclosingModel().isReadOnly()) {
         throw new ModelNotWritableException("Can not modify readonly model");
      }
      // only done if value has really been changed
      if (visibility == getVisibility()) { return; }
      ((IPackageDAO)dao).setVisibility(visibility);
      // The event carries the VISIBILITY attribute descriptor so listeners can tell which
      // attribute changed; touch then propagates the update.
      ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this,
         PackageDescriptor.VISIBILITY);
      notifyModelEvent(event);
      touch(event);
   }

   /**
    * {@inheritDoc}
    */
   public Collection<IBusinessObject> getBusinessObjects()
   {
      Collection results;
      // Returns the DAO's collection as it is; validate, deleteCascaded and the lookup methods all
      // iterate this same collection.
      results = ((IPackageDAO)dao).getBusinessObjects();
      return results;
   }

   /**
    * {@inheritDoc}
    */
   public Status canAddToBusinessObjects(IBusinessObject businessObject)
   {
      // Only the read-only flag is checked; null arguments and elements already present are not
      // rejected here.
      if (getEnclosingModel().isReadOnly()) {
         Status status = new Status();
         status.addErrorMessage(
            MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), new Object[]{getFullyQualifiedName()}),
                    this);
         return status;
      }
      return null;
   }

   /**
    * {@inheritDoc}
    */
   public void addToBusinessObjects(IBusinessObject businessObject)
   {
      // Order matters: the DAO is changed first, then the RELATION_COLLECTION_ADDED event with the
      // added child is fired, then touch marks the change.
      if (getEnclosingModel().isReadOnly()) {
         throw new ModelNotWritableException("Can not modify readonly model");
      }
      ((IPackageDAO)dao).addToBusinessObjects(businessObject);
      ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this, businessObject,
         PackageDescriptor.BUSINESS_OBJECTS_BY_BUSINESS_OBJECTS);
      notifyModelEvent(event);
      touch(event);
   }

   /**
    * {@inheritDoc}
    */
   public Status canRemoveFromBusinessObjects(IBusinessObject businessObject)
   {
      // Public check with the read-only test enabled and the subtree computed from the child
      // itself.
      return internalCanRemoveFromBusinessObjects(businessObject, false, null);
   }

   /**
    * Returns null when removal would succeed without further checks, an error status for a
    * read-only model or a null element, and otherwise a new Status holding the child's
    * canDeleteElement and canDeleteCascaded results. That last Status is non-null even on success,
    * so callers must test hasErrors rather than compare with null.
    */
   public Status internalCanRemoveFromBusinessObjects(IBusinessObject businessObject,
             boolean skipReadonlyCheck,
             Collection<IMFWElement> subTreeElements)
   {
      Status status = null; // status==null means remove operation would be successful
      // skipReadonlyCheck lets internal callers run the check on read-only models.
      boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
      if (!readonlyCheckPassed) {
         status = new Status();
         status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), new Object[]{getFullyQualifiedName()}), this);
         return status;
      }
      if (businessObject == null) {
         status = new Status();
         status.addErrorMessage(MessageFormat.format(Messages.getString("cannot.remove.null.element.from.collection.0.of.1"), new Object[]{"BusinessObjects", getFullyQualifiedName()}), this);
         return status;
      }
      Collection references = ((IPackageDAO)dao).getBusinessObjects();
      int currentSize = references.size();
      // An empty collection returns null right away, before the child's deletion checks are
      // consulted.
      if (currentSize == 0) { return status; }
      if (!readonlyCheckPassed && references.contains(((AbstractElement) businessObject).getDataInstance())) {
         status = new Status();
         status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2"), new Object[]{businessObject.getFullyQualifiedName(), "BusinessObjects", this.getFullyQualifiedName()}), this);
         return status;
      }
      // From here on the answer depends on whether the child itself can be deleted, since removing
      // it from the collection deletes it.
      status = new Status();
      if (status.addStatus(((AbstractElement) businessObject).canDeleteElement()).hasErrors()) { return status; }
      // The subtree is computed once here and handed to the cascaded check, unless a caller such
      // as canRemoveFromParent already supplied one.
      if (subTreeElements == null) {
         subTreeElements = ((AbstractElement) businessObject).getSubTreeElements();
      }
      if (status.addStatus(((AbstractElement) businessObject).canDeleteCascaded(subTreeElements)).hasErrors()) { return status; }
      return status; // indicates successful check
   }

   /**
    * {@inheritDoc}
    */
   public Status removeFromBusinessObjects(IBusinessObject businessObject)
   {
      return internalRemoveFromBusinessObjects(businessObject, false);
   }

   /**
    * Removes a business object and deletes its instance, firing a pre-removal and a post-removal
    * event around the change. Returns null when nothing reported, the combined statuses otherwise,
    * or just the failing status when a step has errors.
    */
   public Status internalRemoveFromBusinessObjects(IBusinessObject businessObject,
             boolean skipReadonlyCheck)
   {
      Status result = null;
      // check null param
      if (businessObject == null) {
         logger.logError("Cannot remove null element for collection 'BusinessObjects' at " + getDetailedDescription());
         return result;
      }
      // check readonly
      if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
         throw new ModelNotWritableException("Can not modify readonly model");
      }

      // Events are suppressed only for internal calls on a read-only model; in every other case
      // both events are fired.
      boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();

      ModelEvent event = null;
      if (!skipNotification) {
         // The false flag marks the event as sent before the relation changes.
         event = new ModelEvent(
            ModelEvent.RELATION_COLLECTION_REMOVED, this, businessObject, PackageDescriptor.BUSINESS_OBJECTS_BY_BUSINESS_OBJECTS, false);
         notifyModelEvent(event);
      }
      Status status = null;
      // The child instance is deleted before it is dropped from the DAO collection; if deletion
      // reports errors the method returns at once, leaving the child in the collection and firing
      // no post-removal event.
      status = ((AbstractElement)businessObject).deleteInstance();
      // Statuses are merged into result; for example a warning from deleteInstance followed by a
      // null DAO result returns the warning status alone.
      if (status != null) {
         if (result == null) {
            result = status;
         } else {
            result.addStatus(status);
         }
         if (status.hasErrors()) { return status; }
      }
      // The DAO removal runs only after a successful instance deletion.
      status = ((IPackageDAO)dao).removeFromBusinessObjects(businessObject);
      if (status != null) {
         if (result == null) {
            result = status;
         } else {
            result.addStatus(status);
         }
         if (status.hasErrors()) { return status; }
      }
      // The post-removal event with true and the touch happen only when both steps succeeded.
      if (!skipNotification) {
         event = new ModelEvent(
            ModelEvent.RELATION_COLLECTION_REMOVED, this, businessObject, PackageDescriptor.BUSINESS_OBJECTS_BY_BUSINESS_OBJECTS, true);
         notifyModelEvent(event);
         touch(event);
      }
      return result;
   }

   /**
    * {@inheritDoc}
    */
   public Status canClearBusinessObjects()
   {
      // Only the read-only state decides; whether the individual children can be deleted is not
      // checked here.
      if (getEnclosingModel().isReadOnly()) {
         Status status = new Status();
         status.addErrorMessage(
            MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), new Object[]{getFullyQualifiedName()}),
                    this);
         return status;
      }
      return null;
   }

   /**
    * {@inheritDoc}
    */
   public Status clearBusinessObjects()
   {
      // Removes and deletes every business object one by one, inside one event chain, and fires a
      // single RELATION_COLLECTION_CLEARED event afterwards. On success it returns null; a null
      // entry is logged and ends the clear early with null, and the first removal with errors ends
      // it with that status, in both cases without the cleared event.
      Status result = null;
      if (getEnclosingModel().isReadOnly()) {
         throw new ModelNotWritableException("Can not modify readonly model");
      }
      // The iterator runs over the collection returned by the DAO, while each removal also removes
      // the current entry through the DAO.
      Collection elements = getBusinessObjects();
      try {
         startModelEventChaining();
         Iterator iter = elements.iterator();
         while (iter.hasNext()) {
            IBusinessObject businessObject = (IBusinessObject)iter.next();
            if (businessObject == null) {
               logger.logError("Cannot remove null element for collection 'BusinessObjects' at " + getDetailedDescription());
               return result;
            }
            // A failed removal stops the clear and its status is returned.
            Status status = internalRemoveFromBusinessObjects(businessObject, false);
            if (status != null && status.hasErrors()) {
               return status;
            }
         }
      } finally {
         // The chain is closed before the cleared event is fired, so that event is sent outside
         // the chain.
         finishModelEventChaining();
      }
      ModelEvent event = new ModelEvent(
         ModelEvent.RELATION_COLLECTION_CLEARED, this, PackageDescriptor.BUSINESS_OBJECTS_BY_BUSINESS_OBJECTS);
      notifyModelEvent(event);
      touch(event);
      return result;
   }

   /**
    * {@inheritDoc}
    */
   public IApplication getEnclosingApplication()
   {
      IApplication result;
      // The application parent is read from the DAO; it is null when the package is nested in
      // another package.
      result = ((IPackageDAO)dao).getEnclosingApplication();
      return result;
   }

   /**
    * {@inheritDoc}
    */
   public IPackage getEnlcosingPackage()
   {
      IPackage result;
      // Read from the DAO; null when the package hangs directly under an application or has no
      // parent.
      result = ((IPackageDAO)dao).getEnlcosingPackage();
      return result;
   }

   /**
    * {@inheritDoc}
    */
   public Collection<IExternalServiceProxyInterface> getExternalServiceInterfaces()
   {
      Collection results;
      // DAO collection returned directly; it is iterated by validate, deleteCascaded and the name
      // lookup.
      results = ((IPackageDAO)dao).getExternalServiceInterfaces();
      return results;
   }

   /**
    * {@inheritDoc}
    */
   public Status canAddToExternalServiceInterfaces(IExternalServiceProxyInterface externalServiceInterface)
   {
      // Read-only check only; the argument is not examined.
      if (getEnclosingModel().isReadOnly()) {
         Status status = new Status();
         status.addErrorMessage(
            MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), new Object[]{getFullyQualifiedName()}),
                    this);
         return status;
      }
      return null;
   }

   /**
    * {@inheritDoc}
    */
   public void addToExternalServiceInterfaces(IExternalServiceProxyInterface externalServiceInterface)
   {
      // The DAO is updated before the event that names the added interface and the relation.
      if (getEnclosingModel().isReadOnly()) {
         throw new ModelNotWritableException("Can not modify readonly model");
      }
      ((IPackageDAO)dao).addToExternalServiceInterfaces(externalServiceInterface);
      ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this, externalServiceInterface,
         PackageDescriptor.EXTERNAL_SERVICE_INTERFACES_BY_EXTERNAL_SERVICE_INTERFACES);
      notifyModelEvent(event);
      touch(event);
   }

   /**
    * {@inheritDoc}
    */
   public Status canRemoveFromExternalServiceInterfaces(IExternalServiceProxyInterface externalServiceInterface)
   {
      // Runs the full check with the read-only test on and the subtree derived from the interface.
      return internalCanRemoveFromExternalServiceInterfaces(externalServiceInterface, false, null);
   }

   /**
    * Same contract as for business objects: null for an empty collection, an error status for a
    * read-only model or null argument, otherwise a non-null Status with the interface's delete
    * checks, which must be tested with hasErrors.
    */
   public Status internalCanRemoveFromExternalServiceInterfaces(IExternalServiceProxyInterface externalServiceInterface,
             boolean skipReadonlyCheck,
             Collection<IMFWElement> subTreeElements)
   {
      Status status = null; // status==null means remove operation would be successful
      boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
      if (!readonlyCheckPassed) {
         status = new Status();
         status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), new Object[]{getFullyQualifiedName()}), this);
         return status;
      }
      if (externalServiceInterface == null) {
         status = new Status();
         status.addErrorMessage(MessageFormat.format(Messages.getString("cannot.remove.null.element.from.collection.0.of.1"), new Object[]{"ExternalServiceInterfaces", getFullyQualifiedName()}), this);
         return status;
      }
      // The size check reads the DAO collection; with no entries the interface's own deletion
      // checks are skipped.
      Collection references = ((IPackageDAO)dao).getExternalServiceInterfaces();
      int currentSize = references.size();
      if (currentSize == 0) { return status; }
      if (!readonlyCheckPassed && references.contains(((AbstractElement) externalServiceInterface).getDataInstance())) {
         status = new Status();
         status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2"), new Object[]{externalServiceInterface.getFullyQualifiedName(), "ExternalServiceInterfaces", this.getFullyQualifiedName()}), this);
         return status;
      }
      // The interface's canDeleteElement and cascaded checks decide the outcome because removal
      // deletes it.
      status = new Status();
      if (status.addStatus(((AbstractElement) externalServiceInterface).canDeleteElement()).hasErrors()) { return status; }
      // Reuses a caller-supplied subtree so the cascaded check is not recomputed.
      if (subTreeElements == null) {
         subTreeElements = ((AbstractElement) externalServiceInterface).getSubTreeElements();
      }
      if (status.addStatus(((AbstractElement) externalServiceInterface).canDeleteCascaded(subTreeElements)).hasErrors()) { return status; }
      return status; // indicates successful check
   }

   /**
    * {@inheritDoc}
    */
   public Status removeFromExternalServiceInterfaces(IExternalServiceProxyInterface externalServiceInterface)
   {
      return internalRemoveFromExternalServiceInterfaces(externalServiceInterface, false);
   }

   /**
    * Removes one external service interface and deletes its instance between the two removal
    * events, returning as soon as either step reports errors.
    */
   public Status internalRemoveFromExternalServiceInterfaces(IExternalServiceProxyInterface externalServiceInterface,
             boolean skipReadonlyCheck)
   {
      Status result = null;
      // check null param
      if (externalServiceInterface == null) {
         logger.logError("Cannot remove null element for collection 'ExternalServiceInterfaces' at " + getDetailedDescription());
         return result;
      }
      // check readonly
      if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
         throw new ModelNotWritableException("Can not modify readonly model");
      }

      // Suppresses events only when the read-only check was skipped and the model really is
      // read-only.
      boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();

      ModelEvent event = null;
      if (!skipNotification) {
         event = new ModelEvent(
            ModelEvent.RELATION_COLLECTION_REMOVED, this, externalServiceInterface, PackageDescriptor.EXTERNAL_SERVICE_INTERFACES_BY_EXTERNAL_SERVICE_INTERFACES, false);
         notifyModelEvent(event);
      }
      Status status = null;
      // Instance deletion first; an error here leaves the DAO collection unchanged.
      status = ((AbstractElement)externalServiceInterface).deleteInstance();
      if (status != null) {
         if (result == null) {
            result = status;
         } else {
            result.addStatus(status);
         }
         if (status.hasErrors()) { return status; }
      }
      // The DAO removal; its error status is returned on its own rather than merged with earlier
      // results.
      status = ((IPackageDAO)dao).removeFromExternalServiceInterfaces(externalServiceInterface);
      if (status != null) {
         if (result == null) {
            result = status;
         } else {
            result.addStatus(status);
         }
         if (status.hasErrors()) { return status; }
      }
      // The post-removal event and touch follow only a fully successful removal.
      if (!skipNotification) {
         event = new ModelEvent(
            ModelEvent.RELATION_COLLECTION_REMOVED, this, externalServiceInterface, PackageDescriptor.EXTERNAL_SERVICE_INTERFACES_BY_EXTERNAL_SERVICE_INTERFACES, true);
         notifyModelEvent(event);
         touch(event);
      }
      return result;
   }

   /**
    * {@inheritDoc}
    */
   public Status canClearExternalServiceInterfaces()
   {
      // Returns null whenever the model is writable, even if some interfaces could not be deleted.
      if (getEnclosingModel().isReadOnly()) {
         Status status = new Status();
         status.addErrorMessage(
            MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), new Object[]{getFullyQualifiedName()}),
                    this);
         return status;
      }
      return null;
   }

   /**
    * {@inheritDoc}
    */
   public Status clearExternalServiceInterfaces()
   {
      // Clears the external service interfaces one at a time inside an event chain and fires the
      // cleared event only after every removal succeeded; returns null on success.
      Status result = null;
      if (getEnclosingModel().isReadOnly()) {
         throw new ModelNotWritableException("Can not modify readonly model");
      }
      Collection elements = getExternalServiceInterfaces();
      try {
         startModelEventChaining();
         Iterator iter = elements.iterator();
         while (iter.hasNext()) {
            IExternalServiceProxyInterface externalServiceInterface = (IExternalServiceProxyInterface)iter.next();
            // A null entry stops the clear, leaving the interfaces after it in place.
            if (externalServiceInterface == null) {
               logger.logError("Cannot remove null element for collection 'ExternalServiceInterfaces' at " + getDetailedDescription());
               return result;
            }
            // A failed removal stops the clear and its status is returned.
            Status status = internalRemoveFromExternalServiceInterfaces(externalServiceInterface, false);
            if (status != null && status.hasErrors()) {
               return status;
            }
         }
      } finally {
         finishModelEventChaining();
      }
      // The cleared event is built after the chain is finished, so it is not grouped with the
      // individual removal events.
      ModelEvent event = new ModelEvent(
         ModelEvent.RELATION_COLLECTION_CLEARED, this, PackageDescriptor.EXTERNAL_SERVICE_INTERFACES_BY_EXTERNAL_SERVICE_INTERFACES);
      notifyModelEvent(event);
      touch(event);
      return result;
   }

   /**
    * {@inheritDoc}
    */
   public Collection<ICompositeServiceInterface> getServices()
   {
      Collection results;
      // Services are read from the DAO on each call; the getFirst* and type-filtered lookups below
      // iterate this collection.
      results = ((IPackageDAO)dao).getServices();
      return results;
   }

   /**
    * {@inheritDoc}
    */
   public Status canAddToServices(ICompositeServiceInterface service)
   {
      // Checks only the read-only flag; the service argument is ignored.
      if (getEnclosingModel().isReadOnly()) {
         Status status = new Status();
         status.addErrorMessage(
            MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), new Object[]{getFullyQualifiedName()}),
                    this);
         return status;
      }
      return null;
   }

   /**
    * {@inheritDoc}
    */
   public void addToServices(ICompositeServiceInterface service)
   {
      // Used both directly and by the addNew*ToServices methods, which pass a freshly created
      // element.
      if (getEnclosingModel().isReadOnly()) {
         throw new ModelNotWritableException("Can not modify readonly model");
      }
      ((IPackageDAO)dao).addToServices(service);
      // The event carries the added service and the SERVICES_BY_SERVICES relation.
      ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this, service,
         PackageDescriptor.SERVICES_BY_SERVICES);
      notifyModelEvent(event);
      touch(event);
   }

   /**
    * {@inheritDoc}
    */
   public Status canRemoveFromServices(ICompositeServiceInterface service)
   {
      // Public variant: read-only check on and no precomputed subtree.
      return internalCanRemoveFromServices(service, false, null);
   }

   /**
    * Returns null when the services collection is empty, an error status for a read-only model or
    * null service, and otherwise a non-null Status holding the service's deletion checks.
    */
   public Status internalCanRemoveFromServices(ICompositeServiceInterface service,
             boolean skipReadonlyCheck,
             Collection<IMFWElement> subTreeElements)
   {
      Status status = null; // status==null means remove operation would be successful
      boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
      if (!readonlyCheckPassed) {
         status = new Status();
         status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), new Object[]{getFullyQualifiedName()}), this);
         return status;
      }
      if (service == null) {
         status = new Status();
         status.addErrorMessage(MessageFormat.format(Messages.getString("cannot.remove.null.element.from.collection.0.of.1"), new Object[]{"Services", getFullyQualifiedName()}), this);
         return status;
      }
      Collection references = ((IPackageDAO)dao).getServices();
      int currentSize = references.size();
      // The early return skips the deletion checks when there are no services at all.
      if (currentSize == 0) { return status; }
      if (!readonlyCheckPassed && references.contains(((AbstractElement) service).getDataInstance())) {
         status = new Status();
         status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2"), new Object[]{service.getFullyQualifiedName(), "Services", this.getFullyQualifiedName()}), this);
         return status;
      }
      // A non-null status from here on, even when every check passes.
      status = new Status();
      if (status.addStatus(((AbstractElement) service).canDeleteElement()).hasErrors()) { return status; }
      if (subTreeElements == null) {
         subTreeElements = ((AbstractElement) service).getSubTreeElements();
      }
      // The cascaded check covers the service's subtree, computed here unless supplied.
      if (status.addStatus(((AbstractElement) service).canDeleteCascaded(subTreeElements)).hasErrors()) { return status; }
      return status; // indicates successful check
   }

   /**
    * {@inheritDoc}
    */
   public Status removeFromServices(ICompositeServiceInterface service)
   {
      return internalRemoveFromServices(service, false);
   }

   /**
    * Removes a service and deletes its instance, returning the first failing status or the
    * collected results.
    */
   public Status internalRemoveFromServices(ICompositeServiceInterface service,
             boolean skipReadonlyCheck)
   {
      Status result = null;
      // check null param
      if (service == null) {
         logger.logError("Cannot remove null element for collection 'Services' at " + getDetailedDescription());
         return result;
      }
      // check readonly
      if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
         throw new ModelNotWritableException("Can not modify readonly model");
      }

      // True only for internal removals in a read-only model, where no events are fired.
      boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();

      ModelEvent event = null;
      if (!skipNotification) {
         event = new ModelEvent(
            ModelEvent.RELATION_COLLECTION_REMOVED, this, service, PackageDescriptor.SERVICES_BY_SERVICES, false);
         notifyModelEvent(event);
      }
      Status status = null;
      // Deleting the service instance comes before dropping it from the DAO collection.
      status = ((AbstractElement)service).deleteInstance();
      if (status != null) {
         if (result == null) {
            result = status;
         } else {
            result.addStatus(status);
         }
         if (status.hasErrors()) { return status; }
      }
      // Removal from the DAO collection; reached only after the instance deletion reported no
      // errors.
      status = ((IPackageDAO)dao).removeFromServices(service);
      if (status != null) {
         if (result == null) {
            result = status;
         } else {
            result.addStatus(status);
         }
         if (status.hasErrors()) { return status; }
      }
      // Second event marks the completed removal and triggers touch.
      if (!skipNotification) {
         event = new ModelEvent(
            ModelEvent.RELATION_COLLECTION_REMOVED, this, service, PackageDescriptor.SERVICES_BY_SERVICES, true);
         notifyModelEvent(event);
         touch(event);
      }
      return result;
   }

   /**
    * {@inheritDoc}
    */
   public Status canClearServices()
   {
      // A null return allows clearing services in a writable model.
      if (getEnclosingModel().isReadOnly()) {
         Status status = new Status();
         status.addErrorMessage(
            MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), new Object[]{getFullyQualifiedName()}),
                    this);
         return status;
      }
      return null;
   }

   /**
    * {@inheritDoc}
    */
   public Status clearServices()
   {
      // Removes every service with the read-only check enabled inside one event chain, then fires
      // the cleared event; any error or null entry stops it early without that event.
      Status result = null;
      if (getEnclosingModel().isReadOnly()) {
         throw new ModelNotWritableException("Can not modify readonly model");
      }
      Collection elements = getServices();
      try {
         startModelEventChaining();
         Iterator iter = elements.iterator();
         while (iter.hasNext()) {
            ICompositeServiceInterface service = (ICompositeServiceInterface)iter.next();
            // Logs and returns null, leaving the remaining services in place.
            if (service == null) {
               logger.logError("Cannot remove null element for collection 'Services' at " + getDetailedDescription());
               return result;
            }
            // A failed removal stops the clear and its status is returned.
            Status status = internalRemoveFromServices(service, false);
            if (status != null && status.hasErrors()) {
               return status;
            }
         }
      } finally {
         // Finishing the chain in finally keeps the chain balanced even on the early returns
         // inside the loop.
         finishModelEventChaining();
      }
      ModelEvent event = new ModelEvent(
         ModelEvent.RELATION_COLLECTION_CLEARED, this, PackageDescriptor.SERVICES_BY_SERVICES);
      notifyModelEvent(event);
      touch(event);
      return result;
   }

   /**
    * {@inheritDoc}
    */
   public Collection<IPackage> getSubPackages()
   {
      Collection results;
      // Nested packages come straight from the DAO.
      results = ((IPackageDAO)dao).getSubPackages();
      return results;
   }

   /**
    * {@inheritDoc}
    */
   public Status canAddToSubPackages(IPackage subPackage)
   {
      // Read-only check only; nesting a package inside itself or a descendant is not checked here.
      if (getEnclosingModel().isReadOnly()) {
         Status status = new Status();
         status.addErrorMessage(
            MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), new Object[]{getFullyQualifiedName()}),
                    this);
         return status;
      }
      return null;
   }

   /**
    * {@inheritDoc}
    */
   public void addToSubPackages(IPackage subPackage)
   {
      // Writes to the DAO first, then notifies with the SUB_PACKAGES_BY_SUB_PACKAGES relation and
      // touches.
      if (getEnclosingModel().isReadOnly()) {
         throw new ModelNotWritableException("Can not modify readonly model");
      }
      ((IPackageDAO)dao).addToSubPackages(subPackage);
      ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this, subPackage,
         PackageDescriptor.SUB_PACKAGES_BY_SUB_PACKAGES);
      notifyModelEvent(event);
      touch(event);
   }

   /**
    * {@inheritDoc}
    */
   public Status canRemoveFromSubPackages(IPackage subPackage)
   {
      // Used by the public API; internal callers such as canRemoveFromParent pass their own
      // subtree and flags.
      return internalCanRemoveFromSubPackages(subPackage, false, null);
   }

   /**
    * Checks whether a sub-package can be removed, which means deleting it and its subtree; null
    * means no objection, a non-null status must be tested with hasErrors.
    */
   public Status internalCanRemoveFromSubPackages(IPackage subPackage,
             boolean skipReadonlyCheck,
             Collection<IMFWElement> subTreeElements)
   {
      Status status = null; // status==null means remove operation would be successful
      boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
      if (!readonlyCheckPassed) {
         status = new Status();
         status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), new Object[]{getFullyQualifiedName()}), this);
         return status;
      }
      if (subPackage == null) {
         status = new Status();
         status.addErrorMessage(MessageFormat.format(Messages.getString("cannot.remove.null.element.from.collection.0.of.1"), new Object[]{"SubPackages", getFullyQualifiedName()}), this);
         return status;
      }
      Collection references = ((IPackageDAO)dao).getSubPackages();
      int currentSize = references.size();
      // With no sub-packages the check returns null without asking the argument.
      if (currentSize == 0) { return status; }
      if (!readonlyCheckPassed && references.contains(((AbstractElement) subPackage).getDataInstance())) {
         status = new Status();
         status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2"), new Object[]{subPackage.getFullyQualifiedName(), "SubPackages", this.getFullyQualifiedName()}), this);
         return status;
      }
      // From here the sub-package's own deletion checks decide.
      status = new Status();
      if (status.addStatus(((AbstractElement) subPackage).canDeleteElement()).hasErrors()) { return status; }
      // A sub-package subtree includes all its nested children, so the cascaded check covers the
      // whole branch.
      if (subTreeElements == null) {
         subTreeElements = ((AbstractElement) subPackage).getSubTreeElements();
      }
      if (status.addStatus(((AbstractElement) subPackage).canDeleteCascaded(subTreeElements)).hasErrors()) { return status; }
      return status; // indicates successful check
   }

   /**
    * {@inheritDoc}
    */
   public Status removeFromSubPackages(IPackage subPackage)
   {
      return internalRemoveFromSubPackages(subPackage, false);
   }

   /**
    * Removes a sub-package and deletes its instance; also called by a child package's
    * removeFromParent and by deleteCascaded.
    */
   public Status internalRemoveFromSubPackages(IPackage subPackage,
             boolean skipReadonlyCheck)
   {
      Status result = null;
      // check null param
      if (subPackage == null) {
         logger.logError("Cannot remove null element for collection 'SubPackages' at " + getDetailedDescription());
         return result;
      }
      // check readonly
      if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
         throw new ModelNotWritableException("Can not modify readonly model");
      }

      // Only internal removals on read-only models run silently.
      boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();

      ModelEvent event = null;
      if (!skipNotification) {
         event = new ModelEvent(
            ModelEvent.RELATION_COLLECTION_REMOVED, this, subPackage, PackageDescriptor.SUB_PACKAGES_BY_SUB_PACKAGES, false);
         notifyModelEvent(event);
      }
      Status status = null;
      // Deletes the sub-package instance first; an error keeps it in the collection.
      status = ((AbstractElement)subPackage).deleteInstance();
      if (status != null) {
         if (result == null) {
            result = status;
         } else {
            result.addStatus(status);
         }
         if (status.hasErrors()) { return status; }
      }
      // Drops it from the DAO collection once the instance deletion succeeded.
      status = ((IPackageDAO)dao).removeFromSubPackages(subPackage);
      if (status != null) {
         if (result == null) {
            result = status;
         } else {
            result.addStatus(status);
         }
         if (status.hasErrors()) { return status; }
      }
      // The completion event is fired and the change touched only after both steps.
      if (!skipNotification) {
         event = new ModelEvent(
            ModelEvent.RELATION_COLLECTION_REMOVED, this, subPackage, PackageDescriptor.SUB_PACKAGES_BY_SUB_PACKAGES, true);
         notifyModelEvent(event);
         touch(event);
      }
      return result;
   }

   /**
    * {@inheritDoc}
    */
   public Status canClearSubPackages()
   {
      // Null when the model is writable; the sub-packages themselves are not examined.
      if (getEnclosingModel().isReadOnly()) {
         Status status = new Status();
         status.addErrorMessage(
            MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), new Object[]{getFullyQualifiedName()}),
                    this);
         return status;
      }
      return null;
   }

   /**
    * {@inheritDoc}
    */
   public Status clearSubPackages()
   {
      // Removes every sub-package in one event chain and then fires the cleared event; returns
      // null on success, the failing status on the first error.
      Status result = null;
      if (getEnclosingModel().isReadOnly()) {
         throw new ModelNotWritableException("Can not modify readonly model");
      }
      Collection elements = getSubPackages();
      try {
         startModelEventChaining();
         Iterator iter = elements.iterator();
         while (iter.hasNext()) {
            IPackage subPackage = (IPackage)iter.next();
            // A null entry ends the clear early without the cleared event.
            if (subPackage == null) {
               logger.logError("Cannot remove null element for collection 'SubPackages' at " + getDetailedDescription());
               return result;
            }
            // A failed removal stops the clear and its status is returned.
            Status status = internalRemoveFromSubPackages(subPackage, false);
            if (status != null && status.hasErrors()) {
               return status;
            }
         }
      } finally {
         // Closes the chain before the cleared event is sent.
         finishModelEventChaining();
      }
      ModelEvent event = new ModelEvent(
         ModelEvent.RELATION_COLLECTION_CLEARED, this, PackageDescriptor.SUB_PACKAGES_BY_SUB_PACKAGES);
      notifyModelEvent(event);
      touch(event);
      return result;
   }

   /**
    * {@inheritDoc}
    */
   public Collection<IType> getTypes()
   {
      Collection results;
      // Types are read from the DAO; the Message, SimpleType and Structure lookups filter this
      // collection.
      results = ((IPackageDAO)dao).getTypes();
      return results;
   }

   /**
    * {@inheritDoc}
    */
   public Status canAddToTypes(IType type)
   {
      // Read-only check only; duplicates and null are not rejected.
      if (getEnclosingModel().isReadOnly()) {
         Status status = new Status();
         status.addErrorMessage(
            MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), new Object[]{getFullyQualifiedName()}),
                    this);
         return status;
      }
      return null;
   }

   /**
    * {@inheritDoc}
    */
   public void addToTypes(IType type)
   {
      // DAO update, then the TYPES_BY_TYPES added event, then touch.
      if (getEnclosingModel().isReadOnly()) {
         throw new ModelNotWritableException("Can not modify readonly model");
      }
      ((IPackageDAO)dao).addToTypes(type);
      ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this, type,
         PackageDescriptor.TYPES_BY_TYPES);
      notifyModelEvent(event);
      touch(event);
   }

   /**
    * {@inheritDoc}
    */
   public Status canRemoveFromTypes(IType type)
   {
      // Public check with the read-only test enabled.
      return internalCanRemoveFromTypes(type, false, null);
   }

   /**
    * Same contract as the other removal checks: null for an empty collection, errors for read-only
    * or null, otherwise a non-null Status from the type's deletion checks.
    */
   public Status internalCanRemoveFromTypes(IType type,
             boolean skipReadonlyCheck,
             Collection<IMFWElement> subTreeElements)
   {
      Status status = null; // status==null means remove operation would be successful
      boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
      if (!readonlyCheckPassed) {
         status = new Status();
         status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), new Object[]{getFullyQualifiedName()}), this);
         return status;
      }
      if (type == null) {
         status = new Status();
         status.addErrorMessage(MessageFormat.format(Messages.getString("cannot.remove.null.element.from.collection.0.of.1"), new Object[]{"Types", getFullyQualifiedName()}), this);
         return status;
      }
      Collection references = ((IPackageDAO)dao).getTypes();
      int currentSize = references.size();
      // No types means no deletion checks are run and null is returned.
      if (currentSize == 0) { return status; }
      if (!readonlyCheckPassed && references.contains(((AbstractElement) type).getDataInstance())) {
         status = new Status();
         status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2"), new Object[]{type.getFullyQualifiedName(), "Types", this.getFullyQualifiedName()}), this);
         return status;
      }
      // The type's canDeleteElement and cascaded checks determine the answer.
      status = new Status();
      if (status.addStatus(((AbstractElement) type).canDeleteElement()).hasErrors()) { return status; }
      // Computes the type's subtree unless the caller supplied one.
      if (subTreeElements == null) {
         subTreeElements = ((AbstractElement) type).getSubTreeElements();
      }
      if (status.addStatus(((AbstractElement) type).canDeleteCascaded(subTreeElements)).hasErrors()) { return status; }
      return status; // indicates successful check
   }

   /**
    * {@inheritDoc}
    */
   public Status removeFromTypes(IType type)
   {
      return internalRemoveFromTypes(type, false);
   }

   /**
    * Removes a type and deletes its instance between the pre- and post-removal events.
    */
   public Status internalRemoveFromTypes(IType type,
             boolean skipReadonlyCheck)
   {
      Status result = null;
      // check null param
      if (type == null) {
         logger.logError("Cannot remove null element for collection 'Types' at " + getDetailedDescription());
         return result;
      }
      // check readonly
      if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
         throw new ModelNotWritableException("Can not modify readonly model");
      }

      // Events are dropped only for internal removals in read-only models.
      boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();

      ModelEvent event = null;
      if (!skipNotification) {
         event = new ModelEvent(
            ModelEvent.RELATION_COLLECTION_REMOVED, this, type, PackageDescriptor.TYPES_BY_TYPES, false);
         notifyModelEvent(event);
      }
      Status status = null;
      // Type instance deletion first; errors return before the DAO is changed.
      status = ((AbstractElement)type).deleteInstance();
      if (status != null) {
         if (result == null) {
            result = status;
         } else {
            result.addStatus(status);
         }
         if (status.hasErrors()) { return status; }
      }
      // DAO removal after successful deletion.
      status = ((IPackageDAO)dao).removeFromTypes(type);
      if (status != null) {
         if (result == null) {
            result = status;
         } else {
            result.addStatus(status);
         }
         if (status.hasErrors()) { return status; }
      }
      // Completion event and touch on success only.
      if (!skipNotification) {
         event = new ModelEvent(
            ModelEvent.RELATION_COLLECTION_REMOVED, this, type, PackageDescriptor.TYPES_BY_TYPES, true);
         notifyModelEvent(event);
         touch(event);
      }
      return result;
   }

   /**
    * {@inheritDoc}
    */
   public Status canClearTypes()
   {
      // Read-only check only; null allows the clear.
      if (getEnclosingModel().isReadOnly()) {
         Status status = new Status();
         status.addErrorMessage(
            MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), new Object[]{getFullyQualifiedName()}),
                    this);
         return status;
      }
      return null;
   }

   /**
    * {@inheritDoc}
    */
   public Status clearTypes()
   {
      // Removes every type in one event chain and then fires the cleared event; returns null on
      // success.
      Status result = null;
      if (getEnclosingModel().isReadOnly()) {
         throw new ModelNotWritableException("Can not modify readonly model");
      }
      Collection elements = getTypes();
      try {
         startModelEventChaining();
         Iterator iter = elements.iterator();
         while (iter.hasNext()) {
            IType type = (IType)iter.next();
            // Logs the null entry and stops the clear.
            if (type == null) {
               logger.logError("Cannot remove null element for collection 'Types' at " + getDetailedDescription());
               return result;
            }
            // A failed removal stops the clear and its status is returned.
            Status status = internalRemoveFromTypes(type, false);
            if (status != null && status.hasErrors()) {
               return status;
            }
         }
      } finally {
         // The chain is finished before the cleared event is fired.
         finishModelEventChaining();
      }
      ModelEvent event = new ModelEvent(
         ModelEvent.RELATION_COLLECTION_CLEARED, this, PackageDescriptor.TYPES_BY_TYPES);
      notifyModelEvent(event);
      touch(event);
      return result;
   }

   /**
    * {@inheritDoc}
    */
   public Status canAddNewApplicationServiceInterfaceToServices()
   {
      // The message names the concrete class, the target relation and this package for the
      // read-only case.
      if (getEnclosingModel().isReadOnly()) {
         Status status = new Status();
         status.addErrorMessage(
            MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"), new Object[]{"ApplicationServiceInterface", "Services", getFullyQualifiedName()}),
                    this);
         return status;
      }
      return null;
   }

   /**
    * {@inheritDoc}
    */
   public IApplicationServiceInterface addNewApplicationServiceInterfaceToServices()
   {
      // Order: read-only check, creation through the DAO with a CREATED event, adding to services
      // with its added event, and finally customizeNewInstance on the attached element.
      if (getEnclosingModel().isReadOnly()) {
         throw new ModelNotWritableException("Can not modify readonly model");
      }
      ApplicationServiceInterface element = createApplicationServiceInterface();
      addToServices(element);
      element.customizeNewInstance();
      return element;
   }

   /**
    * {@inheritDoc}
    */
   public Status canAddNewBONodeCAFInterfaceToServices()
   {
      // Read-only check for creating a BONodeCAFInterface in services.
      if (getEnclosingModel().isReadOnly()) {
         Status status = new Status();
         status.addErrorMessage(
            MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"), new Object[]{"BONodeCAFInterface", "Services", getFullyQualifiedName()}),
                    this);
         return status;
      }
      return null;
   }

   /**
    * {@inheritDoc}
    */
   public IBONodeCAFInterface addNewBONodeCAFInterfaceToServices()
   {
      // Creates, attaches to services and then customizes, so customization hooks see the element
      // inside this package.
      if (getEnclosingModel().isReadOnly()) {
         throw new ModelNotWritableException("Can not modify readonly model");
      }
      BONodeCAFInterface element = createBONodeCAFInterface();
      addToServices(element);
      element.customizeNewInstance();
      return element;
   }

   /**
    * {@inheritDoc}
    */
   public Status canAddNewBusinessObjectToBusinessObjects()
   {
      // Read-only check for creating a business object.
      if (getEnclosingModel().isReadOnly()) {
         Status status = new Status();
         status.addErrorMessage(
            MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"), new Object[]{"BusinessObject", "BusinessObjects", getFullyQualifiedName()}),
                    this);
         return status;
      }
      return null;
   }

   /**
    * {@inheritDoc}
    */
   public IBusinessObject addNewBusinessObjectToBusinessObjects()
   {
      // The new business object gets CREATED and added events before its customization runs.
      if (getEnclosingModel().isReadOnly()) {
         throw new ModelNotWritableException("Can not modify readonly model");
      }
      BusinessObject element = createBusinessObject();
      addToBusinessObjects(element);
      element.customizeNewInstance();
      return element;
   }

   /**
    * {@inheritDoc}
    */
   public Status canAddNewExternalServiceProxyInterfaceToExternalServiceInterfaces()
   {
      // Read-only check for creating a new external service proxy interface.
      if (getEnclosingModel().isReadOnly()) {
         Status status = new Status();
         status.addErrorMessage(
            MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"), new Object[]{"ExternalServiceProxyInterface", "ExternalServiceInterfaces", getFullyQualifiedName()}),
                    this);
         return status;
      }
      return null;
   }

   /**
    * {@inheritDoc}
    */
   public IExternalServiceProxyInterface addNewExternalServiceProxyInterfaceToExternalServiceInterfaces()
   {
      // Creation, attachment to external service interfaces and customization run in that order.
      if (getEnclosingModel().isReadOnly()) {
         throw new ModelNotWritableException("Can not modify readonly model");
      }
      ExternalServiceProxyInterface element = createExternalServiceProxyInterface();
      addToExternalServiceInterfaces(element);
      element.customizeNewInstance();
      return element;
   }

   /**
    * {@inheritDoc}
    */
   public Status canAddNewMessageToTypes()
   {
      // Read-only check for creating a Message in types.
      if (getEnclosingModel().isReadOnly()) {
         Status status = new Status();
         status.addErrorMessage(
            MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"), new Object[]{"Message", "Types", getFullyQualifiedName()}),
                    this);
         return status;
      }
      return null;
   }

   /**
    * {@inheritDoc}
    */
   public IMessage addNewMessageToTypes()
   {
      // New messages land in the types collection, where getMessageFromTypes finds them.
      if (getEnclosingModel().isReadOnly()) {
         throw new ModelNotWritableException("Can not modify readonly model");
      }
      Message element = createMessage();
      addToTypes(element);
      element.customizeNewInstance();
      return element;
   }

   /**
    * {@inheritDoc}
    */
   public Status canAddNewPackageToSubPackages()
   {
      // Read-only check for creating a nested package.
      if (getEnclosingModel().isReadOnly()) {
         Status status = new Status();
         status.addErrorMessage(
            MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"), new Object[]{"Package", "SubPackages", getFullyQualifiedName()}),
                    this);
         return status;
      }
      return null;
   }

   /**
    * {@inheritDoc}
    */
   public IPackage addNewPackageToSubPackages()
   {
      // The nested package is created by this package's DAO and added to sub-packages before being
      // customized.
      if (getEnclosingModel().isReadOnly()) {
         throw new ModelNotWritableException("Can not modify readonly model");
      }
      com.sap.caf.foundation.mm.cafmm.impl.Package element = createPackage();
      addToSubPackages(element);
      element.customizeNewInstance();
      return element;
   }

   /**
    * {@inheritDoc}
    */
   public Status canAddNewSimpleTypeToTypes()
   {
      // Read-only check for creating a SimpleType.
      if (getEnclosingModel().isReadOnly()) {
         Status status = new Status();
         status.addErrorMessage(
            MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"), new Object[]{"SimpleType", "Types", getFullyQualifiedName()}),
                    this);
         return status;
      }
      return null;
   }

   /**
    * {@inheritDoc}
    */
   public ISimpleType addNewSimpleTypeToTypes()
   {
      // New simple types are added to the types collection and then customized.
      if (getEnclosingModel().isReadOnly()) {
         throw new ModelNotWritableException("Can not modify readonly model");
      }
      SimpleType element = createSimpleType();
      addToTypes(element);
      element.customizeNewInstance();
      return element;
   }

   /**
    * {@inheritDoc}
    */
   public Status canAddNewStructureToTypes()
   {
      // Read-only check for creating a Structure.
      if (getEnclosingModel().isReadOnly()) {
         Status status = new Status();
         status.addErrorMessage(
            MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"), new Object[]{"Structure", "Types", getFullyQualifiedName()}),
                    this);
         return status;
      }
      return null;
   }

   /**
    * {@inheritDoc}
    */
   public IStructure addNewStructureToTypes()
   {
      // Structures are created, added to types and customized in that order.
      if (getEnclosingModel().isReadOnly()) {
         throw new ModelNotWritableException("Can not modify readonly model");
      }
      Structure element = createStructure();
      addToTypes(element);
      element.customizeNewInstance();
      return element;
   }

   /**
    * The DAO creates the element and the result is cast to the implementation class; the CREATED
    * event is fired here, before the element is added to any collection.
    */
   private ApplicationServiceInterface createApplicationServiceInterface()
   {
      if (getEnclosingModel().isReadOnly()) {
         throw new ModelNotWritableException("Can not modify readonly model");
      }
      ApplicationServiceInterface element = (ApplicationServiceInterface)getTypedDAO().createApplicationServiceInterface();
      ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
      notifyModelEvent(event);
      return element;
   }

   /**
    * Same creation steps for a BONodeCAFInterface: read-only check, DAO creation, CREATED event.
    */
   private BONodeCAFInterface createBONodeCAFInterface()
   {
      if (getEnclosingModel().isReadOnly()) {
         throw new ModelNotWritableException("Can not modify readonly model");
      }
      BONodeCAFInterface element = (BONodeCAFInterface)getTypedDAO().createBONodeCAFInterface();
      ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
      notifyModelEvent(event);
      return element;
   }

   /**
    * Creates a business object through the typed DAO and announces it.
    */
   private BusinessObject createBusinessObject()
   {
      if (getEnclosingModel().isReadOnly()) {
         throw new ModelNotWritableException("Can not modify readonly model");
      }
      BusinessObject element = (BusinessObject)getTypedDAO().createBusinessObject();
      ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
      notifyModelEvent(event);
      return element;
   }

   /**
    * Creates an external service proxy interface through the typed DAO.
    */
   private ExternalServiceProxyInterface createExternalServiceProxyInterface()
   {
      if (getEnclosingModel().isReadOnly()) {
         throw new ModelNotWritableException("Can not modify readonly model");
      }
      ExternalServiceProxyInterface element = (ExternalServiceProxyInterface)getTypedDAO().createExternalServiceProxyInterface();
      ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
      notifyModelEvent(event);
      return element;
   }

   /**
    * Creates a Message through the typed DAO and fires CREATED.
    */
   private Message createMessage()
   {
      if (getEnclosingModel().isReadOnly()) {
         throw new ModelNotWritableException("Can not modify readonly model");
      }
      Message element = (Message)getTypedDAO().createMessage();
      ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
      notifyModelEvent(event);
      return element;
   }

   /**
    * Creates a nested package through this package's DAO.
    */
   private com.sap.caf.foundation.mm.cafmm.impl.Package createPackage()
   {
      if (getEnclosingModel().isReadOnly()) {
         throw new ModelNotWritableException("Can not modify readonly model");
      }
      com.sap.caf.foundation.mm.cafmm.impl.Package element = (com.sap.caf.foundation.mm.cafmm.impl.Package)getTypedDAO().createPackage();
      ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
      notifyModelEvent(event);
      return element;
   }

   /**
    * Creates a SimpleType through the typed DAO.
    */
   private SimpleType createSimpleType()
   {
      if (getEnclosingModel().isReadOnly()) {
         throw new ModelNotWritableException("Can not modify readonly model");
      }
      SimpleType element = (SimpleType)getTypedDAO().createSimpleType();
      ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
      notifyModelEvent(event);
      return element;
   }

   /**
    * Creates a Structure through the typed DAO.
    */
   private Structure createStructure()
   {
      if (getEnclosingModel().isReadOnly()) {
         throw new ModelNotWritableException("Can not modify readonly model");
      }
      Structure element = (Structure)getTypedDAO().createStructure();
      ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
      notifyModelEvent(event);
      return element;
   }

   /**
    * Returns the first business object whose name matches ignoring case, or null if none does. A
    * null name looks for the first element whose own name is null; e.g. searching "customer"
    * matches an element named "Customer". Null entries and unnamed elements are skipped in the
    * normal search.
    */
   public IBusinessObject getBusinessObjectFromBusinessObjectsByName(String name)
   {
      IBusinessObject result =
         null;
      Iterator iter = getBusinessObjects().iterator();
      if (name == null) {
         while (iter.hasNext()) {
            IBusinessObject element = (IBusinessObject)iter.next();
            if (element != null) {
               if (element.getName() == null) {
                  result =
                     element;
                     break;
               }
            }
         }
      } else {
         while (iter.hasNext()) {
            IBusinessObject element = (IBusinessObject)iter.next();
            if (element != null) {
               String _name = element.getName();
               if (_name != null) {
                  if (_name.equalsIgnoreCase(name)) {
                     result =
                        element;
                     break;
                  }
               }
            }
         }
      }
      return result;
   }

   /**
    * Case-insensitive lookup of the first external service interface with the given name; a null
    * name finds the first unnamed one.
    */
   public IExternalServiceProxyInterface getExternalServiceProxyInterfaceFromExternalServiceInterfacesByName(String name)
   {
      IExternalServiceProxyInterface result =
         null;
      Iterator iter = getExternalServiceInterfaces().iterator();
      if (name == null) {
         while (iter.hasNext()) {
            IExternalServiceProxyInterface element = (IExternalServiceProxyInterface)iter.next();
            if (element != null) {
               if (element.getName() == null) {
                  result =
                     element;
                     break;
               }
            }
         }
      } else {
         while (iter.hasNext()) {
            IExternalServiceProxyInterface element = (IExternalServiceProxyInterface)iter.next();
            if (element != null) {
               String _name = element.getName();
               if (_name != null) {
                  if (_name.equalsIgnoreCase(name)) {
                     result =
                        element;
                     break;
                  }
               }
            }
         }
      }
      return result;
   }

   /**
    * First service whose name matches ignoring case, or null; null name matches an unnamed
    * service.
    */
   public ICompositeServiceInterface getCompositeServiceInterfaceFromServicesByName(String name)
   {
      ICompositeServiceInterface result =
         null;
      Iterator iter = getServices().iterator();
      if (name == null) {
         while (iter.hasNext()) {
            ICompositeServiceInterface element = (ICompositeServiceInterface)iter.next();
            if (element != null) {
               if (element.getName() == null) {
                  result =
                     element;
                     break;
               }
            }
         }
      } else {
         while (iter.hasNext()) {
            ICompositeServiceInterface element = (ICompositeServiceInterface)iter.next();
            if (element != null) {
               String _name = element.getName();
               if (_name != null) {
                  if (_name.equalsIgnoreCase(name)) {
                     result =
                        element;
                     break;
                  }
               }
            }
         }
      }
      return result;
   }

   /**
    * Searches only direct sub-packages, not nested ones; matching ignores case and stops at the
    * first hit.
    */
   public IPackage getPackageFromSubPackagesByName(String name)
   {
      IPackage result =
         null;
      Iterator iter = getSubPackages().iterator();
      if (name == null) {
         while (iter.hasNext()) {
            IPackage element = (IPackage)iter.next();
            if (element != null) {
               if (element.getName() == null) {
                  result =
                     element;
                     break;
               }
            }
         }
      } else {
         while (iter.hasNext()) {
            IPackage element = (IPackage)iter.next();
            if (element != null) {
               String _name = element.getName();
               if (_name != null) {
                  if (_name.equalsIgnoreCase(name)) {
                     result =
                        element;
                     break;
                  }
               }
            }
         }
      }
      return result;
   }

   /**
    * First type whose name equals the argument ignoring case; a null argument finds the first type
    * without a name.
    */
   public IType getTypeFromTypesByName(String name)
   {
      IType result =
         null;
      Iterator iter = getTypes().iterator();
      if (name == null) {
         while (iter.hasNext()) {
            IType element = (IType)iter.next();
            if (element != null) {
               if (element.getName() == null) {
                  result =
                     element;
                     break;
               }
            }
         }
      } else {
         while (iter.hasNext()) {
            IType element = (IType)iter.next();
            if (element != null) {
               String _name = element.getName();
               if (_name != null) {
                  if (_name.equalsIgnoreCase(name)) {
                     result =
                        element;
                     break;
                  }
               }
            }
         }
      }
      return result;
   }

   /**
    * Returns the first service, in collection order, that implements IApplicationServiceInterface,
    * or null if none does.
    */
   public IApplicationServiceInterface getFirstApplicationServiceInterfaceFromServices()
   {
      IApplicationServiceInterface result =
         null;
      Iterator iter = getServices().iterator();
      while (iter.hasNext()) {
         Object element = (Object)iter.next();
         if (element != null) {
            if (element instanceof IApplicationServiceInterface) {
               result =
                  (IApplicationServiceInterface)element;
               break;
            }
         }
      }
      return result;
   }

   public Collection<IApplicationServiceInterface> getApplicationServiceInterfaceFromServices()
   {
      // Builds a new list on each call, keeping collection order, so changing the result does not
      // touch the services collection.
      Collection result = new ArrayList();
      Iterator iter = getServices().iterator();
      while (iter.hasNext()) {
         Object element = (Object)iter.next();
         if (element != null) {
            if (element instanceof IApplicationServiceInterface) {
               result.add(
                  (IApplicationServiceInterface)element);
            }
         }
      }
      return result;
   }

   /**
    * First service implementing IBONodeCAFInterface in collection order, or null.
    */
   public IBONodeCAFInterface getFirstBONodeCAFInterfaceFromServices()
   {
      IBONodeCAFInterface result =
         null;
      Iterator iter = getServices().iterator();
      while (iter.hasNext()) {
         Object element = (Object)iter.next();
         if (element != null) {
            if (element instanceof IBONodeCAFInterface) {
               result =
                  (IBONodeCAFInterface)element;
               break;
            }
         }
      }
      return result;
   }

   public Collection<IBONodeCAFInterface> getBONodeCAFInterfaceFromServices()
   {
      // New list of all services implementing IBONodeCAFInterface; null entries are skipped.
      Collection result = new ArrayList();
      Iterator iter = getServices().iterator();
      while (iter.hasNext()) {
         Object element = (Object)iter.next();
         if (element != null) {
            if (element instanceof IBONodeCAFInterface) {
               result.add(
                  (IBONodeCAFInterface)element);
            }
         }
      }
      return result;
   }

   /**
    * First entry of types that implements IMessage, or null.
    */
   public IMessage getFirstMessageFromTypes()
   {
      IMessage result =
         null;
      Iterator iter = getTypes().iterator();
      while (iter.hasNext()) {
         Object element = (Object)iter.next();
         if (element != null) {
            if (element instanceof IMessage) {
               result =
                  (IMessage)element;
               break;
            }
         }
      }
      return result;
   }

   public Collection<IMessage> getMessageFromTypes()
   {
      // New list of the IMessage entries among the types, in collection order.
      Collection result = new ArrayList();
      Iterator iter = getTypes().iterator();
      while (iter.hasNext()) {
         Object element = (Object)iter.next();
         if (element != null) {
            if (element instanceof IMessage) {
               result.add(
                  (IMessage)element);
            }
         }
      }
      return result;
   }

   /**
    * First simple type in the types collection, or null when there is none.
    */
   public ISimpleType getFirstSimpleTypeFromTypes()
   {
      ISimpleType result =
         null;
      Iterator iter = getTypes().iterator();
      while (iter.hasNext()) {
         Object element = (Object)iter.next();
         if (element != null) {
            if (element instanceof ISimpleType) {
               result =
                  (ISimpleType)element;
               break;
            }
         }
      }
      return result;
   }

   public Collection<ISimpleType> getSimpleTypeFromTypes()
   {
      // Collects the ISimpleType entries into a fresh list; empty when none exist.
      Collection result = new ArrayList();
      Iterator iter = getTypes().iterator();
      while (iter.hasNext()) {
         Object element = (Object)iter.next();
         if (element != null) {
            if (element instanceof ISimpleType) {
               result.add(
                  (ISimpleType)element);
            }
         }
      }
      return result;
   }

   /**
    * First IStructure among the types, or null.
    */
   public IStructure getFirstStructureFromTypes()
   {
      IStructure result =
         null;
      Iterator iter = getTypes().iterator();
      while (iter.hasNext()) {
         Object element = (Object)iter.next();
         if (element != null) {
            if (element instanceof IStructure) {
               result =
                  (IStructure)element;
               break;
            }
         }
      }
      return result;
   }

   public Collection<IStructure> getStructureFromTypes()
   {
      // Fresh list of all IStructure entries among the types, in collection order.
      Collection result = new ArrayList();
      Iterator iter = getTypes().iterator();
      while (iter.hasNext()) {
         Object element = (Object)iter.next();
         if (element != null) {
            if (element instanceof IStructure) {
               result.add(
                  (IStructure)element);
            }
         }
      }
      return result;
   }


}
