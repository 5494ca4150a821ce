/*
 * Keeps the fully qualified class name of an exception aspect in a cached field and in its JMI
 * repository element. readAttributes loads it after the inherited message attributes, and the
 * setter updates both copies at once so the getter reads only the field.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.cafmm.impl.IJavaExceptionAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.MessageAspectCustomDAO;
import com.sap.cafmm.CafmmPackage;
import com.sap.cafmm.JavaExceptionAspect;

public abstract class AbstractJavaExceptionAspectDefaultDAO 
	extends MessageAspectCustomDAO
	implements IJavaExceptionAspectDAO
{
	private JavaExceptionAspect getMMRInstance()
	{
		return (JavaExceptionAspect) mmrInstance;
	}
	
	@Override
	protected void readAttributes()
	{
		super.readAttributes();
		JavaExceptionAspect element = getMMRInstance();
		this.FullyQualifiedClassName = element.getFullyQualifiedClassName();
	}
	
	
	protected java.lang.String FullyQualifiedClassName;

	protected AbstractJavaExceptionAspectDefaultDAO()
	{
	}

	public AbstractJavaExceptionAspectDefaultDAO(IModel model)
	{
		this.model = model;
        // Model and factory are set before the connection is used and before readAttributes reads
        // the newly created element.
        daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();
		CafmmPackage _package = (CafmmPackage) this.getConnection().getRepository().selectRefPackage(CafmmPackage.QUALIFIED_NAME_MOF);
	    mmrInstance = _package.getJavaExceptionAspect().createJavaExceptionAspect(); 
		readAttributes();
	}

	/**
	 * Existing repository element; its attributes are loaded by the superclass constructor.
	 */
	public AbstractJavaExceptionAspectDefaultDAO(IModel model, JavaExceptionAspect mmrInstance)
	{
		super(model, mmrInstance);
		
	}

	public java.lang.String getFullyQualifiedClassName()
	{
		return FullyQualifiedClassName;
	}

	public void setFullyQualifiedClassName(java.lang.String fullyQualifiedClassName)
	{
		// The cache is written before the repository, so a failing repository call leaves the two
		// out of step.
		FullyQualifiedClassName = fullyQualifiedClassName;
		getMMRInstance().setFullyQualifiedClassName(fullyQualifiedClassName);
	}
	
	

}
