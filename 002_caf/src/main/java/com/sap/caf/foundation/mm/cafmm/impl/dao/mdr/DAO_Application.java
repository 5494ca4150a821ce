package com.sap.caf.foundation.mm.cafmm.impl.dao.mdr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.cafmm.IApplicationAspect;
import com.sap.caf.foundation.mm.cafmm.IApplicationDependency;
import com.sap.caf.foundation.mm.cafmm.IApplicationWideContent;
import com.sap.caf.foundation.mm.cafmm.IPackage;
import com.sap.caf.foundation.mm.cafmm.IRuntimeApplicationAspect;
import com.sap.caf.foundation.mm.cafmm.impl.IApplicationDAO;
import com.sap.caf.foundation.mm.coremm.IServiceProvider;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_QualifiedName;

import java.util.Collection;

/**
 * Contains data about a CAF Application contained in a CAF Model
 * 
 */
public class DAO_Application extends DAO_QualifiedName implements IApplicationDAO {



	/**
	 * Application DAO whose references to aspects, content, packages and service providers are
	 * mirrored on the referenced elements.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 
	 * Build  an instance of DAO_Application
	 * 
	 * @param model
	 */
	public DAO_Application(IModel model) {
		super(model);
	}

	/**
	 *  Version of metamodel the application was built for
	 */
	public String getMetamodelVersion() {
		return _getAttribute("MetamodelVersion");
	}

	/**
	 * @see IApplication#setMetamodelVersion(String)
	 */
	public void setMetamodelVersion(String value) {
		_setAttribute("MetamodelVersion",value);
	}

	/**
	 *  Version of the CAF platform the application was build for
	 */
	public String getPlatformVersion() {
		return _getAttribute("PlatformVersion");
	}

	/**
	 * @see IApplication#setPlatformVersion(String)
	 */
	public void setPlatformVersion(String value) {
		_setAttribute("PlatformVersion",value);
	}

	/**
	 *  Name of vendor owning the application
	 */
	public String getVendorName() {
		return _getAttribute("VendorName");
	}

	/**
	 * @see IApplication#setVendorName(String)
	 */
	public void setVendorName(String value) {
		_setAttribute("VendorName",value);
	}

 	/**
	 * Collection of aspects created by this application 
 	 */
  	public Collection getApplicationAspects() {
		return _getReferencedElements("ApplicationAspects");
	}



