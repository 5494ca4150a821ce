package com.sap.caf.foundation.mm.cafmm.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.cafmm.IApplication;
import com.sap.caf.foundation.mm.cafmm.impl.IApplicationAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_Aspect;

/**
 * An aspect contributed by a CAF Application to a CAF Package.
 * 
 */
public class DAO_ApplicationAspect extends DAO_Aspect implements IApplicationAspectDAO {



	/**
	 * DAO for an aspect contributed by an application.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 
	 * Build  an instance of DAO_ApplicationAspect
	 * 
	 * @param model
	 */
	public DAO_ApplicationAspect(IModel model) {
		super(model);
	}

 	/**
	 * The application that provided the element
 	 */
  	public IApplication getApplication() {
		return (IApplication) _getReferencedElement("Application");
	}



	/**
	 * @see IApplicationAspect#setApplication(IApplication)
	 */
	public void setApplication(IApplication referencedInstance) {
		// Null is ignored, so the owning application cannot be unset here.
		if (referencedInstance == null) return;
		_setReferencedElement("Application",referencedInstance);


 		// set reverse relation
		IDataAccessObject referencedDAO =  ((AbstractElement) referencedInstance).getDAO();
		// Adds this aspect to the application's ApplicationAspects. That is the inverse of
		// DAO_Application.addToApplicationAspects, which sets Application here.
		if (referencedDAO instanceof DataAccessObject) {
         ((DataAccessObject) referencedDAO)._addReferencedElement("ApplicationAspects", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));

		}

	}


}
