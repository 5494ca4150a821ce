package com.sap.caf.foundation.mm.cafmm.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.IApplication;
import com.sap.caf.foundation.mm.cafmm.impl.IApplicationDependencyDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_Traceable;

/**
 * A dependency on another application. Indicates a dependency of the current application on another one.
 * 
 */
public class DAO_ApplicationDependency extends DAO_Traceable implements IApplicationDependencyDAO {



	/**
	 * Stores the identifying data of another application as plain strings, alongside an optional
	 * direct reference to it.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 
	 * Build  an instance of DAO_ApplicationDependency
	 * 
	 * @param model
	 */
	public DAO_ApplicationDependency(IModel model) {
		super(model);
	}

	/**
	 *  The GUID of the dependent application
	 */
	public String getDependencyGuid() {
		// The string attributes are independent of UsedApplication and are not derived from it.
		return _getAttribute("DependencyGuid");
	}

	/**
	 * @see IApplicationDependency#setDependencyGuid(String)
	 */
	public void setDependencyGuid(String value) {
		_setAttribute("DependencyGuid",value);
	}

	/**
	 *  The name of the dependent application
	 */
	public String getDependencyName() {
		return _getAttribute("DependencyName");
	}

	/**
	 * @see IApplicationDependency#setDependencyName(String)
	 */
	public void setDependencyName(String value) {
		_setAttribute("DependencyName",value);
	}

	/**
	 *  Name of the vending org
	 */
	public String getDependencyVendorName() {
		return _getAttribute("DependencyVendorName");
	}

	/**
	 * @see IApplicationDependency#setDependencyVendorName(String)
	 */
	public void setDependencyVendorName(String value) {
		_setAttribute("DependencyVendorName",value);
	}

	/**
	 *  The version of the dependent application
	 */
	public String getDependencyVersion() {
		return _getAttribute("DependencyVersion");
	}

	/**
	 * @see IApplicationDependency#setDependencyVersion(String)
	 */
	public void setDependencyVersion(String value) {
		_setAttribute("DependencyVersion",value);
	}

 	/**
	 *  Represents the used application
 	 */
  	public IApplication getUsedApplication() {
		return (IApplication) _getReferencedElement("UsedApplication");
	}



	/**
	 * @see IApplicationDependency#setUsedApplication(IApplication)
	 */
	public void setUsedApplication(IApplication referencedInstance) {
		if (referencedInstance == null) return;
		// No reverse relation is written, so the used application does not list who depends on it.
		_setReferencedElement("UsedApplication",referencedInstance);

	}


}