	/**
	 * @see IApplication#addToApplicationAspects(IApplicationAspect)
	 */
	public void addToApplicationAspects(IApplicationAspect referencedInstance) {
		if (referencedInstance == null) return;
		// The aspect's Application reference is set back to this application.
		// DAO_ApplicationAspect.setApplication does the inverse, so either side can start the
		// link.
		_addReferencedElement("ApplicationAspects",referencedInstance);

		// set reverse relation
		IDataAccessObject referencedDAO =  ((AbstractElement) referencedInstance).getDAO();
		if (referencedDAO instanceof DataAccessObject) {
         ((DataAccessObject) referencedDAO)._setReferencedElement("Application", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));

		}

	}

	/**
	 * @see IApplication#removeFromApplicationAspects(IApplicationAspect)
	 */
	public Status removeFromApplicationAspects(IApplicationAspect arg0) {
		throw new UnsupportedOperationException();
	}

	/**
	 * @see IApplication#clearApplicationAspects()
	 */
	public Status clearApplicationAspects() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Contains data structures that are common for the whole application
	 */
	public IApplicationWideContent getCommonContent() {
		return (IApplicationWideContent) _getReferencedElement("CommonContent");
	}

	/**
	 * @see IApplication#setCommonContent(IApplicationWideContent)
	 */
	public void setCommonContent(IApplicationWideContent referencedInstance) {
		// Null is ignored, so common content cannot be cleared through this setter.
		if (referencedInstance == null) return;
		_setReferencedElement("CommonContent",referencedInstance);


 		// set reverse relation
		IDataAccessObject referencedDAO =  ((AbstractElement) referencedInstance).getDAO();
		// The reverse reference on the content is EnclosingApplication, the same name used for
		// packages and service providers.
		if (referencedDAO instanceof DataAccessObject) {
         ((DataAccessObject) referencedDAO)._setReferencedElement("EnclosingApplication", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));

		}

	}

 	/**
	 * Collection of other applications on which the application depends.
 	 */
  	public Collection getDependencies() {
		return _getReferencedElements("Dependencies");
	}



	/**
	 * @see IApplication#addToDependencies(IApplicationDependency)
	 */
	public void addToDependencies(IApplicationDependency referencedInstance) {
		if (referencedInstance == null) return;
		// Dependencies get no reverse relation. A dependency points elsewhere through
		// UsedApplication, which this call does not set.
		_addReferencedElement("Dependencies",referencedInstance);

	}

	/**
	 * @see IApplication#removeFromDependencies(IApplicationDependency)
	 */
	public Status removeFromDependencies(IApplicationDependency arg0) {
		throw new UnsupportedOperationException();
	}

	/**
	 * @see IApplication#clearDependencies()
	 */
	public Status clearDependencies() {
		throw new UnsupportedOperationException();
	}

  	/**
  	 * Packages added here have their EnclosingApplication set to this application.
  	 */
  	public Collection getPackages() {
		return _getReferencedElements("Packages");
	}



	/**
	 * @see IApplication#addToPackages(IPackage)
	 */
	public void addToPackages(IPackage referencedInstance) {
		if (referencedInstance == null) return;
		_addReferencedElement("Packages",referencedInstance);


 		// set reverse relation
		IDataAccessObject referencedDAO =  ((AbstractElement) referencedInstance).getDAO();
		if (referencedDAO instanceof DataAccessObject) {
         ((DataAccessObject) referencedDAO)._setReferencedElement("EnclosingApplication", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));

		}

	}

	/**
	 * @see IApplication#removeFromPackages(IPackage)
	 */
	public Status removeFromPackages(IPackage arg0) {
		throw new UnsupportedOperationException();
	}

	/**
	 * @see IApplication#clearPackages()
	 */
	public Status clearPackages() {
		throw new UnsupportedOperationException();
	}

 	/**
	 * Collection of service providers provided by the application
 	 */
  	public Collection getServiceProviders() {
		return _getReferencedElements("ServiceProviders");
	}



	/**
	 * @see IApplication#addToServiceProviders(IServiceProvider)
	 */
	public void addToServiceProviders(IServiceProvider referencedInstance) {
		if (referencedInstance == null) return;
		_addReferencedElement("ServiceProviders",referencedInstance);


 		// set reverse relation
		IDataAccessObject referencedDAO =  ((AbstractElement) referencedInstance).getDAO();
		if (referencedDAO instanceof DataAccessObject) {
         ((DataAccessObject) referencedDAO)._setReferencedElement("EnclosingApplication", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));

		}

	}

	/**
	 * @see IApplication#removeFromServiceProviders(IServiceProvider)
	 */
	public Status removeFromServiceProviders(IServiceProvider arg0) {
		throw new UnsupportedOperationException();
	}

	/**
	 * @see IApplication#clearServiceProviders()
	 */
	public Status clearServiceProviders() {
		throw new UnsupportedOperationException();
	}

	/**
     * @param i the index of the element to exchange with the one at j
     * @param j the index of the element to exchange with the one at i
	 */
	public void swapDependencies(int i, int j) {
		// Dependencies are an ordered list in the interface, but reordering is not supported by
		// this DAO.
		throw new UnsupportedOperationException();
	}

	/**
	 * @param source the index from which the element is to be removed
	 * @param target the index to which the element is to be moved
	 */
	public void moveDependencies(int source, int target) {
		throw new UnsupportedOperationException();
	}

   	/**
   	 * @see IApplication#createApplicationDependency()
   	 */
   	public IApplicationDependency createApplicationDependency() {
		// Factory methods are not supported here. Elements must be created elsewhere and then
		// attached with the add and set methods.
		throw new UnsupportedOperationException();
   	}
   
  	/**
  	 * @see IApplication#createApplicationWideContent()
  	 */
  	public IApplicationWideContent createApplicationWideContent() {
		throw new UnsupportedOperationException();
  	}
  
   	/**
   	 * @see IApplication#createPackage()
   	 */
   	public IPackage createPackage() {
		throw new UnsupportedOperationException();
   	}
   
   	/**
   	 * @see IApplication#createRuntimeApplicationAspect()
   	 */
   	public IRuntimeApplicationAspect createRuntimeApplicationAspect() {
		throw new UnsupportedOperationException();
   	}
   
   	/**
   	 * @see IApplication#createServiceProvider()
   	 */
   	public IServiceProvider createServiceProvider() {
		throw new UnsupportedOperationException();
   	}
   


}
