/*
 * Keeps the Java name of an operation aspect in a cached field and in its JMI repository element.
 * readAttributes loads it after the inherited attributes, and the setter writes both copies so the
 * getter reads only the field.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.cafmm.impl.IJavaOperationAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.OperationAspectCustomDAO;
import com.sap.cafmm.CafmmPackage;
import com.sap.cafmm.JavaOperationAspect;

public abstract class AbstractJavaOperationAspectDefaultDAO 
	extends OperationAspectCustomDAO
	implements IJavaOperationAspectDAO
{
	private JavaOperationAspect getMMRInstance()
	{
		return (JavaOperationAspect) mmrInstance;
	}
	
	@Override
	protected void readAttributes()
	{
		super.readAttributes();
		JavaOperationAspect element = getMMRInstance();
		this.JavaName = element.getJavaName();
	}
	
	
	protected java.lang.String JavaName;

	protected AbstractJavaOperationAspectDefaultDAO()
	{
	}

	public AbstractJavaOperationAspectDefaultDAO(IModel model)
	{
		this.model = model;
        // Model and factory are set before the connection is used and before readAttributes reads
        // the fresh element.
        daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();
		CafmmPackage _package = (CafmmPackage) this.getConnection().getRepository().selectRefPackage(CafmmPackage.QUALIFIED_NAME_MOF);
	    mmrInstance = _package.getJavaOperationAspect().createJavaOperationAspect(); 
		readAttributes();
	}

	/**
	 * Wraps an existing element; loading its attributes is left to the superclass constructor.
	 */
	public AbstractJavaOperationAspectDefaultDAO(IModel model, JavaOperationAspect mmrInstance)
	{
		super(model, mmrInstance);
		
	}

	public java.lang.String getJavaName()
	{
		return JavaName;
	}

	public void setJavaName(java.lang.String javaName)
	{
		// Cache first, then repository, so both hold the same name unless the repository call
		// throws.
		JavaName = javaName;
		getMMRInstance().setJavaName(javaName);
	}
	
	

}
