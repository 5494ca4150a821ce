/*
 * Mirrors three Java-specific attribute settings, an array flag, a fully qualified class name and
 * a Java name, between cached fields and a JMI repository element. readAttributes copies them
 * after the superclass's own attributes, and each setter writes the field and the repository
 * element together, so getters never touch the repository.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.cafmm.impl.IJavaAttributeAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.AttributeAspectCustomDAO;
import com.sap.cafmm.CafmmPackage;
import com.sap.cafmm.JavaAttributeAspect;

public abstract class AbstractJavaAttributeAspectDefaultDAO 
	extends AttributeAspectCustomDAO
	implements IJavaAttributeAspectDAO
{
	private JavaAttributeAspect getMMRInstance()
	{
		return (JavaAttributeAspect) mmrInstance;
	}
	
	@Override
	protected void readAttributes()
	{
		super.readAttributes();
		JavaAttributeAspect element = getMMRInstance();
		// A primitive boolean, so an unset flag reads as false rather than null.
		this.Array = element.isArray();
		this.FullyQualifiedClassName = element.getFullyQualifiedClassName();
		this.JavaName = element.getJavaName();
	}
	
	
	protected boolean Array;
	protected java.lang.String FullyQualifiedClassName;
	protected java.lang.String JavaName;

	protected AbstractJavaAttributeAspectDefaultDAO()
	{
	}

	public AbstractJavaAttributeAspectDefaultDAO(IModel model)
	{
		this.model = model;
        // The model and factory are set before getConnection and readAttributes run;
        // readAttributes then reads the new, empty element.
        daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();
		CafmmPackage _package = (CafmmPackage) this.getConnection().getRepository().selectRefPackage(CafmmPackage.QUALIFIED_NAME_MOF);
	    mmrInstance = _package.getJavaAttributeAspect().createJavaAttributeAspect(); 
		readAttributes();
	}

	/**
	 * Wraps an existing element and leaves loading its values to the superclass constructor.
	 */
	public AbstractJavaAttributeAspectDefaultDAO(IModel model, JavaAttributeAspect mmrInstance)
	{
		super(model, mmrInstance);
		
	}

	public boolean isArray()
	{
		return Array;
	}

	public void setArray(boolean array)
	{
		// Field first, then repository; if the repository call throws, the cache already holds the
		// new value.
		Array = array;
		getMMRInstance().setArray(array);
	}

	public java.lang.String getFullyQualifiedClassName()
	{
		return FullyQualifiedClassName;
	}

	public void setFullyQualifiedClassName(java.lang.String fullyQualifiedClassName)
	{
		FullyQualifiedClassName = fullyQualifiedClassName;
		getMMRInstance().setFullyQualifiedClassName(fullyQualifiedClassName);
	}

	public java.lang.String getJavaName()
	{
		return JavaName;
	}

	public void setJavaName(java.lang.String javaName)
	{
		JavaName = javaName;
		getMMRInstance().setJavaName(javaName);
	}
	
	

}
